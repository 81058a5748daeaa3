/*
 * Declares the Retrofit GET endpoints behind the supervisor home screen: app version, skin config,
 * the project list, and per-project task, approval, chart, hot-map and tag data. Every call
 * returns an RxJava Observable of a BaseDataBean wrapper, and a Retrofit Observable sends nothing
 * until it is subscribed. Most calls send the project id as the projectId query parameter. The
 * hot-map call also sends the start date, end date and tag ids as strings. Two calls set a
 * Cache-Control max-age request header: 14400 seconds (four hours) for skin config and 600 seconds
 * (ten minutes) for hot-map data. If the HTTP client has a cache, a cached response up to that age
 * may answer them.
 */
package com.fentebex.home.supervisor.home.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.bean.AppSkinConfigBean;
import com.fentebex.core.bean.VersionBean;
import com.fentebex.home.supervisor.home.model.ProjectTaskDataBean;
import com.fentebex.home.supervisor.home.model.SampleApprovalDataBean;
import com.fentebex.home.supervisor.home.model.SampleChartDataBean;
import com.fentebex.home.supervisor.home.model.SupervisorMapSampleListBean;
import com.fentebex.home.supervisor.home.model.SupervisorProjectListBean;
import com.fentebex.home.supervisor.home.model.SupervisorTagListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * getProjectTagList names its parameter projectUuid, but it is a long sent under the same
 * projectId key the other calls use. For the String query parameters, Retrofit leaves out any
 * parameter whose value is null.
 */
public interface SupervisorHomeApi {
    /**
     * 获取版本升级信息
     */
    @GET("app/version/appVersion")
    Observable<BaseDataBean<VersionBean>> getAppVersion();

    /**
     * 获取app皮肤配置
     */
    @GET("app/common/appSkinConfig")
    @Headers({"Cache-Control: " + "public, max-age=14400"})
    Observable<BaseDataBean<AppSkinConfigBean>> getAppSkinConfig();

    /**
     * 获取项目列表
     */
    @GET("app/supervision/getAppProjectList")
    Observable<BaseDataBean<List<SupervisorProjectListBean>>> getProjectList();


    /**
     * 获取项目样本任务数据
     * @param projectId
     */
    @GET("app/supervision/getAppProjectTaskData")
    Observable<BaseDataBean<ProjectTaskDataBean>> getAppProjectTaskData(@Query("projectId") long projectId);

    /**
     * 获取样本审批数据
     * @param projectId
     */
    @GET("app/supervision/getAppSampleApprovalData")
    Observable<BaseDataBean<SampleApprovalDataBean>> getAppSampleApprovalData(@Query("projectId") long projectId);

    /**
     * 获取采集任务&样本采集曲线图
     * @param projectId
     */
    @GET("app/supervision/getAppTaskSampleChartData")
    Observable<BaseDataBean<SampleChartDataBean>> getAppTaskSampleChartData(@Query("projectId") long projectId);

    /**
     * 获取热点图 图层
     * @param projectId
     */
    @GET("app/supervision/getAppTaskHotMapData")
    @Headers({"Cache-Control: " + "public, max-age=600"})
    Observable<BaseDataBean<List<SupervisorMapSampleListBean>>> getAppTaskHotMapData(@Query("projectId") long projectId,@Query("startDate") String startDate,
                                                                                     @Query("endDate") String endDate,@Query("tagIds") String tagIds);


    /**
     * 获取样本标签
     * @param projectUuid
     */
    @GET("project/tag/allList")
    Observable<BaseDataBean<List<SupervisorTagListBean>>> getProjectTagList(@Query("projectId") long projectUuid);




}
