/*
 * Wraps the activity_task_feedback layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, which finds each required child by id
 * and builds the nested top-bar binding. Only then does it run the private constructor, so a
 * returned instance always holds every view. A layout missing any of these ids fails at bind time
 * with a NullPointerException naming the id, rather than later at first use. The fields are final
 * and set once, so the object can be kept for as long as its view tree lives.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityTaskFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final TextView tvApplicationResult;

  @NonNull
  public final TextView vTitle;

  private ActivityTaskFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LayoutBaseWhiteTopBarBinding include,
      @NonNull TextView tvApplicationResult, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.include = include;
    this.tvApplicationResult = tvApplicationResult;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it; attaching is done separately below. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_task_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id being searched,
    // so the code after the block reports exactly the first missing view in this order.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included top bar is wrapped in its own binding class, and its lookups run before the
      // two text views below are checked.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.tv_application_result;
      TextView tvApplicationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationResult == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ActivityTaskFeedbackBinding((ConstraintLayout) rootView, etContent,
          binding_include, tvApplicationResult, vTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
