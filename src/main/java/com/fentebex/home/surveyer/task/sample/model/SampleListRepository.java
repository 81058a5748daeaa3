package com.fentebex.home.surveyer.task.sample.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.task.sample.api.SampleListApi;

import java.util.List;

public class SampleListRepository extends BaseRepository {


    /**
     * One service proxy per repository instance, built from the shared retrofitManager.
     */
    private SampleListApi api = retrofitManager.createRs(SampleListApi.class);

    /**
     * 获取样本列表
     *
     * @param sampleId     问卷id
     * @param surveyTaskId 任务Id
     * @param status       状态
     * @param pageNum      页码
     * @param pageSize     条数
     * @param mObserver    回调监听
     */
    public void getSampleList(long sampleId, long surveyTaskId, int status, int pageNum, int pageSize, BaseObserver<BaseDataBean<List<SampleListBean>>> mObserver) {
        // The request and observer are handed to addDisposableObserveOnMain. Nothing is subscribed
        // directly in this method.
        addDisposableObserveOnMain(api.getSampleList(sampleId, surveyTaskId, status, pageNum, pageSize), mObserver);
    }
}
