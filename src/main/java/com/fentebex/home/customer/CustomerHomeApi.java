package com.fentebex.home.customer;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.home.model.CaseListBean;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.customer.home.model.MapDataListBean;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths are relative to the Retrofit base URL. Every call returns a BaseDataBean wrapper. Paged
 * lists take pageNum and pageSize as query parameters. getSamplePushCount returns the unread
 * follow-up count that the home screen shows as a tab badge. The case, scene and map calls need a
 * projectId, which presumably comes from getProjectList. getNotices additionally filters by
 * noticeType.
 */
public interface CustomerHomeApi {

    /**
     * 获取工程列表
     * */
    @GET("app/party/getProjectList")
    Observable<BaseDataBean<List<CustomerProjectListBean>>> getProjectList();

    /**
     * 获取地图页的数据
     * */
    //projectId 工程id
    @GET("app/party/indexMapDataList")
    Observable<BaseDataBean<List<MapDataListBean>>> indexMapDataList(@Query("projectId")long projectId);


    /**
     * 获取案例页的实景图包
     * */
    @GET("app/party/getProjectSampleImageList")
    Observable<BaseDataBean<List<SceneListBean>>> getSceneData(@Query("projectId")long projectId,
                                                               @Query("pageNum")int pageNum,
                                                               @Query("pageSize")int pageSize);
    /**
     * 获取案例页的台账图片
     * */
    //projectId 工程id orderByColumn排序字段 isAsc排序方式（desc asc）
    @GET("app/party/getProjectSamplePageList")
    Observable<BaseDataBean<List<CaseListBean>>> getCaseData(@Query("isAsc") String isAsc
            , @Query("orderByColumn") String orderByColumn
            , @Query("projectId")long projectId
            , @Query("pageNum")int pageNum
            , @Query("pageSize")int pageSize);

    /**
     * 获取问题回访的数量
     * */
    @GET("party/problem/getSamplePushCount")
    Observable<BaseDataBean<Long>> getSamplePushCount();

    /**
     * 获取FAQ
     * */
    @GET("app/common/getCommonProblemPageList")
    Observable<BaseDataBean<List<FAQListBean>>> getFAQ(
            @Query("pageNum")int pageNum,
            @Query("pageSize")int pageSize);

    /**
     * 获取动态资讯
     * */
    @GET("app/common/getDynamicInfoPageList")
    Observable<BaseDataBean<List<DynamicInfoBean>>> getDynamicInfoPageList(
            @Query("pageNum")int pageNum,
            @Query("pageSize")int pageSize);

    /**
     * 公告
     *
     * @param noticeType noticeType
     * @param pageNum pageNum
     * @param pageSize pageSize
     * @return Observable
     */
    @GET("app/common/getNoticePageList")
    Observable<BaseDataBean<List<NoticesBean>>> getNotices(
            @Query("noticeType")int noticeType,
            @Query("pageNum")int pageNum,
            @Query("pageSize")int pageSize);
}
