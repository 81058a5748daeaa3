/*
 * Runs a supervisor's dashboard for one selected project: task totals, sample approval counts, a
 * trend chart, and a heat map of sample locations on a Baidu map that can be filtered by date
 * range and tags. Startup asks the view model for upgrade info and the project list. The project
 * list result sets selectedProject and fires five project-scoped requests, and each result's
 * LiveData fills its own section in dataObserver. Switching project, pull-to-refresh, the date
 * picker and the tag popup send those requests again, using the shared startDate, endDate and
 * selectTags fields. Heat map drawing is gated by isStop and isAddHeat across lifecycle callbacks,
 * and pushed notifications and pushed images arrive through intent extras, EventBus and shared
 * preferences.
 */
package com.fentebex.home.supervisor.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.HeatMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.activity.BaseHomeActivity;
import com.fentebex.core.bean.ReLoginEventBean;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.popup.CommonPopupWindow;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ActivitySupervisorHomeBinding;
import com.fentebex.home.jpush.JPushUtils;
import com.fentebex.home.jpush.bean.PicPushBean;
import com.fentebex.home.supervisor.home.adapter.SelectTagAdapter;
import com.fentebex.home.supervisor.home.model.SupervisorMapSampleListBean;
import com.fentebex.home.supervisor.home.model.SupervisorProjectListBean;
import com.fentebex.home.supervisor.home.model.SupervisorTagListBean;
import com.fentebex.home.supervisor.home.vm.SupervisorHomeViewModel;
import com.fentebex.home.supervisor.project_list.SelectProjectActivity;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshListener for pull-to-refresh and CommonPopupWindow.ViewInterface so
 * getChildView can bind the tag popup's inflated layout.
 */
public class SupervisorHomeActivity extends BaseHomeActivity<SupervisorHomeViewModel, ActivitySupervisorHomeBinding> implements OnRefreshListener, CommonPopupWindow.ViewInterface {
    /**
     * Registered in initData and launched by a tap on the title to open SelectProjectActivity.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    private BaiduMap mBaiduMap;
    /**
     * Stays null until the first project list event or a picker result; the click handlers and the
     * tag confirm read it.
     */
    private SupervisorProjectListBean selectedProject; // 选择的项目
    /**
     * Built once on the first heat map and reused afterwards; later draws only replace its data.
     */
    private HeatMap.Builder heatMapBuilder;
    /**
     * The overlay currently on the map; it is removed before a new one is added, on an empty data
     * event, and in onDestroy.
     */
    private HeatMap mHeatmap;
    private TimePickerView startPvTime, endPvTime;
    private CommonPopupWindow popupWindow;
    /**
     * Replaced by the list from mapTagEvent and cleared on a project switch; the Integer positions
     * in selectedList index into this list.
     */
    private List<SupervisorTagListBean> tagListBeans = new ArrayList<>();
    /**
     * Points parsed from the latest map data; onRestart redraws from them.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * isStop is true between onStop and onResume. isAddHeat is set once a batch is drawn and reset
     * by each new map data batch, so one batch is drawn at most once.
     */
    private boolean isStop, isAddHeat = false;

    /**
     * Empty strings mean no date range; they pair with the "全部" label.
     */
    private String startDate = "";//开始日期
    private String endDate = "";//结束日期
    /**
     * Time in milliseconds of the last back press that did not exit, used by onKeyDown's
     * two-second window.
     */
    private long lastClickBackTime;
    /**
     * Popup positions of the chosen tags, handed back to the adapter so a reopened popup shows the
     * earlier choice.
     */
    private Set<Integer> selectedList = new HashSet<>();
    /**
     * Comma-joined project tag ids, each followed by a comma: tags with ids 3 and 7 give "3,7," in
     * HashSet iteration order.
     */
    private String selectTags = "";

    /**
     * When a running instance gets a new intent, its push extras are handled the same way as at
     * creation.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initNotityData(intent);
    }

    @Override
    protected void initView() {
        binding.srlList.setRefreshHeader(new NomalCircleRefreshHeader(this));
        binding.srlList.setOnRefreshListener(this);
        // Both results arrive through observers set in dataObserver: upgrade info opens
        // showUpdate, and the project list starts all dashboard requests.
        mViewModel.getUpgradInfo();
        mViewModel.getProjectList();
        //状态栏白底  黑字
        StatusBarUtil.setStatusBg(this);
        StatusBarUtil.setLightModeFull(this);
        // Offsets the header row by the status bar height so the status bar does not cover its
        // content.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.imgAvatar.setOnClickListener(this);
        binding.include.tvTitle.setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.tvTag.setOnClickListener(this);
        binding.taskLayout.setOnClickListener(this);
        binding.auditLayout.setOnClickListener(this);
        ImageLoader.loadCircleImage(binding.include.imgAvatar.getContext(), R.mipmap.user_head_icon, binding.include.imgAvatar);
        mBaiduMap = binding.mapview.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // While a finger is on the map, the enclosing scroll view is told not to intercept, so
        // drags pan the map instead of scrolling; ACTION_UP hands scrolling back.
        mBaiduMap.setOnMapTouchListener(event -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                binding.scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; needed for tokenErr and showPicPush.
        EventBus.getDefault().register(this);
        // Handles a notification tap that launched this screen.
        initNotityData(getIntent());
        // The androidx activity result API needs registration before the activity is started, so
        // it is done here rather than in the click handler.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // A cancelled picker or a result without extras leaves the current project and
                    // filters unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            // Clearing the tags makes the tag popup show its toast until the new
                            // project's tags arrive.
                            tagListBeans.clear();
                            selectedList.clear();
                            startDate = "";
                            endDate = "";
                            selectTags = "";
                            // getLong yields 0 when the key is absent.
                            long projectId = bundle.getLong("projectId");
                            String projectName = bundle.getString("projectName");
                            // This changes the existing selectedProject in place; one is made when
                            // no project list has arrived yet.
                            if (selectedProject == null) {
                                selectedProject = new SupervisorProjectListBean();
                            }
                            selectedProject.setProjectId(projectId);
                            selectedProject.setProjectName(projectName);
                            binding.include.tvTitle.setText(selectedProject.getProjectName());
                            // Issues the same requests as the projectListEvent observer, but only
                            // after all filters and their labels are reset.
                            mViewModel.getAppProjectTaskData(selectedProject.getProjectId());
                            mViewModel.getAppSampleApprovalData(selectedProject.getProjectId());
                            mViewModel.getAppTaskSampleChartData(binding.lineChart, selectedProject.getProjectId());
                            // latLngs is cleared before each map request.
                            latLngs.clear();
                            startDate = "";//开始日期
                            endDate = "";
                            selectTags = "";
                            binding.tvTag.setText("全部");
                            binding.tvDate.setText("全部");
                            mViewModel.getAppTaskHotMapData(selectedProject.getProjectId(), startDate, endDate, selectTags);
                            mViewModel.getProjectTagList(selectedProject.getProjectId());
                        }
                    }
                });
    }

    @Override
    protected void dataObserver() {
        mViewModel.upgradeInfoEvent.observe(this, this::showUpdate);
        // Delivers one project bean, which replaces any earlier selection and uses the current
        // filters.
        mViewModel.projectListEvent.observe(this, projectListBean -> {
            selectedProject = projectListBean;
            binding.include.tvTitle.setText(selectedProject.getProjectName());
            mViewModel.getAppProjectTaskData(selectedProject.getProjectId());
            mViewModel.getAppSampleApprovalData(selectedProject.getProjectId());
            mViewModel.getAppTaskSampleChartData(binding.lineChart, selectedProject.getProjectId());
            latLngs.clear();
            mViewModel.getAppTaskHotMapData(selectedProject.getProjectId(), startDate, endDate, selectTags);
            mViewModel.getProjectTagList(selectedProject.getProjectId());
        });
        mViewModel.projectTaskDataEvent.observe(this, bean -> {
            binding.tvProjectDate.setVisibility(View.VISIBLE);
            // Shows the project's start and end dates joined in one label.
            binding.tvProjectDate.setText(String.format("项目周期：%s至%s", bean.getStartDate(), bean.getEndDate()));
            binding.taskLayout.setVisibility(View.VISIBLE);
            binding.tvLaunchTask.setText(String.format("%s", bean.getDistributionNum()));
            binding.tvExecuteTask.setText(String.format("%s", bean.getExecutionNum()));
            // The bar's maximum is the distributed count and its progress the executed count, so
            // 40 distributed and 10 executed fill a quarter.
            binding.executeProgress.setMaxProgress(bean.getDistributionNum());
            binding.executeProgress.setProgress(bean.getExecutionNum());
            binding.tvAvgTime.setText(String.format("%s秒", bean.getAvgTime()));
        });

        mViewModel.sampleApprovalDataEvent.observe(this, dataBean -> {
            binding.auditLayout.setVisibility(View.VISIBLE);
            binding.tvPass.setText(String.format("%s", dataBean.getPassedNum()));
            // Shows passed over total, such as "8/10", and the bar uses total as its maximum.
            binding.tvPassRate.setText(String.format("%s/%s", dataBean.getPassedNum(), dataBean.getTotalNum()));
            binding.passRateProgress.setMaxProgress(dataBean.getTotalNum());
            binding.passRateProgress.setProgress(dataBean.getPassedNum());
            binding.tvUnaudit.setText(String.format("%s", dataBean.getUnapprovedNum()));
        });
        // The chart view itself is passed into the view model request, so this observer only
        // reveals the section.
        mViewModel.sampleChartDataEvent.observe(this, dataBean -> {
            binding.trendLayout.setVisibility(View.VISIBLE);
        });
        // Each bean's latitude and longitude strings are parsed; an entry that fails parsing,
        // including a null string, is skipped and the rest are kept.
        mViewModel.mapDataEvent.observe(this, dataBeans -> {
            latLngs.clear();
            for (SupervisorMapSampleListBean bean : dataBeans) {
                try {
                    latLngs.add(new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The map section is hidden when no point parsed.
            binding.mapLayout.setVisibility(latLngs.size() > 0 ? View.VISIBLE : View.GONE);
            isAddHeat = false;//初始化加载
            // While stopped, drawing is left to onRestart, which calls addHeat with the kept
            // points.
            if (!isStop) addHeat(latLngs);
        });
        // Only removes the overlay; the map section's visibility is left as it was.
        mViewModel.mapDataEmptyEvent.observe(this, aBoolean -> {
            if (mHeatmap != null) {
                mHeatmap.removeHeatMap();
            }
        });

        // A false loading flag from the project task request is what ends the pull-to-refresh
        // spinner.
        mViewModel.getProjectTaskDataLoadingEvent.observe(this, aBoolean -> {
            if (!aBoolean) {
                binding.srlList.finishRefresh();
            }
        });
        mViewModel.mapTagEvent.observe(this, tagListBeans -> {
            this.tagListBeans = tagListBeans;
            binding.tagsLayout.setVisibility(View.VISIBLE);
        });
        // Only true hides the tag row; false changes nothing.
        mViewModel.tagEmptyEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                binding.tagsLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 升级弹出框：新版本号和更新内容，"立即更新"打开下载地址
     */
    private void showUpdate(VersionBean versionBean) {
        new HhhDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_update_version)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_versionName, String.format("发现新版本：%s", versionBean.versionName));
                    holder.setText(R.id.tv_content, versionBean.updateDesc);
                })
                .setOnViewClickListener((holder, view, dialog) -> {
                    dialog.dismiss();
                    // Both buttons dismiss the dialog; only confirm opens downUrl with
                    // ACTION_VIEW.
                    if (view.getId() == R.id.tv_confirm) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionBean.downUrl)));
                    }
                })
                .create()
                .show();
    }

    /**
     * Draws one heat map per data batch. An empty list returns without touching the existing
     * overlay. The flag is set before building, so a batch whose build throws still counts as
     * drawn, and a second call from onRestart is ignored.
     */
    private void addHeat(List<LatLng> latLngs) {
        if (latLngs.size() == 0) {
            return;
        }
        if (isAddHeat) {
            return;
        }
        isAddHeat = true;
        show("正在加载热力图...");
        try {
            if (mHeatmap != null) {
                // Removing the old overlay keeps just one heat map on the map.
                mHeatmap.removeHeatMap();
            }
            if (heatMapBuilder == null) {
                heatMapBuilder = new HeatMap.Builder().opacity(0.8).maxIntensity(2.6f);
            }
            mHeatmap = heatMapBuilder.data(latLngs).build();
            mBaiduMap.addHeatMap(mHeatmap);
            // Centres on the first parsed point at zoom 13, not on the bounds of all points.
            moveCamera(latLngs.get(0), 13);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after an exception too, so the loading dialog always closes.
        dismiss();
    }

    /**
     * 移动到地图中心，或移动镜头到定位点
     */
    private void moveCamera(LatLng latLng, float zoom) { //移动镜头到中心点
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoom);//缩放倍数
        builder.target(latLng);
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(builder.build());//new一个一个MapStatusUpdate对象
        // Animates to the new centre and zoom over 500 ms.
        mBaiduMap.animateMapStatus(status, 500);//设置地图中心点以及缩放级别
    }


    @Override
    public void showLoadingUI(boolean isShowLoading) {
        if (isShowLoading) {
            show("正在加载...");
        } else {
            dismiss();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Before any project is known there is nothing to reload, so the spinner stops at once.
        if (selectedProject == null) {
            binding.srlList.finishRefresh();
            return;
        }
        // Refresh keeps the current date and tag filters, unlike a project switch.
        mViewModel.getAppProjectTaskData(selectedProject.getProjectId());
        mViewModel.getAppSampleApprovalData(selectedProject.getProjectId());
        mViewModel.getAppTaskSampleChartData(binding.lineChart, selectedProject.getProjectId());
        latLngs.clear();
        mViewModel.getAppTaskHotMapData(selectedProject.getProjectId(), startDate, endDate, selectTags);
        mViewModel.getProjectTagList(selectedProject.getProjectId());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.imgAvatar) {//用户头像
            ARouter.getInstance().build("/home/customer/CustomerPersonalActivity")
                    .navigation();
        } else if (id == R.id.tv_title) {//选择项目
            Intent intent = new Intent(SupervisorHomeActivity.this, SelectProjectActivity.class);
            Bundle bundle = new Bundle();
            // Sends 0 when nothing is selected yet.
            bundle.putLong("selectedProjectId", selectedProject == null ? 0 : selectedProject.getProjectId());
            intent.putExtras(bundle);
            resultLauncher.launch(intent);
        } else if (id == R.id.tv_date) {//选择时间
            // The end picker opens only after a start date is picked, and both dates are stored
            // only when the end date is picked, so cancelling the second picker keeps the old
            // range.
            showDateDialog(startPvTime, "开始日期", (date, v) -> showDateDialog(endPvTime, "结束日期", (date1, v2) -> {
                startDate = getTime(date);
                endDate = getTime(date1);
                // Shows start and end on two lines.
                binding.tvDate.setText(String.format("%s\n%s", startDate, endDate));
                latLngs.clear();
                // The tag filter is kept when the date range changes.
                mViewModel.getAppTaskHotMapData(selectedProject.getProjectId(), startDate, endDate, selectTags);
            }));
        } else if (id == R.id.tv_tag) {
            showFilterDialog();
        } else if (id == R.id.task_layout) {
            Bundle bundle = new Bundle();
            // Detail screens get the current project's id under "selectedProjectId".
            bundle.putLong("selectedProjectId", selectedProject.getProjectId());
            ARouter.getInstance().build("/supervisor/task_detail/TaskDetailListActivity")
                    .with(bundle)
                    .navigation();
        } else if (id == R.id.audit_layout) {
            Bundle bundle = new Bundle();
            bundle.putLong("selectedProjectId", selectedProject.getProjectId());
            ARouter.getInstance().build("/supervisor/audit_list/AuditListActivity")
                    .with(bundle)
                    .navigation();
        }
    }

    /**
     * Builds a year-month-day picker with the given title and listener when none is passed; it
     * cannot be closed by tapping outside. The picker is shown unless it is already showing.
     */
    private void showDateDialog(TimePickerView pvTime, String title, OnTimeSelectListener listener) {
        if (pvTime == null) {
            pvTime = new TimePickerBuilder(this, listener)
                    .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .setOutSideCancelable(false)// 点击屏幕其他地方弹出框不消失
                    .setTitleText(title).build();
        }
        if (!pvTime.isShowing()) pvTime.show();
    }

    /**
     * 将时间转换成字符串
     */
    private String getTime(Date date) {
        // Formats with the pattern year-month-day, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showFilterDialog() {
        // A project without tags shows a toast and no popup.
        if (tagListBeans == null || tagListBeans.isEmpty()) {
            ToastUtil.showCenterToast("该项目未设置问题标签");
            return;
        }
        // A new popup is built on each opening unless one is already showing; its content is bound
        // in getChildView.
        if (popupWindow != null && popupWindow.isShowing()) return;
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_select_tag)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.95f)
                .builder();
        popupWindow.showAsDropDown(binding.tagsLayout);
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the tag popup layout is bound here.
        if (layoutResId == R.layout.popup_select_tag) {
            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
            TagFlowLayout tagsView = view.findViewById(R.id.tags_view);
            SelectTagAdapter adapter = new SelectTagAdapter(this, tagListBeans);
            adapter.setSelectedList(selectedList);
            tagsView.setAdapter(adapter);
            tvConfirm.setOnClickListener(v -> {
                // Replaces the stored selection with the widget's current set.
                selectedList = tagsView.getSelectedList();
                String tagNames = "";
                selectTags = "";
                for (Integer selectedItem : selectedList) {
                    // Positions {0, 2} with tag ids 11 and 15 give "11,15,", and the names are
                    // joined with full-width commas, each followed by one.
                    selectTags += tagListBeans.get(selectedItem).getProjectTagId() + ",";
                    tagNames += tagListBeans.get(selectedItem).getName() + "，";
                }
                popupWindow.dismiss();
                // The label reads "全部" when every tag is picked. With none picked, both strings
                // stay empty, so the label is blank and no tags are sent.
                binding.tvTag.setText(selectedList.size()==tagListBeans.size()?"全部":tagNames);
                latLngs.clear();
                // The date range is kept when the tags change.
                mViewModel.getAppTaskHotMapData(selectedProject.getProjectId(), startDate, endDate, selectTags);
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Presses 1500 ms apart close all activities and end the process. Presses 2500 ms apart
        // only show the toast again and restart the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastClickBackTime) < 2000) {
                ActivityUtil.closeAllActivity();
                System.exit(0);
            } else {
                ToastUtil.showCenterToast("再次返回退出应用");
                lastClickBackTime = currentTime;
            }
            // Consuming the key stops the default back handling from finishing this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErr(String msg) {
    }

    /**
     * 接收参数
     */
    private void initNotityData(Intent intent) {
        // A null bundle or a missing or empty "push_extras" does nothing; otherwise JPushUtils
        // handles the payload with a new Gson.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String pushExtras = bundle.getString("push_extras", "");
            if (TextUtils.isEmpty(pushExtras)) {
                return;
            }
            JPushUtils.clickNotify(this, pushExtras, new Gson());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStop = false;
        // Shows any pushed image that was stored while the screen was not visible.
        showPushImgScreenDialog();
        // The Baidu MapView needs its host's resume, pause and destroy calls forwarded to it.
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Blocks heat map drawing and pushed image dialogs until the screen is resumed.
        isStop = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Draws points that arrived while stopped; if they were already drawn, the isAddHeat guard
        // makes this do nothing.
        if (latLngs != null && latLngs.size() > 0) addHeat(latLngs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        binding.mapview.onDestroy();
        // Removes the overlay and clears the map after the map view is destroyed.
        if (mHeatmap != null) {
            mHeatmap.removeHeatMap();
        }
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenErr(ReLoginEventBean bean) {
        runOnUiThread(() -> {
            ARouter.getInstance().build("/login/LoginActivity").navigation();
            finish();
        });
    }

    //处理推送图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPicPush(PicPushBean bean) {
        runOnUiThread(() -> {
            // When stopped, the message stays in preferences, and the showPushImgScreenDialog call
            // in onResume displays it.
            if (isStop) {
                return;
            }
            showPushImgScreenDialog();
        });
    }

    private void showPushImgScreenDialog() {
        // Pushed image messages wait in preferences as JSON under "push_img_message"; an empty
        // value means none is pending.
        String jsonStr = SharePreferenceUtil.getString("push_img_message");
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        PicPushBean dialogBean = new Gson().fromJson(jsonStr, PicPushBean.class);
        new HhhDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_push_img_layout)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.close, R.id.iv)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(viewHolder -> {
                    ImageView iv = viewHolder.getView(R.id.iv);
                    ImageLoader.loadImage(this, dialogBean.getPicUrl(), iv);
                })
                .setOnViewClickListener((viewHolder, v, baseDialogFragment) -> {
                    int id1 = v.getId();
                    if (id1 == R.id.close) {
                        baseDialogFragment.dismiss();
                    } else if (id1 == R.id.iv) {//大图广告点击
                        // With jumpType 0, tapping the image does nothing and the dialog stays
                        // open; other values dismiss it and open the H5 page with the url and
                        // title.
                        if (dialogBean.getJumpType() == 0) {
                            return;
                        }
                        baseDialogFragment.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dialogBean.getJumpUrl());
                        bundle.putString("title", dialogBean.getTitle());
                        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
                    }
                })
                .create()
                .show();
        // Clearing the stored message right after showing the dialog means each message is
        // displayed once.
        SharePreferenceUtil.setString("push_img_message", "");

    }
}
