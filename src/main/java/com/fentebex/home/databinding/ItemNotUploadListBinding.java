/*
 * Binds item_not_upload_list: a LinearLayout root with an upload CheckBox, two ImageViews and two
 * TextViews. Every access path goes through bind, which checks the five children in a fixed order:
 * check_upload, iv_task_sample_edit, iv_upload, tv_content, then tv_title. bind either returns a
 * fully populated, immutable holder or throws, naming the first ID it could not find. Because the
 * CheckBox field is typed, callers can read and set its checked state without a cast.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class ItemNotUploadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkUpload;

  @NonNull
  public final ImageView ivTaskSampleEdit;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemNotUploadListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkUpload,
      @NonNull ImageView ivTaskSampleEdit, @NonNull ImageView ivUpload, @NonNull TextView
      tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkUpload = checkUpload;
    this.ivTaskSampleEdit = ivTaskSampleEdit;
    this.ivUpload = ivUpload;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotUploadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, and is otherwise identical to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotUploadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is this item's root. If attachToParent is
    // true, the subsequent addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_not_upload_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotUploadListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first failure. If both iv_upload and
    // tv_title are missing, only iv_upload is reported, because id is left at iv_upload when the
    // break occurs and later lookups never run.
    missingId: {
      id = R.id.check_upload;
      CheckBox checkUpload = ViewBindings.findChildViewById(rootView, id);
      if (checkUpload == null) {
        break missingId;
      }

      id = R.id.iv_task_sample_edit;
      ImageView ivTaskSampleEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskSampleEdit == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups. The root cast requires a
      // LinearLayout.
      return new ItemNotUploadListBinding((LinearLayout) rootView, checkUpload,
          ivTaskSampleEdit, ivUpload, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
