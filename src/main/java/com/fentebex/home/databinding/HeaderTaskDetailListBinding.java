/*
 * Inflates or wraps the header_task_detail_list layout, whose root is itself the LinearLayout
 * exposed as header. Both inflate overloads end in bind, which only casts the root, so header and
 * getRoot() return the same object and binding cannot fail for a missing child view.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentebex.home.R;

public final class HeaderTaskDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  private HeaderTaskDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTaskDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTaskDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; the attach happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_task_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTaskDetailListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout header = (LinearLayout) rootView;

    return new HeaderTaskDetailListBinding((LinearLayout) rootView, header);
  }
}
