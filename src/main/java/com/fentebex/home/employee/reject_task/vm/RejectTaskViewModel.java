/*
 * Wraps the repository's reject request for the UI. While the request runs it posts loading true
 * and then false. It relays the server message on success, or the error message on failure,
 * through LiveData that the screen observes.
 */
package com.fentebex.home.employee.reject_task.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.employee.reject_task.model.RejectTaskRepository;

import java.util.List;

public class RejectTaskViewModel extends BaseViewModel<RejectTaskRepository> {

    /**
     * Holds the server message after a successful rejection; postValue lets the observer callbacks
     * set it from any thread.
     */
    public MutableLiveData<String> rejectTaskEvent = new MutableLiveData<>();

    public RejectTaskViewModel(Application application) {
        super(application);
    }

    public void rejectTask(String content,long customerTaskId,List<LocalMedia> pathList){
       // The repository receives the text, the task id and the picked media, and the observer
       // below turns the request's start, result and end into LiveData events.
       mRepository.rejectTask(content,customerTaskId,pathList, new BaseObserver<BaseDataBean>() {

           @Override
           protected void onStart() {
               super.onStart();
               loadingEvent.postValue(true);
           }

           @Override
           public void onSuccess(BaseDataBean dataBean) {
               rejectTaskEvent.postValue(dataBean.getMsg());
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
