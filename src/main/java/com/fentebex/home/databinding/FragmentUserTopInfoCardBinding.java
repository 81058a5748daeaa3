/*
 * Gives callers typed, final references to the views of the fragment_user_top_info_card layout, so
 * they read fields instead of looking up ids. Both inflate overloads produce the root view and
 * pass it to bind. bind can also be called directly on a root that was inflated elsewhere. bind
 * looks up each required child under the root in a fixed order and throws as soon as one is
 * absent. Otherwise it hands every reference to the private constructor, so a returned binding has
 * every field set and none of them changes afterwards.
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

import com.fentebex.home.R;

/**
 * The root must be a LinearLayout, because bind casts the root to that type twice. A layout with
 * any other root class fails with ClassCastException instead of the missing-view error.
 */
public final class FragmentUserTopInfoCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llUserInfo, since bind passes the root into both
   * constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Not found by id: bind stores the root view itself here, so this field can never cause the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvLySetting;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSuccessNum;

  @NonNull
  public final TextView tvTagTop1;

  @NonNull
  public final TextView tvTagTop2;

  @NonNull
  public final TextView tvTagTop3;

  @NonNull
  public final TextView tvTagTop4;

  @NonNull
  public final TextView tvTagTopUserGrdleName;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeekNum;

  @NonNull
  public final View updateRed;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vTagTop1ine;

  /**
   * Private, so bind is the only way to get an instance. It stores the references it is given and
   * checks none of them.
   */
  private FragmentUserTopInfoCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView ivTagTopUserGrdle, @NonNull ImageView ivTopImg,
      @NonNull LinearLayout llTagTopUserEdit, @NonNull RelativeLayout llTagTopUserinfo,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvJoinNum, @NonNull TextView tvLySetting,
      @NonNull TextView tvRealName, @NonNull TextView tvSuccessNum, @NonNull TextView tvTagTop1,
      @NonNull TextView tvTagTop2, @NonNull TextView tvTagTop3, @NonNull TextView tvTagTop4,
      @NonNull TextView tvTagTopUserGrdleName, @NonNull TextView tvTaskNum,
      @NonNull TextView tvUserName, @NonNull TextView tvWeekNum, @NonNull View updateRed,
      @NonNull View vBg, @NonNull View vTagTop1ine) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivTagTopUserGrdle = ivTagTopUserGrdle;
    this.ivTopImg = ivTopImg;
    this.llTagTopUserEdit = llTagTopUserEdit;
    this.llTagTopUserinfo = llTagTopUserinfo;
    this.llUserInfo = llUserInfo;
    this.tvJoinNum = tvJoinNum;
    this.tvLySetting = tvLySetting;
    this.tvRealName = tvRealName;
    this.tvSuccessNum = tvSuccessNum;
    this.tvTagTop1 = tvTagTop1;
    this.tvTagTop2 = tvTagTop2;
    this.tvTagTop3 = tvTagTop3;
    this.tvTagTop4 = tvTagTop4;
    this.tvTagTopUserGrdleName = tvTagTopUserGrdleName;
    this.tvTaskNum = tvTaskNum;
    this.tvUserName = tvUserName;
    this.tvWeekNum = tvWeekNum;
    this.updateRed = updateRed;
    this.vBg = vBg;
    this.vTagTop1ine = vTagTop1ine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTopInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no layout params from its layout_
    // attributes, and the caller decides later where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTopInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because inflating with true would return the parent rather
    // than the inflated root. The parent is passed only so the root gets matching layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_user_top_info_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentUserTopInfoCardBinding.bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for one id and stops at the first null. If
   * several views are absent, only the first one is reported.
   */
  @NonNull
  public static FragmentUserTopInfoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // The lookup's generic return is cast to the declared type on assignment. A view with this
      // id but another class therefore throws ClassCastException here rather than leaving the
      // block.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // id is set before each lookup so that a break leaves it naming the view just tried. For
      // example, if img_avatar is found but iv_tag_top_user_grdle is not, the block exits here
      // with id equal to R.id.iv_tag_top_user_grdle.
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

      // The root itself fills this slot without a lookup. This cast runs before the remaining
      // lookups, so a root that is not a LinearLayout fails here even if later views are also
      // missing.
      LinearLayout llUserInfo = (LinearLayout) rootView;

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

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

      id = R.id.tv_success_num;
      TextView tvSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessNum == null) {
        break missingId;
      }

      id = R.id.tv_tag_top_1;
      TextView tvTagTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTop1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_top_2;
      TextView tvTagTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTop2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_top_3;
      TextView tvTagTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTop3 == null) {
        break missingId;
      }

      id = R.id.tv_tag_top_4;
      TextView tvTagTop4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTop4 == null) {
        break missingId;
      }

      id = R.id.tv_tag_top_user_grdle_name;
      TextView tvTagTopUserGrdleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTopUserGrdleName == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_week_num;
      TextView tvWeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNum == null) {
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

      id = R.id.v_tag_top_1ine;
      View vTagTop1ine = ViewBindings.findChildViewById(rootView, id);
      if (vTagTop1ine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is passed both as rootView and, already
      // cast, as llUserInfo.
      return new FragmentUserTopInfoCardBinding((LinearLayout) rootView, imgAvatar,
          ivTagTopUserGrdle, ivTopImg, llTagTopUserEdit, llTagTopUserinfo, llUserInfo, tvJoinNum,
          tvLySetting, tvRealName, tvSuccessNum, tvTagTop1, tvTagTop2, tvTagTop3, tvTagTop4,
          tvTagTopUserGrdleName, tvTaskNum, tvUserName, tvWeekNum, updateRed, vBg, vTagTop1ine);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message names the view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
