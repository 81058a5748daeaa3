/*
 * Gives typed access to the activity_verify_face_idcard layout: the shared top bar, two image
 * views, a submit text view and a content LinearLayout, all under a RelativeLayout root. Callers
 * go through inflate or bind. bind looks up the five children in a set order, wraps the top bar in
 * its own binding, and builds the instance only when all of them were found. The first absent id
 * stops the lookup and is reported by name in a NullPointerException, so the fields are never null
 * once an instance exists.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityVerifyFaceIdcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivIdcard;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout vLlContent;

  private ActivityVerifyFaceIdcardBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull ImageView ivFace,
      @NonNull ImageView ivIdcard, @NonNull TextView submit, @NonNull LinearLayout vLlContent) {
    this.rootView = rootView;
    this.include = include;
    this.ivFace = ivFace;
    this.ivIdcard = ivIdcard;
    this.submit = submit;
    this.vLlContent = vLlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyFaceIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyFaceIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_face_idcard, parent, false);
    // attachToParent adds the root as the last child of parent; when it is true, parent cannot be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyFaceIdcardBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so when a break jumps past the constructor it still names
    // the view that was missing. If both iv_face and submit are absent, the message names iv_face,
    // the earlier lookup.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_idcard;
      ImageView ivIdcard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcard == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.v_ll_content;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException instead of the missing-id error.
      return new ActivityVerifyFaceIdcardBinding((RelativeLayout) rootView, binding_include, ivFace,
          ivIdcard, submit, vLlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
