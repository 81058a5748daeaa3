/*
 * Gives typed access to the reject-task layout. inflate builds the view tree and passes its root
 * to bind. bind looks up the text field, the included top bar and the list by id, in that order,
 * and returns them together. If any one is absent, it throws a NullPointerException naming the
 * first missing id.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

/**
 * Binding for R.layout.activity_reject_task: the reason, the photo grid and the top bar. The
 * submit button calls submit(View) through android:onClick.
 */
public final class ActivityRejectTaskBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top view to be a ConstraintLayout; another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Wraps the top bar in its own binding, so its inner views are reached through include's fields,
   * not through this class.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final RecyclerView recycler;

  private ActivityRejectTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull LayoutBaseWhiteTopBarBinding include,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.include = include;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. That way bind gets the layout's own
    // root, not the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.activity_reject_task, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and a null result breaks out with id still naming that
    // view. For example, if et_content and include exist but recycler does not, id is
    // R.id.recycler when control reaches the throw.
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
      // Binds the top bar's own children; that call can itself throw for a missing inner view
      // before recycler is checked.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityRejectTaskBinding((ConstraintLayout) rootView, etContent,
          binding_include, recycler);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
