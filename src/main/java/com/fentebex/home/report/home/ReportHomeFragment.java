/*
 * Builds the report home screen from four sections: a banner carousel, notices, an activity list
 * and FAQs. initData starts the view model's fetches, and each result arrives through a LiveData
 * observed in dataObserver, which fills its section and makes it visible. Pull-to-refresh repeats
 * the same four fetches, and showLoadingUI ends the refresh animation once it is told loading is
 * off. Tapping a banner or list item opens a web page through the router with a URL in the bundle,
 * while tapping a header opens a list screen.
 */
package com.fentebex.home.report.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.databinding.FragmentReportHomeBinding;
import com.fentebex.home.report.ReportHomeActivity;
import com.fentebex.home.report.home.vm.ReportHomeViewModel;
import com.fentebex.home.surveyer.home.adapter.DynamicAdapter;
import com.fentebex.home.surveyer.home.adapter.FAQAdapter;
import com.fentebex.home.surveyer.home.adapter.HomeNoticeAdapter;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * Registered under this router path so other modules can create the fragment without referring to
 * this class.
 */
@Route(path = ModuleRouterTable.REPORT_HOME_FRAGMENT)
public class ReportHomeFragment extends BaseVmFragment<ReportHomeViewModel, FragmentReportHomeBinding> implements OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Each adapter is created on its section's first data and reused afterwards; while it is null,
     * that section has not yet received data.
     */
    private DynamicAdapter dynamicAdapter;
    private FAQAdapter faqAdapter;
    private HomeNoticeAdapter homeNoticeAdapter;

    @Override
    protected void initView() {
        super.initView();
        binding.srlList.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        binding.srlList.setOnRefreshListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);

        LinearLayoutManager faqLayoutManager = new LinearLayoutManager(getContext());
        faqLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFaq.setLayoutManager(faqLayoutManager);
        // The activity list scrolls horizontally. The snap helper settles each fling with an item
        // centred, and turning off nested scrolling keeps the list from driving the parent's
        // scroll.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvActivity.setLayoutManager(linearLayoutManager);
        binding.rvActivity.setHasFixedSize(true);
        binding.rvActivity.setNestedScrollingEnabled(false);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(binding.rvActivity);

        // The three section headers share onClick, which tells them apart by view id.
        binding.optFaq.setOnClickListener(this);
        binding.optNotice.setOnClickListener(this);
        binding.optActivity.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Results come back through the LiveData events observed in dataObserver, not as return
        // values.
        mViewModel.getBanner();
        mViewModel.getNotice(1, 1, 5);
        mViewModel.getDynamicInfoPageList(1, 5);
        mViewModel.getFAQ(1, 5);
    }

    @Override
    protected void dataObserver() {
        // Each emission rebuilds the banner pages from the items' image URLs in list order, so a
        // clicked page's position indexes the same item in bannerEvent. Only items with a
        // non-empty link open the web page.
        mViewModel.bannerEvent.observe(this, bannerEvent -> {
            List<String> bannerUrlList = new ArrayList<>();
            for (BannerListBean bannerListBean : bannerEvent) {
                bannerUrlList.add(bannerListBean.getUrl());
            }
            binding.banner.setPages(() -> new NetworkImageHolderView(), bannerUrlList);
            binding.banner.setScrollDuration(2000);
            binding.banner.startTurning(5000);
            binding.banner.setOnItemClickListener(position -> {
                BannerListBean listBean = bannerEvent.get(position);
                if (!TextUtils.isEmpty(listBean.getLinkUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", listBean.getLinkUrl());
                    ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
                }
            });
        });
        // A section becomes visible when its data arrives. The first emission creates and attaches
        // the adapter, and later ones replace its data; the two observers below follow the same
        // pattern.
        mViewModel.noticesEvent.observe(this, noticesEvent -> {
            binding.noticeLayout.setVisibility(View.VISIBLE);
            if (homeNoticeAdapter == null) {
                homeNoticeAdapter = new HomeNoticeAdapter(noticesEvent);
                homeNoticeAdapter.setOnItemClickListener(this);
                binding.rvNotices.setAdapter(homeNoticeAdapter);
            } else {
                homeNoticeAdapter.setNewData(noticesEvent);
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
    }

    /**
     * The banner stops auto-turning while the fragment is hidden and starts again when it is
     * shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            binding.banner.stopTurning();
        } else {
            binding.banner.startTurning(3000);
        }
    }

    /**
     * Each header opens its section's list screen by router path; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.opt_faq) {
            ARouter.getInstance().build("/home/help/HelpListActivity").navigation();
        } else if (id == R.id.opt_notice) {
            ARouter.getInstance().build("/home/SystemNoticeListActivity").navigation();
        } else if (id == R.id.opt_activity) {
            ARouter.getInstance().build("/home/DynamicListActivity").navigation();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-requests the four sections with the same arguments as initData, then asks the host
        // activity to refresh its unread-message count. The cast fails unless the host is a
        // ReportHomeActivity, and requireNonNull throws if the fragment is detached.
        mViewModel.getBanner();
        mViewModel.getNotice(1, 1, 5);
        mViewModel.getDynamicInfoPageList(1, 5);
        mViewModel.getFAQ(1, 5);
        ((ReportHomeActivity) Objects.requireNonNull(getActivity())).getUnReadMessageCount();
    }

    /**
     * Hiding the loading dialog also ends the pull-to-refresh animation, so a refresh ends only
     * when loading is reported off.
     */
    @Override
    public void showLoadingUI(boolean flag) {
        if (flag) {
            show("正在加载...");
        } else {
            dismiss();
            binding.srlList.finishRefresh();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    /**
     * One listener serves all three adapters and tells them apart by type. The position indexes
     * the adapter's current data, and every branch opens the same web-page route with a url in the
     * bundle.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof FAQAdapter) {
            // An FAQ detail page is built from the problem id, and unlike the other two branches
            // no title is passed.
            FAQListBean faqListBean = (FAQListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.platform.example/prod-api/app/common/getCommonProblemDetail?problemId=" + faqListBean.getProblemId());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        } else if (adapter instanceof HomeNoticeAdapter) {
            // A notice passes a detail URL built from the notice id, together with the notice
            // title.
            NoticesBean noticesBean = (NoticesBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.platform.example/prod-api/app/common/getNoticeDetail?noticeId=" + noticesBean.getNoticeId());
            bundle.putString("title", noticesBean.getNoticeTitle());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        } else if (adapter instanceof DynamicAdapter) {
            DynamicInfoBean dynamicInfoBean = (DynamicInfoBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // type 1 carries its own link in the content field
            if (dynamicInfoBean.getType() == 1) {
                bundle.putString("url", dynamicInfoBean.getContent());
            } else {
                // Other types load a detail page built from the dynamic-info id.
                bundle.putString("url", "https://www.platform.example/prod-api/app/common/getDynamicInfoDetail?dynamicInfoId=" + dynamicInfoBean.getDynamicInfoId());
            }
            bundle.putString("title", dynamicInfoBean.getTitle());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        }
    }
}
