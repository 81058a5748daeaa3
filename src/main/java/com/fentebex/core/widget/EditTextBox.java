/*
 * A compound input widget: it inflates a row with a left image, an EditText and a right image, and
 * adds that row to itself. Styled attributes are read into fields, then each field is pushed into
 * the views through the public setters. The right image either clears the text or toggles the
 * password masking, depending on the configured event. After any such click the optional listener
 * is notified. The cached fields and the child views stay paired, because every setter writes the
 * field first.
 */
package com.fentebex.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.TintTypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentebex.core.R;

public class EditTextBox extends ConstraintLayout implements View.OnClickListener, TextWatcher {
    /**
     * These input-type codes are this widget's own values. setInputType maps each one to an
     * android.text.InputType combination.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_TEXT_PASSWORD = 2;
    public static final int TYPE_EMAIL = 3;
    public static final int TYPE_NUMBER = 4;
    public static final int TYPE_PHONE = 5;

    public static final int EVENT_CLEAR_TEXT = 100;
    public static final int EVENT_CHECK_PASSWORD = 101;

    /**
     * These gravity codes are separate from android.view.Gravity. setGravity translates them, so
     * passing a raw Gravity constant falls to the default case and does nothing.
     */
    public static final int GRAVITY_CENTER = 10;
    public static final int GRAVITY_START = 11;
    public static final int GRAVITY_END = 12;

    private ImageView imgLeft;
    private ImageView imgRight;
    private EditText etContent;

    private int inputType;
    private int rightIconClickEvent;
    private int gravity;
    private int maxLength;
    private Drawable leftIcon;
    private Drawable rightIcon;
    private Drawable rightReplaceIcon;
    private String hint;
    private String text;

    /**
     * This is true while a password is shown unmasked. It is only flipped by checkPassword.
     */
    private boolean isShow;
    private OnRightIconClickListener onRightIconClickListener;

    /**
     * Every constructor routes to init. Without attributes, all fields keep Java defaults (0 or
     * null), so the setters in initViews change nothing on the views.
     */
    public EditTextBox(Context context) {
        super(context);
        init(context, null, 0);
    }

    public EditTextBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public EditTextBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * This marks which ints are valid right-icon events for setRightIconClickEvent.
     */
    @IntDef(value = {
            EVENT_CLEAR_TEXT, EVENT_CHECK_PASSWORD
    })
    public @interface Event{}

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.EditTextBox, defStyleAttr, 0);

            // When attributes are present, the input type defaults to TYPE_TEXT. A gravity of 0
            // and a max length of 0 both mean "leave the EditText as inflated".
            inputType = a.getInt(R.styleable.EditTextBox_etb_InputType, TYPE_TEXT);
            rightIconClickEvent = a.getInt(R.styleable.EditTextBox_etb_RightIconEvent, 0);
            gravity = a.getInt(R.styleable.EditTextBox_etb_TextGravity, 0);
            maxLength = a.getInt(R.styleable.EditTextBox_etb_MaxLength, 0);

            leftIcon = a.getDrawable(R.styleable.EditTextBox_etb_LeftIcon);
            rightIcon = a.getDrawable(R.styleable.EditTextBox_etb_RightIcon);
            rightReplaceIcon = a.getDrawable(R.styleable.EditTextBox_etb_RightReplaceIcon);

            hint = a.getString(R.styleable.EditTextBox_etb_Hint);
            text = a.getString(R.styleable.EditTextBox_etb_Text);

            a.recycle();
        }

        initViews(context);
    }

    public void setInputType(int inputType){
        this.inputType = inputType;
        switch (inputType){
            case TYPE_TEXT:
                etContent.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case TYPE_TEXT_PASSWORD:
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case TYPE_EMAIL:
                etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case TYPE_NUMBER:
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_PHONE:
                etContent.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            default:
                break;
        }
    }

    public void setGravity(int gravity){
        this.gravity = gravity;
        switch (gravity){
            case GRAVITY_CENTER:
                etContent.setGravity(Gravity.CENTER);
                break;
            case GRAVITY_START:
                etContent.setGravity(Gravity.START);
                break;
            case GRAVITY_END:
                etContent.setGravity(Gravity.END);
                break;
            default:
                break;
        }
    }

    /**
     * The three children must be looked up before the setters run, because each setter
     * dereferences them. The order of the setters also matters. setRightIconClickEvent registers
     * the text watcher before setText, so initial text already updates the clear icon. For
     * example, with EVENT_CLEAR_TEXT and text "abc", afterTextChanged sees length 3 and shows the
     * icon.
     */
    private void initViews(Context context){
        View view = View.inflate(context, R.layout.ui_bx_edit_text, null);
        imgLeft = view.findViewById(R.id.img_left);
        imgRight = view.findViewById(R.id.img_right);
        etContent = view.findViewById(R.id.et_content);

        setLeftIcon(leftIcon);
        setRightIcon(rightIcon);
        setHint(hint);
        setRightIconClickEvent(rightIconClickEvent);
        setText(text);
        setMaxLength(maxLength);
        setInputType(inputType);
        setGravity(gravity);

        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

   public void setLeftIcon(Drawable leftIcon){
        this.leftIcon = leftIcon;
        if(leftIcon != null){
            imgLeft.setImageDrawable(leftIcon);
        }
   }

   /**
    * The icon starts visible only in password mode. In clear mode it stays hidden until
    * afterTextChanged sees text. A null drawable leaves the current image, listener and visibility
    * untouched.
    */
   public void setRightIcon(Drawable rightIcon){
        this.rightIcon = rightIcon;
        if(rightIcon != null){
            imgRight.setImageDrawable(rightIcon);
            imgRight.setOnClickListener(this);
            imgRight.setVisibility(rightIconClickEvent == EVENT_CHECK_PASSWORD ? VISIBLE : GONE);
        }
   }

   public void setHint(String hint){
        this.hint = hint;
        if(!TextUtils.isEmpty(hint)){
            etContent.setHint(hint);
        }
   }

   public void setText(String text){
       this.text = text;
       if(!TextUtils.isEmpty(text)){
           etContent.setText(text);
       }
   }

   /**
    * A positive value replaces every existing filter with a single LengthFilter. A value of zero
    * or below keeps the filters already set.
    */
   public void setMaxLength(int maxLength){
        this.maxLength = maxLength;
        if(maxLength > 0){
            etContent.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength)});
        }
   }

   /**
    * This re-reads the live EditText content and refreshes the cached text field, so the field
    * reflects edits only after this call.
    */
   public String getText(){
        text = etContent.getText().toString();
        return text;
   }

   public EditText getEtContent(){
        return etContent;
   }

   public ImageView getLeftImageview(){
        return imgLeft;
   }

    public ImageView getRightImageview(){
        return imgRight;
    }

    /**
     * Only EVENT_CLEAR_TEXT registers this object as a TextWatcher, and it does so on each such
     * call.
     */
    public void setRightIconClickEvent(int rightIconClickEvent){
        this.rightIconClickEvent = rightIconClickEvent;
        if(rightIconClickEvent == EVENT_CLEAR_TEXT){
            etContent.addTextChangedListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == imgRight.getId()){
            if(rightIconClickEvent == EVENT_CLEAR_TEXT){
                // Clearing the text fires afterTextChanged with length 0, which hides the clear
                // icon again.
                etContent.setText("");
            } else if(rightIconClickEvent == EVENT_CHECK_PASSWORD){
                checkPassword(isShow);
            }

            if(onRightIconClickListener != null){
                // The listener gets true only in password mode when the text is now unmasked.
                // Because checkPassword has already run, isShow holds the new state.
                onRightIconClickListener.onClick(rightIconClickEvent == EVENT_CHECK_PASSWORD && isShow);
            }
        }
    }

    /**
     * The parameter is the state before the click. It shadows the field, which is then set to the
     * new state. Unmasking needs a replacement icon. If rightReplaceIcon is null, every click
     * takes the else branch, so the text stays masked and isShow stays false.
     */
    private void checkPassword(boolean isShow){
        if(!isShow && rightReplaceIcon != null){
            imgRight.setImageDrawable(rightReplaceIcon);
            this.isShow = true;
            etContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            imgRight.setImageDrawable(rightIcon);
            this.isShow = false;
            etContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // This puts the cursor back at the end of the text after the transformation method
        // changes.
        etContent.setSelection(etContent.getText().length());
    }

    public void setOnRightIconClickListener(OnRightIconClickListener onRightIconClickListener){
        this.onRightIconClickListener = onRightIconClickListener;
    }

    /**
     * This receives the post-click visibility state. It is false for the clear-text event.
     */
    public interface OnRightIconClickListener{
        void onClick(boolean isShow);
    }

    /**
     * The empty callbacks only satisfy TextWatcher, and afterTextChanged does the work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs only in clear-text mode, showing the clear icon exactly when the field is
        // non-empty.
        imgRight.setVisibility(s.length() > 0 ? VISIBLE : GONE);
    }
}
