/*
 * Inflates the add-face form layout and keeps typed references to its six text inputs, the submit
 * button, the content container and the shared top bar. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order and stops at the first one not found, throwing with
 * that id's resource name. A returned binding therefore always has every field set.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.home.R;

public final class ActivityAddFaceBinding implements ViewBinding {
  /**
   * Root of the form; bind requires it to be a RelativeLayout and casts without checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBirth;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNation;

  /**
   * The top bar is stored as its own binding, built from the included view during bind.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout vLlContent;

  private ActivityAddFaceBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etBirth, @NonNull EditText etGender, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull EditText etNation,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull TextView submit,
      @NonNull LinearLayout vLlContent) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBirth = etBirth;
    this.etGender = etGender;
    this.etId = etId;
    this.etName = etName;
    this.etNation = etNation;
    this.include = include;
    this.submit = submit;
    this.vLlContent = vLlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, then adds the root manually when asked;
    // calling with a null parent and attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written, so when several views are missing only the first is
    // reported; if et_birth and et_id were both absent, the message would name et_birth.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_birth;
      EditText etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.et_gender;
      EditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_nation;
      EditText etNation = ViewBindings.findChildViewById(rootView, id);
      if (etNation == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the included view checks the top bar's children too, so a problem inside the bar
      // is raised by that bind.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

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

      // The cast succeeds only when the layout root is a RelativeLayout; otherwise a
      // ClassCastException replaces the binding.
      return new ActivityAddFaceBinding((RelativeLayout) rootView, etAddress, etBirth, etGender,
          etId, etName, etNation, binding_include, submit, vLlContent);
    }
    // Only reached through a break, at which point id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
