/*
 * Runs the audit screen's three requests through AuditListRepository and reports their results to
 * the UI through LiveData: the question filter list, one page of samples, and the submission of an
 * audit decision. Loading, error and empty-page signals use the events inherited from
 * BaseViewModel, and every value is set with postValue, which may be called from any thread. The
 * sample list and the submission raise the loading indicator; the question list does not.
 */
package com.fentebex.home.supervisor.audit_list.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.supervisor.audit_list.model.AuditListBean;
import com.fentebex.home.supervisor.audit_list.model.AuditListRepository;
import com.fentebex.home.supervisor.audit_list.model.QuestionListBean;

import java.util.List;

public class AuditListViewModel extends BaseViewModel<AuditListRepository> {
    /**
     * Receives each page of samples that has at least one entry.
     */
    public MutableLiveData<List<AuditListBean>> taskDetailListEvent = new MutableLiveData<>();
    /**
     * Receives the question list only when it has at least one entry; a null or empty list goes to
     * emptyQuestionEvent instead.
     */
    public MutableLiveData<List<QuestionListBean>> QuestionListEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyQuestionEvent = new MutableLiveData<>();
    /**
     * Carries the row position of a sample whose audit the server has just accepted.
     */
    public MutableLiveData<Integer> sampleExamineEvent = new MutableLiveData<>();

    public AuditListViewModel(Application application) {
        super(application);
    }

    public void getQuestionList(long projectId, String orderByColumn, String isAsc) {
        mRepository.getQuestionList(projectId, orderByColumn, isAsc, new BaseObserver<BaseDataBean<List<QuestionListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<QuestionListBean>> listBaseDataBean) {
                if (listBaseDataBean.getData() != null && listBaseDataBean.getData().size() != 0) {
                    QuestionListEvent.postValue(listBaseDataBean.getData());
                } else {
                    emptyQuestionEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    public void getSampleList(long projectId, String status, String projectQuestionIds, int pageNum, int pageSize, String orderByColumn, String isAsc) {
        // An empty id becomes null so that Retrofit leaves out the projectQuestionIds[0] parameter
        // instead of sending it blank; status gets no such treatment.
        projectQuestionIds = TextUtils.isEmpty(projectQuestionIds) ? null : projectQuestionIds;
        mRepository.getSampleList(projectId, status, projectQuestionIds, pageNum, pageSize, orderByColumn, isAsc, new BaseObserver<BaseDataBean<List<AuditListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<AuditListBean>> listBaseDataBean) {
                if (listBaseDataBean.getData() != null && listBaseDataBean.getData().size() != 0) {
                    taskDetailListEvent.postValue(listBaseDataBean.getData());
                } else {
                    // A null or empty page posts emptyPageEvent, so a page past the last one is
                    // reported the same way as a project with no samples.
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * Sends status and content together with the sample's id, score and residence fields copied
     * from taskBean; position is not sent and is only posted back on success.
     */
    public void sampleExamine(int position, String status, String content, AuditListBean taskBean) {
        mRepository.sampleExamine(taskBean.getProjectSampleId(), status, content, taskBean.getTotalScore(), taskBean.getResideArea(),
                taskBean.getResideAreaId(), taskBean.getResideCity(), taskBean.getResideCityId(), taskBean.getResideCommunity(), taskBean.getResideCommunityId(),
                taskBean.getResideProvince(), taskBean.getResideProvinceId(), taskBean.getResideStreet(), taskBean.getResideStreetId(),
                new BaseObserver<BaseDataBean<String>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean<String> stringBaseDataBean) {
                        // The status is changed on this bean only after the server reports
                        // success, so any list that holds the same object shows the new status
                        // when the row is bound again.
                        taskBean.setStatus(status);
                        sampleExamineEvent.postValue(position);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        errEvent.postValue(msg);
                    }

                    @Override
                    protected void onEnd() {
                        super.onEnd();
                loadingEvent.postValue(false);
                    }
                });
    }

}
