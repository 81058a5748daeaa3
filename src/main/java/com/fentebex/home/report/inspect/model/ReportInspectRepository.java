/*
 * Builds the inspection API from retrofitManager and hands each request Observable, with the
 * caller's observer, to addDisposableObserveOnMain. Three methods only forward their arguments.
 * inspectionDataRectify also builds a multipart form from the remark, both ids and any picked
 * images before sending it.
 */
package com.fentebex.home.report.inspect.model;

import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.report.inspect.api.ReportInspectApi;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportInspectRepository extends BaseRepository {
    private ReportInspectApi api;

    public ReportInspectRepository() {
        api = retrofitManager.createReportRs(ReportInspectApi.class);
    }

    public void getInspectPageList(int pageNum,int pageSize,
                                   BaseObserver<BaseDataBean<List<ReportInspectListBean>>> baseObserver) {
        addDisposableObserveOnMain(api.getInspectPageList(pageNum,pageSize), baseObserver);
    }

    public void getInspectionData(long reportInspectionId,
                                   BaseObserver<BaseDataBean<ReportInspectListBean>> baseObserver) {
        addDisposableObserveOnMain(api.getInspectionData(reportInspectionId), baseObserver);
    }

    public void getInspectionDataRectify(long reportInspectionDataId,
                                   BaseObserver<BaseDataBean<InspectionDetailBean>> baseObserver) {
        addDisposableObserveOnMain(api.getInspectionDataRectify(reportInspectionDataId), baseObserver);
    }

    public void inspectionDataRectify(String remark,long reportInspectionId, long reportInspectionDataId, List<LocalMedia> list, BaseObserver<BaseDataBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null or empty image list sends only the text fields.
        if (list != null && list.size() > 0) { //添加上传的图片
            for (LocalMedia localMedia : list) {
                // Uses the compressed copy, so each LocalMedia needs a compress path; a null path
                // makes new File throw NullPointerException.
                File file = new File(localMedia.getCompressPath());
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every image goes under the same part name "files", each with its own file name.
                builder.addFormDataPart("files", file.getName(), photoRequestBody);
            }
        }
        //remark 反馈内容   reportInspectionDataId   reportInspectionId  巡检任务id
        builder.addFormDataPart("remark", remark);
        // The ids are sent as decimal text, so 42 becomes "42".
        builder.addFormDataPart("reportInspectionDataId", reportInspectionDataId + "");
        builder.addFormDataPart("reportInspectionId", reportInspectionId + "");
        // Building never fails for lack of parts because remark is always added. Only the parts
        // are passed on, and the @Multipart API method makes Retrofit build its own form body from
        // them.
        List<MultipartBody.Part> parts = builder.build().parts();
        addDisposableObserveOnMain(api.inspectionDataRectify(parts), observer);
    }
}
