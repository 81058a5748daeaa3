/*
 * Gives typed references to the views of the item_audit_message layout, whose root is a
 * ConstraintLayout. The inflate overloads produce the root and pass it to bind. bind looks up
 * every child by id in a fixed order and throws on the first one absent, so the private
 * constructor only ever receives non-null views.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

/**
 * Unlike FragmentUserTopInfoCardBinding, no public field here is the root itself; every one comes
 * from a child lookup.
 */
public final class ItemAuditMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUread;

  private ItemAuditMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout lyTitle, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull TextView tvUread) {
    this.rootView = rootView;
    this.img = img;
    this.lyTitle = lyTitle;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvUread = tvUread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the inflated root, not the parent. The
    // parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_audit_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemAuditMessageBinding.bind(root);
  }

  /**
   * The root must be a ConstraintLayout. It is cast only after all lookups succeed, so a root of
   * another class fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ItemAuditMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ly_title;
      RelativeLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If tv_uread is the only absent view, the block exits here and the message names tv_uread.
      id = R.id.tv_uread;
      TextView tvUread = ViewBindings.findChildViewById(rootView, id);
      if (tvUread == null) {
        break missingId;
      }

      return new ItemAuditMessageBinding((ConstraintLayout) rootView, img, lyTitle, tvContent,
          tvDate, tvTitle, tvUread);
    }
    // getResourceName turns the int id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
