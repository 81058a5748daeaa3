/*
 * Loads pushed samples for a project and publishes the outcome through LiveData fields that the
 * screen observes. The paged call sets loadingEvent around the request. It posts the server total
 * to countEvent, then posts the page to pushSampleListEvent or to emptyPageEvent, and sends errors
 * to errEvent. The count call posts nothing; it writes counts into the caller's
 * PushSampleStatusBean list, so the caller must redraw from that list itself.
 */
package com.fentebex.home.customer.push_sample.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseListDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.push_sample.model.PushSampleListBean;
import com.fentebex.home.customer.push_sample.model.PushSampleRepository;
import com.fentebex.home.customer.push_sample.model.PushSampleStatusBean;
import com.fentebex.home.customer.push_sample.model.StatusCountListBean;

import java.util.List;

public class PushSampleViewModel extends BaseViewModel<PushSampleRepository> {

    /**
     * Each post replaces the previous value, so observers get one page at a time, never an
     * accumulated list.
     */
    public MutableLiveData<List<PushSampleListBean>> pushSampleListEvent = new MutableLiveData<>();
    /**
     * Holds the total reported by the server. It is set on every successful load, including loads
     * that return an empty page.
     */
    public MutableLiveData<Long> countEvent = new MutableLiveData<>();

    public PushSampleViewModel(Application application) {
        super(application);
    }

    public void getSamplePushPageList(long projectId, String status, int pageNum, int pageSize) {
        // An empty status or "-1" means no filter. Setting it to null drops the parameter, so "-1"
        // produces a request with only projectId, pageNum and pageSize.
        if (TextUtils.isEmpty(status) || "-1".equals(status)) {
            status = null;
        }

        mRepository.getSamplePushPageList(projectId, status, pageNum, pageSize, new BaseObserver<BaseListDataBean<List<PushSampleListBean>>>() {

            @Override
            protected void onStart() {
                super.onStart();
                // postValue hands the value to the main thread, so this works on whichever thread
                // calls onStart.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseListDataBean<List<PushSampleListBean>> data) {
                // Posted before the list check so the total still updates when the page is empty.
                countEvent.postValue(data.getTotal());
                List<PushSampleListBean> list = data.getData();
                // A null list and an empty list both count as an empty page, and
                // pushSampleListEvent keeps its last value.
                if (list != null && list.size() != 0) {
                    pushSampleListEvent.postValue(list);
                } else {
                    emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is forwarded; the code is dropped.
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
     * Matches each returned count to the bean with an equal status string and copies the count
     * into it. Beans with no matching item keep their old count. getStatus() on each bean must be
     * non-null because equals is called on it.
     */
    public void getSamplePushStatusNumbList(long projectId, List<PushSampleStatusBean> statusListBeans) {
        mRepository.getSamplePushStatusNumbList(projectId, new BaseObserver<BaseDataBean<List<StatusCountListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<StatusCountListBean>> data) {
                List<StatusCountListBean> list = data.getData();
                if (list != null && list.size() > 0) {
                    for (StatusCountListBean item : list) {
                        for (PushSampleStatusBean status : statusListBeans) {
                            // For example, bean status "1" and item status "1" with count 5 give
                            // the bean count 5. The break means only the first bean with that
                            // status is updated.
                            if (status.getStatus().equals(item.getStatus())) {
                                status.setCount(item.getCount());
                                break;
                            }
                        }
                    }
                }
            }

            // On failure the counts are left as they were and nothing is posted.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

}
