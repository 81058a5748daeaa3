/*
 * Turns the SceneApi calls into subscriptions: each method builds the request Observable and hands
 * it, with the caller's observer, to the inherited addDisposableObserveOnMain. Nothing is
 * returned, so results reach the caller only through that observer.
 */
package com.fentebex.home.customer.scene.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.data_center.model.TagListBean;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.customer.scene.api.SceneApi;

import java.util.List;

public class SceneRepository extends BaseRepository {

    private SceneApi api;

    public SceneRepository() {
        api = retrofitManager.createRs(SceneApi.class);
    }

    public void getSceneNewsList(long projectId,BaseObserver<BaseDataBean<List<SceneInfoBean>>> observer){
        addDisposableObserveOnMain(api.getSceneNewsList(projectId),observer);
    }

    public void getProjectTagList(long projectId,BaseObserver<BaseDataBean<List<TagListBean>>> observer){
        addDisposableObserveOnMain(api.getProjectTagList(projectId),observer);
    }

    public void loadImageByTag(long projectId,long tagId,BaseObserver<BaseDataBean<List<SceneListBean>>> observer){
        // Page 1 with a page size of 5 is set here, so only the first five images of a tag are
        // ever requested.
        addDisposableObserveOnMain(api.loadImageByTag(projectId,tagId,1,5),observer);
    }


}
