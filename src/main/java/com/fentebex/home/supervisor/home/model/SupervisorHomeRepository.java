/*
 * Wraps each SupervisorHomeApi call behind a method of the same purpose. Each method builds the
 * matching Observable and passes it, with the caller's BaseObserver, to the inherited
 * addDisposableObserveOnMain. The methods return nothing, so results and errors reach the caller
 * only through that observer. Arguments go through unchanged, so date formats and the tag-id
 * string must be prepared by the caller.
 */
package com.fentebex.home.supervisor.home.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.bean.AppSkinConfigBean;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.home.supervisor.home.api.SupervisorHomeApi;

import java.util.List;

public class SupervisorHomeRepository extends BaseRepository{
    /**
     * The API proxy is created once per repository instance, from the inherited retrofitManager,
     * during field initialisation, before any method can use it.
     */
    private SupervisorHomeApi api= retrofitManager.createRs(SupervisorHomeApi.class);

    /**
     * 获取升级信息
     * @param observer
     */
    public void getUpgradInfo(BaseObserver<BaseDataBean<VersionBean>> observer){
        // Every call builds a new Observable, so calling a method twice sends two requests.
        addDisposableObserveOnMain(api.getAppVersion(),observer);
    }

    /**
     * 获取app 皮肤配置信息
     * @param observer
     */
    public void getAppSkinConfig(BaseObserver<BaseDataBean<AppSkinConfigBean>> observer){
        addDisposableObserveOnMain(api.getAppSkinConfig(), observer);
    }

    /**
     *  获取项目列表
     * @param observer
     */
    public void getProjectList(BaseObserver<BaseDataBean<List<SupervisorProjectListBean>>> observer) {
        addDisposableObserveOnMain(api.getProjectList(),observer);
    }

    /**
     * 获取项目样本任务数据
     * @param projectId
     * @param observer
     */
    public void getAppProjectTaskData(long projectId, BaseObserver<BaseDataBean<ProjectTaskDataBean>> observer) {
        // The project id goes straight into the projectId query parameter; the approval and chart
        // calls below do the same.
        addDisposableObserveOnMain(api.getAppProjectTaskData(projectId),observer);
    }

    /**
     * 获取样本审批数据
     * @param projectId
     * @param observer
     */
    public void getAppSampleApprovalData(long projectId, BaseObserver<BaseDataBean<SampleApprovalDataBean>> observer) {
        addDisposableObserveOnMain(api.getAppSampleApprovalData(projectId),observer);
    }

    /**
     * 获取采集任务&样本采集曲线图
     * @param projectId
     * @param observer
     */
    public void getAppTaskSampleChartData(long projectId,BaseObserver<BaseDataBean<SampleChartDataBean>> observer){
        addDisposableObserveOnMain(api.getAppTaskSampleChartData(projectId),observer);
    }

    /**
     * 获取热点图 图层
     * @param projectId
     * @param startDate
     * @param endDate
     * @param tagIds
     * @param observer
     */
    public void getAppTaskHotMapData(long projectId,String startDate,String endDate,String tagIds,BaseObserver<BaseDataBean<List<SupervisorMapSampleListBean>>> observer){
        // All three strings go straight into query parameters, and Retrofit leaves a parameter out
        // of the request when its value is null.
        addDisposableObserveOnMain(api.getAppTaskHotMapData(projectId,startDate,endDate,tagIds),observer);
    }

    /**
     * 获取样本标签
     * @param projectId
     * @param observer
     */
    public void getProjectTagList(long projectId,BaseObserver<BaseDataBean<List<SupervisorTagListBean>>> observer){
        // Uses the endpoint whose long parameter is named projectUuid but is sent as projectId.
        addDisposableObserveOnMain(api.getProjectTagList(projectId),observer);
    }



}
