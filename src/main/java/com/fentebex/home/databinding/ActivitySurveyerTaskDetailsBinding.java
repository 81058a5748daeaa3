/*
 * Gives typed access to the task-details layout: the included top bar and eight TextViews for
 * address, assignment, dates, project, sample and surveyor. bind looks them up in id order and
 * returns them together. If one is absent, it throws a NullPointerException naming the first
 * missing id.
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

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivitySurveyerTaskDetailsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must begin with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvDistribution is another TextView, kept separate from tvSurveyer and tvSurveyerPhone.
   */
  @NonNull
  public final TextView tvDistribution;

  /**
   * tvStartTime and tvEndTime are separate views; nothing here checks or formats their text.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSampleName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSurveyer;

  /**
   * Distinct from tvSurveyer; the two are found under their own ids.
   */
  @NonNull
  public final TextView tvSurveyerPhone;

  /**
   * Eight parameters share the TextView type and follow id order, not screen order. A swapped pair
   * at the call in bind would compile but put text in the wrong view.
   */
  private ActivitySurveyerTaskDetailsBinding(@NonNull LinearLayout rootView, @NonNull
      LayoutBaseWhiteTopBarBinding include, @NonNull TextView tvAddress, @NonNull TextView
      tvDistribution, @NonNull TextView tvEndTime, @NonNull TextView tvProjectName, @NonNull
      TextView tvSampleName, @NonNull TextView tvStartTime, @NonNull TextView tvSurveyer, @NonNull
      TextView tvSurveyerPhone) {
    this.rootView = rootView;
    this.include = include;
    this.tvAddress = tvAddress;
    this.tvDistribution = tvDistribution;
    this.tvEndTime = tvEndTime;
    this.tvProjectName = tvProjectName;
    this.tvSampleName = tvSampleName;
    this.tvStartTime = tvStartTime;
    this.tvSurveyer = tvSurveyer;
    this.tvSurveyerPhone = tvSurveyerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyerTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyerTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attaching happens below, only when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_surveyer_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyerTaskDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order and id is set before each one, so the first missing view decides the
    // message. For example, if tv_end_time and tv_surveyer are both absent, the message names
    // tv_end_time.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The top bar's inner views are checked in this call, before any detail field.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distribution;
      TextView tvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribution == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_sample_name;
      TextView tvSampleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_surveyer;
      TextView tvSurveyer = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyer == null) {
        break missingId;
      }

      id = R.id.tv_surveyer_phone;
      TextView tvSurveyerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyerPhone == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since every argument
      // after binding_include is a TextView.
      return new ActivitySurveyerTaskDetailsBinding((LinearLayout) rootView, binding_include,
          tvAddress, tvDistribution, tvEndTime, tvProjectName, tvSampleName, tvStartTime,
          tvSurveyer, tvSurveyerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
