/*
 * Backs the supervisor home screen: each public method sends one repository request and turns its
 * result into LiveData posts for the screen to observe, along with SharedPreferences writes for
 * the chosen project id and the newest version name. The project list request picks one project
 * id, and the statistics, sample-window, chart, map and tag requests each take a project id as
 * input. Four of those requests share boolean empty flags, so the page-wide empty event fires only
 * when all four have come back with no data. The chart request also draws a two-line chart
 * straight into the LineChart it is passed.
 */
package com.fentebex.home.supervisor.home.vm;

import android.app.Application;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.bean.AppSkinConfigBean;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.supervisor.home.model.ProjectTaskDataBean;
import com.fentebex.home.supervisor.home.model.SampleApprovalDataBean;
import com.fentebex.home.supervisor.home.model.SampleChartDataBean;
import com.fentebex.home.supervisor.home.model.SupervisorHomeRepository;
import com.fentebex.home.supervisor.home.model.SupervisorMapSampleListBean;
import com.fentebex.home.supervisor.home.model.SupervisorProjectListBean;
import com.fentebex.home.supervisor.home.model.SupervisorTagListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * mRepository, errEvent, emptyPageEvent and loadingEvent used below are not declared here, so they
 * come from BaseViewModel, with the repository typed as SupervisorHomeRepository.
 */
public class SupervisorHomeViewModel extends BaseViewModel<SupervisorHomeRepository> {

    /**
     * Each flag is set true only when its request succeeds with no data. Errors never set it. Each
     * flag is reset to false when its request starts.
     */
    private boolean projectTaskDataEmpty;// 项目统计数据判断
    private boolean sampleApprovalEmpty;// 样品窗口期判断
    private boolean taskSampleChartEmpty;// 任务/样品统计表判断
    private boolean mapDataEmpty;// 地图判断

    /**
     * Gets a value only when the server reports an installable newer version; the no-update cases
     * post nothing here.
     */
    public MutableLiveData<VersionBean> upgradeInfoEvent = new MutableLiveData<>();//升级信息回调
    public MutableLiveData<AppSkinConfigBean> appSkinEvent = new MutableLiveData<>();//app主页皮肤接口
    public MutableLiveData<SupervisorProjectListBean> projectListEvent = new MutableLiveData<>();// 监督员框架项目列表回调
    public MutableLiveData<Boolean> getProjectTaskDataLoadingEvent = new MutableLiveData<>();//项目统计数据加载变化事件
    public MutableLiveData<ProjectTaskDataBean> projectTaskDataEvent = new MutableLiveData<>();//项目统计信息回调
    public MutableLiveData<SampleApprovalDataBean> sampleApprovalDataEvent = new MutableLiveData<>();//样品时间  窗口期数据
    public MutableLiveData<SampleChartDataBean> sampleChartDataEvent = new MutableLiveData<>();//任务/样品统计
    /**
     * Set true both when the map request returns an empty list and when it fails, whereas
     * mapDataEmpty is only set on the empty result.
     */
    public MutableLiveData<Boolean> mapDataEmptyEvent = new MutableLiveData<>();//地图数据为空
    public MutableLiveData<List<SupervisorMapSampleListBean>> mapDataEvent = new MutableLiveData<>();//地图数据回调
    public MutableLiveData<List<SupervisorTagListBean>> mapTagEvent = new MutableLiveData<>();//地图标签
    public MutableLiveData<Boolean> tagEmptyEvent = new MutableLiveData<>();//地图标签为空

    public SupervisorHomeViewModel(Application application) {
        super(application);
    }

    /**
     * 获取apk升级信息
     */
    public void getUpgradInfo() {
        // Keeps the stored "new_version_name" in step with the server: it holds the version name
        // when an update is offered and is cleared to an empty string in every other success case.
        mRepository.getUpgradInfo(new BaseObserver<BaseDataBean<VersionBean>>() {
            @Override
            public void onSuccess(BaseDataBean<VersionBean> data) {
                VersionBean versionBean = data.getData();
                if (versionBean == null) {
                    SharePreferenceUtil.setString("new_version_name", "");
                    onError(new Exception("当前已经是最新版了"));
                } else {
                    // Both conditions must hold; for example, state 1 with versionCode 50 falls to
                    // the else branch and is treated as no update.
                    if (versionBean.state == 1 && versionBean.versionCode > 50) {
                        SharePreferenceUtil.setString("new_version_name", versionBean.versionName);
                        upgradeInfoEvent.postValue(versionBean);
                    } else {
                        SharePreferenceUtil.setString("new_version_name", "");
                        onError(new Exception("当前已经是最新版了"));
                    }

                }
            }

            // Request failures are dropped here: nothing is posted and the stored version name is
            // left as it was.
            @Override
            public void onError(int code, String message) {
            }
        });

    }

    public void getAppSkinConfig() {
        mRepository.getAppSkinConfig(new BaseObserver<BaseDataBean<AppSkinConfigBean>>() {
            @Override
            public void onSuccess(BaseDataBean<AppSkinConfigBean> data) {
                AppSkinConfigBean appSkinConfigBean = data.getData();
                // A null skin payload posts nothing, so observers keep whatever value they last
                // received.
                if (appSkinConfigBean != null) {
                    appSkinEvent.postValue(appSkinConfigBean);
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    // 获取监督员项目列表
    public void getProjectList() {
        mRepository.getProjectList(new BaseObserver<BaseDataBean<List<SupervisorProjectListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<SupervisorProjectListBean>> data) {
                // An empty or null list raises the whole-page empty event, picks no project and
                // leaves the stored project id untouched.
                if (data.getData() == null || data.getData().size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    // Restores the previously chosen project if it is still in the list; for
                    // example, a saved id 7 with returned ids [3, 5] finds no match and falls back
                    // to the last entry, id 5.
                    long projectId = SharePreferenceUtil.getLong("supervisor_selected_projectId");
                    SupervisorProjectListBean selectProjectBean = null;
                    for (SupervisorProjectListBean projectBean : data.getData()) {
                        if (projectId == projectBean.getProjectId()) {
                            selectProjectBean = projectBean;
                            break;
                        }
                    }
                    if (selectProjectBean == null) {
                        selectProjectBean = data.getData().get(data.getData().size() - 1);
                    }
                    // Writing the id back means the fallback choice is the one restored on the
                    // next call.
                    SharePreferenceUtil.setLong("supervisor_selected_projectId", selectProjectBean.getProjectId());
                    projectListEvent.postValue(selectProjectBean);
                }
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }
        });
    }

    // 获取监督员首页项目下的任务统计
    public void getAppProjectTaskData(long projectId) {
        // Reset before sending so that a true flag left from an earlier project cannot combine
        // with the other three flags and raise the empty page for this one.
        projectTaskDataEmpty = false;
        mRepository.getAppProjectTaskData(projectId, new BaseObserver<BaseDataBean<ProjectTaskDataBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Uses its own loading event, separate from the shared loadingEvent driven by the
                // map request.
                getProjectTaskDataLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ProjectTaskDataBean> data) {
                ProjectTaskDataBean projectTaskDataBean = data.getData();
                if (projectTaskDataBean == null) {
                    projectTaskDataEmpty = true;
                    // The empty page fires only from whichever of the four requests comes back
                    // empty last; if any of the others is still pending, failed, or had data, its
                    // flag is false and nothing is posted.
                    if (sampleApprovalEmpty && taskSampleChartEmpty && mapDataEmpty){
                        emptyPageEvent.postValue(true);
                    }
                } else {
                    projectTaskDataEvent.postValue(projectTaskDataBean);
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failure leaves projectTaskDataEmpty false, so the empty page cannot be raised
                // in this round of requests.
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // Pairs with the true posted in onStart to end this section's loading state.
                getProjectTaskDataLoadingEvent.postValue(false);
            }
        });
    }

    // 获取监督员首页项目下的样品时间  窗口期
    public void getAppSampleApprovalData(long projectId) {
        sampleApprovalEmpty = false;
        mRepository.getAppSampleApprovalData(projectId, new BaseObserver<BaseDataBean<SampleApprovalDataBean>>() {
            @Override
            public void onSuccess(BaseDataBean<SampleApprovalDataBean> data) {
                SampleApprovalDataBean sampleApprovalDataBean = data.getData();
                if (sampleApprovalDataBean == null) {
                    sampleApprovalEmpty = true;
                    if (projectTaskDataEmpty && taskSampleChartEmpty && mapDataEmpty){
                        emptyPageEvent.postValue(true);
                    }
                } else {
                    sampleApprovalDataEvent.postValue(sampleApprovalDataBean);
                }
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }
        });
    }

    // 获取监督员首页项目下的任务/样品统计图
    public void getAppTaskSampleChartData(LineChart lineChart, long projectId) {
        taskSampleChartEmpty = false;
        mRepository.getAppTaskSampleChartData(projectId, new BaseObserver<BaseDataBean<SampleChartDataBean>>() {
            @Override
            public void onSuccess(BaseDataBean<SampleChartDataBean> data) {
                SampleChartDataBean sampleChartDataBean = data.getData();
                if (sampleChartDataBean == null) {
                    taskSampleChartEmpty = true;
                    if (projectTaskDataEmpty && sampleApprovalEmpty && mapDataEmpty){
                        emptyPageEvent.postValue(true);
                    }
                } else if (sampleChartDataBean.getDateList() == null || sampleChartDataBean.getDateList().size() == 0) {
                    taskSampleChartEmpty = true;
                    if (projectTaskDataEmpty && sampleApprovalEmpty && mapDataEmpty){
                        emptyPageEvent.postValue(true);
                    }
                } else {
                    // The raw bean is posted before the chart is drawn, so observers receive it
                    // even though drawing happens here.
                    sampleChartDataEvent.postValue(sampleChartDataBean);
                    ArrayList<Entry> totalNumEntries = new ArrayList<>();
                    ArrayList<Entry> passNumEntries = new ArrayList<>();
                    // The index in dateList becomes the x value for both lines, so totalNumList
                    // and passedNumList are read at the same positions as the dates; with 3 dates
                    // the points sit at x = 0, 1 and 2.
                    for (int i = 0; i < sampleChartDataBean.getDateList().size(); i++) {
                        totalNumEntries.add(new Entry(i, sampleChartDataBean.getTotalNumList().get(i)));
                        passNumEntries.add(new Entry(i, sampleChartDataBean.getPassedNumList().get(i)));
                    }
                    setLineChartUI(lineChart, totalNumEntries, passNumEntries, sampleChartDataBean.getDateList());
                }

            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }
        });
    }

    // 绘制折线图
    private void setLineChartUI(LineChart lineChart, ArrayList<Entry> totalNumEntries, ArrayList<Entry> passNumEntries, List<String> dateList) {
        // X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 轴线在底部
        xAxis.setGranularity(1f);// 刻度最小间隔
        xAxis.setDrawGridLines(false);// 网格线
        xAxis.setAxisLineColor(Color.WHITE);// 设置轴线颜色
        xAxis.setLabelRotationAngle(0f);//刻度值倾斜角度
        xAxis.setDrawLabels(true);// 刻度标签
        // For 7 dates the x values run from 0 to 6, so 6 is passed as the label count.
        xAxis.setLabelCount(dateList.size() - 1);// 标签数目
        xAxis.setValueFormatter(new ValueFormatter() {// 格式化刻度值
            @Override
            public String getFormattedValue(float value) {
                // Maps an x value back to its date by truncating it to an index; granularity 1
                // keeps ticks on whole numbers, so 2.0 shows dateList.get(2).
                return dateList.get((int) value);
            }
        });
        // y左轴
        YAxis yLeft = lineChart.getAxisLeft();
        // Counts start at zero and step by whole units, so the left axis shows no fractional
        // ticks.
        yLeft.setAxisMinimum(0f);// 最小刻度值
        yLeft.setGranularity(1f);
        yLeft.setDrawGridLines(false);// 网格线
        yLeft.setAxisLineColor(Color.WHITE);// 设置轴线颜色
        //y右轴
        YAxis yRight = lineChart.getAxisRight();
        // Only the left axis carries values; both data sets are plotted against it.
        yRight.setEnabled(false);
        // 展示图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.DEFAULT);//图例的形状
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        // 折线显示
        LineDataSet totalNumDataSet = new LineDataSet(totalNumEntries, "执行任务");
        totalNumDataSet.setDrawFilled(false);//是否填充背景色
        totalNumDataSet.setFillColor(Color.parseColor("#58abf9"));
        totalNumDataSet.setColor(Color.parseColor("#58abf9"));
        totalNumDataSet.setLineWidth(2f);//线宽
        totalNumDataSet.setDrawCircleHole(false);//点的形状，设置为false，实心圆
        totalNumDataSet.setCircleRadius(3f);//圆点的大小
        totalNumDataSet.setCircleColor(Color.parseColor("#58abf9"));
        totalNumDataSet.setValueTextSize(8f);// 文本大小
        totalNumDataSet.setValueTextColor(Color.parseColor("#58abf9"));
        totalNumDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线圆滑靠近
        // 折线显示
        LineDataSet passNumDataSet = new LineDataSet(passNumEntries, "审批通过");
        passNumDataSet.setDrawFilled(false);//是否填充背景色
        passNumDataSet.setFillColor(Color.parseColor("#78C256"));
        passNumDataSet.setColor(Color.parseColor("#78C256"));
        passNumDataSet.setLineWidth(2f);//线宽
        passNumDataSet.setDrawCircleHole(false);//点的形状，设置为false，实心圆
        passNumDataSet.setCircleRadius(3f);//圆点的大小
        passNumDataSet.setCircleColor(Color.parseColor("#78C256"));
        passNumDataSet.setValueTextSize(8f);// 文本大小
        passNumDataSet.setValueTextColor(Color.parseColor("#78C256"));
        passNumDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线圆滑靠近
        // 描述
        lineChart.setEnabled(false);
        lineChart.getDescription().setEnabled(false);
        // 设置数据
        LineData lineData = new LineData(totalNumDataSet, passNumDataSet);
        lineChart.setData(lineData);
        // 动画
        lineChart.animateY(500);
    }

    // 获取监督员首页项目下的样品地图数据
    public void getAppTaskHotMapData(long projectId, String startDate, String endDate, String sampleStatus) {
        // Reset for the same reason as the other empty flags, before the request goes out.
        mapDataEmpty = false;
        mRepository.getAppTaskHotMapData(projectId, startDate, endDate, sampleStatus, new BaseObserver<BaseDataBean<List<SupervisorMapSampleListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Drives the shared loadingEvent, unlike the statistics request, which has its own
                // loading event.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<SupervisorMapSampleListBean>> data) {
                List<SupervisorMapSampleListBean> mapSampleList = data.getData();
                if (mapSampleList == null || mapSampleList.size() == 0) {
                    mapDataEmpty = true;
                    if (projectTaskDataEmpty && taskSampleChartEmpty && sampleApprovalEmpty){
                        emptyPageEvent.postValue(true);
                    }
                    // Posted regardless of the other flags, so the map area can show its own empty
                    // state even when the rest of the page has data.
                    mapDataEmptyEvent.postValue(true);
                } else {
                    mapDataEvent.postValue(mapSampleList);
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failure also marks the map as empty for display but leaves mapDataEmpty false,
                // so it never counts toward the whole-page empty event.
                mapDataEmptyEvent.postValue(true);
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    // 获取监督员首页项目下的样品地图数据标签
    public void getProjectTagList(long projectId) {
        // Tag results stay outside the four shared empty flags and never raise the whole-page
        // empty event.
        mRepository.getProjectTagList(projectId, new BaseObserver<BaseDataBean<List<SupervisorTagListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<SupervisorTagListBean>> data) {
                List<SupervisorTagListBean> tagBeanList = data.getData();
                if (tagBeanList == null || tagBeanList.size() == 0) {
                    tagEmptyEvent.postValue(true);
                } else {
                    mapTagEvent.postValue(tagBeanList);
                }
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
                // A failure is reported both as an error message and as an empty tag list, so the
                // tag area gets its empty state either way.
                tagEmptyEvent.postValue(true);
            }
        });
    }
}
