/*
 * Exposes inspection report requests to the UI by forwarding each call to the repository with an
 * anonymous observer that turns the callbacks into LiveData posts. Three of the requests switch
 * the inherited loadingEvent on in onStart and off in onEnd; the rectify-detail fetch does not.
 * Every failure posts only the message to the inherited errEvent and drops the code. Empty or null
 * results go to separate events, so observers of the data events receive only non-null payloads.
 * Values are sent with postValue, so the callbacks may run on any thread.
 */
package com.fentebex.home.report.inspect.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.report.inspect.model.InspectionDetailBean;
import com.fentebex.home.report.inspect.model.ReportInspectListBean;
import com.fentebex.home.report.inspect.model.ReportInspectRepository;

import java.util.List;

public class ReportInspectViewModel extends BaseViewModel<ReportInspectRepository> {
    /**
     * Receives only non-empty lists; a null or empty page is reported through emptyPageEvent
     * instead.
     */
    public final MutableLiveData<List<ReportInspectListBean>> inspectListEvent = new MutableLiveData<>();
    /**
     * Carries the server's message text after a rectification is submitted successfully.
     */
    public MutableLiveData<String> inspectionDataRectifyEvent = new MutableLiveData<>();
    /**
     * Set to true when the single-inspection fetch succeeds but returns no data.
     */
    public MutableLiveData<Boolean> InspectionDataEmptyEvent = new MutableLiveData<>();
    public MutableLiveData<ReportInspectListBean> inspectEvent = new MutableLiveData<>();
    /**
     * Only non-null details are posted; a null payload produces no event at all.
     */
    public MutableLiveData<InspectionDetailBean> inspectRectifyDetailEvent = new MutableLiveData<>();

    public ReportInspectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * pageNum and pageSize go to the repository unchanged, so the caller is responsible for
     * counting pages.
     */
    public void getInspectPageList(int pageNum, int pageSize){
        mRepository.getInspectPageList(pageNum, pageSize, new BaseObserver<BaseDataBean<List<ReportInspectListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<ReportInspectListBean>> listB) {
                List<ReportInspectListBean>dataList = listB.getData();
                // A null list and a zero-size list are treated the same, so an empty later page is
                // reported through the same event as an empty first page.
                if (dataList == null || dataList.size() == 0){
                    emptyPageEvent.postValue(true);
                }else {
                    inspectListEvent.postValue(dataList);
                }
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                // Pairs with onStart so the loading indicator shown for this request is cleared
                // again.
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void getInspectionData(long ilpId){
        mRepository.getInspectionData(ilpId, new BaseObserver<BaseDataBean<ReportInspectListBean>>() {

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<ReportInspectListBean> listB) {
                ReportInspectListBean dataBean = listB.getData();
                // A missing record goes to its own event, so inspectEvent observers never receive
                // null.
                if (dataBean == null){
                    InspectionDataEmptyEvent.postValue(true);
                }else {
                    inspectEvent.postValue(dataBean);
                }
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * No onStart or onEnd override here, so this fetch shows no loading indicator.
     */
    public void getInspectionDataRectify(long ilpId){
        mRepository.getInspectionDataRectify(ilpId, new BaseObserver<BaseDataBean<InspectionDetailBean>>() {
            @Override
            public void onSuccess(BaseDataBean<InspectionDetailBean> listB) {
                InspectionDetailBean dataBean = listB.getData();
                if (dataBean != null){
                    inspectRectifyDetailEvent.postValue(dataBean);
                }

            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }
        });
    }



    /**
     * rectifyAdvice must not be null; the picked media list is handed to the repository as it is.
     */
    public void inspectionDataRectify(@NonNull String rectifyAdvice, long rectifyTime, long auditId, List<LocalMedia> fileUrls){
        mRepository.inspectionDataRectify(rectifyAdvice, rectifyTime, auditId, fileUrls, new BaseObserver<BaseDataBean>() {

            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean listB) {
                // Success posts only the response message, whatever data the response carries.
                inspectionDataRectifyEvent.postValue(listB.getMsg());
            }

            @Override
            public void onError(int code, String message) {
                errEvent.postValue(message);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }
}
