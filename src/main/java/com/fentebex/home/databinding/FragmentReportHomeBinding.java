/*
 * Holds typed references to the views of the fragment_report_home layout under a FrameLayout root:
 * a banner, three option text views, three lists, their layouts and a refresh layout. Instances
 * come only from bind, either called directly or reached through inflate, which inflates the
 * layout and then binds its root. bind looks up eleven ids in a fixed order and throws a
 * NullPointerException naming the first absent one, so a returned object has every field set.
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

public final class FragmentReportHomeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as FrameLayout.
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
  public final RecyclerView rvNotices;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Private so that only bind, after all eleven lookups succeed, can build an instance.
   */
  private FragmentReportHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityLayout, @NonNull ConvenientBanner banner,
      @NonNull LinearLayout faqLayout, @NonNull LinearLayout noticeLayout,
      @NonNull OptionTextView optActivity, @NonNull OptionTextView optFaq,
      @NonNull OptionTextView optNotice, @NonNull RecyclerView rvActivity, @NonNull RecyclerView rvFaq,
      @NonNull RecyclerView rvNotices, @NonNull SmartRefreshLayout srlList) {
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
    this.rvNotices = rvNotices;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentReportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root gets LayoutParams from parent without being added
    // yet; the add, when requested, follows.
    View root = inflater.inflate(R.layout.fragment_report_home, parent, false);
    // A true flag with a null parent fails at addView, since parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a layout missing a view throws while its root is
    // already in parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_report_home tree; every id is searched under it, and
   * the return casts it to FrameLayout.
   */
  @NonNull
  public static FragmentReportHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the failing view; if opt_faq is
      // missing, for example, the message names opt_faq and the lists are never looked up.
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

      // Reached only with all eleven views found; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new FragmentReportHomeBinding((FrameLayout) rootView, activityLayout, banner,
          faqLayout, noticeLayout, optActivity, optFaq, optNotice, rvActivity, rvFaq, rvNotices,
          srlList);
    }
    // Converts the stored id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
