/*
 * Gives typed access to the sample-list layout. inflate builds it and defers to bind, which looks
 * up the included top bar, a TabLayout and a ViewPager2, in that order. bind returns all three
 * together, or throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySampleListBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * Only found here; this binding does not connect tab selection to the pager's pages.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySampleListBinding(@NonNull LinearLayout rootView, @NonNull
      LayoutBaseWhiteTopBarBinding include, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager)
      {
    this.rootView = rootView;
    this.include = include;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySampleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so bind receives the inflated root and not the parent. The
    // view is added to the parent manually below.
    View root = inflater.inflate(R.layout.activity_sample_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySampleListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, with
    // include and tab present but no viewPager, the message names viewPager.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The top bar's inner views are checked here, before tab and viewPager, so a broken top bar
      // is reported first.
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

      return new ActivitySampleListBinding((LinearLayout) rootView, binding_include, tab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
