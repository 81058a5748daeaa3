/*
 * Inflates the corrective-feedback details layout and binds its read-only pieces: a content label,
 * an image row, a list, a content container and the shared top bar. inflate creates the view tree
 * and passes it to bind. bind finds each child by id in turn, and the first one absent aborts with
 * a NullPointerException that names it.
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

public final class ActivityCorrectiveFeedBackDetailsBinding implements ViewBinding {
  /**
   * The root view, cast to ConstraintLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final LinearLayout lyImgs;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A TextView rather than an EditText, so the content here is shown, not entered.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout vLlContent;

  private ActivityCorrectiveFeedBackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull LinearLayout lyImgs,
      @NonNull RecyclerView recycler, @NonNull TextView tvContent,
      @NonNull LinearLayout vLlContent) {
    this.rootView = rootView;
    this.include = include;
    this.lyImgs = lyImgs;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.vLlContent = vLlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectiveFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectiveFeedBackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true; a null
    // parent in that case fails.
    View root = inflater.inflate(R.layout.activity_corrective_feed_back_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectiveFeedBackDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups start with the top bar, so a missing include is reported before any of the other
    // views.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This bind also verifies the top bar's own children and throws on its own if one is absent.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.ly_imgs;
      LinearLayout lyImgs = ViewBindings.findChildViewById(rootView, id);
      if (lyImgs == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_ll_content;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      return new ActivityCorrectiveFeedBackDetailsBinding((ConstraintLayout) rootView,
          binding_include, lyImgs, recycler, tvContent, vLlContent);
    }
    // Reached only after a break, so id holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
