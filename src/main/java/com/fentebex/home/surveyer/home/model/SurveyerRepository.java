/*
 * Wraps HomeApi calls for the home screen and hands each resulting Observable, together with the
 * caller's observer, to the inherited addDisposableObserveOnMain. Callers do not subscribe
 * themselves; they receive results through the BaseObserver they pass in. The menu list is the one
 * source built locally instead of fetched.
 */
package com.fentebex.home.surveyer.home.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.home.api.HomeApi;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class SurveyerRepository extends BaseRepository {
    /**
     * Created when the repository is constructed, from the retrofitManager inherited from
     * BaseRepository.
     */
    private HomeApi api = retrofitManager.createRs(HomeApi.class);

    public void getBanner(BaseObserver<BaseDataBean<List<BannerListBean>>> observer) {
        addDisposableObserveOnMain(api.getBanner(), observer);
    }

    public void getDynamicInfoPageList(int pageNum, int pageSize, BaseObserver<BaseDataBean<List<DynamicInfoBean>>> observer) {
        addDisposableObserveOnMain(api.getDynamicInfoPageList(pageNum, pageSize), observer);
    }

    public void getNotices(int noticeType, int pageNum, int pageSize, BaseObserver<BaseDataBean<List<NoticesBean>>> observer) {
        addDisposableObserveOnMain(api.getNotices(noticeType, pageNum, pageSize), observer);
    }

    /**
     * 获取常用功能集合
     */
    public void getHomeMenus(BaseObserver<List<MenuItemBean>> observer) {
        // No network is involved: the list is built on subscription, emitted once and completed,
        // so local and remote data reach observers by the same path.
        addDisposableObserveOnMain(Observable.create((ObservableOnSubscribe<List<MenuItemBean>>)
                emitter -> {
                    List<MenuItemBean> menus = new ArrayList<>();
                    MenuItemBean perform = new MenuItemBean(R.mipmap.task, "执行任务");
                    MenuItemBean offline = new MenuItemBean(R.mipmap.data, "离线数据");
                    MenuItemBean face = new MenuItemBean(R.mipmap.face, "人脸识别");
                    MenuItemBean scan = new MenuItemBean(R.mipmap.scan, "扫一扫");
                    // Insertion order is display order: perform task, offline data, face
                    // recognition, scan.
                    menus.add(perform);
                    menus.add(offline);
                    menus.add(face);
                    menus.add(scan);
                    emitter.onNext(menus);
                    emitter.onComplete();
                })
                , observer);
    }

    public void getFAQ(int pageNum, int pageSize, BaseObserver<BaseDataBean<List<FAQListBean>>> observer) {
        addDisposableObserveOnMain(api.getArticles(pageNum, pageSize), observer);
    }
}
