/*
 * Drives the customer home screen: each public method starts one request through
 * CustomerHomeRepository and turns the response into a LiveData post that the screen observes. Six
 * content requests (map data, cases, scenes, notices, dynamic info, FAQ) share a set of emptiness
 * flags, so their empty-page event fires only when the latest result of every one of them was
 * empty. getProjectList fires it on its own and resolves the current project, remembering it in
 * shared preferences. Failures of any request post their message to errEvent and leave the flags
 * unchanged.
 */
package com.fentebex.home.customer.home.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseViewModel;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.home.customer.home.model.CaseListBean;
import com.fentebex.home.customer.home.model.CustomerHomeRepository;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.customer.home.model.MapDataListBean;
import com.fentebex.home.customer.home.model.SceneListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.List;

public class CustomerHomeViewModel extends BaseViewModel<CustomerHomeRepository> {
    // 获取公告（是否需要单独的加载）
    public MutableLiveData<Boolean> getNoticeLoadingEvent = new MutableLiveData<>();
    // 地图信息
    public MutableLiveData<List<MapDataListBean>> mapDataEvent = new MutableLiveData<>();
    // 最新案例
    public MutableLiveData<List<CaseListBean>> caseEvent = new MutableLiveData<>();

    // 三维场景
    public MutableLiveData<List<SceneListBean>> sceneEvent = new MutableLiveData<>();
    // 获取进行的项目
    public MutableLiveData<CustomerProjectListBean> projectListEvent = new MutableLiveData<>();

    // 公告
    public MutableLiveData<List<NoticesBean>> noticesEvent = new MutableLiveData<>();

    // 动态消息
    public MutableLiveData<List<DynamicInfoBean>> dynamicInfoPageListEvent = new MutableLiveData<>();

    // 常见问题
    public MutableLiveData<List<FAQListBean>> faqListEvent = new MutableLiveData<>();

    /**
     * Each flag becomes true after its request's latest success returned null or an empty list,
     * and false after one returned data. They start false, so the empty page cannot appear until
     * all six requests have reported empty at least once, and onError never touches them. Example:
     * if cases, scenes, notices, dynamic info and FAQ are already empty and map data then returns
     * [], emptyPageEvent gets true.
     */
    private boolean mapDataEmpty, caseEmpty, sceneEmpty, noticeEmpty, dynamicInfoEmpty, faqEmpty;

    public CustomerHomeViewModel(Application application) {
        super(application);
    }

    /**
     * A success with data clears mapDataEmpty and posts the list; a null or empty list sets the
     * flag and may post the empty page instead.
     */
    public void indexMapDataList(long projectId) {
        mRepository.indexMapDataList(projectId, new BaseObserver<BaseDataBean<List<MapDataListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<MapDataListBean>> listBaseData) {
                if (listBaseData.getData() == null || listBaseData.getData().size() == 0) {
                    mapDataEmpty = true;
                    // 所有接口都没有数据，显示缺省图
                    if (caseEmpty && sceneEmpty && noticeEmpty && dynamicInfoEmpty && faqEmpty) {
                        // Posted only when the other five flags are already true; the empty branch
                        // skips mapDataEvent, so that LiveData keeps its previous value.
                        emptyPageEvent.postValue(true);
                    }
                    return;
                }
                // Reset here so that a later empty reply from another request does not count this
                // one as empty.
                mapDataEmpty = false;
                mapDataEvent.postValue(listBaseData.getData());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // errCode is ignored and only the message reaches the screen; mapDataEmpty keeps
                // its earlier value.
                errEvent.postValue(errMsg);
            }
        });
    }

    /**
     * Same flow as indexMapDataList, for cases; current and size pass straight to the repository
     * as page and pageSize.
     */
    public void getCaseData(long projectId, int current, int size) {
        mRepository.getCaseData(projectId, current, size, new BaseObserver<BaseDataBean<List<CaseListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<CaseListBean>> listBaseData) {
                if (listBaseData.getData() == null || listBaseData.getData().size() == 0) {
                    caseEmpty = true;
                    // 所有接口都没有数据，显示缺省图
                    if (mapDataEmpty && sceneEmpty && noticeEmpty && dynamicInfoEmpty && faqEmpty) {
                        emptyPageEvent.postValue(true);
                    }
                    return;
                }
                caseEmpty = false;
                caseEvent.postValue(listBaseData.getData());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                errEvent.postValue(errMsg);
            }
        });
    }

    /**
     * This method only ever asks for page 1 with 20 scenes, so scenes beyond those are not fetched
     * here.
     */
    public void getSceneData(long projectId) {
        mRepository.getSceneData(projectId, 1, 20, new BaseObserver<BaseDataBean<List<SceneListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<SceneListBean>> listBaseData) {
                if (listBaseData.getData() == null || listBaseData.getData().size() == 0) {
                    sceneEmpty = true;
                    // 所有接口都没有数据，显示缺省图
                    if (mapDataEmpty && caseEmpty && noticeEmpty && dynamicInfoEmpty && faqEmpty) {
                        emptyPageEvent.postValue(true);
                    }
                    return;
                }
                sceneEmpty = false;
                sceneEvent.postValue(listBaseData.getData());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                errEvent.postValue(errMsg);
            }
        });
    }

    /**
     * Not part of the empty-flag group: an empty project list posts emptyPageEvent at once,
     * regardless of the six flags.
     */
    public void getProjectList() {
        mRepository.getProjectList(new BaseObserver<BaseDataBean<List<CustomerProjectListBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                // loadingEvent brackets the whole request, turned on in onStart and off in onEnd.
                loadingEvent.postValue(true);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                loadingEvent.postValue(false);
            }

            @Override
            public void onSuccess(BaseDataBean<List<CustomerProjectListBean>> projectListBeans) {
                if (projectListBeans.getData() == null || projectListBeans.getData().size() == 0) {
                    emptyPageEvent.postValue(true);
                    return;
                }

                // Reads the stored selection, which this method writes back below.
                long projectId = SharePreferenceUtil.getLong("selected_projectId");
                CustomerProjectListBean selectedProject = null;
                // Linear search for the first project whose id equals the stored one; with a
                // stored 42 and projects 7, 42, 9, the second is selected.
                for (CustomerProjectListBean data : projectListBeans.getData()) {
                    if (projectId == data.getProjectId()) {
                        selectedProject = data;
                        break;
                    }
                }
                // Fallback example: with projects 7 and 9 and a stored 42, nothing matches and the
                // last entry, id 9, is picked.
                if (selectedProject == null) {
                    // 所有的项目都没有选中
                    selectedProject = projectListBeans.getData().get(projectListBeans.getData().size() - 1);
                }
                // Writing back even when the id is unchanged keeps the stored id valid after a
                // fallback, so the next call matches directly.
                SharePreferenceUtil.setLong("selected_projectId", selectedProject.getProjectId());
                projectListEvent.postValue(selectedProject);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                errEvent.postValue(errMsg);
            }
        });
    }

    /**
     * Uses its own flag, getNoticeLoadingEvent, so notice progress is reported apart from the
     * page-wide loadingEvent.
     */
    public void getNotice(int current, int size, int messageType) {
        mRepository.getNotices(current, size, messageType, new BaseObserver<BaseDataBean<List<NoticesBean>>>() {
            @Override
            protected void onStart() {
                super.onStart();
                getNoticeLoadingEvent.postValue(true);
            }

            @Override
            protected void onEnd() {
                super.onEnd();
                getNoticeLoadingEvent.postValue(false);
            }

            @Override
            public void onSuccess(BaseDataBean<List<NoticesBean>> listBaseData) {
                if (listBaseData.getData() == null || listBaseData.getData().size() == 0) {
                    noticeEmpty = true;
                    // 所有接口都没有数据，显示缺省图
                    if (mapDataEmpty && caseEmpty && sceneEmpty && dynamicInfoEmpty && faqEmpty) {
                        emptyPageEvent.postValue(true);
                    }
                    return;
                }
                noticeEmpty = false;
                noticesEvent.postValue(listBaseData.getData());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                errEvent.postValue(errMsg);
            }
        });
    }
    /**
     * Same empty-flag pattern as the others; dynamic info is not project-scoped and takes only the
     * page index and size.
     */
    public void getDynamicInfoPageList(int current, int size) {
        mRepository.getDynamicInfoPageList(current, size, new BaseObserver<BaseDataBean<List<DynamicInfoBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<DynamicInfoBean>> listBaseData) {
                if (listBaseData.getData() == null || listBaseData.getData().size() == 0) {
                    dynamicInfoEmpty = true;
                    // 所有接口都没有数据，显示缺省图
                    if (mapDataEmpty && caseEmpty && sceneEmpty && noticeEmpty && faqEmpty) {
                        emptyPageEvent.postValue(true);
                    }
                    return;
                }
                dynamicInfoEmpty = false;
                dynamicInfoPageListEvent.postValue(listBaseData.getData());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                errEvent.postValue(errMsg);
            }
        });
    }
    /**
     * Last of the six flagged requests; its all-empty check lists the same five other flags in a
     * different order.
     */
    public void getFAQ(int current, int size) {
        mRepository.getFAQ(current, size, new BaseObserver<BaseDataBean<List<FAQListBean>>>() {
            @Override
            public void onSuccess(BaseDataBean<List<FAQListBean>> listBaseData) {
                if (listBaseData.getData() == null || listBaseData.getData().size() == 0) {
                    faqEmpty = true;
                    // 所有接口都没有数据，显示缺省图
                    if (mapDataEmpty && caseEmpty && sceneEmpty && dynamicInfoEmpty && noticeEmpty) {
                        emptyPageEvent.postValue(true);
                    }
                    return;
                }
                faqEmpty = false;
                // Each post replaces the list; with postValue, several posts made before the main
                // thread runs deliver only the newest.
                faqListEvent.postValue(listBaseData.getData());
            }

            @Override
            public void onError(int errCode, String errMsg) {
                errEvent.postValue(errMsg);
            }
        });
    }
}
