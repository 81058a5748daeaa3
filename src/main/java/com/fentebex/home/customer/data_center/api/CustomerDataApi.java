/*
 * Declares the Retrofit GET endpoints of the customer data center. Each takes the project id as
 * the projectId query parameter and returns an RxJava Observable of a BaseDataBean envelope around
 * its payload: the map's sample points, the project's tags, or the project's overview counts.
 */
package com.fentebex.home.customer.data_center.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.data_center.model.MapSampleListBean;
import com.fentebex.home.customer.data_center.model.ProjectInfoBean;
import com.fentebex.home.customer.data_center.model.TagListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 甲方数据中心 Api
 */
public interface CustomerDataApi {

    /**
     * 地图模式下载样片列表
     * @param projectId
     * @param tagIdList 多个标签id用逗号隔开
     * @return observable
     */
    @GET("app/party/getProjectSampleList")
    Observable<BaseDataBean<List<MapSampleListBean>>> getMapSampleList(@Query("projectId") long projectId, @Query("tagIds") String tagIdList);

    /**
     * 获取项目标签
     * @param projectId
     * @return observable
     */
    @GET("app/party/getProjectTagList")
    Observable<BaseDataBean<List<TagListBean>>> getProjectTagList(@Query("projectId") long projectId);

    /**
     * Fetches the project overview; the body is a single ProjectInfoBean, not a list.
     */
    @GET("app/party/getProjectOverview")
    Observable<BaseDataBean<ProjectInfoBean>> getProjectOverview(@Query("projectId") long projectId);
}
