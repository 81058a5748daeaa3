/*
 * Supplies the employee home screen's data. Banner, paged dynamic info, notices and FAQ lists come
 * from HomeApi calls, while the menu list is built locally. Each method passes its Observable and
 * the caller's observer to the base class's addDisposableObserveOnMain, so results reach the
 * caller only through that observer and no method returns anything.
 */
package com.fentebex.home.employee.home.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.home.api.HomeApi;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.MenuItemBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EmployeeHomeRepository extends BaseRepository {
    private HomeApi api;

    public EmployeeHomeRepository() {
        // The HomeApi is created once per repository from the inherited retrofitManager and is
        // shared by every request method below.
        api = retrofitManager.createRs(HomeApi.class);
    }

    public void getBanner(BaseObserver<BaseDataBean<List<BannerListBean>>> baseObserver) {
        addDisposableObserveOnMain(api.getBanner(), baseObserver);
    }

    public void getDynamicInfoPageList(int pageNum, int pageSize, BaseObserver<BaseDataBean<List<DynamicInfoBean>>> observer) {
        addDisposableObserveOnMain(api.getDynamicInfoPageList(pageNum, pageSize), observer);
    }

    public void getNotices(int pageNum, int pageSize, int orderType, BaseObserver<BaseDataBean<List<NoticesBean>>> observer) {
        addDisposableObserveOnMain(api.getNotices(pageNum, pageSize, orderType), observer);
    }

    public void getFAQ(int pageNum, int pageSize, BaseObserver<BaseDataBean<List<FAQListBean>>> observer) {
        // FAQ entries are fetched through the API's getArticles endpoint, and the paging arguments
        // pass through unchanged.
        addDisposableObserveOnMain(api.getArticles(pageNum, pageSize), observer);
    }

    public void getHomeMenus(BaseObserver<List<MenuItemBean>> baseObserver) {
        // No network call happens here: the Observable emits one fixed four-item list in the order
        // the items are added, then completes, so the observer's onSuccess runs once per call.
        addDisposableObserveOnMain(Observable.create(emitter -> {
            List<MenuItemBean> menuItemBeanList = new ArrayList<>();
            MenuItemBean checkTask = new MenuItemBean(R.mipmap.task, "任务看板");
            MenuItemBean taskComplete = new MenuItemBean(R.mipmap.task_complete, "完成任务");
            MenuItemBean faceRecognize = new MenuItemBean(R.mipmap.face, "人脸识别");
            MenuItemBean scan = new MenuItemBean(R.mipmap.scan, "扫一扫");
            menuItemBeanList.add(checkTask);
            menuItemBeanList.add(taskComplete);
            menuItemBeanList.add(faceRecognize);
            menuItemBeanList.add(scan);
            emitter.onNext(menuItemBeanList);
            emitter.onComplete();
        }), baseObserver);
    }
}
