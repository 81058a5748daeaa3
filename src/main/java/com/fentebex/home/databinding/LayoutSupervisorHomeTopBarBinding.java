/*
 * Binds layout_supervisor_home_top_bar, a RelativeLayout root with an avatar image and a scrolling
 * title. Two fields hold the root: the private root, which getRoot() returns, and the public
 * rootView, which bind fills with the same cast object. bind checks imgAvatar and then tv_title,
 * and throws a NullPointerException naming the first one missing.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.widget.ScrollTextView;
import com.fentebex.home.R;

public final class LayoutSupervisorHomeTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Public, and the same object as root. Despite its name it is a field of the binding, not the
   * bind parameter.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollTextView tvTitle;

  private LayoutSupervisorHomeTopBarBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imgAvatar, @NonNull RelativeLayout rootView,
      @NonNull ScrollTextView tvTitle) {
    this.root = root;
    this.imgAvatar = imgAvatar;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSupervisorHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupervisorHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_supervisor_home_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupervisorHomeTopBarBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The trailing underscore is needed because the bind parameter already uses the name
      // rootView, and a local variable cannot reuse a parameter's name. This cast object is stored
      // as the public rootView field.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_title;
      ScrollTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passing the cast root twice makes getRoot() and the rootView field return the same view.
      return new LayoutSupervisorHomeTopBarBinding((RelativeLayout) rootView, imgAvatar, rootView_,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
