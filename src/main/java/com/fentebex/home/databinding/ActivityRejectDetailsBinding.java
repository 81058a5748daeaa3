/*
 * Binds the activity_reject_details layout: a top bar include, two LinearLayout containers, a
 * RecyclerView and two TextViews, beneath a ConstraintLayout. inflate builds the tree, and bind
 * resolves include, ly_imgs, recycler, tv_content, tv_reply_content and v_ll_content in that
 * order. The binding is constructed only when all six resolve; the first missing ID is reported in
 * a NullPointerException. Callers reach the views through the public final fields and display
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityRejectDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final LinearLayout lyImgs;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final LinearLayout vLlContent;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ActivityRejectDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull LinearLayout lyImgs,
      @NonNull RecyclerView recycler, @NonNull TextView tvContent,
      @NonNull TextView tvReplyContent, @NonNull LinearLayout vLlContent) {
    this.rootView = rootView;
    this.include = include;
    this.lyImgs = lyImgs;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvReplyContent = tvReplyContent;
    this.vLlContent = vLlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes layout params. Attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reject_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null. For example, if tv_content and v_ll_content are both
    // absent, id is R.id.tv_content at the break and that is the ID reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped by the top bar's own binding, which validates its inner views.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.ly_imgs;
      LinearLayout lyImgs = ViewBindings.findChildViewById(rootView, id);
      if (lyImgs == null) {
        break missingId;
      }

      id = R.id.recycler;
      // Nothing here sets an adapter or layout manager on the RecyclerView; that is left to the
      // caller.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.v_ll_content;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityRejectDetailsBinding((ConstraintLayout) rootView, binding_include, lyImgs,
          recycler, tvContent, tvReplyContent, vLlContent);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
