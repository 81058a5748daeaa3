/*
 * Gives typed access to the activity_customer_task_map layout's map view, information-window frame
 * and top bar. Either inflate overload builds the tree and passes its root to bind, which finds
 * the three children in a fixed order and throws NullPointerException naming the first id it
 * cannot find.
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

public final class ActivityCustomerTaskMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 信息弹窗容器
   */
  @NonNull
  public final FrameLayout flInfoWindow;

  /**
   * A Baidu map TextureMapView; bind only looks it up and makes no calls on it.
   */
  @NonNull
  public final TextureMapView mapview;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding topbar;

  private ActivityCustomerTaskMapBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCustomerTaskMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerTaskMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as this layout's own view; parent only supplies
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_task_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerTaskMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // fl_infoWindow is tried first, so if it and mapview are both absent the message names
    // fl_infoWindow.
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
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Runs only after the other two views were found; a failure inside the top bar's own bind
      // propagates out of this method.
      LayoutBaseWhiteTopBarBinding binding_topbar = LayoutBaseWhiteTopBarBinding.bind(topbar);

      // The cast needs the inflated root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivityCustomerTaskMapBinding((ConstraintLayout) rootView, flInfoWindow, mapview,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
