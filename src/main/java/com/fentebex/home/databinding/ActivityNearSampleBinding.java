/*
 * Wraps the activity_near_sample layout: a FrameLayout for an info window, a TextureMapView and a
 * top bar include with its own binding, all under a ConstraintLayout. inflate produces the tree,
 * and bind checks fl_infoWindow, mapview and topbar in that order, building the binding only when
 * all three are found. A missing view ends binding with a NullPointerException that names its
 * resource.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityNearSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flInfoWindow;

  @NonNull
  public final TextureMapView mapview;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding topbar;

  private ActivityNearSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flInfoWindow, @NonNull TextureMapView mapview,
      @NonNull LayoutBaseWhiteTopBarBinding topbar) {
    this.rootView = rootView;
    this.flInfoWindow = flInfoWindow;
    this.mapview = mapview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the code
    // attaches with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_near_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearSampleBinding bind(@NonNull View rootView) {
    int id;
    // The order here matters for the error text. If both mapview and topbar are missing, the
    // exception names mapview because the block exits at the first null.
    missingId: {
      id = R.id.fl_infoWindow;
      FrameLayout flInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (flInfoWindow == null) {
        break missingId;
      }

      id = R.id.mapview;
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The include is found as a plain View and then bound with its own class, which checks the
      // top bar's inner views.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      LayoutBaseWhiteTopBarBinding binding_topbar = LayoutBaseWhiteTopBarBinding.bind(topbar);

      return new ActivityNearSampleBinding((ConstraintLayout) rootView, flInfoWindow, mapview,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
