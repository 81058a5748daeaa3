/*
 * Loads message pages and marks messages read for the notice list screen, exposing results as
 * LiveData. Each request is wrapped in a BaseObserver whose start and end hooks post to
 * loadingEvent. Empty pages go to emptyPageEvent, failures go to errEvent, and data goes to
 * getNoticesEvent. Marking a message read also lowers two unread counters kept in shared
 * preferences and broadcasts the new total over EventBus.
 */
package com.fentebex.home.surveyer.message.projetc_notices.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.event_bean.ReadedMessageEventBean;
import com.fentebex.home.surveyer.message.projetc_notices.model.NoticeListRepository;
import com.fentebex.home.surveyer.message.projetc_notices.model.ProjectNoticesMessageListBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeListViewModel extends BaseViewModel<NoticeListRepository> {

    /**
     * Carries only non-empty pages, so observers never receive an empty or null list here.
     */
    public final MutableLiveData<List<ProjectNoticesMessageListBean>> getNoticesEvent = new MutableLiveData<>();
    /**
     * Carries the data position of the row that was just marked read.
     */
    public final MutableLiveData<Integer> setMessageStatusEvent = new MutableLiveData<>();

    public NoticeListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNotices(String content,int type,int pageNum, int pageSize){
        mRepository.getNotices(content,type,pageNum, pageSize, new BaseObserver<BaseDataBean<List<ProjectNoticesMessageListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<ProjectNoticesMessageListBean>> model) {
                List<ProjectNoticesMessageListBean> data = model.getData();
                // A null or empty page posts only the empty event, so the page observer does not
                // run and its page counter does not advance.
                if ((data == null) || (data.size() == 0)) {
                    emptyPageEvent.postValue(true);
                    return;
                }
                getNoticesEvent.postValue(data);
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

    public void setMessageStatus(ProjectNoticesMessageListBean messageBean, int position){
        mRepository.setMessageStatus(messageBean.getUserMessageId(), new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean model) {
                int unReadCount = SharePreferenceUtil.getInt("un_read_message_count");
                int pjNoticesUnReadCount = SharePreferenceUtil.getInt("pj_notices_un_read_message_count");
                // Both counters drop only when both are positive: 5 and 2 become 4 and 1, while 5
                // and 0 stay as they are and no event is posted.
                if (unReadCount > 0 && pjNoticesUnReadCount > 0) {
                    unReadCount = unReadCount - 1;
                    SharePreferenceUtil.setInt("un_read_message_count", unReadCount);
                    pjNoticesUnReadCount = pjNoticesUnReadCount - 1;
                    SharePreferenceUtil.setInt("pj_notices_un_read_message_count", pjNoticesUnReadCount);
                    EventBus.getDefault().post(new ReadedMessageEventBean(unReadCount,2));
                }
                // Updates the shared list item in place, so the adapter's rebind of that position
                // hides the unread marker.
                messageBean.setStatus("1");
                setMessageStatusEvent.postValue(position);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

}
