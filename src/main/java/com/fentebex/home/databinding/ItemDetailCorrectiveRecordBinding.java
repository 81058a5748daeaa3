/*
 * Binds one row of the item_detail_corrective_record layout: a LinearLayout root holding an image
 * list, a left-side RelativeLayout with two lines and a point view, and three TextViews. The
 * inflate overloads load the layout and pass its root to bind. bind finds eight children by id in
 * field order and builds the holder only if all are present; otherwise it throws naming the first
 * missing one. topLayout is the root itself and needs no lookup.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class ItemDetailCorrectiveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imgRec;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View point;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTime;

  private ItemDetailCorrectiveRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imgRec, @NonNull RelativeLayout leftLayout,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull View point,
      @NonNull LinearLayout topLayout, @NonNull TextView tvContent,
      @NonNull TextView tvEmpty, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgRec = imgRec;
    this.leftLayout = leftLayout;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.point = point;
    this.topLayout = topLayout;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCorrectiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCorrectiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false gives the root the parent's layout params but no attachment; the
    // attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_detail_corrective_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCorrectiveRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.imgRec;
      // findChildViewById returns null when no descendant of rootView has the id, which jumps to
      // the error path; a view of another class throws ClassCastException.
      RecyclerView imgRec = ViewBindings.findChildViewById(rootView, id);
      if (imgRec == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      // Declared as plain View, so any view class with this id is accepted and only absence can
      // fail here; the same holds for line_top and point.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The root itself, so no lookup or null check; id keeps the value of point until tv_content
      // is tried next.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed; topLayout and rootView are passed as
      // the same object.
      return new ItemDetailCorrectiveRecordBinding((LinearLayout) rootView, imgRec, leftLayout,
          lineBottom, lineTop, point, topLayout, tvContent, tvEmpty, tvTime);
    }
    // getResourceName builds the message, so a missing line_top gives a name ending in
    // ":id/line_top"; lookups stop at the first missing view, so later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
