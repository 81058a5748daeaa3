/*
 * Turns the three data-center requests into LiveData events for the screen. Each method calls the
 * repository with an inline BaseObserver whose callbacks post data, empty states or error
 * messages. The map list uses the inherited loading and empty-page events. The tag list and the
 * overview each have their own empty flag, and that flag is also set to false on error.
 */
package com.fentebex.home.customer.data_center.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.data_center.model.CustomerDataRepository;
import com.fentebex.home.customer.data_center.model.MapSampleListBean;
import com.fentebex.home.customer.data_center.model.ProjectInfoBean;
import com.fentebex.home.customer.data_center.model.TagListBean;

import java.util.List;

public class CustomerDataViewModel extends BaseViewModel<CustomerDataRepository> {

    /**
     * Public events that the screen observes. They are filled with postValue, so they can be set
     * from any thread, and if several values are posted before the main thread runs, only the last
     * one is delivered.
     */
    public MutableLiveData<List<MapSampleListBean>> getMapSampleEvent = new MutableLiveData<>();
    public MutableLiveData<List<TagListBean>> getTaglistEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> tagListEmptyEvent = new MutableLiveData<>();
    public MutableLiveData<ProjectInfoBean> projectOverviewEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> projectOverviewEmptyEvent = new MutableLiveData<>();

    public CustomerDataViewModel(Application application) {
        super(application);
    }

    public void getMapSampleList(long projectId, String tagIds) {
        // Drops one trailing comma from the comma-separated ids, so "3,7," becomes "3,7"; only a
        // single comma is removed, and tagIds must not be null.
        if (tagIds.endsWith(",")) {
            tagIds = tagIds.substring(0, tagIds.length() - 1);
        }
        mRepository.getMapSampleList(projectId, tagIds, new BaseObserver<BaseDataBean<List<MapSampleListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // The loading indicator is raised here and cleared in onEnd; these are the only
                // loading posts in this class.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<MapSampleListBean>> data) {
                List<MapSampleListBean> beanList = data.getData();
                // A null list and an empty list both count as no data and go to the shared
                // empty-page event, so getMapSampleEvent never receives an empty list.
                if (beanList == null || beanList.size() == 0) {
                    //当前数据为空
                    emptyPageEvent.postValue(true);
                } else {
                    //当前数据不为空
                    getMapSampleEvent.postValue(beanList);
                }
            }

            @Override
            public void onError(int code, String errMessage) {
                errEvent.postValue(errMessage);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }

    public void getProjectTagList(long projectId) {
        mRepository.getProjectTagList(projectId, new BaseObserver<BaseDataBean<List<TagListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<TagListBean>> data) {
                List<TagListBean> beanList = data.getData();
                // Unlike the map list, the tag result always posts an explicit true or false on
                // tagListEmptyEvent, and false is posted before the list itself.
                if (beanList == null || beanList.size() == 0) {
                    //当前数据为空
                    tagListEmptyEvent.postValue(true);
                } else {
                    //当前数据为成功状态
                    tagListEmptyEvent.postValue(false);
                    getTaglistEvent.postValue(beanList);
                }
            }

            @Override
            public void onError(int code, String errMessage) {
                tagListEmptyEvent.postValue(false);
                errEvent.postValue(errMessage);
            }
        });
    }

    public void getProjectOverview(long projectId) {
        mRepository.getProjectOverview(projectId, new BaseObserver<BaseDataBean<ProjectInfoBean>>() {
            @Override
            public void onSuccess(BaseDataBean<ProjectInfoBean> data) {
                ProjectInfoBean projectInfoBean = data.getData();
                // Only a null payload counts as empty; a bean whose counts are all zero is still
                // posted as a normal overview.
                if (projectInfoBean == null) {
                    //当前数据为空
                    projectOverviewEmptyEvent.postValue(true);
                } else {
                    //当前数据不为空
                    projectOverviewEmptyEvent.postValue(false);
                    projectOverviewEvent.postValue(projectInfoBean);
                }
            }

            @Override
            public void onError(int code, String errMessage) {
                projectOverviewEmptyEvent.postValue(false);
                errEvent.postValue(errMessage);
            }
        });
    }
}
