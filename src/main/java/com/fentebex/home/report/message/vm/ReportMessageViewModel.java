/*
 * Loads one page of the user's report messages and changes the status of a single message,
 * reporting each outcome through LiveData fields that a screen observes. Each method passes the
 * repository a BaseObserver whose callbacks turn the response into posted events: a list, an
 * empty-page flag, an error text or a changed row position. The loading flag inherited from
 * BaseViewModel is set in onStart and cleared in onEnd, so it brackets the whole list request.
 * Updating a status also lowers the unread count kept in shared preferences and broadcasts the new
 * count on the default EventBus.
 */
package com.fentebex.home.report.message.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.event_bean.ReadedMessageEventBean;
import com.fentebex.home.report.message.model.ReportMessageListBean;
import com.fentebex.home.report.message.model.ReportMessageRepository;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportMessageViewModel extends BaseViewModel<ReportMessageRepository> {

    public ReportMessageViewModel(Application application) {
        super(application);
    }

    /**
     * Only receives non-empty lists, because null or zero-length data is routed to emptyPageEvent
     * instead.
     */
    public final MutableLiveData<List<ReportMessageListBean>> messageListEvent = new MutableLiveData<>();
    /**
     * Carries the adapter position of the item whose status was just changed, so the observer can
     * redraw only that row.
     */
    public final MutableLiveData<Integer> setMessageStatusEvent = new MutableLiveData<>();

    /**
     * pageNum and pageSize go straight to the repository; this class keeps no paging state of its
     * own.
     */
    public void getUserMessagePageList(int pageNum, int pageSize) {
        mRepository.getUserMessagePageList(pageNum, pageSize, new BaseObserver<BaseDataBean<List<ReportMessageListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<ReportMessageListBean>> listBaseDataBean) {
                List<ReportMessageListBean> list = listBaseDataBean.getData();
                // A null list and a zero-length list both count as an empty page.
                if (list != null && list.size() != 0) {
                    messageListEvent.postValue(list);
                } else {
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

    public void setMessageStatus(ReportMessageListBean messageListBean, int position) {
        mRepository.setMessageStatus(messageListBean.getMessageId(), new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                // The stored count is decremented only while it is positive. For example, 3
                // becomes 2, is saved and is posted in a ReadedMessageEventBean. At 0 nothing is
                // saved or posted, but the message status and position are still updated below.
                int currentMsgCount = SharePreferenceUtil.getInt("un_read_message_count");
                if (currentMsgCount > 0) {
                    currentMsgCount--;
                    SharePreferenceUtil.setInt("un_read_message_count", currentMsgCount);
                    EventBus.getDefault().post(new ReadedMessageEventBean(currentMsgCount, 0));
                }
                // Changes the bean object the caller passed in rather than a copy, so whoever
                // holds that same object sees status "1".
                messageListBean.setStatus("1");
                setMessageStatusEvent.postValue(position);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
