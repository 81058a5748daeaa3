/*
 * Gives typed access to the activity_psw layout: a top bar include, three RelativeLayout rows, and
 * three EditText fields each paired with a title TextView, for old, new and repeated values.
 * inflate creates the tree, and bind looks up all ten IDs in a fixed order. A binding is returned
 * only when every ID resolves; the first one missing is named in a NullPointerException. getRoot
 * returns the ConstraintLayout root.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityPswBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding of the included top bar, not the raw included view.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final RelativeLayout lyNewPsw;

  @NonNull
  public final RelativeLayout lyOldPsw;

  @NonNull
  public final RelativeLayout lyRePsw;

  @NonNull
  public final EditText newPsw;

  @NonNull
  public final TextView newPswTitle;

  @NonNull
  public final EditText oldPsw;

  @NonNull
  public final TextView oldPswTitle;

  @NonNull
  public final EditText rePsw;

  @NonNull
  public final TextView rePswTitle;

  private ActivityPswBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull RelativeLayout lyNewPsw,
      @NonNull RelativeLayout lyOldPsw, @NonNull RelativeLayout lyRePsw, @NonNull EditText newPsw,
      @NonNull TextView newPswTitle, @NonNull EditText oldPsw, @NonNull TextView oldPswTitle,
      @NonNull EditText rePsw, @NonNull TextView rePswTitle) {
    this.rootView = rootView;
    this.include = include;
    this.lyNewPsw = lyNewPsw;
    this.lyOldPsw = lyOldPsw;
    this.lyRePsw = lyRePsw;
    this.newPsw = newPsw;
    this.newPswTitle = newPswTitle;
    this.oldPsw = oldPsw;
    this.oldPswTitle = oldPswTitle;
    this.rePsw = rePsw;
    this.rePswTitle = rePswTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only informs layout params. The addView below
    // does the attaching, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPswBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the alphabetical order of the field names and stop at the first miss.
    // With ly_oldPsw missing, id is R.id.ly_oldPsw when the break runs, so that name is reported
    // and ly_rePsw onward are not searched.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The top bar binding's own bind checks the views inside the include before the remaining
      // lookups start.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.ly_newPsw;
      RelativeLayout lyNewPsw = ViewBindings.findChildViewById(rootView, id);
      if (lyNewPsw == null) {
        break missingId;
      }

      id = R.id.ly_oldPsw;
      RelativeLayout lyOldPsw = ViewBindings.findChildViewById(rootView, id);
      if (lyOldPsw == null) {
        break missingId;
      }

      id = R.id.ly_rePsw;
      RelativeLayout lyRePsw = ViewBindings.findChildViewById(rootView, id);
      if (lyRePsw == null) {
        break missingId;
      }

      // These fields are typed as EditText, so a layout element of another class under such an ID
      // fails at assignment with ClassCastException instead of returning null.
      id = R.id.newPsw;
      EditText newPsw = ViewBindings.findChildViewById(rootView, id);
      if (newPsw == null) {
        break missingId;
      }

      id = R.id.newPsw_title;
      TextView newPswTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPswTitle == null) {
        break missingId;
      }

      id = R.id.oldPsw;
      EditText oldPsw = ViewBindings.findChildViewById(rootView, id);
      if (oldPsw == null) {
        break missingId;
      }

      id = R.id.oldPsw_title;
      TextView oldPswTitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPswTitle == null) {
        break missingId;
      }

      id = R.id.rePsw;
      EditText rePsw = ViewBindings.findChildViewById(rootView, id);
      if (rePsw == null) {
        break missingId;
      }

      id = R.id.rePsw_title;
      TextView rePswTitle = ViewBindings.findChildViewById(rootView, id);
      if (rePswTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityPswBinding((ConstraintLayout) rootView, binding_include, lyNewPsw, lyOldPsw,
          lyRePsw, newPsw, newPswTitle, oldPsw, oldPswTitle, rePsw, rePswTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
