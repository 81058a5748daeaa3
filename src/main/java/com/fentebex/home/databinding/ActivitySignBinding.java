/*
 * Gives typed access to the signing layout, made up of the included top bar and a SignatureView.
 * bind looks them up in that order and returns both, or throws a NullPointerException naming the
 * first missing id.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.core.widget.SignatureView;
import com.fentebex.home.R;

public final class ActivitySignBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must start with a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * The drawing surface, typed as the shared SignatureView widget, so callers can use that
   * widget's methods without a cast.
   */
  @NonNull
  public final SignatureView signview;

  private ActivitySignBinding(@NonNull LinearLayout rootView, @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull SignatureView signview) {
    this.rootView = rootView;
    this.include = include;
    this.signview = signview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so bind gets the inflated root and not the parent; attaching
    // happens manually below.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if include exists but signview does not, the thrown message
    // names signview.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Can throw for a missing view inside the top bar before signview is looked up.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.signview;
      SignatureView signview = ViewBindings.findChildViewById(rootView, id);
      if (signview == null) {
        break missingId;
      }

      return new ActivitySignBinding((LinearLayout) rootView, binding_include, signview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
