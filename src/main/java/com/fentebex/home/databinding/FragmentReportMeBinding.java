/*
 * Gives typed access to the views of the fragment_report_me layout under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind checks eight ids in order, wraps the
 * bnv_user view in a FragmentReportUserTopInfoCardBinding, and returns an instance with every
 * field set; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentReportMeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding around the view found under R.id.bnv_user, so that view's inner views are
   * reached through this object.
   */
  @NonNull
  public final FragmentReportUserTopInfoCardBinding bnvUser;

  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View settingUpdateRed;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNotices;

  @NonNull
  public final TextView tvSetting;

  private FragmentReportMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentReportUserTopInfoCardBinding bnvUser, @NonNull View settingUpdateRed,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAbout, @NonNull TextView tvCache,
      @NonNull TextView tvExit, @NonNull TextView tvNotices, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.bnvUser = bnvUser;
    this.settingUpdateRed = settingUpdateRed;
    this.srlRefresh = srlRefresh;
    this.tvAbout = tvAbout;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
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
  public static FragmentReportMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams; when attachToParent is true, the root is added
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_report_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws once the root is already in parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_report_me tree; the return statement casts it to
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentReportMeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bnv_user;
      View bnvUser = ViewBindings.findChildViewById(rootView, id);
      if (bnvUser == null) {
        break missingId;
      }
      // Built right after bnv_user is found and before the other seven lookups; if one of those
      // later fails, this binding is discarded with the exception.
      FragmentReportUserTopInfoCardBinding binding_bnvUser = FragmentReportUserTopInfoCardBinding.bind(bnvUser);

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

      // If tv_cache is missing, id stays R.id.tv_cache and the message names it; tv_exit and the
      // lookups after it never run.
      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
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

      // Reached only when all eight lookups succeeded; a root of another type throws
      // ClassCastException at this cast.
      return new FragmentReportMeBinding((ConstraintLayout) rootView, binding_bnvUser,
          settingUpdateRed, srlRefresh, tvAbout, tvCache, tvExit, tvNotices, tvSetting);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
