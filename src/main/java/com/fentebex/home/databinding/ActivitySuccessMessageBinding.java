/*
 * Gives typed access to the success-message layout: the included top bar, a content text and a
 * title text. bind finds them by id in that order and returns them together, or throws a
 * NullPointerException naming the first missing id.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivitySuccessMessageBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * tvContent and tvTitle are both TextViews, so nothing in their types stops them being mixed up;
   * use the field names, not position.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two arguments of the same type sit side by side, so swapping tvContent and tvTitle at the call
   * in bind would still compile but wire the wrong views.
   */
  private ActivitySuccessMessageBinding(@NonNull LinearLayout rootView, @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.include = include;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; attaching, when asked for, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_success_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessMessageBinding bind(@NonNull View rootView) {
    int id;
    // The content view is checked before the title, so when both are missing the message names
    // tv_content.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the top bar checks its inner views too, and can throw before either text view is
      // looked up.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySuccessMessageBinding((LinearLayout) rootView, binding_include, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
