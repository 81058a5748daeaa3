/*
 * Employee home screen. On first load and on each pull-to-refresh it asks the ViewModel for
 * banner, menu, notice, activity and FAQ data, and the observers set up in dataObserver fill the
 * banner and the four lists as each LiveData emits. Item taps from every list land in onItemClick,
 * which tells adapters apart by type and opens an in-app web page, the host's task tab, a face
 * dialog or the scanner. The header option views route to list screens through onClick. The host
 * activity must be HomeActivity, because several paths cast getActivity() to it.
 */
package com.fentebex.home.employee.home;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.databinding.FragmentEmployeeBinding;
import com.fentebex.home.employee.home.vm.EmployeeHomeViewModel;
import com.fentebex.home.event_bean.EmployeeTaskTabIndexEventBean;
import com.fentebex.home.surveyer.home.adapter.DynamicAdapter;
import com.fentebex.home.surveyer.home.adapter.FAQAdapter;
import com.fentebex.home.surveyer.home.adapter.HomeItemMenuAdapter;
import com.fentebex.home.surveyer.home.adapter.HomeNoticeAdapter;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@Route(path = ModuleRouterTable.EMPLOYEE_HOME_FRAGMENT)
public class EmployeeHomeFragment extends BaseVmFragment<EmployeeHomeViewModel, FragmentEmployeeBinding>
        implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The notice, activity and FAQ adapters are created on the first emission and reused
     * afterwards, so a refresh replaces their data instead of rebuilding the adapter. The menu
     * adapter has no field and is rebuilt on every emission.
     */
    private HomeNoticeAdapter homeNoticeAdapter;
    private DynamicAdapter dynamicAdapter;
    private FAQAdapter faqAdapter;

    @Override
    protected void initView() {
        super.initView();
        binding.srlList.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        binding.srlList.setOnRefreshListener(this);

        // Four columns per row for the menu grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.rvMenu.setLayoutManager(layoutManager);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFaq.setLayoutManager(llm);

        LinearLayoutManager llmAcitvity = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvActivity.setLayoutManager(llmAcitvity);
        // Horizontal activity strip. Nested scrolling is turned off so flings on this strip are
        // not passed to the enclosing scroll parent, and the snap helper below settles on one item
        // after a fling.
        binding.rvActivity.setHasFixedSize(true);
        binding.rvActivity.setNestedScrollingEnabled(false);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvActivity);

        // These header views route to onClick, which opens the full list screen for each section.
        binding.optFaq.setOnClickListener(this);
        binding.optNotice.setOnClickListener(this);
        binding.optActivity.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fires the five section requests, and each paged call asks for the first page with five
        // items. onRefresh repeats the same sequence, so a change here should be mirrored there.
        mViewModel.getBanner();
        mViewModel.getHomeMenus();
        mViewModel.getNotice(1, 1, 5);
        mViewModel.getDynamicInfoPageList(1,5);
        mViewModel.getFAQ(1, 5);
    }

    @Override
    protected void dataObserver() {
        // Banner data is mapped to its image URLs in list order, so the click index below can be
        // used directly on data.
        mViewModel.bannerEvent.observe(this, data -> {
            List<String> images = new ArrayList<>();

            for (BannerListBean bean : data) {
                images.add(bean.getUrl());
            }
            binding.banner.setPages(() -> new NetworkImageHolderView(), images);
            // Sets a scroll duration of 2000 and a turning interval of 5000 here. After the
            // fragment is shown again, onHiddenChanged restarts turning with an interval of 3000
            // instead.
            binding.banner.setScrollDuration(2000);
            binding.banner.startTurning(5000);
            binding.banner.setOnItemClickListener(index -> {
                BannerListBean bean = data.get(index);
                // Only banners with a non-empty link open the web page; a tap on any other banner
                // does nothing.
                if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", bean.getLinkUrl());
                    ARouter.getInstance()
                            .build("/home/H5Activity")
                            .with(bundle)
                            .navigation();
                }
            });
        });

        mViewModel.menuItemListEvent.observe(this, data -> {
            // A fresh adapter is set on every emission, and its clicks share onItemClick with the
            // other lists.
            HomeItemMenuAdapter menuAdapter = new HomeItemMenuAdapter(data);
            menuAdapter.setOnItemClickListener(this);
            binding.rvMenu.setAdapter(menuAdapter);
        });

        mViewModel.noticesEvent.observe(this, data -> {
            // The section is revealed only once data arrives, so a section whose request never
            // emits keeps the visibility the layout gave it. The activity and FAQ observers follow
            // the same pattern.
            binding.noticeLayout.setVisibility(View.VISIBLE);
            if(homeNoticeAdapter == null){
                homeNoticeAdapter = new HomeNoticeAdapter(data);
                homeNoticeAdapter.setOnItemClickListener(this);
                binding.rvNotices.setAdapter(homeNoticeAdapter);
            } else {
                homeNoticeAdapter.setNewData(data);
            }
        });

        mViewModel.dynamicInfoPageListEvent.observe(this, data -> {
            binding.activityLayout.setVisibility(View.VISIBLE);
            if(dynamicAdapter == null){
                dynamicAdapter = new DynamicAdapter(getContext(),data);
                dynamicAdapter.setOnItemClickListener(this);
                binding.rvActivity.setAdapter(dynamicAdapter);
            } else {
                dynamicAdapter.setNewData(data);
            }
        });

        mViewModel.faqListEvent.observe(this, data -> {
            binding.faqLayout.setVisibility(View.VISIBLE);
            if(faqAdapter == null){
                faqAdapter = new FAQAdapter(data);
                faqAdapter.setOnItemClickListener(this);
                binding.rvFaq.setAdapter(faqAdapter);
            } else {
                faqAdapter.setNewData(data);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Auto-turning is paused while the fragment is hidden and resumed when it is shown.
            binding.banner.stopTurning();
        } else {
            binding.banner.startTurning(3000);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.opt_faq) {
            ARouter.getInstance()
                    .build("/home/help/HelpListActivity")
                    .navigation();
        } else if (id == R.id.opt_notice) {
            ARouter.getInstance()
                    .build("/home/SystemNoticeListActivity")
                    .navigation();
        } else if (id == R.id.opt_activity) {
            ARouter.getInstance()
                    .build("/home/DynamicListActivity")
                    .navigation();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getBanner();
        mViewModel.getHomeMenus();
        mViewModel.getNotice(1, 1, 5);
        mViewModel.getDynamicInfoPageList(1,5);
        mViewModel.getFAQ(1, 5);
        ((HomeActivity)Objects.requireNonNull(getActivity())).getUnReadMessageCount();
    }

    @Override
    public void showLoadingUI(boolean show) {
        if (show) {
            show("正在加载...");
        } else {
            dismiss();
            // finishRefresh is called on every hide, whether or not a pull-to-refresh started the
            // load.
            binding.srlList.finishRefresh();
        }
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(adapter instanceof HomeItemMenuAdapter){
            // Menu actions are chosen by position, not by item data, so reordering the menu list
            // changes which action runs. Position 0 opens the task tab, 1 opens the task tab with
            // index 2, 2 opens the face dialog and 3 opens the scanner.
            switch (position) {
                case 0://任务
                    ((HomeActivity) Objects.requireNonNull(getActivity())).naviToTask();
                    break;
                case 1:
                    // Posted sticky before navigating, so the task screen still receives tab index
                    // 2 even if it subscribes later.
                    EventBus.getDefault().postSticky(new EmployeeTaskTabIndexEventBean(2));
                    ((HomeActivity)Objects.requireNonNull(getActivity())).naviToTask();
                    break;
                case 2://人脸
                    showFaceDialog();
                    break;
                case 3://扫一扫
                    // The scanner opens only after camera permission is granted; a refusal shows a
                    // toast and the screen stays here.
                    checkPermissionRequest(getActivity(), Manifest.permission.CAMERA, granted -> {
                        if(granted){
                            ARouter.getInstance().build("/home/common/ScanActivity").navigation(getActivity());
                        } else {
                            ToastUtil.showCenterToast("请打开摄像头权限");
                        }
                    });
                    break;
            }
        }else if(adapter instanceof FAQAdapter){
            // The detail page URL is built from the problem id and shown through the generic web
            // activity.
            FAQListBean bean = ((FAQAdapter)adapter).getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.company.example/prod-api/app/common/getCommonProblemDetail?problemId=" + bean.getProblemId());
            ARouter.getInstance()
                    .build("/home/H5Activity")
                    .with(bundle)
                    .navigation();

        }else if(adapter instanceof HomeNoticeAdapter){
            NoticesBean bean = ((HomeNoticeAdapter)adapter).getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://www.company.example/prod-api/app/common/getNoticeDetail?noticeId=" + bean.getNoticeId());
            // Notices pass their title along with the URL; FAQ pages do not.
            bundle.putString("title",bean.getNoticeTitle());
            ARouter.getInstance()
                    .build("/home/H5Activity")
                    .with(bundle)
                    .navigation();
        }else if(adapter instanceof DynamicAdapter){
            DynamicInfoBean bean = ((DynamicAdapter)adapter).getData().get(position);
            Bundle bundle = new Bundle();
            // Type 1 items hold a link in content and open it directly. Any other type, for
            // example 0 or 2, opens the server detail page for its dynamicInfoId.
            if(bean.getType() == 1) //链接
                bundle.putString("url", bean.getContent());
            else //文本
                bundle.putString("url", "https://www.company.example/prod-api/app/common/getDynamicInfoDetail?dynamicInfoId=" + bean.getDynamicInfoId());
            bundle.putString("title", bean.getTitle());
            ARouter.getInstance()
                    .build("/home/H5Activity")
                    .with(bundle)
                    .navigation();
        }
    }

    private void showFaceDialog(){
        // The dialog is half the screen width and has three actions. Each action dismisses the
        // dialog and then opens its matching face screen.
        HhhDialog dialog = new HhhDialog.Builder(mChildFragmentManager).setLayoutRes(R.layout.dialog_scan_face)
                .setScreenWidthAspect(getContext(), 0.5f)
                .addOnClickListener(R.id.tv_add_face, R.id.tv_scan_face, R.id.tv_verify_face)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnViewClickListener((holder, view, fragment) -> {
                    int id = view.getId();
                    if (id == R.id.tv_add_face) {//录入本人脸
                        fragment.dismiss();
                        ARouter.getInstance().build("/home/common/AddFaceActivity").navigation();
                    } else if (id == R.id.tv_scan_face) {//人脸识别
                        fragment.dismiss();
                        ARouter.getInstance().build("/home/common/FaceRecognitionActivity").navigation();
                    } else if (id == R.id.tv_verify_face) {//核验人像
                        fragment.dismiss();
                        ARouter.getInstance().build("/home/common/VerifyFaceIdcardActivity").navigation();
                    }
                }).create();
        dialog.show();
    }
}
