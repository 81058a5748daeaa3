/*
 * Holds typed references to the views of the fragment_employee layout, so callers reach them
 * through fields instead of repeated id lookups. An instance comes only from bind, which a caller
 * can call on an existing tree or reach through inflate, which inflates the layout first. bind
 * looks up twelve ids in a fixed order, and it returns an object only when every one was found.
 * Otherwise it throws a NullPointerException naming the first missing id, so any instance has all
 * its final fields set.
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

public final class FragmentEmployeeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout.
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

  /**
   * Private, so every instance passes through bind's checks; that is what lets each argument be
   * marked non-null.
   */
  private FragmentEmployeeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityLayout, @NonNull ConvenientBanner banner,
      @NonNull LinearLayout faqLayout, @NonNull LinearLayout noticeLayout,
      @NonNull OptionTextView optActivity, @NonNull OptionTextView optFaq,
      @NonNull OptionTextView optNotice, @NonNull RecyclerView rvActivity, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvNotices,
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

  /**
   * With no parent, the root element's layout_ attributes have no parent LayoutParams to fill; use
   * the three-argument overload when the target container is known.
   */
  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, passing parent only so the root gets LayoutParams built
    // from it; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_employee, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_employee tree: each id is looked up under it, and the
   * final cast expects a FrameLayout.
   */
  @NonNull
  public static FragmentEmployeeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so it holds the id being checked when a break
      // happens; for example, if banner is absent, id stays R.id.banner and the lookups from
      // faq_layout onward are skipped.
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
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; a root of any other type fails
      // this cast with ClassCastException.
      return new FragmentEmployeeBinding((FrameLayout) rootView, activityLayout, banner, faqLayout,
          noticeLayout, optActivity, optFaq, optNotice, rvActivity, rvFaq, rvMenu, rvNotices,
          srlList);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // rather than printing a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
