/*
 * Builds the surveyor home screen: a banner carousel, a four-column menu grid, and notice,
 * activity and FAQ lists, each fed by a LiveData stream on SurveyerViewModel. initView sets up
 * layouts and click targets. initData and onRefresh fire the same five loads, and dataObserver
 * turns each emitted list into adapter contents, showing a section only once its data arrives.
 * Taps on banners, list rows and section headers navigate through ARouter, mostly to the H5 web
 * page activity with a url bundle extra, while menu taps dispatch by position. Loading state
 * drives both a progress dialog and the end of the pull-to-refresh gesture.
 */
package com.fentebex.home.surveyer.home;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.router.ModuleRouterTable;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.widget.banner.NetworkImageHolderView;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.HomeActivity;
import com.fentebex.home.R;
import com.fentebex.home.databinding.FragmentSurveyerBinding;
import com.fentebex.home.surveyer.home.adapter.DynamicAdapter;
import com.fentebex.home.surveyer.home.adapter.FAQAdapter;
import com.fentebex.home.surveyer.home.adapter.HomeItemMenuAdapter;
import com.fentebex.home.surveyer.home.adapter.HomeNoticeAdapter;
import com.fentebex.home.surveyer.home.model.BannerListBean;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.fentebex.home.surveyer.home.model.NoticesBean;
import com.fentebex.home.surveyer.home.vm.SurveyerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = ModuleRouterTable.SURVEYER_HOME_FRAGMENT)
public class SurveyerHomeFragment extends BaseVmFragment<SurveyerViewModel, FragmentSurveyerBinding>
        implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener{
    /**
     * The notice, activity and FAQ adapters are created on the first emission and then kept, so
     * later emissions, such as those after a pull-to-refresh, replace their data instead of
     * rebuilding the list.
     */
    private HomeNoticeAdapter homeNoticeAdapter;
    private DynamicAdapter dynamicAdapter;
    private FAQAdapter faqAdapter;
    @Override
    protected void initView() {
        super.initView();
        //刷新
        binding.srlList.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        binding.srlList.setOnRefreshListener(this);

        // Four columns; onItemClick handles menu positions 0 to 3.
        GridLayoutManager manager = new GridLayoutManager(getContext(),4);
        binding.rvMenu.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvFaq.setLayoutManager(manager1);

        // The activity strip scrolls sideways. Turning off nested scrolling keeps it from passing
        // its scroll to a parent, and fixed size lets the RecyclerView skip relayout when items
        // change.
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        binding.rvActivity.setLayoutManager(manager2);
        binding.rvActivity.setHasFixedSize(true);
        binding.rvActivity.setNestedScrollingEnabled(false);

        // Snapping settles a fling on the nearest activity card instead of stopping partway
        // through an item.
        LinearSnapHelper linearSnapHelper1 = new LinearSnapHelper();
        linearSnapHelper1.attachToRecyclerView(binding.rvActivity);

        // The three section headers share onClick, which tells them apart by view id.
        binding.optFaq.setOnClickListener(this);
        binding.optNotice.setOnClickListener(this);
        binding.optActivity.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each list asks for page 1 with 5 items; getNotice passes one more leading value, 1.
        mViewModel.getBanner();
        mViewModel.getHomeMenus();
        mViewModel.getNotice(1,1,5);
        mViewModel.getDynamicInfoPageList(1,5);
        mViewModel.getFAQ(1,5);
    }

    @Override
    protected void dataObserver() {
        mViewModel.bannerEvent.observe(this, datas -> {
            // Only the image URLs go to the carousel. The click listener keeps the original list,
            // so a tapped position maps back to the same BannerListBean: position 2 reads
            // datas.get(2).
            List<String> bannerImgs = new ArrayList<>();
            for (BannerListBean data : datas) {
                bannerImgs.add(data.getUrl());
            }
            binding.banner.setPages(() -> new NetworkImageHolderView(), bannerImgs);
            // Pages slide over 2000 ms and auto-advance every 5000 ms.
            binding.banner.setScrollDuration(2000);
            binding.banner.startTurning(5000);
            binding.banner.setOnItemClickListener(position -> {
                BannerListBean bannerBean = datas.get(position);
                // A banner with an empty or null link returns before any navigation, so tapping it
                // does nothing.
                if (TextUtils.isEmpty(bannerBean.getLinkUrl()))
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("url",bannerBean.getLinkUrl());
                ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
            });
        });

        mViewModel.menuItemListEvent.observe(this,menuItemBeans -> {
            // Unlike the other sections, the menu adapter is rebuilt on every emission, so its
            // click listener is set again each time.
            HomeItemMenuAdapter homeItemMenuAdapter = new HomeItemMenuAdapter(menuItemBeans);
            homeItemMenuAdapter.setOnItemClickListener(this);
            binding.rvMenu.setAdapter(homeItemMenuAdapter);
        });

        mViewModel.noticesEvent.observe(this,noticesBeans -> {
            // The section stays hidden until its first data arrives. It is never hidden again
            // here, even if a later list is empty.
            binding.noticeLayout.setVisibility(View.VISIBLE);
            if(homeNoticeAdapter == null) {
                homeNoticeAdapter = new HomeNoticeAdapter(noticesBeans);
                homeNoticeAdapter.setOnItemClickListener(this);
                binding.rvNotices.setAdapter(homeNoticeAdapter);
            }else
                homeNoticeAdapter.setNewData(noticesBeans);
        });

        mViewModel.dynamicInfoPageListEvent.observe(this,dynamicList -> {
            binding.activityLayout.setVisibility(View.VISIBLE);
            if(dynamicAdapter == null) {
                dynamicAdapter = new DynamicAdapter(getContext(),dynamicList);
                dynamicAdapter.setOnItemClickListener(this);
                binding.rvActivity.setAdapter(dynamicAdapter);
            }else
                dynamicAdapter.setNewData(dynamicList);
        });

        mViewModel.faqListEvent.observe(this,faqs -> {
            binding.faqLayout.setVisibility(View.VISIBLE);
            if(faqAdapter == null) {
                faqAdapter = new FAQAdapter(faqs);
                faqAdapter.setOnItemClickListener(this);
                binding.rvFaq.setAdapter(faqAdapter);
            }else
                faqAdapter.setNewData(faqs);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The carousel stops while the fragment is hidden and restarts with a 3000 ms interval
        // when it is shown. This differs from the 5000 ms set when the banner data loads.
        if(hidden) {
            binding.banner.stopTurning();
        }else {
            binding.banner.startTurning(3000);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one; a view id that matches none of the three headers does
        // nothing.
        int id = v.getId();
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
        // Repeats the initData loads so every section refreshes, then asks the host activity to
        // recount unread messages. That cast throws if the fragment is detached or the host is not
        // a HomeActivity.
        mViewModel.getBanner();
        mViewModel.getHomeMenus();
        mViewModel.getNotice(1,1,5);
        mViewModel.getDynamicInfoPageList(1,5);
        mViewModel.getFAQ(1,5);
        ((HomeActivity)Objects.requireNonNull(getActivity())).getUnReadMessageCount();
    }

    @Override
    public void showLoadingUI(boolean isShowLoading) {
        // True shows a progress dialog. False dismisses it and also ends the pull-to-refresh
        // animation, which is how a refresh finishes once loading ends.
        if(isShowLoading){
            show("正在加载...");
        }else {
            dismiss();
            binding.srlList.finishRefresh();
        }
    }

    @Override
    public void showErr(String errStr) {
        ToastUtil.showCenterToast(errStr);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // All four list adapters share this listener, so the adapter's type selects the behaviour
        // and position indexes that adapter's data.
        if(adapter instanceof HomeItemMenuAdapter) {
            // Menu actions are bound to position, not to item content: 0 opens the task tab of the
            // host activity, 1 offline data, 2 the face dialog and 3 the scanner. Any other
            // position does nothing.
            switch (position) {
                case 0://我的任务
                    ((HomeActivity)Objects.requireNonNull(getActivity())).naviToTask();
                    break;
                case 1:
                    ARouter.getInstance().build("/offline_data/OfflineDataActivity").navigation();
                    break;
                case 2:
                    showFaceDialog();
                    break;
                case 3:
                    // Scanning starts only after the camera permission is granted; a refusal only
                    // shows a toast.
                    checkPermissionRequest(getActivity(), Manifest.permission.CAMERA, granted -> {
                        if(granted)
                            ARouter.getInstance().build("/home/common/ScanActivity").navigation(getActivity());
                        else
                            ToastUtil.showCenterToast("请打开摄像头权限");
                    });
                    break;
            }
        }else if(adapter instanceof FAQAdapter) {
            // FAQ and notice rows open a server detail page built by appending the row's id to a
            // fixed URL. Notices also pass their title.
            FAQListBean faqListBean = ((FAQAdapter) adapter).getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url","https://www.survey-portal.example/prod-api/app/common/getCommonProblemDetail?problemId="+faqListBean.getProblemId());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        }else if(adapter instanceof HomeNoticeAdapter) {
            NoticesBean noticesBean = ((HomeNoticeAdapter) adapter).getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("url","https://www.survey-portal.example/prod-api/app/common/getNoticeDetail?noticeId="+noticesBean.getNoticeId());
            bundle.putString("title",noticesBean.getNoticeTitle());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        }else if(adapter instanceof DynamicAdapter) {
            DynamicInfoBean activityBean = ((DynamicAdapter) adapter).getData().get(position);
            Bundle bundle = new Bundle();
            // Items of type 1 carry their own link in content and open it directly; any other type
            // opens the detail page for its dynamicInfoId.
            if(activityBean.getType() == 1) {
                bundle.putString("url", activityBean.getContent());
            }else
                bundle.putString("url","https://www.survey-portal.example/prod-api/app/common/getDynamicInfoDetail?dynamicInfoId="+activityBean.getDynamicInfoId());
            bundle.putString("title",activityBean.getTitle());
            ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
        }
    }

    /**
     * Shows a dialog half the screen wide with three choices: adding a face, face recognition and
     * ID verification.
     */
    private void showFaceDialog(){
        //人脸识别对话框
        HhhDialog.Builder builder = new HhhDialog.Builder(mChildFragmentManager);
        builder.setLayoutRes(R.layout.dialog_scan_face)
                .setScreenWidthAspect(getContext(),0.5f)
                .addOnClickListener(R.id.tv_add_face, R.id.tv_scan_face,R.id.tv_verify_face)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnViewClickListener((holder, view1, fragment) -> {
                    int id = view1.getId();
                    // Each choice dismisses the dialog before it navigates, so the dialog is
                    // closed before the next screen opens.
                    if (id == R.id.tv_add_face) {//录入人脸
                        fragment.dismiss();
                        ARouter.getInstance().build("/home/common/AddFaceActivity").navigation();
                    } else if (id == R.id.tv_scan_face) {//人脸识别
                        fragment.dismiss();
                        ARouter.getInstance().build("/home/common/FaceRecognitionActivity").navigation();
                    } else if (id == R.id.tv_verify_face) {//身份核验
                        fragment.dismiss();
                        ARouter.getInstance().build("/home/common/VerifyFaceIdcardActivity").navigation();
                    }
                })
                .create()
                .show();
    }
}
