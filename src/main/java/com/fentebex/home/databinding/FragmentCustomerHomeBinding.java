/*
 * Binds the fragment_customer_home layout, whose FrameLayout root holds a SmartRefreshLayout, five
 * OptionTextView items, five lists (two of them AutoScrollRecyclerView), their LinearLayout
 * containers, a FrameLayout and an included top bar. The inflate overloads inflate the layout
 * detached and pass the root to bind, which a caller may also use on a view that is already
 * inflated. bind checks 19 child ids in a fixed order and wraps the included view in
 * LayoutCustomerHomeTopBarBinding part way through. It builds the instance only when every step
 * has succeeded, and otherwise throws a NullPointerException naming the first id not found.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.core.widget.AutoScrollRecyclerView;
import com.fentebex.core.widget.OptionTextView;
import com.fentebex.home.R;

/**
 * 首页
 */
public final class FragmentCustomerHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityLayout;

  @NonNull
  public final LinearLayout caseLayout;

  @NonNull
  public final LinearLayout faqLayout;

  /**
   * Holds the nested binding for the view under R.id.include, not the view itself; the field name
   * mirrors that id.
   */
  @NonNull
  public final LayoutCustomerHomeTopBarBinding include;

  @NonNull
  public final LinearLayout noticeLayout;

  /**
   * One of five OptionTextView fields (optActivity, optCase, optFaq, optNotice, optScene), each
   * resolved from its own id.
   */
  @NonNull
  public final OptionTextView optActivity;

  @NonNull
  public final OptionTextView optCase;

  @NonNull
  public final OptionTextView optFaq;

  @NonNull
  public final OptionTextView optNotice;

  @NonNull
  public final OptionTextView optScene;

  @NonNull
  public final RecyclerView rvActivity;

  /**
   * rvCase and rvScene are typed AutoScrollRecyclerView, while the other three lists are plain
   * RecyclerView, so the views under those two ids must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AutoScrollRecyclerView rvCase;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final RecyclerView rvNotices;

  @NonNull
  public final AutoScrollRecyclerView rvScene;

  @NonNull
  public final LinearLayout sceneLayout;

  @NonNull
  public final SmartRefreshLayout srlList;

  /**
   * Found under R.id.web_fram, the last id bind checks.
   */
  @NonNull
  public final FrameLayout webFram;

  /**
   * Private, so instances come only from bind, after all 19 ids have been found and the include
   * has been bound.
   */
  private FragmentCustomerHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityLayout, @NonNull LinearLayout caseLayout,
      @NonNull LinearLayout faqLayout, @NonNull LayoutCustomerHomeTopBarBinding include,
      @NonNull LinearLayout noticeLayout, @NonNull OptionTextView optActivity,
      @NonNull OptionTextView optCase, @NonNull OptionTextView optFaq,
      @NonNull OptionTextView optNotice, @NonNull OptionTextView optScene,
      @NonNull RecyclerView rvActivity, @NonNull AutoScrollRecyclerView rvCase,
      @NonNull RecyclerView rvFaq, @NonNull RecyclerView rvMap, @NonNull RecyclerView rvNotices,
      @NonNull AutoScrollRecyclerView rvScene, @NonNull LinearLayout sceneLayout,
      @NonNull SmartRefreshLayout srlList, @NonNull FrameLayout webFram) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.caseLayout = caseLayout;
    this.faqLayout = faqLayout;
    this.include = include;
    this.noticeLayout = noticeLayout;
    this.optActivity = optActivity;
    this.optCase = optCase;
    this.optFaq = optFaq;
    this.optNotice = optNotice;
    this.optScene = optScene;
    this.rvActivity = rvActivity;
    this.rvCase = rvCase;
    this.rvFaq = rvFaq;
    this.rvMap = rvMap;
    this.rvNotices = rvNotices;
    this.rvScene = rvScene;
    this.sceneLayout = sceneLayout;
    this.srlList = srlList;
    this.webFram = webFram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the first failure; for
    // example, if both opt_faq and srl_list are absent, opt_faq is reported.
    missingId: {
      id = R.id.activity_layout;
      LinearLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.case_layout;
      LinearLayout caseLayout = ViewBindings.findChildViewById(rootView, id);
      if (caseLayout == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // This view is fetched as a plain View so it can be wrapped in its own binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs here, between the faq_layout and notice_layout lookups, so anything
      // it throws leaves this bind before the later ids are checked.
      LayoutCustomerHomeTopBarBinding binding_include = LayoutCustomerHomeTopBarBinding.bind(include);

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

      id = R.id.opt_case;
      OptionTextView optCase = ViewBindings.findChildViewById(rootView, id);
      if (optCase == null) {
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

      id = R.id.opt_scene;
      OptionTextView optScene = ViewBindings.findChildViewById(rootView, id);
      if (optScene == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      id = R.id.rv_case;
      AutoScrollRecyclerView rvCase = ViewBindings.findChildViewById(rootView, id);
      if (rvCase == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rv_map;
      RecyclerView rvMap = ViewBindings.findChildViewById(rootView, id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.rv_notices;
      RecyclerView rvNotices = ViewBindings.findChildViewById(rootView, id);
      if (rvNotices == null) {
        break missingId;
      }

      id = R.id.rv_scene;
      AutoScrollRecyclerView rvScene = ViewBindings.findChildViewById(rootView, id);
      if (rvScene == null) {
        break missingId;
      }

      id = R.id.scene_layout;
      LinearLayout sceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneLayout == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.web_fram;
      FrameLayout webFram = ViewBindings.findChildViewById(rootView, id);
      if (webFram == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup, so a root of another class throws
      // ClassCastException only when all children are present.
      return new FragmentCustomerHomeBinding((FrameLayout) rootView, activityLayout, caseLayout,
          faqLayout, binding_include, noticeLayout, optActivity, optCase, optFaq, optNotice,
          optScene, rvActivity, rvCase, rvFaq, rvMap, rvNotices, rvScene, sceneLayout, srlList,
          webFram);
    }
    // The numeric id becomes its resource name so the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
