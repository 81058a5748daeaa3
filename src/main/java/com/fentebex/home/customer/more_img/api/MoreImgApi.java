/*
 * Declares the paged GET request for a project's sample images, which returns an Observable of the
 * wrapped SceneListBean list.
 */
package com.fentebex.home.customer.more_img.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.customer.home.model.SceneListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MoreImgApi {
    /**
     * Each argument becomes a query parameter, e.g. projectId=5, pageNum=1, pageSize=20 gives
     * ?projectId=5&pageNum=1&pageSize=20.
     */
    @GET("app/party/getProjectSampleImageList")
    Observable<BaseDataBean<List<SceneListBean>>> getImgList(@Query("projectId") long projectId,
                                                             @Query("pageNum") int pageNum,
                                                             @Query("pageSize") int pageSize);
}
