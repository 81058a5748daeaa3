package com.fentebex.home.surveyer.message.task.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.ConstantValue;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.event_bean.ReadedMessageEventBean;
import com.fentebex.home.surveyer.message.task.model.TaskMessageListBean;
import com.fentebex.home.surveyer.message.task.model.TaskMessageListRepository;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TaskMessageListViewModel extends BaseViewModel<TaskMessageListRepository> {
    public final MutableLiveData<List<TaskMessageListBean>> getMessageListEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> setMessageStatusEvent = new MutableLiveData<>();

    public TaskMessageListViewModel(Application application) {
        super(application);
    }

    /**
     * 获取指派任务消息列表，空页发emptyPageEvent
     */
    public void getMessageList(String content, int pageNum, int pageSize, long projectId, int type) {
        mRepository.getMessageList(content, pageNum, pageSize, projectId, type,
                new BaseObserver<BaseDataBean<List<TaskMessageListBean>>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadingEvent.postValue(true);
                    }

                    @Override
                    public void onSuccess(BaseDataBean<List<TaskMessageListBean>> baseDataBean) {
                        List<TaskMessageListBean> data = baseDataBean.getData();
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
     * 设置已读，总未读数与任务未读数同时减一
     */
    public void setMessageStatus(TaskMessageListBean bean, int position) {
        mRepository.setMessageStatus(bean.getUserMessageId(), new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean o) {
                int readCount = SharePreferenceUtil.getInt(ConstantValue.UN_READ_MESSAGE_COUNT);
                int messageCount = SharePreferenceUtil.getInt(ConstantValue.TASK_UN_READ_MESSAGE_COUNT);
                if (readCount > 0 && messageCount > 0) {
                    readCount--;
                    messageCount--;
                    SharePreferenceUtil.setInt(ConstantValue.UN_READ_MESSAGE_COUNT, readCount);
                    SharePreferenceUtil.setInt(ConstantValue.TASK_UN_READ_MESSAGE_COUNT, messageCount);
                    EventBus.getDefault().post(new ReadedMessageEventBean(readCount, 0));
                }
                bean.setStatus("1");
                setMessageStatusEvent.postValue(position);
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }
}
