/*
 * Holds typed references to the views of the activity_h5 layout: a top bar include wrapped in its
 * own binding, a WebViewProgressCircle and an X5WebView, all under a ConstraintLayout root. Either
 * inflate overload creates the view tree and hands it to bind. bind looks up each required ID in
 * order and either builds the binding or throws naming the first ID it could not find. Callers
 * show the view returned by getRoot and reach the children through the public fields.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.core.widget.web.WebViewProgressCircle;
import com.fentebex.core.widget.web.X5WebView;
import com.fentebex.home.R;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final WebViewProgressCircle pbH5;

  @NonNull
  public final X5WebView webview;

  private ActivityH5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull WebViewProgressCircle pbH5,
      @NonNull X5WebView webview) {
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
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. Attaching is done
    // by hand below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error, and id always holds the
    // ID looked up last. For example, if pb_h5 is absent the message names pb_h5 and webview is
    // never searched.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included top bar is bound through its own binding class, so its inner views are
      // checked there as well.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.pb_h5;
      WebViewProgressCircle pbH5 = ViewBindings.findChildViewById(rootView, id);
      if (pbH5 == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityH5Binding((ConstraintLayout) rootView, binding_include, pbH5, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
