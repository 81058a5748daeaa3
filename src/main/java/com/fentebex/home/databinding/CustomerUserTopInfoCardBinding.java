/*
 * Maps the customer_user_top_info_card layout onto twelve public view fields covering image views,
 * containers, text views and two plain views. bind resolves eleven of them as descendants of the
 * root in a fixed order and fails with a NullPointerException naming the first id it cannot find.
 * The twelfth, llUserInfo, is the root itself. Once an instance is constructed, every field is
 * non-null and final, and getRoot and llUserInfo return the same ConstraintLayout. The inflate
 * overloads only build the tree and delegate to bind, so all checking lives there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class CustomerUserTopInfoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView ivTagTopUserGrdle;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llTagTopUserEdit;

  @NonNull
  public final RelativeLayout llTagTopUserinfo;

  /**
   * Holds the same object as rootView; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final TextView tvLySetting;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTagTopUserGrdleName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, like vBg, so only base View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View updateRed;

  @NonNull
  public final View vBg;

  private CustomerUserTopInfoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView ivTagTopUserGrdle,
      @NonNull ImageView ivTopImg, @NonNull LinearLayout llTagTopUserEdit,
      @NonNull RelativeLayout llTagTopUserinfo, @NonNull ConstraintLayout llUserInfo,
      @NonNull TextView tvLySetting, @NonNull TextView tvRealName,
      @NonNull TextView tvTagTopUserGrdleName, @NonNull TextView tvUserName,
      @NonNull View updateRed, @NonNull View vBg) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivTagTopUserGrdle = ivTagTopUserGrdle;
    this.ivTopImg = ivTopImg;
    this.llTagTopUserEdit = llTagTopUserEdit;
    this.llTagTopUserinfo = llTagTopUserinfo;
    this.llUserInfo = llUserInfo;
    this.tvLySetting = tvLySetting;
    this.tvRealName = tvRealName;
    this.tvTagTopUserGrdleName = tvTagTopUserGrdleName;
    this.tvUserName = tvUserName;
    this.updateRed = updateRed;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerUserTopInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerUserTopInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_user_top_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerUserTopInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves it pointing at the first
    // missing view; later views are not searched at all.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_tag_top_user_grdle;
      ImageView ivTagTopUserGrdle = ViewBindings.findChildViewById(rootView, id);
      if (ivTagTopUserGrdle == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_tag_top_user_edit;
      LinearLayout llTagTopUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (llTagTopUserEdit == null) {
        break missingId;
      }

      id = R.id.ll_tag_top_userinfo;
      RelativeLayout llTagTopUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTagTopUserinfo == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so this field is taken by casting rootView. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout llUserInfo = (ConstraintLayout) rootView;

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

      id = R.id.tv_tag_top_user_grdle_name;
      TextView tvTagTopUserGrdleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTopUserGrdleName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // updateRed and vBg are checked like the others, so their ids must also be present in the
      // layout even though they are plain Views.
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

      // rootView and llUserInfo receive the same reference, passed twice.
      return new CustomerUserTopInfoCardBinding((ConstraintLayout) rootView, imgAvatar,
          ivTagTopUserGrdle, ivTopImg, llTagTopUserEdit, llTagTopUserinfo, llUserInfo,
          tvLySetting, tvRealName, tvTagTopUserGrdleName, tvUserName, updateRed, vBg);
    }
    // getResourceName yields the full resource name, so a missing user name view gives a message
    // ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
