/*
 * Binds the fragment_customer_data layout: a RelativeLayout root holding a refresh layout, a
 * scroll view, a TextureMapView, three CircleProgressView widgets, several containers and text
 * fields, plus an included top bar. Each of the two inflate overloads inflates the layout detached
 * and passes the root to bind, which is also the entry point for a view that is already inflated.
 * bind resolves 24 children by id in a fixed order, wraps the top bar view in its own binding, and
 * only then builds the object, so every public field of an instance is non-null. If any lookup
 * finds nothing, bind stops and throws a NullPointerException that names the first id not found.
 */
package com.fentebex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentebex.core.databinding.LayoutBaseWhiteTopBarBinding;
import com.fentebex.core.widget.CircleProgressView;
import com.fentebex.home.R;

/**
 * 数据统计
 */
public final class FragmentCustomerDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.complete_progress; it is one of three CircleProgressView fields, together with
   * projectProgress and rectificatProgress, and each comes from its own id.
   */
  @NonNull
  public final CircleProgressView completeProgress;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView executeTv;

  @NonNull
  public final FrameLayout flInfoWindow;

  /**
   * findChildViewById returns whatever type the receiving variable declares, so if the view under
   * R.id.ly_complete_progress is not a RelativeLayout, bind fails with ClassCastException instead
   * of the missing-view error; the same holds for every typed field here.
   */
  @NonNull
  public final RelativeLayout lyCompleteProgress;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final LinearLayout lyNearSample;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final RelativeLayout lyProjectInfo;

  @NonNull
  public final RelativeLayout lyProjectProgress;

  @NonNull
  public final LinearLayout lyQuestion;

  @NonNull
  public final RelativeLayout lyRectificatProgress;

  @NonNull
  public final LinearLayout lyScore;

  @NonNull
  public final LinearLayout lyTongji;

  /**
   * This class only finds the map view and hands it out; it does not start, pause or release it,
   * so that is left to whoever holds the binding.
   */
  @NonNull
  public final TextureMapView mapview;

  @NonNull
  public final TextView notRectifyTv;

  @NonNull
  public final TextView planTv;

  @NonNull
  public final TextView projectInfo;

  @NonNull
  public final CircleProgressView projectProgress;

  @NonNull
  public final CircleProgressView rectificatProgress;

  @NonNull
  public final TextView rectifyTv;

  /**
   * Found by R.id.scrollView; like every other child, it is searched for under the root rather
   * than assumed to sit at a fixed position.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found by R.id.srl_Refresh; the capital R in that id must match the layout exactly, or the
   * lookup returns null and bind throws.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Holds the nested binding built from the view under R.id.topbar, not the view itself; the raw
   * View found by bind is not kept.
   */
  @NonNull
  public final LayoutBaseWhiteTopBarBinding topbar;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 24
   * lookups and the nested top bar bind have succeeded.
   */
  private FragmentCustomerDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView completeProgress, @NonNull TextView completeTv,
      @NonNull TextView executeTv, @NonNull FrameLayout flInfoWindow,
      @NonNull RelativeLayout lyCompleteProgress, @NonNull LinearLayout lyMenu,
      @NonNull LinearLayout lyNearSample, @NonNull LinearLayout lyProgress,
      @NonNull RelativeLayout lyProjectInfo, @NonNull RelativeLayout lyProjectProgress,
      @NonNull LinearLayout lyQuestion, @NonNull RelativeLayout lyRectificatProgress,
      @NonNull LinearLayout lyScore, @NonNull LinearLayout lyTongji,
      @NonNull TextureMapView mapview, @NonNull TextView notRectifyTv, @NonNull TextView planTv,
      @NonNull TextView projectInfo, @NonNull CircleProgressView projectProgress,
      @NonNull CircleProgressView rectificatProgress, @NonNull TextView rectifyTv,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LayoutBaseWhiteTopBarBinding topbar) {
    this.rootView = rootView;
    this.completeProgress = completeProgress;
    this.completeTv = completeTv;
    this.executeTv = executeTv;
    this.flInfoWindow = flInfoWindow;
    this.lyCompleteProgress = lyCompleteProgress;
    this.lyMenu = lyMenu;
    this.lyNearSample = lyNearSample;
    this.lyProgress = lyProgress;
    this.lyProjectInfo = lyProjectInfo;
    this.lyProjectProgress = lyProjectProgress;
    this.lyQuestion = lyQuestion;
    this.lyRectificatProgress = lyRectificatProgress;
    this.lyScore = lyScore;
    this.lyTongji = lyTongji;
    this.mapview = mapview;
    this.notRectifyTv = notRectifyTv;
    this.planTv = planTv;
    this.projectInfo = projectInfo;
    this.projectProgress = projectProgress;
    this.rectificatProgress = rectificatProgress;
    this.rectifyTv = rectifyTv;
    this.scrollView = scrollView;
    this.srlRefresh = srlRefresh;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater; the parent only supplies layout params.
    // Attaching is done by hand afterwards, and when attachToParent is true the parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_customer_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDataBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // There are 24 lookups, each preceded by setting id. The first failure breaks out with id
    // still naming that view, so if both mapview and topbar are absent, mapview is reported
    // because it is searched first.
    missingId: {
      id = R.id.complete_progress;
      CircleProgressView completeProgress = ViewBindings.findChildViewById(rootView, id);
      if (completeProgress == null) {
        break missingId;
      }

      id = R.id.complete_tv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.execute_tv;
      TextView executeTv = ViewBindings.findChildViewById(rootView, id);
      if (executeTv == null) {
        break missingId;
      }

      id = R.id.fl_infoWindow;
      FrameLayout flInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (flInfoWindow == null) {
        break missingId;
      }

      id = R.id.ly_complete_progress;
      RelativeLayout lyCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyCompleteProgress == null) {
        break missingId;
      }

      id = R.id.ly_menu;
      LinearLayout lyMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.ly_near_sample;
      LinearLayout lyNearSample = ViewBindings.findChildViewById(rootView, id);
      if (lyNearSample == null) {
        break missingId;
      }

      id = R.id.ly_progress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.ly_project_info;
      RelativeLayout lyProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyProjectInfo == null) {
        break missingId;
      }

      id = R.id.ly_project_progress;
      RelativeLayout lyProjectProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProjectProgress == null) {
        break missingId;
      }

      id = R.id.ly_question;
      LinearLayout lyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lyQuestion == null) {
        break missingId;
      }

      id = R.id.ly_rectificat_progress;
      RelativeLayout lyRectificatProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyRectificatProgress == null) {
        break missingId;
      }

      id = R.id.ly_score;
      LinearLayout lyScore = ViewBindings.findChildViewById(rootView, id);
      if (lyScore == null) {
        break missingId;
      }

      id = R.id.ly_tongji;
      LinearLayout lyTongji = ViewBindings.findChildViewById(rootView, id);
      if (lyTongji == null) {
        break missingId;
      }

      id = R.id.mapview;
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.not_rectify_tv;
      TextView notRectifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notRectifyTv == null) {
        break missingId;
      }

      id = R.id.plan_tv;
      TextView planTv = ViewBindings.findChildViewById(rootView, id);
      if (planTv == null) {
        break missingId;
      }

      id = R.id.project_info;
      TextView projectInfo = ViewBindings.findChildViewById(rootView, id);
      if (projectInfo == null) {
        break missingId;
      }

      id = R.id.project_progress;
      CircleProgressView projectProgress = ViewBindings.findChildViewById(rootView, id);
      if (projectProgress == null) {
        break missingId;
      }

      id = R.id.rectificat_progress;
      CircleProgressView rectificatProgress = ViewBindings.findChildViewById(rootView, id);
      if (rectificatProgress == null) {
        break missingId;
      }

      id = R.id.rectify_tv;
      TextView rectifyTv = ViewBindings.findChildViewById(rootView, id);
      if (rectifyTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srl_Refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The top bar is looked up as a plain View because the field wants its binding, not the
      // view. Since this lookup is last, the nested bind below runs only after all 23 other
      // children are found.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // LayoutBaseWhiteTopBarBinding.bind resolves the top bar's own children; nothing here
      // catches, so anything it throws leaves this bind unchanged.
      LayoutBaseWhiteTopBarBinding binding_topbar = LayoutBaseWhiteTopBarBinding.bind(topbar);

      // The root is cast only at this point, after every lookup, so a root of another class throws
      // ClassCastException only when all children are present.
      return new FragmentCustomerDataBinding((RelativeLayout) rootView, completeProgress,
          completeTv, executeTv, flInfoWindow, lyCompleteProgress, lyMenu, lyNearSample,
          lyProgress, lyProjectInfo, lyProjectProgress, lyQuestion, lyRectificatProgress, lyScore,
          lyTongji, mapview, notRectifyTv, planTv, projectInfo, projectProgress,
          rectificatProgress, rectifyTv, scrollView, srlRefresh, binding_topbar);
    }
    // getResourceName gives the full resource name of the failing id, which is then added to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
