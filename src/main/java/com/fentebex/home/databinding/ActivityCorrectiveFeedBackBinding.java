/*
 * Inflates the corrective-feedback form and exposes its text input, image row, list, submit
 * button, content container and shared top bar as typed fields. Each inflate call funnels into
 * bind. bind resolves every child by id in sequence and throws on the first missing one. Any
 * binding that is returned has all of its fields present.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityCorrectiveFeedBackBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final LinearLayout lyImgs;

  /**
   * The list view is only located here; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout vLlContent;

  private ActivityCorrectiveFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LayoutBaseWhiteTopBarBinding include,
      @NonNull LinearLayout lyImgs, @NonNull RecyclerView recycler, @NonNull TextView submit,
      @NonNull LinearLayout vLlContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.include = include;
    this.lyImgs = lyImgs;
    this.recycler = recycler;
    this.submit = submit;
    this.vLlContent = vLlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectiveFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectiveFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView afterwards means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_corrective_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectiveFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any check skips the constructor and falls through to the exception, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is turned into the top bar's binding at once, which runs that binding's own
      // required-view checks.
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.v_ll_content;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      // Succeeds only when every lookup above found its view and the root really is a
      // ConstraintLayout.
      return new ActivityCorrectiveFeedBackBinding((ConstraintLayout) rootView, etContent,
          binding_include, lyImgs, recycler, submit, vLlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
