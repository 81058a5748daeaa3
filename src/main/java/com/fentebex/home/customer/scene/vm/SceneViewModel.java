/*
 * Exposes the scene screen's three requests to the view and reports their outcomes as LiveData
 * events, alongside the inherited emptyPageEvent, errEvent and loadingEvent. Every event is sent
 * with postValue, so the observer callbacks need not run on the main thread. loadImageByTag takes
 * a tag list, fills the matching tag in place and reposts the whole list on imgListEvent.
 */
package com.fentebex.home.customer.scene.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.customer.data_center.model.TagListBean;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.customer.scene.model.SceneInfoBean;
import com.fentebex.home.customer.scene.model.SceneRepository;

import java.util.List;

public class SceneViewModel extends BaseViewModel<SceneRepository> {
    public MutableLiveData<List<TagListBean>> getTaglistEvent = new MutableLiveData<>();
    /**
     * True when the tag request returned nothing; false when data arrived and also on error.
     */
    public MutableLiveData<Boolean> tagListEmptyEvent = new MutableLiveData<>();
    public MutableLiveData<List<SceneInfoBean>> sceneNewsListEvent = new MutableLiveData<>();
    public MutableLiveData<List<TagListBean>> imgListEvent = new MutableLiveData<>();
    /**
     * Brackets the image request: true at its start, false at its end.
     */
    public MutableLiveData<Boolean> imgLoadingEvent = new MutableLiveData<>();



    public SceneViewModel(@NonNull Application application) {
        super(application);
    }


    //获取项目新闻列表
    public void getSceneNewsList(long projectId){
        mRepository.getSceneNewsList(projectId,new BaseObserver<BaseDataBean<List<SceneInfoBean>>>(){
            @Override
            public void onSuccess(BaseDataBean<List<SceneInfoBean>> objectBaseDataBean) {
                // A null or empty news list raises the inherited empty-page event and posts no
                // list, so sceneNewsListEvent only ever carries non-empty lists.
                if(objectBaseDataBean.getData() == null || objectBaseDataBean.getData().size() == 0){
                    emptyPageEvent.postValue(true);
                }else {
                    sceneNewsListEvent.postValue(objectBaseDataBean.getData());
                }

            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        } );
    }


    public void getProjectTagList(long projectId){
        mRepository.getProjectTagList(projectId,new BaseObserver<BaseDataBean<List<TagListBean>>>(){

            @Override
            protected void onStart() {
                super.onStart();
                // Uses the shared loadingEvent, unlike the image request, which has its own flag.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<TagListBean>> objectBaseDataBean) {
                List<TagListBean> data = objectBaseDataBean.getData();

                if(data == null || data.size() == 0){
                    tagListEmptyEvent.postValue(true);
                }else {
                    tagListEmptyEvent.postValue(false);
                    getTaglistEvent.postValue(data);
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Posting false on error keeps the empty state off; only the error message is
                // raised.
                tagListEmptyEvent.postValue(false);
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        } );
    }

    /**
     * Mutates the caller's list, so list and tagId must come from the same tag set or nothing
     * matches.
     */
    public void loadImageByTag(List<TagListBean> list,long projectId,long tagId ){
        mRepository.loadImageByTag(projectId,tagId,new BaseObserver<BaseDataBean<List<SceneListBean>>>(){
            @Override
            protected void onStart() {
                super.onStart();
                imgLoadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<SceneListBean>> objectBaseDataBean) {
                List<SceneListBean> data = objectBaseDataBean.getData();
                if(data != null && data.size() > 0){
                    // Only the first tag whose projectTagId equals tagId gets the images; with
                    // tags 3, 7, 7 and tagId 7, only the second entry is filled.
                    for (TagListBean bean:list) {
                        if(bean.getProjectTagId() == tagId){
                            bean.setSceneListBeans(data);
                            break;
                        }
                    }
                }
                // Posted even when data is empty or no tag matched, so observers redraw the
                // unchanged list; a tag's existing scenes are kept in that case.
                imgListEvent.postValue(list);
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                imgLoadingEvent.postValue(false);
            }
        } );
    }
}
