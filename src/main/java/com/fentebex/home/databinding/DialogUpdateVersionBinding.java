/*
 * Binds the dialog_update_version layout, exposing its root LinearLayout and eight named parts as
 * final fields. Both inflate overloads inflate the layout detached and pass the result to bind.
 * bind resolves the children by id in a fixed order and builds the object only when every lookup
 * has succeeded. popLinMainOutside is not looked up: it is the root view itself, so rootView and
 * popLinMainOutside always refer to the same object. A child that is not found ends bind with a
 * NullPointerException that names that child's resource.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.home.R;

/**
 * 版本更新
 */
public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by searching among
   * the children.
   */
  @NonNull
  public final LinearLayout popLinMainOutside;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final View v1;

  /**
   * Private, so every instance comes from bind with all eight children already found and non-null.
   */
  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout popLinMainOutside,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvInfo, @NonNull TextView tvVersionName, @NonNull View v1) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.popLinMainOutside = popLinMainOutside;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvInfo = tvInfo;
    this.tvVersionName = tvVersionName;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; the attach happens below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is updated before each search, so after a break it holds the first id that failed; for
    // example, if tv_info and v1 are both absent, tv_info is reported.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is cast here, between the layout_bottom and tv_cancel lookups, so a root that is
      // not a LinearLayout throws ClassCastException before the later children are checked; id is
      // left unchanged because nothing is searched.
      LinearLayout popLinMainOutside = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as popLinMainOutside.
      return new DialogUpdateVersionBinding((LinearLayout) rootView, layoutBottom,
          popLinMainOutside, tvCancel, tvConfirm, tvContent, tvInfo, tvVersionName, v1);
    }
    // The numeric id is turned into its resource name so the error names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
