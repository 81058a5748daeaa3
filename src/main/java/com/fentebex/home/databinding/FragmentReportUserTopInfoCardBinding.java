/*
 * Holds direct references to the views of the fragment_report_user_top_info_card layout so callers
 * don't search the view tree again. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind finds each required child by ID and builds
 * the holder only when all of them are present. Otherwise it throws, naming the first ID it could
 * not find.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class FragmentReportUserTopInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivTopImg;

  /**
   * Same object as rootView: bind stores the root cast to LinearLayout here, so this is the
   * layout's top container and not a child found by ID.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvLySetting;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View updateRed;

  @NonNull
  public final View vBg;

  private FragmentReportUserTopInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView ivTopImg, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvLySetting, @NonNull TextView tvRealName, @NonNull TextView tvUserName,
      @NonNull View updateRed, @NonNull View vBg) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivTopImg = ivTopImg;
    this.llUserInfo = llUserInfo;
    this.tvLySetting = tvLySetting;
    this.tvRealName = tvRealName;
    this.tvUserName = tvUserName;
    this.updateRed = updateRed;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportUserTopInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportUserTopInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout root rather than the
    // parent. The parent still supplies layout parameters, and any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_report_user_top_info_card, parent, false);
    if (attachToParent) {
      // If the flag is true and the parent is null, this line fails with NullPointerException,
      // because the parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportUserTopInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view that was not found. The order of the checks therefore decides which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a LinearLayout throws
      // ClassCastException here, after the first two lookups have passed.
      LinearLayout llUserInfo = (LinearLayout) rootView;

      id = R.id.tv_ly_setting;
      TextView tvLySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLySetting == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.update_red;
      View updateRed = ViewBindings.findChildViewById(rootView, id);
      if (updateRed == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new FragmentReportUserTopInfoCardBinding((LinearLayout) rootView, imgAvatar,
          ivTopImg, llUserInfo, tvLySetting, tvRealName, tvUserName, updateRed, vBg);
    }
    // Example: if img_avatar and iv_top_img are found but tv_ly_setting is not, id holds
    // R.id.tv_ly_setting and the message ends with its resource name in the form
    // package:id/tv_ly_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
