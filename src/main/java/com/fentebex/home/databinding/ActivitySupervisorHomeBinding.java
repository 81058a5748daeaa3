/*
 * Connects the activity_supervisor_home layout to typed fields. inflate builds the view tree from
 * that resource and hands its root to bind, which looks up 29 ids in a fixed order and passes the
 * results, plus the root cast to FrameLayout, to the private constructor. The view with id include
 * is not stored as a View; it is wrapped by LayoutSupervisorHomeTopBarBinding.bind. If any lookup
 * fails, bind throws before an object exists, so a constructed binding has every field set and
 * callers never search the tree again.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.core.widget.ScrollTextView;
import com.fentebex.core.widget.progress.LineProView;
import com.fentebex.home.R;

/**
 * Each instance belongs to the one tree passed to bind; inflating the layout again needs a new
 * binding.
 */
public final class ActivitySupervisorHomeBinding implements ViewBinding {
  /**
   * The top view of the tree, exposed only through getRoot. bind casts the root to FrameLayout, so
   * a layout whose top element is another type makes bind fail with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout auditLayout;

  @NonNull
  public final LineProView executeProgress;

  /**
   * Holds a LayoutSupervisorHomeTopBarBinding built from the view with id include. That view's
   * children are reached through this nested binding, not as fields here.
   */
  @NonNull
  public final LayoutSupervisorHomeTopBarBinding include;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final LineProView passRateProgress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final RelativeLayout tagsLayout;

  @NonNull
  public final ConstraintLayout taskLayout;

  @NonNull
  public final ConstraintLayout trendLayout;

  @NonNull
  public final TextView tvAndit;

  @NonNull
  public final TextView tvAvgTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExecuteTask;

  @NonNull
  public final TextView tvExecuteTitle;

  @NonNull
  public final TextView tvLaunchTask;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPassRate;

  /**
   * Typed as ScrollTextView rather than TextView to match what bind assigns from the
   * tv_pass_rate_title lookup; tvProjectDate is typed the same way.
   */
  @NonNull
  public final ScrollTextView tvPassRateTitle;

  @NonNull
  public final TextView tvProjectCondition;

  @NonNull
  public final ScrollTextView tvProjectDate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvUnaudit;

  private ActivitySupervisorHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout auditLayout, @NonNull LineProView executeProgress,
      @NonNull LayoutSupervisorHomeTopBarBinding include, @NonNull LineChart lineChart,
      @NonNull ConstraintLayout mapLayout, @NonNull MapView mapview,
      @NonNull LineProView passRateProgress, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout srlList, @NonNull RelativeLayout tagsLayout,
      @NonNull ConstraintLayout taskLayout, @NonNull ConstraintLayout trendLayout,
      @NonNull TextView tvAndit, @NonNull TextView tvAvgTime, @NonNull TextView tvDate,
      @NonNull TextView tvExecuteTask, @NonNull TextView tvExecuteTitle,
      @NonNull TextView tvLaunchTask, @NonNull TextView tvMap, @NonNull TextView tvPass,
      @NonNull TextView tvPassRate, @NonNull ScrollTextView tvPassRateTitle,
      @NonNull TextView tvProjectCondition, @NonNull ScrollTextView tvProjectDate,
      @NonNull TextView tvTag, @NonNull TextView tvTitleDate, @NonNull TextView tvTitleTag,
      @NonNull TextView tvTrend, @NonNull TextView tvUnaudit) {
    this.rootView = rootView;
    this.auditLayout = auditLayout;
    this.executeProgress = executeProgress;
    this.include = include;
    this.lineChart = lineChart;
    this.mapLayout = mapLayout;
    this.mapview = mapview;
    this.passRateProgress = passRateProgress;
    this.scrollView = scrollView;
    this.srlList = srlList;
    this.tagsLayout = tagsLayout;
    this.taskLayout = taskLayout;
    this.trendLayout = trendLayout;
    this.tvAndit = tvAndit;
    this.tvAvgTime = tvAvgTime;
    this.tvDate = tvDate;
    this.tvExecuteTask = tvExecuteTask;
    this.tvExecuteTitle = tvExecuteTitle;
    this.tvLaunchTask = tvLaunchTask;
    this.tvMap = tvMap;
    this.tvPass = tvPass;
    this.tvPassRate = tvPassRate;
    this.tvPassRateTitle = tvPassRateTitle;
    this.tvProjectCondition = tvProjectCondition;
    this.tvProjectDate = tvProjectDate;
    this.tvTag = tvTag;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleTag = tvTitleTag;
    this.tvTrend = tvTrend;
    this.tvUnaudit = tvUnaudit;
  }

  /**
   * Returns the same object bind received, the view to place on screen, for example with
   * setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater turns no layout attributes of the root element into
   * LayoutParams.
   */
  @NonNull
  public static ActivitySupervisorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupervisorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build fitting LayoutParams and does
    // not attach. Attaching with true would make inflate return parent instead of the inflated
    // view, and bind needs the inflated view.
    View root = inflater.inflate(R.layout.activity_supervisor_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id not found stops the search and ends in an exception. rootView must therefore
   * carry every listed id with a compatible view type.
   */
  @NonNull
  public static ActivitySupervisorHomeBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the view that was missing.
    int id;
    // Labeled block with a single exit: each failed lookup breaks to the error path after the
    // block, and only the return at its end leaves with a result.
    missingId: {
      id = R.id.audit_layout;
      ConstraintLayout auditLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditLayout == null) {
        break missingId;
      }

      id = R.id.execute_progress;
      LineProView executeProgress = ViewBindings.findChildViewById(rootView, id);
      // Example: if audit_layout is found but execute_progress is not, id equals
      // R.id.execute_progress at this break, and that is the name the exception reports.
      if (executeProgress == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the remaining lookups, so any exception
      // from that bind is raised before the ids below are checked.
      LayoutSupervisorHomeTopBarBinding binding_include = LayoutSupervisorHomeTopBarBinding.bind(include);

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.pass_rate_progress;
      LineProView passRateProgress = ViewBindings.findChildViewById(rootView, id);
      if (passRateProgress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      RelativeLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.task_layout;
      ConstraintLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.trend_layout;
      ConstraintLayout trendLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendLayout == null) {
        break missingId;
      }

      id = R.id.tv_andit;
      TextView tvAndit = ViewBindings.findChildViewById(rootView, id);
      if (tvAndit == null) {
        break missingId;
      }

      id = R.id.tv_avg_time;
      TextView tvAvgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_execute_task;
      TextView tvExecuteTask = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteTask == null) {
        break missingId;
      }

      id = R.id.tv_execute_title;
      TextView tvExecuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExecuteTitle == null) {
        break missingId;
      }

      id = R.id.tv_launch_task;
      TextView tvLaunchTask = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchTask == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_pass_rate;
      TextView tvPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRate == null) {
        break missingId;
      }

      id = R.id.tv_pass_rate_title;
      ScrollTextView tvPassRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_condition;
      TextView tvProjectCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCondition == null) {
        break missingId;
      }

      id = R.id.tv_project_date;
      ScrollTextView tvProjectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tv_unaudit;
      TextView tvUnaudit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnaudit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast matches the FrameLayout type that
      // getRoot returns.
      return new ActivitySupervisorHomeBinding((FrameLayout) rootView, auditLayout,
          executeProgress, binding_include, lineChart, mapLayout, mapview, passRateProgress,
          scrollView, srlList, tagsLayout, taskLayout, trendLayout, tvAndit, tvAvgTime, tvDate,
          tvExecuteTask, tvExecuteTitle, tvLaunchTask, tvMap, tvPass, tvPassRate, tvPassRateTitle,
          tvProjectCondition, tvProjectDate, tvTag, tvTitleDate, tvTitleTag, tvTrend, tvUnaudit);
    }
    // Turns the numeric id into its resource name, in Android's package:type/entry form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any listed id fails here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
