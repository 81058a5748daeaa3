/*
 * Passes the sample-list request from the view model to the API and hands the resulting Observable
 * and the caller's observer to the base class's subscription helper.
 */
package com.fentebex.home.customer.near_sample.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.data_center.model.MapSampleListBean;
import com.fentebex.home.customer.near_sample.api.NearSampleApi;

import java.util.List;

/**
 * "就近抽样"数据处理
 */
public class NearSampleRepository extends BaseRepository {

    /**
     * This field is initialised after the BaseRepository constructor has run, so retrofitManager
     * from the base class must already be set by then.
     */
    private NearSampleApi api = retrofitManager.createRs(NearSampleApi.class);

    /**
     * 获取地图坐标地点
     * @param projectId
     * @param tagIds
     * @param observer
     */
    public void getMapSampleList(long projectId, String tagIds, BaseObserver<BaseDataBean<List<MapSampleListBean>>> observer){
        addDisposableObserveOnMain(api.getMapSampleList(projectId, tagIds), observer);
    }
}
