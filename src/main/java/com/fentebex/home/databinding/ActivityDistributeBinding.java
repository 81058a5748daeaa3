/*
 * Gives typed access to the activity_distribute layout: the employee, sample and time rows with
 * their title and value texts, the last-employee text, a tag flow, the submit text and the
 * included white top bar. inflate creates the tree and hands its root to bind, which looks up
 * thirteen ids in a fixed order and only then builds the object through the private constructor.
 * If any id is missing, binding stops at that id and throws NullPointerException with its resource
 * name.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.home.R;

public final class ActivityDistributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 员工名字
   */
  @NonNull
  public final TextView employee;

  /**
   * 员工
   */
  @NonNull
  public final TextView employeeTitle;

  /**
   * Holds the binding of the view whose id is include, built by the core module's
   * LayoutBaseWhiteTopBarBinding rather than stored as a raw view.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding include;

  /**
   * 上次分配的员工
   */
  @NonNull
  public final TextView lastEmployee;

  /**
   * 员工
   */
  @NonNull
  public final RelativeLayout lyEmployee;

  /**
   * 抽样数量
   */
  @NonNull
  public final RelativeLayout lySample;

  /**
   * 计划时间
   */
  @NonNull
  public final RelativeLayout lyTime;

  /**
   * Found by its own id anywhere under the root, so bind does not require it to sit inside
   * lySample.
   */
  @NonNull
  public final TextView sample;

  @NonNull
  public final TextView sampleTitle;

  /**
   * 提交
   */
  @NonNull
  public final TextView submit;

  /**
   * 设备选择
   */
  @NonNull
  public final TagFlowLayout tagsView;

  /**
   * Like sample, this is looked up directly by id and not through lyTime.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  /**
   * Private, so every instance comes from bind and has all thirteen child references non-null.
   */
  private ActivityDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView employee, @NonNull TextView employeeTitle,
      @NonNull LayoutBaseWhiteTopBarBinding include, @NonNull TextView lastEmployee,
      @NonNull RelativeLayout lyEmployee, @NonNull RelativeLayout lySample,
      @NonNull RelativeLayout lyTime, @NonNull TextView sample, @NonNull TextView sampleTitle,
      @NonNull TextView submit, @NonNull TagFlowLayout tagsView, @NonNull TextView time,
      @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.employee = employee;
    this.employeeTitle = employeeTitle;
    this.include = include;
    this.lastEmployee = lastEmployee;
    this.lyEmployee = lyEmployee;
    this.lySample = lySample;
    this.lyTime = lyTime;
    this.sample = sample;
    this.sampleTitle = sampleTitle;
    this.submit = submit;
    this.tagsView = tagsView;
    this.time = time;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here because attachToRoot is false; the explicit addView
    // below does the attaching, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_distribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with tags_view absent, the checks for employee through submit pass, id is left as
    // R.id.tags_view, and time and time_title are never looked up.
    missingId: {
      id = R.id.employee;
      TextView employee = ViewBindings.findChildViewById(rootView, id);
      if (employee == null) {
        break missingId;
      }

      id = R.id.employee_title;
      TextView employeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeTitle == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The top bar is bound as soon as its view is found, so errors from inside it come before
      // last_employee is checked.
      LayoutBaseWhiteTopBarBinding binding_include = LayoutBaseWhiteTopBarBinding.bind(include);

      id = R.id.last_employee;
      TextView lastEmployee = ViewBindings.findChildViewById(rootView, id);
      if (lastEmployee == null) {
        break missingId;
      }

      id = R.id.ly_employee;
      RelativeLayout lyEmployee = ViewBindings.findChildViewById(rootView, id);
      if (lyEmployee == null) {
        break missingId;
      }

      id = R.id.ly_sample;
      RelativeLayout lySample = ViewBindings.findChildViewById(rootView, id);
      if (lySample == null) {
        break missingId;
      }

      id = R.id.ly_time;
      RelativeLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      id = R.id.sample;
      TextView sample = ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      id = R.id.sample_title;
      TextView sampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (sampleTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagFlowLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded; the root must also be a
      // ConstraintLayout or the cast fails.
      return new ActivityDistributeBinding((ConstraintLayout) rootView, employee, employeeTitle,
          binding_include, lastEmployee, lyEmployee, lySample, lyTime, sample, sampleTitle, submit,
          tagsView, time, timeTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
