/*
 * Loads pages of audit messages and marks single messages read on behalf of the list screen.
 * Non-empty pages go to getMessageListEvent, while empty or missing data goes to emptyPageEvent
 * instead. Marking a message read updates the shared unread counters, broadcasts the new total,
 * flips the item's status in memory, and then posts the item's position so the screen can redraw
 * that row.
 */
package com.fentebex.home.surveyer.message.audit.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.event_bean.ReadedMessageEventBean;
import com.fentebex.home.surveyer.message.audit.model.AuditMessageListBean;
import com.fentebex.home.surveyer.message.audit.model.AuditMessageListRepository;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuditMessageListViewModel extends BaseViewModel<AuditMessageListRepository> {

    public final MutableLiveData<List<AuditMessageListBean>> getMessageListEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> setMessageStatusEvent = new MutableLiveData<>();

    public AuditMessageListViewModel(Application application) {
        super(application);
    }

    /**
     * 获取审核消息列表
     *
     * @param content  搜索内容
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @param projectId 项目id
     * @param type  消息类型
     */
    public void getMessageList(String content, int pageNum, int pageSize, long projectId, int type) {
        mRepository.getMessageList(content,
                pageNum, pageSize, projectId, type,
                new BaseObserver<BaseDataBean<List<AuditMessageListBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean<List<AuditMessageListBean>> baseDataBean) {
                        List<AuditMessageListBean> data = baseDataBean.getData();
                        // Empty results never reach getMessageListEvent, so its observer always
                        // gets at least one row and its page-size check sees a size of 1 to 10.
                        if (data == null || data.size() == 0) {
                            emptyPageEvent.postValue(true);
                        } else {
                            getMessageListEvent.postValue(data);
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
     * 设置已读
     *
     * @param messageListBean:当前item数据
     * @param position:当前item位置
     */
    public void setMessageStatus(AuditMessageListBean messageListBean, int position) {
        mRepository.setMessageStatus(messageListBean.getUserMessageId(), new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean o) {
                int readCount = SharePreferenceUtil.getInt("un_read_message_count");
                int messageCount = SharePreferenceUtil.getInt("audit_un_read_message_count");
                // Both stored counters are decremented only when both are positive, so neither
                // goes below zero. Counters of 3 and 1 become 2 and 0, and an event carrying 2 and
                // 1 is posted. With the audit counter already at 0, nothing changes and no event
                // is sent.
                if (readCount > 0 && messageCount > 0) {
                    readCount--;
                    messageCount--;
                    SharePreferenceUtil.setInt("un_read_message_count", readCount);
                    SharePreferenceUtil.setInt("audit_un_read_message_count", messageCount);
                    EventBus.getDefault().post(new ReadedMessageEventBean(readCount, 1));
                }
                // The status is changed on the same bean the adapter holds, so the redraw
                // triggered by the posted position shows the row as read without reloading the
                // page.
                messageListBean.setStatus("1");
                setMessageStatusEvent.postValue(position);
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }
}
