/*
 * Exposes the paged sample-list request to the UI. getSampleList passes its arguments to the
 * repository and turns the observer callbacks into LiveData posts. onStart posts loading true and
 * onEnd posts loading false, a failure posts its message to errEvent, and a result goes either to
 * emptyPageEvent or to sampleListEvent.
 */
package com.fentebex.home.surveyer.task.sample.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.task.sample.model.SampleListBean;
import com.fentebex.home.surveyer.task.sample.model.SampleListRepository;

import java.util.List;

public class SampleListViewModel extends BaseViewModel<SampleListRepository> {


    /**
     * 获取样本列表
     */
    public MutableLiveData<List<SampleListBean>> sampleListEvent = new MutableLiveData<>();


    public SampleListViewModel(Application application) {
        super(application);
    }

    /**
     * 获取样本列表
     *
     * @param sampleId     问卷id
     * @param surveyTaskId 任务Id
     * @param status       状态
     * @param pageNum      页码
     * @param pageSize     条数
     */
    public void getSampleList(long sampleId, long surveyTaskId, int status, int pageNum, int pageSize) {
        mRepository.getSampleList(sampleId, surveyTaskId, status, pageNum, pageSize, new BaseObserver<BaseDataBean<List<SampleListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<SampleListBean>> BaseDataBean) {
                List<SampleListBean> data = BaseDataBean.getData();
                // A null or empty page is reported as an empty page rather than posted as an empty
                // list, so sampleListEvent observers only receive lists with at least one item; a
                // response whose data is [] posts true to emptyPageEvent.
                if (data == null || data.size() == 0) {
                    emptyPageEvent.postValue(true);
                } else {
                    sampleListEvent.postValue(data);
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
}
