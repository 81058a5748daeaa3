/*
 * Forwards the sample-image request to an API proxy built by the inherited retrofit manager, then
 * hands the stream and the caller's observer to the inherited addDisposableObserveOnMain.
 */
package com.fentebex.home.customer.more_img.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.customer.more_img.api.MoreImgApi;

import java.util.List;

public class MoreImgRepository extends BaseRepository {
    private MoreImgApi api = retrofitManager.createRs(MoreImgApi.class);

    public void getImgList(long projectId, int pageNum, int pageSize, BaseObserver<BaseDataBean<List<SceneListBean>>> observer) {
        // Nothing is transformed here; only the observer sees the result.
        addDisposableObserveOnMain(api.getImgList(projectId, pageNum, pageSize), observer);
    }
}
