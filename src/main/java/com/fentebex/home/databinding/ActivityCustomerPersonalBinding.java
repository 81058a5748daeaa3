/*
 * Gives typed access to the views of the activity_customer_personal layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves each required child by
 * id in a fixed order, then calls the private constructor with all of them. The bnv_user view is
 * wrapped by CustomerUserTopInfoCardBinding.bind, and a missing view stops binding with a
 * NullPointerException naming that view's resource.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.home.R;

public final class ActivityCustomerPersonalBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept after bind casts it to ConstraintLayout; getRoot returns
   * this same object, so it is the view to show or add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested card's binding rather than its raw View, so the card's inner views are
   * reached through that object's fields.
   */
  @NonNull
  public final CustomerUserTopInfoCardBinding bnvUser;

  @NonNull
  public final View settingUpdateRed;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvNotices;

  @NonNull
  public final TextView tvSetting;

  private ActivityCustomerPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomerUserTopInfoCardBinding bnvUser, @NonNull View settingUpdateRed,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAbout,
      @NonNull TextView tvClearCache, @NonNull TextView tvExit, @NonNull TextView tvFeedBack,
      @NonNull TextView tvNotices, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.bnvUser = bnvUser;
    this.settingUpdateRed = settingUpdateRed;
    this.srlRefresh = srlRefresh;
    this.tvAbout = tvAbout;
    this.tvClearCache = tvClearCache;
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
  public static ActivityCustomerPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and
    // stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is always the layout's own view and never
    // the parent; parent then only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_customer_personal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if tv_about is absent, id holds R.id.tv_about at the break, so later ids such as
    // tv_exit are never checked and the message names tv_about.
    missingId: {
      id = R.id.bnv_user;
      View bnvUser = ViewBindings.findChildViewById(rootView, id);
      if (bnvUser == null) {
        break missingId;
      }
      // Binding the card right after its lookup means an error raised inside the card appears
      // before setting_update_red is looked up.
      CustomerUserTopInfoCardBinding binding_bnvUser = CustomerUserTopInfoCardBinding.bind(bnvUser);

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

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityCustomerPersonalBinding((ConstraintLayout) rootView, binding_bnvUser,
          settingUpdateRed, srlRefresh, tvAbout, tvClearCache, tvExit, tvFeedBack, tvNotices,
          tvSetting);
    }
    // getResourceName turns the failing id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
