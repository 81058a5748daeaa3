/*
 * Loads the report home screen's banner, dynamic info, notice and FAQ sections through
 * ReportHomeRepository and exposes each one as LiveData for the view to observe. Each loader posts
 * a non-empty list to its own LiveData and sends the failure message to errEvent. Only the banner
 * request drives loadingEvent. The three paged sections also share flags that decide when the
 * whole page counts as empty.
 */
package com.fentebex.home.report.home.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.home.report.home.model.ReportHomeRepository;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.List;

public class ReportHomeViewModel extends BaseViewModel<ReportHomeRepository> {

    /**
     * 轮播图
     */
    public MutableLiveData<List<BannerListBean>> bannerEvent = new MutableLiveData<>();

    /**
     * 公告
     */
    public MutableLiveData<List<NoticesBean>> noticesEvent = new MutableLiveData<>();

    /**
     * 动态信息
     */
    public MutableLiveData<List<DynamicInfoBean>> dynamicInfoPageListEvent = new MutableLiveData<>();

    /**
     * 常见问题
     */
    public MutableLiveData<List<FAQListBean>> faqListEvent = new MutableLiveData<>();

    /**
     * One flag per section that came back empty. emptyPageEvent fires only when the last of the
     * three to finish empty finds the other two already flagged. A section that posts content clears
     * its flag. A section whose request fails never sets its flag, so
     * then the empty page is never posted.
     */
    private boolean dynamicInfoEmpty, noticeEmpty, faqEmpty;

    public ReportHomeViewModel(Application application) {
        super(application);
    }

    /**
     * 获取轮播图
     */
    public void getBanner(){
        // Only this observer toggles loadingEvent. The three paged loaders run without a loading
        // signal, so loadingEvent reflects the banner request alone.
        mRepository.getBanner(new BaseObserver<BaseDataBean<List<BannerListBean>>>(){
            @Override
            protected void onStart() {
                super.onStart();
                // postValue lets the flag be set from whatever thread onStart runs on, and
                // observers receive it on the main thread.
                loadingEvent.postValue(true);
            }

            @Override
            public void onSuccess(BaseDataBean<List<BannerListBean>> data) {
                List<BannerListBean> bannerList = data.getData();
                // A null or empty banner list posts nothing, so observers keep the banners they
                // last received. Banners have no empty-state signal and no flag.
                if (bannerList != null && bannerList.size() > 0){
                    bannerEvent.postValue(bannerList);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only msg is forwarded. The error code is dropped here and in the other three
                // loaders.
                errEvent.postValue(msg);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                // This is paired with the true posted in onStart, so the view can close its
                // loading indicator.
                loadingEvent.postValue(false);
            }
        });
    }

    /**
     * 获取动态信息
     * @param pageNum 当前页码
     * @param pageSize 每页显示记录数
     */
    public void getDynamicInfoPageList(int pageNum ,int pageSize){
        mRepository.getDynamicInfoPageList(pageNum, pageSize, new BaseObserver<BaseDataBean<List<DynamicInfoBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<DynamicInfoBean>> data) {
                // A null list and an empty list are treated the same way. getData() is read again
                // for the size check and for posting, so it has to return the same list each time.
                if (data.getData() == null || data.getData().size() == 0){
                    dynamicInfoEmpty = true;
                    // Example: notices and FAQ already came back empty (both flags true), and this
                    // response is []. dynamicInfoEmpty becomes true, the check passes, and
                    // emptyPageEvent receives true. The flags persist across calls, so a later
                    // empty response from any section posts it again while all three stay true.
                    if (noticeEmpty && faqEmpty){
                        emptyPageEvent.postValue(true);
                    }
                }else {
                    // This is the only place dynamicInfoEmpty goes back to false, which blocks the
                    // all-empty condition for later responses from the other two sections. Nothing
                    // here posts false to emptyPageEvent, so the observer has to handle content
                    // that arrives after an empty page.
                    dynamicInfoEmpty = false;
                    dynamicInfoPageListEvent.postValue(data.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failure leaves dynamicInfoEmpty at its previous value, so a true left from an
                // earlier call still counts toward the empty page.
                errEvent.postValue(msg);
            }

        });
    }

    /**
     * 获取系统公告
     * @param noticeType 公告类型
     * @param pageNum 当前页码
     * @param pageSize 每页显示记录数
     */
    public void getNotice(int noticeType, int pageNum, int pageSize) {
        // Follows the same empty/content rule as getDynamicInfoPageList, with noticeEmpty as its
        // own flag, and checks the other two flags.
        mRepository.getNotices(noticeType, pageNum, pageSize, new BaseObserver<BaseDataBean<List<NoticesBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<NoticesBean>> data) {
                if (data.getData() == null || data.getData().size() == 0){
                    noticeEmpty = true;
                    if (dynamicInfoEmpty && faqEmpty){
                        emptyPageEvent.postValue(true);
                    }
                }else {
                    noticeEmpty = false;
                    noticesEvent.postValue(data.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

        });
    }

    public void getFAQ(int pageNum, int pageSize) {
        // The FAQ section uses faqEmpty as its own flag and requires both dynamicInfoEmpty and
        // noticeEmpty before posting the empty page.
        mRepository.getFAQ(pageNum, pageSize, new BaseObserver<BaseDataBean<List<FAQListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<FAQListBean>> data) {
                if (data.getData() == null || data.getData().size() == 0){
                    faqEmpty = true;
                    if (dynamicInfoEmpty && noticeEmpty){
                        emptyPageEvent.postValue(true);
                    }
                }else {
                    faqEmpty = false;
                    faqListEvent.postValue(data.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                errEvent.postValue(msg);
            }

        });

    }
}
