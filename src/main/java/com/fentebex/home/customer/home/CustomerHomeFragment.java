/*
 * Customer home screen: loads the user's project and several feeds, and reloads them on
 * pull-to-refresh or when another project is picked. initView wires the click targets, the list
 * layouts and a web view added to webFram. initData stores the auth header, starts the project,
 * notice, dynamic and FAQ requests, and registers the project picker launcher. dataObserver binds
 * each ViewModel LiveData to its section, creating the adapter on the first data and replacing its
 * contents afterwards. The selectedProject field is the shared state: it is set by the project
 * list result or by the picker, drives the map, case, scene and web map loads, and is posted
 * sticky on the default EventBus.
 */
package com.fentebex.home.customer.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.utils.ImageLoader;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.web.X5WebView;
import com.fentebex.home.R;
import com.fentebex.home.customer.CustomerHomeActivity;
import com.fentebex.home.customer.home.adapter.CaseAdapter;
import com.fentebex.home.customer.home.adapter.MapDataAdapter;
import com.fentebex.home.customer.home.adapter.SceneAdapter;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.customer.home.vm.CustomerHomeViewModel;
import com.fentebex.home.customer.project_list.SelectProjectActivity;
import com.fentebex.home.databinding.FragmentCustomerHomeBinding;
import com.fentebex.home.surveyer.home.adapter.DynamicAdapter;
import com.fentebex.home.surveyer.home.adapter.FAQAdapter;
import com.fentebex.home.surveyer.home.adapter.HomeNoticeAdapter;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * Registered with ARouter under CUSTOMER_HOME_FRAGMENT, so it can be built by path. It serves as
 * pull-to-refresh listener and as item-click listener for the notice, dynamic and FAQ adapters.
 */
@Route(path = ModuleRouterTable.CUSTOMER_HOME_FRAGMENT)
public class CustomerHomeFragment extends BaseVmFragment<CustomerHomeViewModel, FragmentCustomerHomeBinding>
        implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Each adapter stays null until its first data arrives, and is reused after that through
     * setNewData.
     */
    private MapDataAdapter mapDataAdapter;
    private CaseAdapter caseAdapter;
    private SceneAdapter sceneAdapter;
    private FAQAdapter faqAdapter;
    private HomeNoticeAdapter homeNoticeAdapter;
    private DynamicAdapter dynamicAdapter;
    /**
     * Extra headers sent with every web view loadUrl; initData puts the saved token in under
     * Authorization.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Created in addWebview, released and set to null in onDetach.
     */
    private X5WebView webView;
    /**
     * Registered in initData; the title click launches the project picker through it.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Null until the project list event or the picker supplies a project; onRefresh and the title
     * click both allow for that.
     */
    private CustomerProjectListBean selectedProject;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setLightModeFull(getActivity());
        // Pads the header by the status bar height, so its content starts below the bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        // The fragment itself is the click listener; onClick dispatches on the view id.
        binding.include.imgAvatar.setOnClickListener(this);
        binding.include.tvTitle.setOnClickListener(this);
        binding.srlList.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        binding.srlList.setOnRefreshListener(this);
        LinearLayoutManager faqLayoutManager = new LinearLayoutManager(getContext());
        faqLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFaq.setLayoutManager(faqLayoutManager);
        LinearLayoutManager mapLayoutManager = new LinearLayoutManager(getContext());
        mapLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMap.setLayoutManager(mapLayoutManager);
        // Horizontal strip; the LinearSnapHelper attached below settles the nearest item into
        // place after a fling. Nested scrolling is off, so vertical drags go to the parent.
        LinearLayoutManager activityLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvActivity.setLayoutManager(activityLayoutManager);
        binding.rvActivity.setHasFixedSize(true);
        binding.rvActivity.setNestedScrollingEnabled(false);
        LinearSnapHelper helper = new LinearSnapHelper();
        helper.attachToRecyclerView(binding.rvActivity);

        binding.optCase.setOnClickListener(this);
        binding.optScene.setOnClickListener(this);
        binding.optFaq.setOnClickListener(this);
        binding.optNotice.setOnClickListener(this);
        binding.optActivity.setOnClickListener(this);
        // The web view is built in code and added to webFram rather than declared in the layout.
        addWebview();
    }

    private void addWebview() {
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The reference is dereferenced at once, so the web view is built with the activity itself
        // as its context.
        WeakReference<Activity> activityReference = new WeakReference<>(getActivity());
        webView = new X5WebView(activityReference.get(), null);
        webView.setLayoutParams(videoParams);
        // Background shown until page content paints.
        webView.setBackgroundColor(Color.parseColor("#EFEFF4"));
        binding.webFram.addView(webView);
    }

    @Override
    protected void initData() {
        // Must run before any loadUrl, since both load paths pass this map as headers.
        map.put("Authorization", SharePreferenceUtil.getString("token"));
        mViewModel.getProjectList();
        // These feeds don't depend on the project, so they are requested immediately, alongside
        // the project list.
        mViewModel.getNotice(1, 1, 5);
        mViewModel.getDynamicInfoPageList(1, 5);
        mViewModel.getFAQ(1, 5);
        ImageLoader.loadCircleImage(binding.include.imgAvatar.getContext(), R.mipmap.user_head_icon, binding.include.imgAvatar);
        // AndroidX only allows this registration before the fragment moves past its created state,
        // so the call has to stay on a path that runs that early.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled picker, or a result without extras, leaves the current project and
            // sections untouched.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    long projectId = bundle.getLong("projectId");
                    String projectName = bundle.getString("projectName");
                    // The existing bean is changed in place, so the instance posted sticky earlier
                    // now holds the new id and name too before it is posted again.
                    if (selectedProject == null) selectedProject = new CustomerProjectListBean();
                    selectedProject.setProjectId(projectId);
                    selectedProject.setProjectName(projectName);
                    EventBus.getDefault().postSticky(selectedProject);
                    binding.include.tvTitle.setText(selectedProject.getProjectName());
                    mViewModel.indexMapDataList(selectedProject.getProjectId());
                    // Case and scene sections stay hidden until their new data arrives; their
                    // observers make them visible again. The map list is not hidden.
                    binding.caseLayout.setVisibility(View.GONE);
                    mViewModel.getCaseData(selectedProject.getProjectId(), 1, 20);
                    binding.sceneLayout.setVisibility(View.GONE);
                    mViewModel.getSceneData(selectedProject.getProjectId());
                    // The project id is appended to the query; for project 42 the URL ends with
                    // indexMap?projectId=42, and the Authorization header goes with it.
                    webView.loadUrl("https://www.host.example/prod-api/app/party/indexMap?projectId=" + selectedProject.getProjectId(), map);
                }
            }
        });
    }

    @Override
    protected void dataObserver() {
        // The lambda parameter shadows the field, hence the explicit this. It runs the same loads
        // as the picker path but does not hide any section first.
        mViewModel.projectListEvent.observe(this, selectedProject -> {
            this.selectedProject = selectedProject;
            binding.include.tvTitle.setText(this.selectedProject.getProjectName());
            EventBus.getDefault().postSticky(this.selectedProject);
            mViewModel.indexMapDataList(this.selectedProject.getProjectId());
            mViewModel.getCaseData(this.selectedProject.getProjectId(), 1, 20);
            mViewModel.getSceneData(this.selectedProject.getProjectId());
            webView.loadUrl("https://www.host.example/prod-api/app/party/indexMap?projectId=" + this.selectedProject.getProjectId(), map);
        });
        // Every section observer follows the same rule: make the section visible, create the
        // adapter on the first list, and swap in the data on later ones.
        mViewModel.mapDataEvent.observe(this, customerHomeMapListBeans -> {
            binding.rvMap.setVisibility(View.VISIBLE);
            if (mapDataAdapter == null) {
                mapDataAdapter = new MapDataAdapter(customerHomeMapListBeans);
                binding.rvMap.setAdapter(mapDataAdapter);
            } else {
                mapDataAdapter.setNewData(customerHomeMapListBeans);
            }
        });
        mViewModel.caseEvent.observe(this, caseListBeans -> {
            binding.caseLayout.setVisibility(View.VISIBLE);
            if (caseAdapter == null) {
                caseAdapter = new CaseAdapter(caseListBeans);
                binding.rvCase.setAdapter(caseAdapter);
            } else {
                caseAdapter.setNewData(caseListBeans);
            }
            // start() is called after every data set; onHiddenChanged and onDestroyView call
            // stop() on the same view.
            binding.rvCase.start();
        });
        mViewModel.sceneEvent.observe(this, sceneListBeans -> {
            binding.sceneLayout.setVisibility(View.VISIBLE);
            if (sceneAdapter == null) {
                // The layout manager and orientation are set only once, together with the first
                // adapter.
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, RecyclerView.HORIZONTAL);
                binding.rvScene.setLayoutManager(manager);
                binding.rvScene.setOrientation(RecyclerView.HORIZONTAL);
                sceneAdapter = new SceneAdapter(sceneListBeans);
                binding.rvScene.setAdapter(sceneAdapter);
            } else {
                sceneAdapter.setNewData(sceneListBeans);
            }
            binding.rvScene.start();
        });
        mViewModel.noticesEvent.observe(this, noticesBeans -> {
            binding.noticeLayout.setVisibility(View.VISIBLE);
            if (homeNoticeAdapter == null) {
                homeNoticeAdapter = new HomeNoticeAdapter(noticesBeans);
                // Item clicks from this adapter, and from the dynamic and FAQ adapters, arrive in
                // onItemClick.
                homeNoticeAdapter.setOnItemClickListener(this);
                binding.rvNotices.setAdapter(homeNoticeAdapter);
            } else {
                homeNoticeAdapter.setNewData(noticesBeans);
            }
        });
        mViewModel.dynamicInfoPageListEvent.observe(this, dynamicInfoBeans -> {
            binding.activityLayout.setVisibility(View.VISIBLE);
            if (dynamicAdapter == null) {
                dynamicAdapter = new DynamicAdapter(getContext(), dynamicInfoBeans);
                dynamicAdapter.setOnItemClickListener(this);
                binding.rvActivity.setAdapter(dynamicAdapter);
            } else {
                dynamicAdapter.setNewData(dynamicInfoBeans);
            }
        });
        mViewModel.faqListEvent.observe(this, faqListBeans -> {
            binding.faqLayout.setVisibility(View.VISIBLE);
            if (faqAdapter == null) {
                faqAdapter = new FAQAdapter(faqListBeans);
                faqAdapter.setOnItemClickListener(this);
                binding.rvFaq.setAdapter(faqAdapter);
            } else {
                faqAdapter.setNewData(faqListBeans);
            }
        });
        // The pull-to-refresh spinner is finished only when this flag turns false; the other
        // refresh requests have no effect on it.
        mViewModel.getNoticeLoadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    binding.srlList.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Case and scene reload only once a project exists. The map list and the web map are not
        // reloaded on refresh.
        if (selectedProject != null) {
            mViewModel.getCaseData(selectedProject.getProjectId(), 1, 20);
            mViewModel.getSceneData(selectedProject.getProjectId());
        }
        mViewModel.getNotice(1, 1, 5);
        mViewModel.getDynamicInfoPageList(1, 5);
        mViewModel.getFAQ(1, 5);
        // The host must be a CustomerHomeActivity: requireNonNull throws at once if the fragment
        // is detached, and the cast fails under any other host.
        Objects.requireNonNull(getActivity());
        ((CustomerHomeActivity) getActivity()).getUnReadMessageCount();
    }

    @Override
    public void onClick(View v) {
        // The project picker opens on a title click; every other matched id opens a route by path.
        int vId = v.getId();
        if (vId == R.id.imgAvatar) {
            ARouter.getInstance().build("/home/customer/CustomerPersonalActivity").navigation();
        } else if (vId == R.id.tv_title) {
            Intent intent = new Intent(getActivity(), SelectProjectActivity.class);
            Bundle bundle = new Bundle();
            // Sends 0 when nothing has been selected yet, otherwise the current project id.
            bundle.putLong("selectedProjectId", selectedProject == null ? 0L : selectedProject.getProjectId());
            intent.putExtras(bundle);
            resultLauncher.launch(intent);
        } else if (vId == R.id.opt_case) {
            ARouter.getInstance().build("/home/customer/AllSampleListActivity").navigation();
        } else if (vId == R.id.opt_scene) {
            ARouter.getInstance().build("/home/customer/MoreImgListActivity").navigation();
        } else if (vId == R.id.opt_faq) {
            ARouter.getInstance().build("/home/help/HelpListActivity").navigation();
        } else if (vId == R.id.opt_notice) {
            ARouter.getInstance().build("/home/SystemNoticeListActivity").navigation();
        } else if (vId == R.id.opt_activity) {
            ARouter.getInstance().build("/home/DynamicListActivity").navigation();
        }
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("正在加载...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String err) {

    }

    /**
     * position indexes the adapter's current data list, so it reflects the most recent setNewData.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof FAQAdapter) {
            Bundle bundle = new Bundle();
            FAQListBean faqListBean = ((FAQAdapter) adapter).getData().get(position);
            bundle.putString("url", "https://www.host.example/prod-api/app/common/getCommonProblemDetail?problemId=" + faqListBean.getProblemId());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        } else if (adapter instanceof HomeNoticeAdapter) {
            NoticesBean noticesBean = ((HomeNoticeAdapter) adapter).getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.host.example/prod-api/app/common/getNoticeDetail?noticeId=" + noticesBean.getNoticeId());
            // Notices and dynamics pass a title to the H5 screen; FAQ items send only the URL.
            bundle.putString("title",noticesBean.getNoticeTitle());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        } else if (adapter instanceof DynamicAdapter) {
            DynamicInfoBean dynamicInfoBean = ((DynamicAdapter) adapter).getData().get(position);
            Bundle bundle = new Bundle();
            // Type 1 uses the content field itself as the page URL. Any other type opens the
            // detail page by id, for example dynamicInfoId=7.
            if (dynamicInfoBean.getType() == 1) {
                bundle.putString("url", dynamicInfoBean.getContent());
            } else {
                bundle.putString("url", "https://www.host.example/prod-api/app/common/getDynamicInfoDetail?dynamicInfoId=" + dynamicInfoBean.getDynamicInfoId());
            }
            bundle.putString("title",dynamicInfoBean.getTitle());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        }
    }

    /**
     * Only the case list is paused while the fragment is hidden and resumed when it is shown; the
     * scene list is left running.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            binding.rvCase.stop();
        } else {
            binding.rvCase.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the web view from its container before the views are released. The web view
        // object itself lives until onDetach.
        binding.webFram.removeAllViews();
        binding.rvCase.stop();
        binding.rvScene.stop();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Loading is stopped, history and children cleared and the client detached before destroy.
        // The field is then set to null, so a repeated call skips this block.
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }
}
