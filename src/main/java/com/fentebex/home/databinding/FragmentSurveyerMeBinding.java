/*
 * Binds the fragment_surveyer_me layout: a ConstraintLayout root holding a refresh container, an
 * included card, four LinearLayouts, five TextViews and one plain View. bind looks up each
 * required child in a fixed order. For the included card it hands the found view to
 * FragmentUserTopInfoCardBinding.bind, so the card's own children are reached through a nested
 * binding. Both inflate overloads end in bind, and the finished object only stores the results.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.home.R;

public final class FragmentSurveyerMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a raw View. Reach the card's children through it instead
   * of searching the root again.
   */
  @NonNull
  public final FragmentUserTopInfoCardBinding bnvUser;

  @NonNull
  public final LinearLayout lyCache;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final LinearLayout lyOffline;

  @NonNull
  public final LinearLayout lyTask;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View settingUpdateRed;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvNotices;

  @NonNull
  public final TextView tvSetting;

  private FragmentSurveyerMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentUserTopInfoCardBinding bnvUser, @NonNull LinearLayout lyCache,
      @NonNull LinearLayout lyMenu, @NonNull LinearLayout lyOffline, @NonNull LinearLayout lyTask,
      @NonNull View settingUpdateRed, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAbout, @NonNull TextView tvExit, @NonNull TextView tvFeedBack,
      @NonNull TextView tvNotices, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.bnvUser = bnvUser;
    this.lyCache = lyCache;
    this.lyMenu = lyMenu;
    this.lyOffline = lyOffline;
    this.lyTask = lyTask;
    this.settingUpdateRed = settingUpdateRed;
    this.srlRefresh = srlRefresh;
    this.tvAbout = tvAbout;
    this.tvExit = tvExit;
    this.tvFeedBack = tvFeedBack;
    this.tvNotices = tvNotices;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyerMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyerMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind requires.
    // Attaching, when asked for, is done below and throws NullPointerException if the flag is true
    // but the parent is null.
    View root = inflater.inflate(R.layout.fragment_surveyer_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyerMeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves the failing ID there for
    // the message after the block.
    missingId: {
      id = R.id.bnv_user;
      View bnvUser = ViewBindings.findChildViewById(rootView, id);
      if (bnvUser == null) {
        break missingId;
      }
      // The card is bound right after its own null check and before the remaining lookups.
      // Whatever the nested bind does with a malformed card therefore happens before any later ID
      // here is checked.
      FragmentUserTopInfoCardBinding bindingBnvUser = FragmentUserTopInfoCardBinding.bind(bnvUser);

      id = R.id.ly_cache;
      LinearLayout lyCache = ViewBindings.findChildViewById(rootView, id);
      if (lyCache == null) {
        break missingId;
      }

      id = R.id.ly_menu;
      LinearLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.ly_offline;
      LinearLayout lyOffline = ViewBindings.findChildViewById(rootView, id);
      if (lyOffline == null) {
        break missingId;
      }

      id = R.id.ly_task;
      LinearLayout lyTask = ViewBindings.findChildViewById(rootView, id);
      if (lyTask == null) {
        break missingId;
      }

      id = R.id.setting_update_red;
      View settingUpdateRed = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdateRed == null) {
        break missingId;
      }

      // IDs are used exactly as they appear in the layout, including mixed case such as
      // srl_Refresh and tv_feedBack. Renaming one in the layout needs the matching change here.
      id = R.id.srl_Refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_feedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_notices;
      TextView tvNotices = ViewBindings.findChildViewById(rootView, id);
      if (tvNotices == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root is cast only once every lookup has passed. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentSurveyerMeBinding((ConstraintLayout) rootView, bindingBnvUser, lyCache,
          lyMenu, lyOffline, lyTask, settingUpdateRed, srlRefresh, tvAbout, tvExit, tvFeedBack,
          tvNotices, tvSetting);
    }
    // Example: a layout that has everything except tv_exit passes the bnv_user through tv_about
    // checks. It then leaves id as R.id.tv_exit and throws with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
