/*
 * Binds the activity_offline_data layout, whose RelativeLayout root holds a top bar include, a
 * TabLayout and a ViewPager2. inflate builds the tree, and bind resolves include, tab and
 * viewPager in order, wrapping the include in its own binding. The binding exists only when all
 * three are found; otherwise a NullPointerException names the first missing ID. getRoot returns
 * the RelativeLayout, while every other binding here returns a ConstraintLayout.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityOfflineDataBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, so bind casts to that and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOfflineDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull TabLayout tab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.include = include;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies layout params only. addView below attaches
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDataBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves the block with id still set to that ID. For example, with tab
    // missing the exception names tab and viewPager is not searched.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityOfflineDataBinding((RelativeLayout) rootView, binding_include, tab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
