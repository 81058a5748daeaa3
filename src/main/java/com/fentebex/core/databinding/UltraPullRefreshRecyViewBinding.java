/*
 * Wraps an inflated pull-to-refresh list screen rooted at a RelativeLayout. It holds a
 * SmartRefreshLayout, a RecyclerView and two included layouts, the top bar and the no-data tip,
 * each wrapped in its own binding. bind finds each child by ID and, for the includes, calls the
 * included binding's own bind. A view missing inside an include therefore throws from that nested
 * call, not from this one.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.core.R;

public final class UltraPullRefreshRecyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TipViewNoDataBinding noDataInclude;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Same RelativeLayout as rootView_; bind supplies the root for both arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding topbar;

  @NonNull
  public final SmartRefreshLayout ultraPull;

  private UltraPullRefreshRecyViewBinding(@NonNull RelativeLayout rootView_,
      @NonNull TipViewNoDataBinding noDataInclude, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rootView, @NonNull LayoutBaseWhiteTopBarBinding topbar,
      @NonNull SmartRefreshLayout ultraPull) {
    this.rootView_ = rootView_;
    this.noDataInclude = noDataInclude;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.topbar = topbar;
    this.ultraPull = ultraPull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static UltraPullRefreshRecyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UltraPullRefreshRecyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ultra_pull_refresh_recy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UltraPullRefreshRecyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data_include;
      View noDataInclude = ViewBindings.findChildViewById(rootView, id);
      if (noDataInclude == null) {
        break missingId;
      }
      // TipViewNoDataBinding.bind checks the included view's own children, so it can throw before
      // the remaining views here are looked up.
      TipViewNoDataBinding binding_noDataInclude = TipViewNoDataBinding.bind(noDataInclude);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast before the top-bar lookup, so a root that is not a RelativeLayout fails
      // with a ClassCastException even if later views are also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // The included top bar's root must be a LinearLayout that holds all six top-bar IDs, since
      // LayoutBaseWhiteTopBarBinding.bind looks up each of them and casts that root.
      LayoutBaseWhiteTopBarBinding binding_topbar = LayoutBaseWhiteTopBarBinding.bind(topbar);

      id = R.id.ultra_pull;
      SmartRefreshLayout ultraPull = ViewBindings.findChildViewById(rootView, id);
      if (ultraPull == null) {
        break missingId;
      }

      return new UltraPullRefreshRecyViewBinding((RelativeLayout) rootView, binding_noDataInclude,
          recyclerview, root, binding_topbar, ultraPull);
    }
    // Reached only through a break, so id holds whichever of the four outer IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
