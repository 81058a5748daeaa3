/*
 * Binds item_push_sample. Its seven children are three action TextViews, a TagFlowLayout of tags
 * and three text fields. They are resolved against the LinearLayout root. bind checks
 * btn_distribute, btn_re_distribute, btn_sample, tags_view, tv_project, tv_status and tv_title in
 * that order, and throws on the first one absent. After that, every field is final and non-null.
 * The tag container's type comes from the project's core widget package, so the element with ID
 * tags_view must be that TagFlowLayout type for the typed lookup to hold.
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

import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.home.R;

/**
 * Typed handles for item_push_sample: a LinearLayout root with the sample texts, its tags and the action buttons.
 */
public final class ItemPushSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDistribute;

  @NonNull
  public final TextView btnReDistribute;

  @NonNull
  public final TextView btnSample;

  @NonNull
  public final TagFlowLayout tagsView;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, after every child has been found.
   */
  private ItemPushSampleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDistribute, @NonNull TextView btnReDistribute, @NonNull TextView btnSample, @NonNull TagFlowLayout tagsView, @NonNull TextView tvProject, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDistribute = btnDistribute;
    this.btnReDistribute = btnReDistribute;
    this.btnSample = btnSample;
    this.tagsView = tagsView;
    this.tvProject = tvProject;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the item unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot fixed at false, the returned View is the item root. attachToParent set to
    // true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_push_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushSampleBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one failure exit. Because id is updated before each lookup, the
    // message always names the failing one. For example, if only tv_status is missing, the first
    // five lookups succeed, id becomes tv_status, the break runs, and tv_title is never checked.
    missingId: {
      id = R.id.btn_distribute;
      TextView btnDistribute = ViewBindings.findChildViewById(rootView, id);
      if (btnDistribute == null) {
        break missingId;
      }

      id = R.id.btn_re_distribute;
      TextView btnReDistribute = ViewBindings.findChildViewById(rootView, id);
      if (btnReDistribute == null) {
        break missingId;
      }

      id = R.id.btn_sample;
      TextView btnSample = ViewBindings.findChildViewById(rootView, id);
      if (btnSample == null) {
        break missingId;
      }

      id = R.id.tags_view;
      // The lookup's generic return is inferred as TagFlowLayout from the variable type. A view of
      // another type with this ID would surface as a ClassCastException rather than as the
      // missing-ID error.
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the root cast needs a LinearLayout.
      return new ItemPushSampleBinding((LinearLayout) rootView, btnDistribute, btnReDistribute, btnSample, tagsView, tvProject, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
