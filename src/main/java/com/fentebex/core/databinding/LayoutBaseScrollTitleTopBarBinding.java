/*
 * Binds the scrolling-title top bar layout to typed view fields. inflate builds the view tree from
 * layout_base_scroll_title_top_bar without attaching it, adds it to the parent when asked, and
 * passes it to bind. bind looks up each required child by ID and returns a binding that holds all
 * of them, or throws an exception naming the first ID it could not find. Every field is set once
 * in the constructor and never changes.
 */
package com.fentebex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.R;
import com.fentebex.core.widget.ScrollTextView;

public final class LayoutBaseScrollTitleTopBarBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same root view for both it and the public rootView
   * field, so the two refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView baseTopBarIvBack;

  @NonNull
  public final ImageView baseTopBarIvRight;

  @NonNull
  public final LinearLayout baseTopBarLinMain;

  @NonNull
  public final TextView baseTopBarTvRight;

  /**
   * The title uses the custom ScrollTextView type, so the view with this ID in the layout must be
   * of that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollTextView baseTopBarTvTitle;

  @NonNull
  public final TextView baseTopBarTvTopMargin;

  @NonNull
  public final LinearLayout rootView;

  private LayoutBaseScrollTitleTopBarBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView baseTopBarIvBack, @NonNull ImageView baseTopBarIvRight,
      @NonNull LinearLayout baseTopBarLinMain, @NonNull TextView baseTopBarTvRight,
      @NonNull ScrollTextView baseTopBarTvTitle, @NonNull TextView baseTopBarTvTopMargin,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.baseTopBarIvBack = baseTopBarIvBack;
    this.baseTopBarIvRight = baseTopBarIvRight;
    this.baseTopBarLinMain = baseTopBarLinMain;
    this.baseTopBarTvRight = baseTopBarTvRight;
    this.baseTopBarTvTitle = baseTopBarTvTitle;
    this.baseTopBarTvTopMargin = baseTopBarTvTopMargin;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutBaseScrollTitleTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout params declared on the root in XML, and the
    // returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseScrollTitleTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and the addView below does the attaching.
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_base_scroll_title_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseScrollTitleTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. The lookups run in field order and stop at
    // the first missing view, so a break leaves id naming exactly that view for the error below.
    missingId: {
      id = R.id.base_topBar_iv_back;
      ImageView baseTopBarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBarIvBack == null) {
        break missingId;
      }

      id = R.id.base_topBar_iv_right;
      ImageView baseTopBarIvRight = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBarIvRight == null) {
        break missingId;
      }

      id = R.id.base_topBar_lin_main;
      LinearLayout baseTopBarLinMain = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBarLinMain == null) {
        break missingId;
      }

      id = R.id.base_topBar_tv_right;
      TextView baseTopBarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBarTvRight == null) {
        break missingId;
      }

      id = R.id.base_topBar_tv_title;
      ScrollTextView baseTopBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBarTvTitle == null) {
        break missingId;
      }

      id = R.id.base_topBar_tv_top_margin;
      TextView baseTopBarTvTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBarTvTopMargin == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new LayoutBaseScrollTitleTopBarBinding((LinearLayout) rootView, baseTopBarIvBack,
          baseTopBarIvRight, baseTopBarLinMain, baseTopBarTvRight, baseTopBarTvTitle,
          baseTopBarTvTopMargin, rootView1);
    }
    // This is reached only through a break. getResourceName turns the missing ID into its full
    // resource name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
