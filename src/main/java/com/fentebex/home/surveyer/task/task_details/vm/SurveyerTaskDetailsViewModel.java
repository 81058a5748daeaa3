/*
 * Loads one survey task's details for the detail screen. surveyerTaskDetails gives the repository
 * an observer that posts loading true on start and false on end. It sends an error message to
 * errEvent and publishes the bean on userUpdateEvent.
 */
package com.fentebex.home.surveyer.task.task_details.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.task.task_details.model.SurveyerTaskDetailsBean;
import com.fentebex.home.surveyer.task.task_details.model.SurveyerTaskDetailsRepository;

public class SurveyerTaskDetailsViewModel extends BaseViewModel<SurveyerTaskDetailsRepository> {

    /**
     * 任务详情
     */
    public MutableLiveData<SurveyerTaskDetailsBean> userUpdateEvent = new MutableLiveData<>();


    public SurveyerTaskDetailsViewModel(Application application) {
        super(application);
    }


    /**
     * 获取任务详情
     *
     * @param surveyTaskId 任务Id
     */
    public void surveyerTaskDetails(long surveyTaskId) {
        mRepository.surveyerTaskDetails(surveyTaskId, new BaseObserver<BaseDataBean<SurveyerTaskDetailsBean>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<SurveyerTaskDetailsBean> BaseDataBean) {
                // A response without data posts nothing, so the screen keeps what it already shows
                // and no empty-state event is raised, unlike in the sample list.
                if (BaseDataBean.getData() != null) {
                    userUpdateEvent.postValue(BaseDataBean.getData());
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
