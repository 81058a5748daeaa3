/*
 * Declares the Retrofit GET endpoints for the scene screen, each returning an RxJava Observable of
 * a BaseDataBean wrapper around a list and each scoped by the projectId query parameter.
 */
package com.fentebex.home.customer.scene.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.data_center.model.TagListBean;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.customer.scene.model.SceneInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SceneApi {

    @GET("app/party/getEnterScenePageList")
    Observable<BaseDataBean<List<SceneInfoBean>>> getSceneNewsList(@Query("projectId") long projectId);

    @GET("app/party/getProjectTagList")
    Observable<BaseDataBean<List<TagListBean>>> getProjectTagList(@Query("projectId") long projectId);


    /**
     * Paged: pageNum and pageSize go out as query parameters alongside the project and tag ids.
     */
    @GET("app/party/getProjectSampleImageList")
    Observable<BaseDataBean<List<SceneListBean>>> loadImageByTag(@Query("projectId") long projectId, @Query("tagId") long tagId, @Query("pageNum") int pageNum, @Query("pageSize")int pageSize);
}
