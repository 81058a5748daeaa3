/*
 * Retrofit endpoint for the paged FAQ list, with the page number and page size sent as query
 * parameters.
 */
package com.fentebex.home.common.help.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HelpListApi {

    @GET("app/common/getCommonProblemPageList")
    Observable<BaseDataBean<List<FAQListBean>>> getArticles(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );
}
