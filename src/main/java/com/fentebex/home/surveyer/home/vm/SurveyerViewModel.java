/*
 * Exposes the home screen's data as LiveData. Each load method calls the repository with a
 * BaseObserver that posts a non-empty result to its own LiveData and any failure message to
 * errEvent. The notice, dynamic-info and FAQ loaders also share three empty flags, so
 * emptyPageEvent fires once all three lists have come back empty, in whichever order their
 * responses arrive.
 */
package com.fentebex.home.surveyer.home.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.MenuItemBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;
import com.fentebex.home.surveyer.home.model.SurveyerRepository;

import java.util.List;

public class SurveyerViewModel extends BaseViewModel<SurveyerRepository> {
    /**
     * Values are set with postValue, so they may come from any thread; if several posts land
     * before the main thread runs, observers see only the last.
     */
    public MutableLiveData<List<BannerListBean>> bannerEvent = new MutableLiveData<>();
    public MutableLiveData<List<NoticesBean>> noticesEvent = new MutableLiveData<>();
    public MutableLiveData<List<DynamicInfoBean>> dynamicInfoPageListEvent = new MutableLiveData<>();
    public MutableLiveData<List<MenuItemBean>> menuItemListEvent = new MutableLiveData<>();
    public MutableLiveData<List<FAQListBean>> faqListEvent = new MutableLiveData<>();
    /**
     * Each flag is set when its list comes back null or empty and cleared when it comes back with
     * data. A later non-empty response no longer counts as empty for the combined
     * check.
     */
    private boolean dynamicInfoEmpty;
    /**
     * Both start false, as does dynamicInfoEmpty, and a failed request leaves its flag unchanged,
     * so a list that errored never counts as empty.
     */
    private boolean noticeEmpty;
    private boolean faqEmpty;

    public SurveyerViewModel(Application application) {
        super(application);
    }

    public void getBanner() {
        mRepository.getBanner(new BaseObserver<BaseDataBean<List<BannerListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Only the banner request drives loadingEvent, true on start and false on end, so
                // the loading indicator follows that one call.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<BannerListBean>> bannerList) {
                List<BannerListBean> data = bannerList.getData();
                // An empty or null banner list posts nothing, leaving any earlier banners in
                // place.
                if (data != null && data.size() > 0) {
                    bannerEvent.postValue(data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }
        });
    }


    public void getDynamicInfoPageList(int pageNum, int pageSize) {
        mRepository.getDynamicInfoPageList(pageNum, pageSize, new BaseObserver<BaseDataBean<List<DynamicInfoBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<DynamicInfoBean>> data) {
                if (data.getData() != null && data.getData().size() != 0) {
                    dynamicInfoEmpty = false;
                    dynamicInfoPageListEvent.postValue(data.getData());
                }
                else {
                    // Example: notices return empty first (noticeEmpty true, no post), then FAQ
                    // returns empty (faqEmpty true, dynamicInfoEmpty still false, no post), then
                    // this list returns empty: both other flags are true, so the empty page is
                    // shown.
                    dynamicInfoEmpty = true;
                    if (noticeEmpty && faqEmpty) {
                        emptyPageEvent.postValue(true); //如果公告、项目资讯和FAQ三个列表都为空，则显示空页面
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    public void getNotice(int noticeType, int pageNum, int pageSize) {
        mRepository.getNotices(noticeType, pageNum, pageSize, new BaseObserver<BaseDataBean<List<NoticesBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<NoticesBean>> data) {
                if (data.getData() != null && data.getData().size() != 0) {
                    noticeEmpty = false;
                    noticesEvent.postValue(data.getData());
                }
                else {
                    noticeEmpty = true;
                    if (dynamicInfoEmpty && faqEmpty) {
                        emptyPageEvent.postValue(true); //如果公告、项目资讯和FAQ三个列表都为空，则显示空页面
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    public void getHomeMenus() {
        mRepository.getHomeMenus(new BaseObserver<List<MenuItemBean>>() {
            @Override
            public void onSuccess(List<MenuItemBean> menuItemBeans) {
                // The repository's menu source always emits four entries, so this check passes for
                // it.
                if (menuItemBeans != null && menuItemBeans.size() > 0) {
                    menuItemListEvent.postValue(menuItemBeans);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    public void getFAQ(int pageNum, int pageSize) {
        mRepository.getFAQ(pageNum, pageSize, new BaseObserver<BaseDataBean<List<FAQListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<FAQListBean>> data) {
                if (data.getData() != null && data.getData().size() != 0) {
                    // Data clears the flag, so a later empty response from either of the other two
                    // lists will not show the empty page.
                    faqEmpty = false;
                    faqListEvent.postValue(data.getData());
                }
                else {
                    faqEmpty = true;
                    if (dynamicInfoEmpty && noticeEmpty) {
                        emptyPageEvent.postValue(true); //如果公告、项目资讯和FAQ三个列表都为空，则显示空页面
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }
}
