/*
 * Binds the item_detail_corrective layout, which has the same field set and lookup order as
 * ItemCorrectiveBinding: a LinearLayout root with two RecyclerViews and three TextViews. The
 * inflate overloads load the layout and hand its root to bind. bind finds each child by id and
 * either returns a complete holder or throws naming the first view it could not find. topLayout is
 * the root itself rather than a looked-up child.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class ItemDetailCorrectiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgCorrectiveRec;

  @NonNull
  public final RecyclerView imgRec;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemDetailCorrectiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgCorrectiveRec, @NonNull RecyclerView imgRec,
      @NonNull LinearLayout topLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCorrectiveRec = imgCorrectiveRec;
    this.imgRec = imgRec;
    this.topLayout = topLayout;
    this.tvEmpty = tvEmpty;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCorrectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCorrectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_corrective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCorrectiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup tried last, so the error path can name the view that failed.
    int id;
    missingId: {
      id = R.id.imgCorrectiveRec;
      // Searches below rootView and yields null if nothing has this id; a view of the wrong class
      // throws ClassCastException instead of returning null.
      RecyclerView imgCorrectiveRec = ViewBindings.findChildViewById(rootView, id);
      if (imgCorrectiveRec == null) {
        break missingId;
      }

      id = R.id.imgRec;
      RecyclerView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      // topLayout needs no lookup because it is the root view; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view; topLayout and rootView are passed as
      // the same object.
      return new ItemDetailCorrectiveBinding((LinearLayout) rootView, imgCorrectiveRec, imgRec,
          topLayout, tvEmpty, tvSecondTitle, tvTitle);
    }
    // The message carries the full resource name of the first missing view, e.g. one ending in
    // ":id/tv_empty" if that lookup returned null; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
