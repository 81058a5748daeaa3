/*
 * Shows a project's samples on a map as clustered markers and opens a details panel when one
 * sample is tapped. initView wires the map listeners and the cluster manager. Once the map has
 * loaded, the saved project id drives the view model's request, and the observed list is turned
 * into marker items and re-clustered. After the location permission request, a location client
 * reports fixes every 2 seconds: the first one centers the map and creates the position marker,
 * and later ones only move it. A sensor helper is rebuilt in each onResume, dropped in onPause,
 * and given that marker.
 */
package com.fentebex.home.customer.near_sample;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.listener.SensorEventHelper;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.utils.clusterutil.MarkerManager;
import com.fentebex.core.utils.clusterutil.clustering.ClusterManager;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.customer.data_center.model.MapSampleListBean;
import com.fentebex.home.customer.data_center.model.MarkerItem;
import com.fentebex.home.customer.near_sample.vm.NearSampleViewModel;
import com.fentebex.home.databinding.ActivityNearSampleBinding;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.NEAR_SAMPLE_PAGE)
public class NearSampleActivity extends BaseVmActivity<NearSampleViewModel, ActivityNearSampleBinding> implements BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapClickListener {
    private BaiduMap mBaiduMap;
    // 定位相关
    private LocationClient mLocationClient;
    private SensorEventHelper sensorEventHelper;
    private MarkerManager markerManager;
    private ClusterManager<MarkerItem<MapSampleListBean>> clusterItemClusterManager;
    /**
     * Last accepted fix; it stays null until the first GPS or network fix arrives.
     */
    private LatLng myLocation;
    /**
     * Separates the first accepted fix, which centers the camera and creates locationMarker, from
     * later fixes, which only move the marker.
     */
    private boolean isFirstLoc = true;
    /**
     * Created once, on the first fix, and null before it, so both the listener and onResume check
     * it before handing it to the sensor helper.
     */
    private Marker locationMarker;

    @Override
    protected void initView() {
        // Pads the top bar by the status bar height so its contents sit below the status bar.
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.topbar.baseTopBarTvTitle.setText("附近样本");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
        mBaiduMap = binding.mapview.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.setOnMapClickListener(this);
        mBaiduMap.setMyLocationEnabled(true);
        // The cluster manager has to exist before any data arrives, since onMapLoaded starts the
        // request whose result goes to setMyClusterItem.
        initCluster();
    }

    private void initCluster() {
        markerManager = new MarkerManager(mBaiduMap);
        clusterItemClusterManager = new ClusterManager<MarkerItem<MapSampleListBean>>(this, mBaiduMap, markerManager);
        // The cluster manager is the map's status-change listener, so zoom and pan changes reach
        // the clustering.
        mBaiduMap.setOnMapStatusChangeListener(clusterItemClusterManager);
        // Marker taps are handed to the marker manager that the cluster manager was built with.
        mBaiduMap.setOnMarkerClickListener(marker -> markerManager.onMarkerClick(marker));
        /**
         * 设置点击事件
         */
        clusterItemClusterManager.setOnClusterClickListener(cluster -> {
            // Centers on the tapped cluster and zooms in two levels, e.g. from zoom 13 to 15.
            moveCamera(cluster.getPosition(), mBaiduMap.getMapStatus().zoom + 2);
            return false;
        });
        clusterItemClusterManager.setOnClusterItemClickListener(item -> {
            // For a single sample, centers on it at the current zoom and opens its details panel.
            moveCamera(item.getPosition());
            showInfoWindow(item);
            return false;
        });
    }

    /**
     * Builds the details view for one sample and swaps it into flInfoWindow. If the panel is
     * already showing, the swap waits until the scale-out from hideInfoWindowView ends, and the
     * panel, now GONE, is shown again with the scale-in. Otherwise the swap happens at once, and
     * scale-in plays only if the panel was hidden.
     */
    private void showInfoWindow(MarkerItem<MapSampleListBean> item) {
        MapSampleListBean data = item.getData();
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_map_window, null);
        TextView textView = view.findViewById(R.id.text);
        // Three lines: sample id, duration in seconds, and the tag name as the problem
        // description.
        textView.setText(String.format("样本编号：%s\n样本时长：%s秒\n问题描述：%s", data.getProjectSampleId(), data.getDuration(), data.getTagName()));
        //使用缓变动画展示InfoWindow，动画效果自定义
        final Animation alphaAnimation = hideInfoWindowView();
        if (alphaAnimation != null) {
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.flInfoWindow.removeAllViews();
                    binding.flInfoWindow.addView(view);
                    // hideInfoWindowView already set the panel to GONE, so this branch always
                    // shows it again here.
                    if (binding.flInfoWindow.getVisibility() == View.GONE) {
                        binding.flInfoWindow.setVisibility(View.VISIBLE);
                        Animation dialogAnim = AnimationUtils.loadAnimation(NearSampleActivity.this, R.anim.pickerview_dialog_scale_in);
                        binding.flInfoWindow.startAnimation(dialogAnim);
                    }
                }
            });
        } else {
            binding.flInfoWindow.removeAllViews();
            binding.flInfoWindow.addView(view);
            if (binding.flInfoWindow.getVisibility() == View.GONE) {
                binding.flInfoWindow.setVisibility(View.VISIBLE);
                final Animation dialogAnim = AnimationUtils.loadAnimation(NearSampleActivity.this, R.anim.pickerview_dialog_scale_in);
                binding.flInfoWindow.startAnimation(dialogAnim);
            }
        }
    }

    /**
     * 隐藏InfoWindow
     */
    private Animation hideInfoWindowView() {
        // Only a visible panel is hidden. The returned animation lets showInfoWindow wait for the
        // scale-out to finish, and null means nothing was showing.
        if (binding.flInfoWindow.getVisibility() == View.VISIBLE) {
            binding.flInfoWindow.setVisibility(View.GONE);
            Animation dialogAnim = AnimationUtils.loadAnimation(this, R.anim.pickerview_dialog_scale_out);
            binding.flInfoWindow.startAnimation(dialogAnim);
            return dialogAnim;
        }
        return null;
    }

    /**
     * The location client is started from the permission request's callback, so no fixes arrive
     * before that request completes.
     */
    @Override
    protected void initData() {
        //首先要检查权限
        checkPermissionsRequest(this, granted -> initLoaction(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    @Override
    protected void dataObserver() {
        mViewModel.mapSampleListEvent.observe(this, mapSampleListBeans -> {
            // The count covers every bean received, including any skipped below for unparsable
            // coordinates; e.g. 12 beans give "附近样本(12)".
            binding.topbar.baseTopBarTvTitle.setText(String.format("附近样本(%s)", mapSampleListBeans.size()));
            // All items of this list share one marker icon and one set of three cluster drawables.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.map_marker);
            List<MarkerItem<MapSampleListBean>> markerItems = new ArrayList<>();
            Drawable[] drawables = {getResources().getDrawable(R.mipmap.ic_cluster1), getResources().getDrawable(R.mipmap.ic_cluster2), getResources().getDrawable(R.mipmap.ic_cluster3)};
            for (MapSampleListBean listBean : mapSampleListBeans) {
                // Latitude and longitude arrive as strings. A bean whose values fail to parse is
                // logged and skipped, so the other beans still reach the map.
                try {
                    markerItems.add(new MarkerItem<>(new LatLng(Double.parseDouble(listBean.getLatitude()), Double.parseDouble(listBean.getLongitude())), listBean, descriptor, drawables));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This replaces the earlier items rather than adding to them, because setMyClusterItem
            // clears them first.
            setMyClusterItem(markerItems);
        });
    }

    /**
     * 初始化定位
     */
    private void initLoaction() {
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // Asks for a fix every 2000 ms; the bd09ll coordinate type sets the system of the reported
        // latitude and longitude.
        option.setScanSpan(2000);
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        // The listener is registered before start() so it is in place for the first fix.
        mLocationClient.registerLocationListener(bdAbstractLocationListener);
        mLocationClient.start();
    }

    private final BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            int locType = bdLocation.getLocType();
            // Only GPS and network fixes are used. Any other location type leaves myLocation and
            // the marker unchanged.
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                myLocation = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                if (isFirstLoc) {
                    // The first fix centers the map at zoom 13 and creates the marker; clearing
                    // the flag sends later fixes to the else branch.
                    moveCamera(myLocation, 13);
                    isFirstLoc = false;
                    addLocMarker(myLocation);
                    // The helper is null while the activity is paused; in that case onResume
                    // attaches the marker when it rebuilds the helper.
                    if (sensorEventHelper != null) {
                        sensorEventHelper.setCurrentMarker(locationMarker);
                    }
                } else {
                    if (locationMarker != null) {
                        locationMarker.setPosition(myLocation);
                    }
                }
            }
        }
    };

    private void setMyClusterItem(List<MarkerItem<MapSampleListBean>> list) {
        // The steps run in order clear, add, then cluster, so the manager holds only the newest
        // list and clusters it only after every item is in.
        clusterItemClusterManager.clearItems();
        clusterItemClusterManager.addItems(list);
        clusterItemClusterManager.cluster();
        // Re-applies the current map status unchanged, so the camera stays where it is; the
        // cluster manager is this map's status-change listener.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mBaiduMap.getMapStatus()));
    }

    /**
     * 回到我的地址
     */
    public void myLocation(View view) {
        // Centers on the last accepted fix at the current zoom; before any fix, myLocation is
        // still null.
        moveCamera(myLocation);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("加载中...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }

    private void addLocMarker(LatLng midLatLng) {
        // The 0.5, 0.5 anchor centers the icon on the point both horizontally and vertically.
        MarkerOptions locationMarkerOptions = new MarkerOptions()
                //设置marker的图片布局
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc))
                //设置marker出现的动画时间
                .period(6)
                // 图标水平位置偏移量  0-1
                .anchor(0.5f, 0.5f)
                //设置图标显示的位置
                .position(midLatLng);
        locationMarker = (Marker) mBaiduMap.addOverlay(locationMarkerOptions);
        // A z-index of 20 draws the position marker above overlays with a lower z-index.
        locationMarker.setZIndex(20);
    }

    /**
     * 移动镜头到当前位置
     * 聚类摄像头到指定的位置
     */
    private void moveCamera(LatLng latLng) {
        // Only the target is set here; the overload below also sets the zoom. Both animate over
        // 500 ms.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    /**
     * 移动镜头到当前位置
     * 聚类摄像头到指定的位置
     *
     * @param latLng 指定位置
     */
    private void moveCamera(LatLng latLng, float zoom) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoom);
        builder.target(latLng);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    @Override
    public void onMapLoaded() {
        // Samples are requested only after the map reports that it has loaded, using the project
        // id saved under selected_projectId, with an empty string as the second argument.
        long projectId = SharePreferenceUtil.getLong("selected_projectId");
        mViewModel.getMapSampleList(projectId, "");
    }

    @Override
    protected void onResume() {
        // Forwards the activity lifecycle to the map view.
        binding.mapview.onResume();
        super.onResume();
        if (sensorEventHelper != null) {
            sensorEventHelper.registerSensorListener();
        } else {
            // onPause sets the helper to null, so each resume builds a new one and reattaches
            // locationMarker if the first fix has already created it.
            sensorEventHelper = new SensorEventHelper(this);
            sensorEventHelper.registerSensorListener();
            if (sensorEventHelper.getCurrentMarker() == null && locationMarker != null) {
                sensorEventHelper.setCurrentMarker(locationMarker);
            }
        }
    }

    @Override
    protected void onPause() {
        binding.mapview.onPause();
        super.onPause();
        // 取消注册传感器监听
        if (sensorEventHelper != null) {
            sensorEventHelper.unRegisterSensorListener();
            // Detaches the marker and drops the helper, so the helper rebuilt in onResume starts
            // without a marker.
            sensorEventHelper.setCurrentMarker(null);
            sensorEventHelper = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the location layer and the map view are torn down.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        binding.mapview.onDestroy();
        super.onDestroy();
        if (mLocationClient != null) {
            // Unregistering releases the anonymous listener, which holds a reference to this
            // activity.
            mLocationClient.unRegisterLocationListener(bdAbstractLocationListener);
            mLocationClient.stop();
        }
    }

    @Override
    public void onMapPoiClick(MapPoi poi) {

    }

    @Override
    public void onMapClick(LatLng point) {
        // A map tap hides the panel; the returned animation is ignored because no new content
        // follows.
        hideInfoWindowView();
    }
}
