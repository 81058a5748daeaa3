/*
 * Typed view holder for the login layout, keeping the root ConstraintLayout plus seven child
 * views: name and password boxes, a top image, a text view, and a radio group with two buttons.
 * Both inflate overloads end in bind, which resolves every child by id once so callers read fields
 * instead of calling findViewById. Bind either returns a fully populated binding or throws, so no
 * field is ever null.
 */
package com.fentebex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.widget.EditTextBox;
import com.fentebex.login.R;

/**
 * View binding for the login layout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createOnlyTvCreate;

  @NonNull
  public final EditTextBox etbName;

  @NonNull
  public final EditTextBox etbPassword;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton reportUser;

  @NonNull
  public final RadioButton sdyUser;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createOnlyTvCreate, @NonNull EditTextBox etbName,
      @NonNull EditTextBox etbPassword, @NonNull ImageView ivTopImg,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton reportUser,
      @NonNull RadioButton sdyUser) {
    this.rootView = rootView;
    this.createOnlyTvCreate = createOnlyTvCreate;
    this.etbName = etbName;
    this.etbPassword = etbPassword;
    this.ivTopImg = ivTopImg;
    this.radioGroup = radioGroup;
    this.reportUser = reportUser;
    this.sdyUser = sdyUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards; when attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after it can name that view.
    missingId: {
      id = R.id.create_only_tv_create;
      TextView createOnlyTvCreate = ViewBindings.findChildViewById(rootView, id);
      if (createOnlyTvCreate == null) {
        break missingId;
      }

      id = R.id.etb_name;
      EditTextBox etbName = ViewBindings.findChildViewById(rootView, id);
      if (etbName == null) {
        break missingId;
      }

      id = R.id.etb_password;
      EditTextBox etbPassword = ViewBindings.findChildViewById(rootView, id);
      if (etbPassword == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.report_user;
      RadioButton reportUser = ViewBindings.findChildViewById(rootView, id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.sdy_user;
      RadioButton sdyUser = ViewBindings.findChildViewById(rootView, id);
      if (sdyUser == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, createOnlyTvCreate, etbName,
          etbPassword, ivTopImg, radioGroup, reportUser, sdyUser);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
