/*
 * Wraps an inflated top-bar layout rooted at a LinearLayout, holding typed references to its back
 * and right icons, right and title texts, top-margin text and inner row. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required child by ID and either
 * builds the holder or throws, naming the first ID it could not find. The root is stored twice:
 * once as the value getRoot returns and once as the public rootView field.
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

public final class LayoutBaseWhiteTopBarBinding implements ViewBinding {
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

  @NonNull
  public final TextView baseTopBarTvTitle;

  @NonNull
  public final TextView baseTopBarTvTopMargin;

  /**
   * Refers to the same LinearLayout as rootView_, because bind passes its cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  private LayoutBaseWhiteTopBarBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView baseTopBarIvBack, @NonNull ImageView baseTopBarIvRight,
      @NonNull LinearLayout baseTopBarLinMain, @NonNull TextView baseTopBarTvRight,
      @NonNull TextView baseTopBarTvTitle, @NonNull TextView baseTopBarTvTopMargin,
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
  public static LayoutBaseWhiteTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseWhiteTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent, when given, only supplies layout
    // params. Attaching is done afterwards by addView, so the view passed to bind is always the
    // layout root itself, never the parent.
    View root = inflater.inflate(R.layout.layout_base_white_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseWhiteTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a result is null, breaking out of this
    // block leaves id holding that view's ID for the error message below.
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
      TextView baseTopBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBarTvTitle == null) {
        break missingId;
      }

      id = R.id.base_topBar_tv_top_margin;
      TextView baseTopBarTvTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (baseTopBarTvTopMargin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with a ClassCastException
      // instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutBaseWhiteTopBarBinding(root, baseTopBarIvBack,
          baseTopBarIvRight, baseTopBarLinMain, baseTopBarTvRight, baseTopBarTvTitle,
          baseTopBarTvTopMargin, root);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; for example, a
    // missing back icon gives a message ending in id/base_topBar_iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
