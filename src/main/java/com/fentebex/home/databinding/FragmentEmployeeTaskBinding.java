/*
 * Binds the fragment_employee_task layout: a LinearLayout root whose tree contains an included top
 * bar, a TabLayout and a ViewPager2. bind checks the include, tab and viewPager ids in that order,
 * wraps the include in a LayoutBaseWhiteTopBarBinding, and throws a NullPointerException naming
 * the first id it cannot find.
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

import com.google.android.material.tabs.TabLayout;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class FragmentEmployeeTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field refers to this same object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentEmployeeTaskBinding(@NonNull LinearLayout root,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull LinearLayout rootView,
      @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.include = include;
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEmployeeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout parameters; when attachToParent is true the
    // root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_employee_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // If the include is missing, id stays R.id.include and neither tab nor viewPager is looked
      // up.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      // The root itself is exposed as rootView, so it is cast rather than looked up by id; a root
      // of another type throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // The same root object is passed twice, as the private root and as rootView_.
      return new FragmentEmployeeTaskBinding((LinearLayout) rootView, binding_include, rootView_, tab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
