/*
 * Holds references to the twelve child views of the fragment_surveyer layout, under a FrameLayout
 * root. They are a refresh container, a banner, four RecyclerViews, three OptionTextViews and
 * three LinearLayouts. Both inflate overloads funnel into bind, which finds every required child
 * by ID and stops at the first one that is absent. The finished object only exposes those views as
 * final fields for the owning screen to fill and wire up.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.core.widget.OptionTextView;
import com.fentebex.home.R;

public final class FragmentSurveyerBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the inflated root itself and is not among the IDs looked up in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityLayout;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  /**
   * bind only checks that some view carries this ID; its type comes from the generic lookup. A
   * view of another class with this ID throws ClassCastException at the assignment instead of the
   * missing-view exception.
   */
  @NonNull
  public final OptionTextView optActivity;

  @NonNull
  public final OptionTextView optFaq;

  @NonNull
  public final OptionTextView optNotice;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvNotices;

  @NonNull
  public final SmartRefreshLayout srlList;

  private FragmentSurveyerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityLayout, @NonNull ConvenientBanner banner,
      @NonNull LinearLayout faqLayout, @NonNull LinearLayout noticeLayout,
      @NonNull OptionTextView optActivity, @NonNull OptionTextView optFaq,
      @NonNull OptionTextView optNotice, @NonNull RecyclerView rvActivity,
      @NonNull RecyclerView rvFaq, @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvNotices,
      @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.banner = banner;
    this.faqLayout = faqLayout;
    this.noticeLayout = noticeLayout;
    this.optActivity = optActivity;
    this.optFaq = optFaq;
    this.optNotice = optNotice;
    this.rvActivity = rvActivity;
    this.rvFaq = rvFaq;
    this.rvMenu = rvMenu;
    this.rvNotices = rvNotices;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyerBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that place the root themselves. With no parent, no layout parameters are derived
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs;
    // attaching to the parent, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_surveyer, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving this block through a break keeps the ID
    // that just failed for the exception message below.
    missingId: {
      id = R.id.activity_layout;
      LinearLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.opt_activity;
      OptionTextView optActivity = ViewBindings.findChildViewById(rootView, id);
      if (optActivity == null) {
        break missingId;
      }

      id = R.id.opt_faq;
      OptionTextView optFaq = ViewBindings.findChildViewById(rootView, id);
      if (optFaq == null) {
        break missingId;
      }

      id = R.id.opt_notice;
      OptionTextView optNotice = ViewBindings.findChildViewById(rootView, id);
      if (optNotice == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_notices;
      RecyclerView rvNotices = ViewBindings.findChildViewById(rootView, id);
      if (rvNotices == null) {
        break missingId;
      }

      id = R.id.srl_list;
      // srl_list is checked last, so a layout lacking only the refresh container reports
      // R.id.srl_list. A layout lacking both activity_layout and srl_list reports activity_layout,
      // because the first failure ends the block.
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded. A root of the wrong type therefore
      // surfaces as ClassCastException, never as the missing-view message.
      return new FragmentSurveyerBinding((FrameLayout) rootView, activityLayout, banner, faqLayout,
          noticeLayout, optActivity, optFaq, optNotice, rvActivity, rvFaq, rvMenu, rvNotices,
          srlList);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // exception. This point is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
