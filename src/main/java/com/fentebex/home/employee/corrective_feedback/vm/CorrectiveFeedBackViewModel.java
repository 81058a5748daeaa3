/*
 * Submits rectification feedback through the repository and turns the request lifecycle into
 * LiveData events that the activity observes. loadingEvent brackets the call with true and then
 * false, a success posts the server message to feedBackEvent, and a failure posts the error text
 * to errEvent.
 */
package com.fentebex.home.employee.corrective_feedback.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.employee.corrective_feedback.model.CorrectiveFeedBackRepository;

import java.util.List;

public class CorrectiveFeedBackViewModel extends BaseViewModel<CorrectiveFeedBackRepository> {

    /**
     * Carries the server's msg on success; the observer treats any emission as a completed submit.
     */
    public MutableLiveData<String> feedBackEvent = new MutableLiveData<>();

    public CorrectiveFeedBackViewModel(Application application) {
        super(application);
    }

    public void feedBack(String content, long customerTaskId, List<LocalMedia> medias) {
        mRepository.feedBack(content, customerTaskId, medias, new BaseObserver<BaseDataBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                // postValue rather than setValue, because LiveData only allows setValue on the
                // main thread, while postValue works from any thread these callbacks run on.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean s) {
                feedBackEvent.postValue(s.getMsg());
            }

            @Override
            public void onError(int code, String errMsg) {
                errEvent.postValue(errMsg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

}
