/*
 * Declares the Retrofit endpoints for inspection records. They cover a paged list, one record by
 * id in the path, the rectification feedback detail for a data id, and a multipart upload of user
 * feedback. Each call returns an RxJava Observable of a BaseDataBean wrapper, which the repository
 * subscribes to.
 */
package com.fentebex.home.report.inspect.api;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.home.report.inspect.model.InspectionDetailBean;
import com.fentebex.home.report.inspect.model.ReportInspectListBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReportInspectApi {

    /**
     * 查询巡检数据列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("report/inspectionData/list")
    Observable<BaseDataBean<List<ReportInspectListBean>>> getInspectPageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查看某个巡检数据信息
     *
     * @param reportInspectionId
     * @return
     */
    @GET("report/inspectionData/{reportInspectionId}")
    Observable<BaseDataBean<ReportInspectListBean>> getInspectionData(@Path("reportInspectionId") long reportInspectionId);

    /**
     * 获取巡检反馈详情
     *
     * @param reportInspectionDataId
     * @return
     */
    @GET("report/inspectionData/getInspectionDataRectify")
    Observable<BaseDataBean<InspectionDetailBean>> getInspectionDataRectify(@Query("reportInspectionDataId") long reportInspectionDataId);


    /**
     * 用户整改反馈
     *
     * @param list
     * @return
     */
    @Multipart
    @POST("report/inspectionDataRectify")
    Observable<BaseDataBean> inspectionDataRectify(@Part List<MultipartBody.Part> list);
}
