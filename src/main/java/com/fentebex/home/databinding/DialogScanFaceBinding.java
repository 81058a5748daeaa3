/*
 * Binds dialog_scan_face, exposing two plain Views and three text views, tvAddFace, tvScanFace and
 * tvVerifyFace, under a ConstraintLayout root. Both inflate overloads end in bind, which resolves
 * the five children by id one after another. It creates the instance only if none is missing; the
 * first absent id is reported through a NullPointerException carrying its resource name.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

public final class DialogScanFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line and line1 are held as base View, so only View methods are available on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAddFace;

  @NonNull
  public final TextView tvScanFace;

  @NonNull
  public final TextView tvVerifyFace;

  private DialogScanFaceBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull TextView tvAddFace, @NonNull TextView tvScanFace,
      @NonNull TextView tvVerifyFace) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.tvAddFace = tvAddFace;
    this.tvScanFace = tvScanFace;
    this.tvVerifyFace = tvVerifyFace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params; the
    // caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scan_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanFaceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it still names the failing view, for example
    // R.id.tv_scan_face when that is the first one absent.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_add_face;
      TextView tvAddFace = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFace == null) {
        break missingId;
      }

      id = R.id.tv_scan_face;
      TextView tvScanFace = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFace == null) {
        break missingId;
      }

      id = R.id.tv_verify_face;
      TextView tvVerifyFace = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyFace == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; the cast expects a ConstraintLayout root.
      return new DialogScanFaceBinding((ConstraintLayout) rootView, line, line1, tvAddFace,
          tvScanFace, tvVerifyFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
