/*
 * Gives typed access to the scan layout. inflate builds the tree and bind finds the included top
 * bar, a line view, a framed rim and the scan area, in that order. bind returns them together in a
 * FrameLayout-rooted binding, or throws naming the first missing id.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * Typed only as View, so ImageView or other subclass methods need a cast.
   */
  @NonNull
  public final View ivLine;

  /**
   * The one child here typed as a FrameLayout, so views can be added inside it.
   */
  @NonNull
  public final FrameLayout rim;

  /**
   * Also a plain View; callers that need its bounds read them from this view after layout.
   */
  @NonNull
  public final View scanArea;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull View ivLine, @NonNull FrameLayout rim, @NonNull View scanArea) {
    this.rootView = rootView;
    this.include = include;
    this.ivLine = ivLine;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attaching happens manually below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control breaks here with id holding that view's id. If include and
    // iv_line exist but rim does not, the error names rim even when scan_area is also absent.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the top bar here can throw for its own missing children before the other three
      // views are checked.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      View scanArea = ViewBindings.findChildViewById(rootView, id);
      if (scanArea == null) {
        break missingId;
      }

      return new ActivityScanBinding((FrameLayout) rootView, binding_include, ivLine, rim, scanArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
