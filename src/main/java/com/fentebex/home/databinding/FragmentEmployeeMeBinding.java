/*
 * Gives typed access to the views of the fragment_employee_me layout, whose root is a
 * ConstraintLayout. Callers either use an inflate overload, which inflates the layout and hands
 * the root to bind, or call bind on a tree they already hold. bind checks twelve ids in a fixed
 * order and wraps the bnv_user view in its own FragmentUserTopInfoCardBinding, so that section's
 * inner views are reached through the bnvUser field. A missing id stops the lookups and raises a
 * NullPointerException naming that id.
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

public final class FragmentEmployeeMeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding that wraps the view found under R.id.bnv_user, not the view itself.
   */
  @NonNull
  public final FragmentUserTopInfoCardBinding bnvUser;

  @NonNull
  public final LinearLayout lyCache;

  @NonNull
  public final LinearLayout lyComplete;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final LinearLayout lyTask;

  /**
   * Typed as plain View, so only View methods such as setVisibility are reachable without a cast.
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

  /**
   * Private: instances are built only by bind, after every lookup has succeeded.
   */
  private FragmentEmployeeMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentUserTopInfoCardBinding bnvUser, @NonNull LinearLayout lyCache,
      @NonNull LinearLayout lyComplete, @NonNull LinearLayout lyMenu, @NonNull LinearLayout lyTask,
      @NonNull View settingUpdateRed, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAbout, @NonNull TextView tvExit, @NonNull TextView tvFeedBack,
      @NonNull TextView tvNotices, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.bnvUser = bnvUser;
    this.lyCache = lyCache;
    this.lyComplete = lyComplete;
    this.lyMenu = lyMenu;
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

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentEmployeeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to build the root's layout parameters; if attachToParent is true,
    // the root is added below and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_employee_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_employee_me tree; the return statement casts it to
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentEmployeeMeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The first lookup: if bnv_user is missing, id stays R.id.bnv_user and none of the other
      // eleven ids are checked.
      id = R.id.bnv_user;
      View bnvUser = ViewBindings.findChildViewById(rootView, id);
      if (bnvUser == null) {
        break missingId;
      }
      // Built only after bnv_user was found, so bind on the nested type never gets null; it is
      // created before the later lookups, and it is discarded if one of them fails.
      FragmentUserTopInfoCardBinding binding_bnvUser = FragmentUserTopInfoCardBinding.bind(bnvUser);

      id = R.id.ly_cache;
      LinearLayout lyCache = ViewBindings.findChildViewById(rootView, id);
      if (lyCache == null) {
        break missingId;
      }

      id = R.id.ly_complete;
      LinearLayout lyComplete = ViewBindings.findChildViewById(rootView, id);
      if (lyComplete == null) {
        break missingId;
      }

      id = R.id.ly_menu;
      LinearLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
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

      // Reached only when all twelve ids resolved; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentEmployeeMeBinding((ConstraintLayout) rootView, binding_bnvUser, lyCache,
          lyComplete, lyMenu, lyTask, settingUpdateRed, srlRefresh, tvAbout, tvExit, tvFeedBack,
          tvNotices, tvSetting);
    }
    // id still holds the last id tried, so this name is the one whose lookup failed; the name
    // keeps the id's declared case, as in srl_Refresh or tv_feedBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
