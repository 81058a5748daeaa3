/*
 * Gives typed access to the activity_feed_back layout: subject and content fields, two
 * LinearLayouts, a RecyclerView, a submit text and the shared white top bar. inflate builds the
 * tree and bind resolves seven ids in order. It builds the object only when all exist and
 * otherwise throws NullPointerException with the first missing id's name.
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

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 反映内容
   */
  @NonNull
  public final EditText etContent;

  /**
   * 主题
   */
  @NonNull
  public final EditText etSubject;

  /**
   * Binding for the included core top bar, not its raw view.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final LinearLayout lyImgs;

  /**
   * bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * 发布
   */
  @NonNull
  public final TextView submit;

  /**
   * Found by id anywhere under the root; bind does not check which views it contains.
   */
  @NonNull
  public final LinearLayout vLlContent;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etSubject, @NonNull LayoutBaseWhiteTopBarBinding include,
      @NonNull LinearLayout lyImgs, @NonNull RecyclerView recycler, @NonNull TextView submit,
      @NonNull LinearLayout vLlContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etSubject = etSubject;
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
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as the layout's own root; attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with only recycler absent, the first four ids pass, id stays at R.id.recycler, and
    // submit and v_ll_content are skipped.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_subject;
      EditText etSubject = ViewBindings.findChildViewById(rootView, id);
      if (etSubject == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built right after its view is found, so failures inside the top bar binding surface before
      // ly_imgs is checked.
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

      // All seven lookups succeeded; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, etContent, etSubject,
          binding_include, lyImgs, recycler, submit, vLlContent);
    }
    // id holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
