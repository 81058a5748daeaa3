/*
 * Binds the customer home top bar: bind finds the avatar image and the title text inside a given
 * root, and inflate creates that root from the layout first. The root LinearLayout is exposed
 * twice, through getRoot and through the public rootView field, and both point to the same object
 * because bind passes it for both. A missing child stops binding with a NullPointerException that
 * carries the resource name of that id.
 */
package com.fentebex.home.databinding;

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

import com.fentebex.home.R;

/**
 * Typed handles for layout_customer_home_top_bar: a LinearLayout root (id root_view) with the
 * avatar and the project title.
 */
public final class LayoutCustomerHomeTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same object as rootView_ when built through bind, so callers may use either.
   */
  @NonNull
  public final LinearLayout rootView;

  private LayoutCustomerHomeTopBarBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imgAvatar,
      @NonNull TextView tvTitle, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.imgAvatar = imgAvatar;
    this.tvTitle = tvTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutCustomerHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerHomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_customer_home_top_bar, parent, false);
    // With a true flag the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerHomeTopBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found; getResourceName then turns it into a readable name for the message.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is both the private root and the public rootView field.
      LinearLayout root = (LinearLayout) rootView;
      return new LayoutCustomerHomeTopBarBinding(root, imgAvatar, tvTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
