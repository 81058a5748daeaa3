/*
 * Binds the dialog_sample_audit layout, whose root must be a LinearLayout. bind finds an EditText,
 * a LinearLayout, a RadioGroup, three RadioButtons and three TextViews by id. inflate produces the
 * tree from that resource and delegates to bind, which throws on the first absent id, so a
 * returned binding never holds a null field.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class DialogSampleAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Kept apart from the three RadioButton fields. bind looks each one up by its own id and does
   * not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioInvalid;

  @NonNull
  public final RadioButton radioNotPass;

  @NonNull
  public final RadioButton radioPass;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, once every view has been found.
   */
  private DialogSampleAuditBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout layoutBottom, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioInvalid, @NonNull RadioButton radioNotPass,
      @NonNull RadioButton radioPass, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutBottom = layoutBottom;
    this.radioGroup = radioGroup;
    this.radioInvalid = radioInvalid;
    this.radioNotPass = radioNotPass;
    this.radioPass = radioPass;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated LinearLayout rather than parent. A
    // parent, if given, only shapes the root's LayoutParams, and a true attachToParent requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_sample_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleAuditBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still naming the missing view; the code
    // after the block turns that id into the exception message.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent; radioGroup is checked
      // before the buttons.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_invalid;
      RadioButton radioInvalid = ViewBindings.findChildViewById(rootView, id);
      if (radioInvalid == null) {
        break missingId;
      }

      id = R.id.radio_not_pass;
      RadioButton radioNotPass = ViewBindings.findChildViewById(rootView, id);
      if (radioNotPass == null) {
        break missingId;
      }

      id = R.id.radio_pass;
      RadioButton radioPass = ViewBindings.findChildViewById(rootView, id);
      if (radioPass == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches getRoot's return type; another top view type raises
      // ClassCastException here.
      return new DialogSampleAuditBinding((LinearLayout) rootView, etContent, layoutBottom,
          radioGroup, radioInvalid, radioNotPass, radioPass, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
