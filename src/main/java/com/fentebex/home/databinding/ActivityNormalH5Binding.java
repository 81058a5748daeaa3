/*
 * Holds typed references to the activity_normal_h5 views: a top bar include with its own binding,
 * a WebViewProgressCircle and a platform android.webkit.WebView, all beneath a ConstraintLayout.
 * inflate builds the tree, and bind resolves include, pb_h5 and webview in turn, throwing for the
 * first one not found. Only a fully resolved set of views produces an instance, so every public
 * field is non-null once created.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.core.widget.web.WebViewProgressCircle;
import com.fentebex.home.R;

public final class ActivityNormalH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final WebViewProgressCircle pbH5;

  @NonNull
  public final WebView webview;

  private ActivityNormalH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull WebViewProgressCircle pbH5,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.include = include;
    this.pbH5 = pbH5;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for layout params. The manual
    // addView handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_normal_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalH5Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so it carries the failing ID out of the block. For
    // example, a missing include stops the search at once and is reported, with pb_h5 and webview
    // left unchecked.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The top bar's own bind validates the views inside the include.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.pb_h5;
      WebViewProgressCircle pbH5 = ViewBindings.findChildViewById(rootView, id);
      if (pbH5 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityNormalH5Binding((ConstraintLayout) rootView, binding_include, pbH5,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
