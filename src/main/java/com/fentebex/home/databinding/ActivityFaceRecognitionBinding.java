/*
 * Gives typed access to the activity_face_recognition layout: a CameraX preview, a control
 * background, and close, switch and take-photo buttons of the recordlib ScalableImageView type.
 * inflate builds the tree and bind resolves the five ids in order, throwing NullPointerException
 * for the first missing one.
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

public final class ActivityFaceRecognitionBinding implements ViewBinding {
  /**
   * Root view as cast by bind; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 底部控制按钮
   */
  @NonNull
  public final View bgControl;

  /**
   * 退出
   */
  @NonNull
  public final ScalableImageView btnClose;

  /**
   * 切换
   */
  @NonNull
  public final ScalableImageView btnSwitch;

  /**
   * 相机预览
   */
  @NonNull
  public final PreviewView surfacePreview;

  /**
   * 拍照
   */
  @NonNull
  public final ScalableImageView takePhoto;

  /**
   * Private constructor; bind calls it only after all five child views were found.
   */
  private ActivityFaceRecognitionBinding(@NonNull ConstraintLayout rootView, @NonNull View bgControl,
      @NonNull ScalableImageView btnClose, @NonNull ScalableImageView btnSwitch,
      @NonNull PreviewView surfacePreview, @NonNull ScalableImageView takePhoto) {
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
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as the layout's own view; parent only sets layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if btnSwitch is absent, bgControl and btnClose pass, id is left at R.id.btnSwitch,
    // and surfacePreview and takePhoto are never looked up.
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
      // bind only finds the PreviewView and connects no camera stream to it.
      PreviewView surfacePreview = ViewBindings.findChildViewById(rootView, id);
      if (surfacePreview == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      ScalableImageView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ActivityFaceRecognitionBinding((ConstraintLayout) rootView, bgControl, btnClose,
          btnSwitch, surfacePreview, takePhoto);
    }
    // getResourceName gives the failing id's package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
