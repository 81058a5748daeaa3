/*
 * Wraps each customer home screen request from CustomerHomeApi: every method builds the API call
 * from its arguments and passes it, together with the caller's observer, to
 * addDisposableObserveOnMain from BaseRepository. Methods return nothing, so results and errors
 * reach callers only through the observer. The API instance is created once for each repository,
 * from retrofitManager, while the repository is being constructed.
 */
package com.fentebex.home.customer.home.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.CustomerHomeApi;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.List;

public class CustomerHomeRepository extends BaseRepository {
    /**
     * This field initializer runs during construction, after the BaseRepository constructor, so
     * retrofitManager must already be set up by then.
     */
    private CustomerHomeApi api = retrofitManager.createRs(CustomerHomeApi.class);

    public void indexMapDataList(long projectId, BaseObserver<BaseDataBean<List<MapDataListBean>>> baseObserver) {
        addDisposableObserveOnMain(api.indexMapDataList(projectId), baseObserver);
    }

    public void getCaseData(long projectId, int page, int pageSize, BaseObserver<BaseDataBean<List<CaseListBean>>> baseObserver) {
        // The first two arguments are fixed as "desc" and "createTime", so callers choose only the
        // project and the page.
        addDisposableObserveOnMain(api.getCaseData("desc","createTime",projectId, page, pageSize), baseObserver);
    }

    public void getSceneData(long projectId, int page, int pageSize, BaseObserver<BaseDataBean<List<SceneListBean>>> baseObserver) {
        addDisposableObserveOnMain(api.getSceneData(projectId, page, pageSize), baseObserver);
    }
    public void getProjectList(BaseObserver<BaseDataBean<List<CustomerProjectListBean>>> baseObserver) {
        addDisposableObserveOnMain(api.getProjectList(), baseObserver);
    }

    public void getNotices(int current, int size, int messageType, BaseObserver<BaseDataBean<List<NoticesBean>>> baseObserver) {
        addDisposableObserveOnMain(api.getNotices(current, size, messageType), baseObserver);
    }
    public void getDynamicInfoPageList(int current, int size, BaseObserver<BaseDataBean<List<DynamicInfoBean>>> baseObserver) {
        addDisposableObserveOnMain(api.getDynamicInfoPageList(current, size), baseObserver);
    }
    public void getFAQ(int current, int size, BaseObserver<BaseDataBean<List<FAQListBean>>> baseObserver) {
        addDisposableObserveOnMain(api.getFAQ(current, size), baseObserver);
    }
}
