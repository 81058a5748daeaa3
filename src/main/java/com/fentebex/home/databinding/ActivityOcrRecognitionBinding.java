/*
 * Provides typed fields for the activity_ocr_recognition layout: a plain background View, three
 * ScalableImageView controls and a CameraX PreviewView, under a ConstraintLayout root. inflate
 * inflates the layout and defers to bind, which looks up bgControl, btnClose, btnSwitch,
 * surfacePreview and takePhoto in that order. The binding is created only when all five are found;
 * the first missing one is reported in a NullPointerException.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hhh.recordlib.weight.ScalableImageView;
import com.fentebex.home.R;

public final class ActivityOcrRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers needing a more specific class must cast it themselves.
   */
  @NonNull
  public final View bgControl;

  @NonNull
  public final ScalableImageView btnClose;

  @NonNull
  public final ScalableImageView btnSwitch;

  @NonNull
  public final PreviewView surfacePreview;

  @NonNull
  public final ScalableImageView takePhoto;

  private ActivityOcrRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgControl, @NonNull ScalableImageView btnClose,
      @NonNull ScalableImageView btnSwitch, @NonNull PreviewView surfacePreview,
      @NonNull ScalableImageView takePhoto) {
    this.rootView = rootView;
    this.bgControl = bgControl;
    this.btnClose = btnClose;
    this.btnSwitch = btnSwitch;
    this.surfacePreview = surfacePreview;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only this method decides about attaching. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ocr_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one exit. If btnSwitch is the first absent view, id equals R.id.btnSwitch
    // at the break, so the message names btnSwitch and the last two lookups never run.
    missingId: {
      id = R.id.bgControl;
      View bgControl = ViewBindings.findChildViewById(rootView, id);
      if (bgControl == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ScalableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ScalableImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.surfacePreview;
      // findChildViewById returns whatever view type the variable asks for. A view of another
      // class under this ID therefore fails with ClassCastException rather than null.
      PreviewView surfacePreview = ViewBindings.findChildViewById(rootView, id);
      if (surfacePreview == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ScalableImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the root cast needs a
      // ConstraintLayout.
      return new ActivityOcrRecognitionBinding((ConstraintLayout) rootView, bgControl, btnClose,
          btnSwitch, surfacePreview, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
