/*
 * Shows one customer project as clustered sample markers on a Baidu map, with progress statistics
 * and a tag filter popup. Loading starts only after the map loads and the fragment registers with
 * EventBus; the sticky CustomerProjectListBean event then delivers the project and fires three
 * view-model requests: samples, tags and overview. The LiveData observers in dataObserver fill the
 * map clusters, the tag list and the statistics. Pull-to-refresh repeats the same requests with
 * the current tag filter, while the tag popup changes only the sample request. selectProjectId,
 * selectTags, selectedList and tagListBeans are the state these paths share.
 */
package com.fentebex.home.customer.data_center;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentebex.core.app.fragment.BaseVmFragment;
import com.fentebex.core.refresh_view.head.NomalCircleRefreshHeader;
import com.fentebex.core.utils.clusterutil.MarkerManager;
import com.fentebex.core.utils.clusterutil.clustering.ClusterManager;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.dialog.BindViewHolder;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.popup.CommonPopupWindow;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.customer.data_center.adapter.SelectTagAdapter;
import com.fentebex.home.customer.data_center.model.MapSampleListBean;
import com.fentebex.home.customer.data_center.model.MarkerItem;
import com.fentebex.home.customer.data_center.model.TagListBean;
import com.fentebex.home.customer.data_center.vm.CustomerDataViewModel;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.databinding.FragmentCustomerDataBinding;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * Reached through ARouter by route path. The class also serves as the map's load and click
 * callback, the refresh listener and the popup's child-view binder.
 */
@Route(path = ModuleRouterTable.CUSTOMER_DATA_HOME_FRAGMENT)
public class CustomerDataHomeFragment extends BaseVmFragment<CustomerDataViewModel, FragmentCustomerDataBinding> implements BaiduMap.OnMapLoadedCallback, OnRefreshListener, CommonPopupWindow.ViewInterface, BaiduMap.OnMapClickListener {

    /**
     * Holds MarkerItem wrappers around each sample; initCluster creates it and setMyClusterItem
     * replaces its contents wholesale.
     */
    private ClusterManager<MarkerItem<MapSampleListBean>> clusterItemClusterManager;
    private BaiduMap mBaiduMap;
    /**
     * Shared by the cluster manager and the map's marker-click listener, so marker taps reach the
     * cluster click callbacks.
     */
    private MarkerManager markerManager;

    /**
     * Backs the filter popup; positions in selectedList index into this list, and when it is empty
     * showFilterDialog refuses to open.
     */
    private List<TagListBean> tagListBeans = new ArrayList<>();
    /**
     * Positions of the chosen tags; cleared on a project switch and replaced when the popup is
     * confirmed.
     */
    private Set<Integer> selectedList = new HashSet<>();
    /**
     * Stays 0 until the sticky project event arrives, so every request and H5 link uses the id
     * delivered by refreshData.
     */
    private long selectProjectId;
    //分类Id
    private String selectTags = "";
    private String selectProjectName = "";
    /**
     * Kept so a second tap while the popup is showing is ignored and so the confirm button can
     * dismiss it.
     */
    private CommonPopupWindow popupWindow;

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setLightModeFull(getActivity());
        // Pads the top bar by the status bar height because the light full-screen mode draws
        // content under the status bar.
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);

        //返回按钮
        binding.topbar.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        binding.topbar.baseTopBarTvRight.setVisibility(View.GONE);
        // The right icon opens the tag filter; its visibility follows the tag-list observers.
        binding.topbar.baseTopBarIvRight.setOnClickListener((view) -> {
            showFilterDialog();
        });

        // These four entries go to onClick, which tells them apart by view id.
        binding.lyScore.setOnClickListener(this);
        binding.lyNearSample.setOnClickListener(this);
        binding.lyTongji.setOnClickListener(this);
        binding.lyQuestion.setOnClickListener(this);

        binding.srlRefresh.setRefreshHeader(new NomalCircleRefreshHeader(getContext()));
        binding.srlRefresh.setOnRefreshListener(this);


        mBaiduMap = binding.mapview.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//地图的类型，可以为卫星，普通等类型
        mBaiduMap.setOnMapClickListener(this);
        mBaiduMap.setOnMapLoadedCallback(this);
        // While a finger is on the map, the scroll view is told not to intercept, so drags pan the
        // map; ACTION_UP hands scrolling back to the page.
        mBaiduMap.setOnMapTouchListener(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                binding.scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
        // Must run after mBaiduMap is assigned, because the cluster and marker managers are built
        // around it.
        initCluster();
    }

    /**
     * 筛选项目分类
     */
    private void showFilterDialog() {
        // With no tags there is nothing to filter, so a toast is shown instead; this also covers
        // the question entry in onClick.
        if (tagListBeans == null || tagListBeans.isEmpty()) {
            ToastUtil.showCenterToast("该项目未设置问题标签");
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // Passing this as the click listener makes the builder call getChildView with
        // popup_select_tag, where the tag list and confirm button are wired.
        popupWindow = new CommonPopupWindow.Builder(getContext())
                .setView(R.layout.popup_select_tag)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.5f)//取值范围0.0f-1.0f 值越小越暗
                .builder();
        popupWindow.showAsDropDown(binding.topbar.baseTopBarIvRight);
    }

    private void initCluster() {
        markerManager = new MarkerManager(mBaiduMap);
        clusterItemClusterManager =
                new ClusterManager<>(getActivity(), mBaiduMap, markerManager);
        // The cluster manager listens to map status changes so clusters are recomputed as the user
        // pans or zooms.
        mBaiduMap.setOnMapStatusChangeListener(clusterItemClusterManager);

        mBaiduMap.setOnMarkerClickListener(marker -> markerManager.onMarkerClick(marker));

        // Tapping a cluster centres on it and zooms in two levels, e.g. from zoom 11 to 13, so the
        // grouped markers can split apart.
        clusterItemClusterManager.setOnClusterClickListener(cluster -> {
            moveCamera(cluster.getPosition(), mBaiduMap.getMapStatus().zoom + 2);
            return false;
        });

        // Tapping a single sample centres the map on it without a zoom and shows its details in
        // the info window.
        clusterItemClusterManager.setOnClusterItemClickListener(item -> {
            moveCamera(item.getPosition());
            showInfoWindow(item);
            return false;
        });
    }

    /**
     * Only the target is set on the builder; the move is animated over 500 ms.
     */
    private void moveCamera(LatLng latLng) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        MapStatusUpdate mapStatusUpdate =
                MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    /**
     * Same as the other overload but also sets the zoom level, used for cluster taps and the
     * first-sample jump.
     */
    private void moveCamera(LatLng latLng, float zoom) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoom);
        builder.target(latLng);
        MapStatusUpdate mapStatusUpdate =
                MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    /**
     * Left empty because loading waits for the project event received after the map loads.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void dataObserver() {
        //获取地图样本列表成功
        mViewModel.getMapSampleEvent.observe(this, mapSampleListBeans -> {
            binding.topbar.baseTopBarTvTitle.setText(String.format("共%s个样本", mapSampleListBeans.size()));
            try {
                moveCamera(new LatLng(Double.parseDouble(mapSampleListBeans.get(0).getLatitude()), Double.parseDouble(mapSampleListBeans.get(0).getLongitude())), 13f);
            } catch (Exception e) {
                e.printStackTrace();
            }
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_marker);
            List<MarkerItem<MapSampleListBean>> mMarkers = new ArrayList<>();
            // The three cluster icons are passed into every marker item along with the single
            // marker bitmap.
            Drawable[] clusterIconDrawables = {
                    getResources().getDrawable(R.mipmap.ic_cluster1),
                    getResources().getDrawable(R.mipmap.ic_cluster2),
                    getResources().getDrawable(R.mipmap.ic_cluster3)};
            // A sample whose latitude or longitude fails to parse is skipped, yet it still counts
            // in the title: with 5 samples and one blank latitude the title says 5 while 4 markers
            // appear.
            for (MapSampleListBean sampleModel : mapSampleListBeans) {
                try {
                    mMarkers.add(new MarkerItem<>(new LatLng(Double.parseDouble(sampleModel.getLatitude()), Double.parseDouble(sampleModel.getLongitude())), sampleModel, bitmap, clusterIconDrawables));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Replaces all earlier markers, so a filtered request shows only the matching samples.
            setMyClusterItem(mMarkers);
        });

        //标签列表为空
        mViewModel.tagListEmptyEvent.observe(this, emptyTip -> {
            binding.srlRefresh.finishRefresh();
            if (emptyTip) {
                tagListBeans = new ArrayList<>();
                binding.topbar.baseTopBarIvRight.setVisibility(View.GONE);
            }
        });
        // A loaded tag list shows the filter icon in its normal, unselected image.
        mViewModel.getTaglistEvent.observe(this, data -> {
            this.tagListBeans = data;
            binding.topbar.baseTopBarIvRight.setVisibility(View.VISIBLE);
            binding.topbar.baseTopBarIvRight.setImageResource(R.drawable.ic_filter_normal);
        });

        //项目概况统计为空
        mViewModel.projectOverviewEmptyEvent.observe(this, emptyTip -> {
            binding.srlRefresh.finishRefresh();
            if (emptyTip) {
                binding.planTv.setText("0");
                binding.executeTv.setText("0");
                binding.completeTv.setText("0");
                binding.notRectifyTv.setText("0");
                binding.rectifyTv.setText("0");
            }
        });

        // Each bar is a percentage, cast to float before dividing to avoid integer division:
        // execution/distribution, complete/execution and already/(standBy+already). With
        // distribution 40 and execution 10 the first bar reaches 25; a zero denominator gives 0
        // instead of NaN.
        mViewModel.projectOverviewEvent.observe(this, data -> {
            binding.projectProgress.setProgress(data.getDistributionNum() == 0 ? 0f : (float) data.getExecutionNum() / data.getDistributionNum() * 100f, 500L);
            binding.completeProgress.setProgress(data.getExecutionNum() == 0 ? 0f : (float) data.getCompleteNum() / data.getExecutionNum() * 100f, 500L);
            binding.rectificatProgress.setProgress((data.getStandByNum() + data.getAlreadyNum()) == 0 ? 0f : (float) data.getAlreadyNum() / (data.getStandByNum() + data.getAlreadyNum()) * 100f, 500L);

            binding.planTv.setText(String.format("%s", data.getDistributionNum()));
            binding.executeTv.setText(String.format("%s", data.getExecutionNum()));
            binding.completeTv.setText(String.format("%s", data.getCompleteNum()));
            binding.notRectifyTv.setText(String.format("%s", data.getStandByNum()));
            binding.rectifyTv.setText(String.format("%s", data.getAlreadyNum()));
        });

    }

    @Override
    public void onClick(View v) {
        // Dispatches the four entry areas registered in initView by view id.
        int id = v.getId();
        if (id == R.id.ly_score) {
            showScoreTip();
        } else if (id == R.id.ly_near_sample) {
            ARouter.getInstance().build("/home/customer/NearSampleActivity").navigation();
        } else if (id == R.id.ly_tongji) {
            // Opens the statistics H5 page for the current project; the score dialog opens the
            // same page under a different title.
            Bundle tjBundle = new Bundle();
            tjBundle.putString("url", "https://www.dataplatform.example/prod-api/app/party/statisticalAnalysis?projectId=" + selectProjectId);
            tjBundle.putString("title", "统计分析");
            ARouter.getInstance().build("/home/H5Activity").with(tjBundle).navigation();
        } else if (id == R.id.ly_question) {
            showFilterDialog();
        }
    }

    /**
     * Explains that the score needs scoring rules; confirming dismisses the dialog and then opens
     * the H5 page.
     */
    private void showScoreTip() {
        new HhhDialog.Builder(mChildFragmentManager)
                .setLayoutRes(R.layout.dialog_tips)
                .setScreenWidthAspect(getContext(), 0.7f)
                .addOnClickListener(R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener((BindViewHolder viewHolder) -> {
                    viewHolder.setText(R.id.tv_title, "提示");
                    viewHolder.setText(R.id.tv_content, "\"考核得分\"需要设置赋分规则，否则只展示统计分析结果。");
                })
                //设置dialog的点击事件
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    if (view.getId() == R.id.tv_confirm){
                        dialog.dismiss();
                        Bundle scoreBundle = new Bundle();
                        scoreBundle.putString("url", "https://www.dataplatform.example/prod-api/app/party/statisticalAnalysis?projectId=" + selectProjectId);
                        scoreBundle.putString("title", "考核得分");
                        ARouter.getInstance().build("/home/H5Activity").with(scoreBundle).navigation();
                    }
                })
                .create()
                .show();
    }

    //使地图生命周期与fragment生命周期相匹配
    @Override
    public void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onDestroyView() {
        binding.mapview.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onMapLoaded; unregistering here rather than in
        // onDestroyView keeps the subscription across view recreation.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // Shows or hides the base class's loading dialog for the view model.
        if (isShow) {
            show("加载中");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errMsg) {

    }

    /**
     * 将数据添加进入集群中
     */
    private void setMyClusterItem(List<MarkerItem<MapSampleListBean>> mMarker) {
        // Clears, adds and reclusters in that order, so the map never mixes samples from two
        // requests.
        clusterItemClusterManager.clearItems();
        clusterItemClusterManager.addItems(mMarker);
        clusterItemClusterManager.cluster();
        // Re-applies the current map status unchanged after clustering, leaving the camera where
        // it is.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mBaiduMap.getMapStatus()));
    }

    /**
     * 加载百度地图完成后回调
     */
    @Override
    public void onMapLoaded() {
        // Registering only after the map loads means the sticky project event, which EventBus
        // delivers on registration, arrives when the map can take markers; the check stops a
        // second register call if the map loads again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 刷新回调
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current tag filter, unlike a project switch, which resets it.
        mViewModel.getMapSampleList(selectProjectId, selectTags);
        mViewModel.getProjectTagList(selectProjectId);
        mViewModel.getProjectOverview(selectProjectId);
    }

    /**
     * 接收到用户切换项目返回的值
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshData(CustomerProjectListBean project) {
        // A new project drops the previous tag selection, so the samples are requested with no
        // filter.
        selectedList.clear();
        selectTags = "";
        this.selectProjectId = project.getProjectId();
        this.selectProjectName = project.getProjectName();
        binding.projectInfo.setText(String.format("项目概况：%s", selectProjectName));
        mViewModel.getMapSampleList(selectProjectId, "");
        mViewModel.getProjectTagList(selectProjectId);
        mViewModel.getProjectOverview(selectProjectId);
    }

    /**
     * 设置popupWindow布局
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Pre-selects the previously chosen positions so reopening the popup shows the current
        // filter.
        if (layoutResId == R.layout.popup_select_tag) {
            TextView tvCommit = view.findViewById(R.id.tv_confirm);
            TagFlowLayout tagFlowLayout = view.findViewById(R.id.tags_view);
            SelectTagAdapter tagAdapter = new SelectTagAdapter(mContext, tagListBeans);
            tagAdapter.setSelectedList(selectedList);
            tagFlowLayout.setAdapter(tagAdapter);
            tvCommit.setOnClickListener(view1 -> {
                // Each selected position is turned into its tag id and joined with a trailing
                // comma in the set's iteration order, e.g. positions {0, 2} with ids 7 and 9 give
                // "7,9,"; no selection gives "" and so no filter.
                selectedList = tagFlowLayout.getSelectedList();
                selectTags = "";
                for (Integer index : selectedList) {
                    selectTags += tagListBeans.get(index).getProjectTagId() + ",";
                }
                popupWindow.dismiss();
                // A highlighted icon signals that a filter is active.
                binding.topbar.baseTopBarIvRight.setImageResource(selectedList.size() > 0 ? R.drawable.ic_filter_selected : R.drawable.ic_filter_normal);
                mViewModel.getMapSampleList(selectProjectId, selectTags);
            });
        }
    }

    /**
     * Fills the window with sample number, duration in seconds and tag name. If a window is
     * showing, its hide animation runs first and the new content is swapped in when it ends;
     * otherwise the swap happens at once.
     */
    private void showInfoWindow(MarkerItem<MapSampleListBean> clusterItem) {
        MapSampleListBean item = clusterItem.getData();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_window, null);
        TextView text = inflate.findViewById(R.id.text);
        text.setText(String.format("样本编号：%s\n样本时长：%s秒\n问题描述：%s",
                item.getProjectSampleId(),
                item.getDuration(),
                item.getTagName()));

        Animation hideAnimation = hideInfoWindowView();
        if (hideAnimation != null) {
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.flInfoWindow.removeAllViews();
                    binding.flInfoWindow.addView(inflate);
                    // hideInfoWindowView has already set the frame to GONE, so this branch scales
                    // the window back in with the new content.
                    if (binding.flInfoWindow.getVisibility() == View.GONE) {
                        binding.flInfoWindow.setVisibility(View.VISIBLE);
                        Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pickerview_dialog_scale_in);
                        binding.flInfoWindow.startAnimation(scaleAnimation);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            binding.flInfoWindow.removeAllViews();
            binding.flInfoWindow.addView(inflate);
            if (binding.flInfoWindow.getVisibility() == View.GONE) {
                binding.flInfoWindow.setVisibility(View.VISIBLE);
                Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pickerview_dialog_scale_in);
                binding.flInfoWindow.startAnimation(scaleAnimation);
            }
        }
    }

    private Animation hideInfoWindowView() {
        if (binding.flInfoWindow.getVisibility() == View.VISIBLE) {
            // Visibility changes right after the animation starts, so the caller can tell from the
            // returned animation whether anything was hidden. It returns null when nothing was
            // visible.
            Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pickerview_dialog_scale_out);
            binding.flInfoWindow.startAnimation(scaleAnimation);
            binding.flInfoWindow.setVisibility(View.GONE);
            return scaleAnimation;
        }
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping blank map hides any open info window; the returned animation is not needed here.
        hideInfoWindowView();
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }
}
