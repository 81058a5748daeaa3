/*
 * Holds the three page-event LiveData channels that the ViewModel-based activity and fragment
 * bases observe. True or false drives the loading dialog and the empty state, and a string is
 * shown as an error.
 */
package com.fentebex.core.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * 页面通用事件；不带泛型，使原始类型的 BaseViewModel 也能保留这些字段的类型
 */
public abstract class EventViewModel extends AndroidViewModel {
    //加载中
    public MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>();
    //空数据
    public MutableLiveData<Boolean> emptyPageEvent = new MutableLiveData<>();
    //错误信息
    public MutableLiveData<String> errEvent = new MutableLiveData<>();

    public EventViewModel(@NonNull Application application) {
        super(application);
    }
}
