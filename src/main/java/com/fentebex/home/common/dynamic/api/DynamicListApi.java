package com.fentebex.home.common.dynamic.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description: 动态列表
 */
public interface DynamicListApi {
    /**
     * 请求动态列表信息
     */
    @GET("app/common/getDynamicInfoPageList")
    Observable<BaseDataBean<List<DynamicInfoBean>>> getDynamicList(@Query("pageNum") int pageNum,
                                                                   @Query("pageSize") int pageSize);
}
