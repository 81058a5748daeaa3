/*
 * Exposes the employee home screen's data as LiveData. Each public method asks
 * EmployeeHomeRepository for one section and posts the result to its matching event field, or
 * posts the message to the inherited errEvent on failure. Three flags record whether the dynamic
 * info, notice and FAQ sections came back empty. An empty response posts emptyPageEvent only when
 * the other two flags are already set. Results go out with postValue, so the repository callbacks
 * may arrive on any thread.
 */
package com.fentebex.home.employee.home.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.employee.home.model.EmployeeHomeRepository;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.MenuItemBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.List;

public class EmployeeHomeViewModel extends BaseViewModel<EmployeeHomeRepository> {
    public MutableLiveData<List<BannerListBean>> bannerEvent = new MutableLiveData<>();
    public MutableLiveData<List<FAQListBean>> faqListEvent = new MutableLiveData<>();
    public MutableLiveData<List<NoticesBean>> noticesEvent = new MutableLiveData<>();
    public MutableLiveData<List<DynamicInfoBean>> dynamicInfoPageListEvent = new MutableLiveData<>();
    public MutableLiveData<List<MenuItemBean>> menuItemListEvent = new MutableLiveData<>();

    /**
     * Each empty flag starts false and is set only by its own section's success callback, so an
     * error leaves it unchanged.
     */
    private boolean dynamicInfoEmpty;
    private boolean noticeEmpty;
    private boolean faqEmpty;

    public EmployeeHomeViewModel(Application application) {
        super(application);
    }

    public void getBanner() {
        mRepository.getBanner(new BaseObserver<BaseDataBean<List<BannerListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // Only the banner request drives loadingEvent: true when the observer starts and
                // false when it ends, whether it succeeds or fails.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<BannerListBean>> listBaseDataBean) {
                List<BannerListBean> items = listBaseDataBean.getData();
                // A null or empty banner list posts nothing, so observers keep the banners they
                // already have.
                if (items != null && items.size() > 0) {
                    bannerEvent.postValue(items);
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
            public void onSuccess(BaseDataBean<List<DynamicInfoBean>> dynamicInfoBeanBaseDataBean) {
                if (dynamicInfoBeanBaseDataBean.getData() != null && dynamicInfoBeanBaseDataBean.getData().size() != 0) {
                    dynamicInfoEmpty = false;
                    dynamicInfoPageListEvent.postValue(dynamicInfoBeanBaseDataBean.getData());
                } else {
                    // Example: if notices and FAQ have already come back empty (both flags true)
                    // and this page is empty too, emptyPageEvent gets true. If this section
                    // answers first, nothing is posted because the other flags are still false,
                    // and the last section's empty response posts it instead.
                    dynamicInfoEmpty = true;
                    if (noticeEmpty && faqEmpty)
                        emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }

    public void getNotice(int pageNum, int pageSize, int orderType) {
        mRepository.getNotices(pageNum, pageSize, orderType, new BaseObserver<BaseDataBean<List<NoticesBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<NoticesBean>> listBaseDataBean) {
                if (listBaseDataBean.getData() != null && listBaseDataBean.getData().size() != 0) {
                    // A non-empty page clears the flag, so a later empty page from another section
                    // will not mark the whole page empty.
                    noticeEmpty = false;
                    noticesEvent.postValue(listBaseDataBean.getData());
                } else {
                    noticeEmpty = true;
                    if (dynamicInfoEmpty && faqEmpty)
                        emptyPageEvent.postValue(true);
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
            public void onSuccess(List<MenuItemBean> listBaseDataBean) {
                // The local menu source always emits four items, so this guard matters only if the
                // repository changes.
                if (listBaseDataBean != null && listBaseDataBean.size() > 0) {
                    menuItemListEvent.postValue(listBaseDataBean);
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
            public void onSuccess(BaseDataBean<List<FAQListBean>> faqListBeanBaseDataBean) {
                if (faqListBeanBaseDataBean.getData() != null && faqListBeanBaseDataBean.getData().size() != 0) {
                    faqEmpty = false;
                    faqListEvent.postValue(faqListBeanBaseDataBean.getData());
                } else {
                    faqEmpty = true;
                    // Same rule as the other two sections: the page counts as empty only once
                    // dynamic info and notices have also reported empty.
                    if (dynamicInfoEmpty && noticeEmpty)
                        emptyPageEvent.postValue(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }
        });
    }
}
