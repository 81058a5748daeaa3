/*
 * Gives typed access to the settings layout: an avatar, the included top bar, four tappable rows,
 * a text view in the update row and a user-name text. bind looks all eight up by id in a fixed
 * order and returns them together. If one is absent it throws a NullPointerException naming the
 * first missing id, so the order decides which id is reported.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a different root type causes ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found first, so a missing avatar is reported even when later views are missing too.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * lyClearJob, lyFeedback, lyPsw and lyVersionUpdate are all RelativeLayouts, so their types are
   * the same and only their ids tell them apart.
   */
  @NonNull
  public final RelativeLayout lyClearJob;

  @NonNull
  public final RelativeLayout lyFeedback;

  @NonNull
  public final RelativeLayout lyPsw;

  @NonNull
  public final RelativeLayout lyVersionUpdate;

  /**
   * Text shown in the version-update row, separate from the row container lyVersionUpdate.
   */
  @NonNull
  public final TextView tvSettingUpdate;

  /**
   * Its id is R.id.userName, in camel case unlike the others; renaming that id in the layout
   * renames this field.
   */
  @NonNull
  public final TextView userName;

  /**
   * Seven of the eight views share three types, so a swapped argument at the call in bind still
   * compiles; keep the argument order matched to the parameters.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar, @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull RelativeLayout lyClearJob, @NonNull RelativeLayout lyFeedback, @NonNull RelativeLayout lyPsw, @NonNull RelativeLayout lyVersionUpdate, @NonNull TextView tvSettingUpdate, @NonNull TextView userName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.include = include;
    this.lyClearJob = lyClearJob;
    this.lyFeedback = lyFeedback;
    this.lyPsw = lyPsw;
    this.lyVersionUpdate = lyVersionUpdate;
    this.tvSettingUpdate = tvSettingUpdate;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root; attaching, if asked for, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so the first failure decides the message. For
    // example, if both ly_psw and userName are missing, the message names ly_psw because it is
    // checked earlier.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The top bar's children are checked inside this call, before any row is looked up.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.ly_clear_job;
      RelativeLayout lyClearJob = ViewBindings.findChildViewById(rootView, id);
      if (lyClearJob == null) {
        break missingId;
      }

      id = R.id.ly_feedback;
      RelativeLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lyFeedback == null) {
        break missingId;
      }

      id = R.id.ly_psw;
      RelativeLayout lyPsw = ViewBindings.findChildViewById(rootView, id);
      if (lyPsw == null) {
        break missingId;
      }

      id = R.id.ly_version_update;
      RelativeLayout lyVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lyVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_setting_update;
      TextView tvSettingUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpdate == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, imgAvatar, binding_include, lyClearJob, lyFeedback, lyPsw, lyVersionUpdate, tvSettingUpdate, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
