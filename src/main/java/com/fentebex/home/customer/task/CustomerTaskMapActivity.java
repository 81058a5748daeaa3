/*
 * Shows the current project's tasks as clustered markers on a Baidu map, tracks the device
 * location with a marker, and opens a detail card when a single task marker is tapped. initView
 * builds the map and the cluster manager. initData asks for location permission and then starts
 * periodic location fixes, which feed bdAbstractLocationListener. Once the map reports it has
 * loaded, onMapLoaded asks the view model for the task list. dataObserver turns each task into a
 * cluster item and hands the list to setMyClusterItem. Map taps hide the card, and the lifecycle
 * methods keep the map view, the sensor helper and the location client in step with the activity.
 */
package com.fentebex.home.customer.task;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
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
import com.fentebex.home.customer.data_center.model.MarkerItem;
import com.fentebex.home.customer.task.model.TaskMapListBean;
import com.fentebex.home.customer.task.vm.CustomerTaskViewModel;
import com.fentebex.home.databinding.ActivityCustomerTaskMapBinding;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * @Description: 客户-任务地图界面
 */
@SuppressWarnings("unchecked")
@Route(path = ModuleRouterTable.CUSTOMER_TASK_MAP_PAGE)
public class CustomerTaskMapActivity extends BaseVmActivity<CustomerTaskViewModel, ActivityCustomerTaskMapBinding> implements BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapClickListener {

    private LocationClient mLocationClient;
    /**
     * Stays true until the first accepted fix, so only that fix moves the camera and creates
     * locationMarker; every later fix just moves the marker.
     */
    private boolean isFirstLoc = true;

    private BaiduMap mBaiduMap;
    /**
     * Latest accepted fix; null until the first GPS or network location arrives.
     */
    private LatLng myLocation;
    private SensorEventHelper sensorEventHelper;
    /**
     * Created once on the first fix and then repositioned in place, so the map never holds more
     * than one location marker from this code.
     */
    private Marker locationMarker;

    private ClusterManager<MarkerItem<TaskMapListBean>> clusterItemClusterManager;
    private MarkerManager markerManager;

    private final BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Drops null results and any fix that is neither GPS nor network based, so a failed or
            // cached result never moves the marker.
            if (bdLocation == null || !(bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation)) {
                return;
            }
            myLocation = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

            if (isFirstLoc) {
                isFirstLoc = false;
                // The first fix centres the map at zoom 13; later fixes leave the camera where the
                // user put it.
                moveCamera(myLocation, 13f);
                addLocMarker(myLocation);

                // The helper is null while paused, so onResume attaches the marker instead if the
                // first fix arrives in that state.
                if (sensorEventHelper != null) {
                    sensorEventHelper.setCurrentMarker(locationMarker);
                }
            } else {
                if (locationMarker != null) {
                    locationMarker.setPosition(myLocation);
                }
            }
        }
    };

    /**
     * 添加定位小蓝点
     */
    private void addLocMarker(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_loc));
        // Anchor 0.5/0.5 centres the icon on the coordinate, and z-index 20 is meant to keep it
        // drawn above the task markers.
        markerOptions.period(6);
        markerOptions.anchor(0.5f, 0.5f);//设置覆盖物的锚点
        markerOptions.position(latLng);
        locationMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        locationMarker.setZIndex(20);
    }

    /**
     * 移动到当前定位
     */
    public void myLocation(View view) {
        // Pans to the last fix and sets only the target, not the zoom; the View parameter lets a
        // layout click handler call it.
        moveCamera(myLocation);
    }

    @Override
    protected void initView() {
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.topbar.baseTopBarTvTitle.setText("任务地图");
        binding.topbar.baseTopBarIvBack.setOnClickListener(view -> finish());

        // The map must exist before initCluster, because the cluster and marker managers are built
        // on mBaiduMap.
        mBaiduMap = binding.mapview.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.setOnMapClickListener(this);
        //默认开启定位
        mBaiduMap.setMyLocationEnabled(true);

        initCluster();
    }

    private void initCluster() {
        markerManager = new MarkerManager(mBaiduMap);
        clusterItemClusterManager = new ClusterManager<>(this, mBaiduMap, markerManager);

        // The cluster manager listens to map status changes so it can regroup markers whenever the
        // camera moves or zooms.
        mBaiduMap.setOnMapStatusChangeListener(clusterItemClusterManager);
        // Marker taps go through markerManager so the cluster manager can route them to the
        // cluster and item listeners below.
        mBaiduMap.setOnMarkerClickListener(markerManager::onMarkerClick);

        clusterItemClusterManager.setOnClusterClickListener(cluster -> {
            //在聚合点处理
            moveCamera(cluster.getPosition(), mBaiduMap.getMapStatus().zoom + 2);
            return false;
        });

        clusterItemClusterManager.setOnClusterItemClickListener(markerItem -> {
            moveCamera(markerItem.getPosition());
            showInfoWindow((MarkerItem<TaskMapListBean>) markerItem);
            return false;
        });
    }

    /**
     * Builds a card from the task's sample id, status label, start and end dates and tag name,
     * then swaps it into flInfoWindow.
     */
    private void showInfoWindow(MarkerItem<TaskMapListBean> markerItem) {
        TaskMapListBean taskMapListBean = markerItem.getData();
        View myView = LayoutInflater.from(this).inflate(R.layout.layout_map_window, null);
        ImageView imageView = myView.findViewById(R.id.imageView);
        TextView tvContent = myView.findViewById(R.id.text);

        String status;
        // Status codes map to a label and an icon. Blue is for "0" (unclaimed), "33" (overdue,
        // unclaimed) and "34" (overdue, not rectified). Orange is for "1" (in progress), "3"
        // (overdue), "4" (rejected) and "35" (overdue, rectified). Green is for "2" (completed).
        // Any other code gets the blue icon and an empty label, which matches the icons used for
        // markers in dataObserver.
        switch (taskMapListBean.getStatus()) {
            case "0":
                status = "未领取";
                imageView.setImageResource(R.mipmap.map_marker);
                break;
            case "1":
                status = "进行中";
                imageView.setImageResource(R.mipmap.orange_map_marker);
                break;
            case "2":
                status = "已完成";
                imageView.setImageResource(R.mipmap.green_map_marker);
                break;
            case "3":
                status = "已逾期";
                imageView.setImageResource(R.mipmap.orange_map_marker);
                break;
            case "4":
                status = "驳回中";
                imageView.setImageResource(R.mipmap.orange_map_marker);
                break;
            case "33":
                status = "逾期未领取";
                imageView.setImageResource(R.mipmap.map_marker);
                break;
            case "34":
                status = "逾期未整改";
                imageView.setImageResource(R.mipmap.map_marker);
                break;
            case "35":
                status = "逾期整改";
                imageView.setImageResource(R.mipmap.orange_map_marker);
                break;
            default:
                status = "";
                imageView.setImageResource(R.mipmap.map_marker);
                break;
        }
        String content =
                "样本编号：" + taskMapListBean.getProjectSampleId() + "\n" +
                        "任务状态：" + status + "\n" +
                        "任务周期：" + taskMapListBean.getStartDate() + "至" + taskMapListBean.getEndDate() + "\n" +
                        "问题描述：" + taskMapListBean.getTagName();

        tvContent.setText(content);

        // If a card is already showing, the new content is swapped in only after the hide
        // animation ends, so the old card animates out before the new one scales in.
        Animation hideInfoWindowView = hideInfoWindowView();
        if (hideInfoWindowView != null) {
            hideInfoWindowView.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.flInfoWindow.removeAllViews();
                    binding.flInfoWindow.addView(myView);
                    // hideInfoWindowView has already set the container to GONE, so this check
                    // passes after a hide and the scale-in animation plays each time.
                    if (binding.flInfoWindow.getVisibility() == View.GONE) {
                        binding.flInfoWindow.setVisibility(View.VISIBLE);
                        //显示动画
                        Animation showInfoWindowViewAnim = AnimationUtils.loadAnimation(CustomerTaskMapActivity.this, R.anim.pickerview_dialog_scale_in);
                        binding.flInfoWindow.startAnimation(showInfoWindowViewAnim);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            binding.flInfoWindow.removeAllViews();
            binding.flInfoWindow.addView(myView);
            if (binding.flInfoWindow.getVisibility() == View.GONE) {
                binding.flInfoWindow.setVisibility(View.VISIBLE);
                //显示动画
                Animation showInfoWindowViewAnim = AnimationUtils.loadAnimation(this, R.anim.pickerview_dialog_scale_in);
                binding.flInfoWindow.startAnimation(showInfoWindowViewAnim);
            }
        }
    }

    /**
     * Returns the hide animation it started, or null when the card was not visible, which is how
     * showInfoWindow chooses between waiting and showing at once.
     */
    private Animation hideInfoWindowView() {
        if (binding.flInfoWindow.getVisibility() == View.VISIBLE) {
            // Visibility is set to GONE before the animation starts, so later visibility checks
            // already see the card as hidden while it animates out.
            binding.flInfoWindow.setVisibility(View.GONE);
            //隐藏动画
            Animation hidenInfoWindowViewAnim = AnimationUtils.loadAnimation(this, R.anim.pickerview_dialog_scale_out);
            binding.flInfoWindow.startAnimation(hidenInfoWindowViewAnim);
            return hidenInfoWindowViewAnim;
        }
        return null;
    }

    @Override
    protected void initData() {
        // Location tracking starts only from the permission callback for the fine and coarse
        // location permissions.
        checkPermissionsRequest(this, allPermissionsGranted -> initLoaction(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    protected void dataObserver() {
        mViewModel.taskMapListEvent.observe(this, taskMapListBeans -> {
            // The title shows the number of tasks received, e.g. twelve tasks gives "任务地图(12)".
            binding.topbar.baseTopBarTvTitle.setText(String.format("任务地图(%s)", taskMapListBeans.size()));
            try {
                // Centres on the first task at zoom 13; if the list is empty or its coordinates do
                // not parse, the exception is caught and the camera stays put.
                double latitude = Double.parseDouble(taskMapListBeans.get(0).getLatitude());
                double longitude = Double.parseDouble(taskMapListBeans.get(0).getLongitude());
                moveCamera(new LatLng(latitude, longitude), 13f);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //数据源集合
            List<MarkerItem<TaskMapListBean>> list = new ArrayList<>();
            //聚合点图标
            Drawable[] drawables = new Drawable[3];
            drawables[0] = getResources().getDrawable(R.mipmap.ic_cluster1);
            drawables[1] = getResources().getDrawable(R.mipmap.ic_cluster2);
            drawables[2] = getResources().getDrawable(R.mipmap.ic_cluster3);

            for (TaskMapListBean data : taskMapListBeans) {
                BitmapDescriptor icon;
                switch (data.getStatus()) {
                    case "0":
                    case "33":
                    case "34":
                        icon = BitmapDescriptorFactory.fromResource(R.mipmap.map_marker);
                        break;
                    case "1":
                    case "3":
                    case "4":
                    case "35":
                        icon = BitmapDescriptorFactory.fromResource(R.mipmap.orange_map_marker);
                        break;
                    case "2":
                        icon = BitmapDescriptorFactory.fromResource(R.mipmap.green_map_marker);
                        break;
                    default:
                        icon = BitmapDescriptorFactory.fromResource(R.mipmap.map_marker);
                        break;
                }
                // A task whose latitude or longitude does not parse as a double is logged and left
                // off the map, so the markers can be fewer than the count in the title.
                try {
                    double latitude = Double.parseDouble(data.getLatitude());
                    double longitude = Double.parseDouble(data.getLongitude());
                    list.add(new MarkerItem<>(new LatLng(latitude, longitude), data, icon, drawables));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            setMyClusterItem(list);
        });

    }

    private void initLoaction() {
        // 声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        //可选，打开GPS
        option.setOpenGps(true);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(2000);
        //可选，设置返回经纬度坐标类型
        //bd09ll：百度经纬度坐标；
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        // 注册定位监听接口
        mLocationClient.registerLocationListener(bdAbstractLocationListener);
        // 开启定位
        mLocationClient.start();
    }

    private void setMyClusterItem(List<MarkerItem<TaskMapListBean>> list) {
        // Clears the old items first, so a second emission of the task list replaces the markers
        // instead of adding to them.
        clusterItemClusterManager.clearItems();
        clusterItemClusterManager.addItems(list);
        //加载点
        clusterItemClusterManager.cluster();
        //刷新地图
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mBaiduMap.getMapStatus()));
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading) {
            show("加载中...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errCode) {
        ToastUtil.showCenterToast(errCode);
    }

    private void moveCamera(LatLng target) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(target);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        // Both overloads animate over 500 ms; this one sets only the target.
        mBaiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    private void moveCamera(LatLng target, float zoom) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(zoom);
        builder.target(target);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBaiduMap.animateMapStatus(mapStatusUpdate, 500);
    }

    @Override
    public void onMapLoaded() {
        // The project id comes from the preference key "selected_projectId". Requesting here means
        // the list arrives only after the map has loaded.
        long projectId = SharePreferenceUtil.getLong("selected_projectId");
        mViewModel.getTaskMapList(projectId);
    }

    @Override
    protected void onResume() {
        // The map view is resumed before super.onResume and paused before super.onPause, keeping
        // its lifecycle tied to the activity's.
        binding.mapview.onResume();
        super.onResume();

        if (sensorEventHelper != null) {
            sensorEventHelper.registerSensorListener();
        } else {
            // onPause discards the helper, so each resume builds a new one and reattaches the
            // location marker if a fix has already created it.
            sensorEventHelper = new SensorEventHelper(this);
            sensorEventHelper.registerSensorListener();
            if (sensorEventHelper.getCurrentMarker() == null) {
                if (locationMarker != null) {
                    sensorEventHelper.setCurrentMarker(locationMarker);
                }
            }
        }

    }

    @Override
    protected void onPause() {
        binding.mapview.onPause();
        super.onPause();

        if (sensorEventHelper != null) {
            sensorEventHelper.unRegisterSensorListener();
            // The marker reference is cleared and the helper dropped, so no sensor listener stays
            // registered while the activity is paused.
            sensorEventHelper.setCurrentMarker(null);
            sensorEventHelper = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates stop and the location layer is disabled before the map view is
        // destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mBaiduMap.setMyLocationEnabled(false);

        binding.mapview.onDestroy();
        super.onDestroy();

        // 退出时销毁定位
        if (mLocationClient != null) {
            // The listener is unregistered so the location client holds no reference to this
            // activity's listener after it is destroyed.
            mLocationClient.unRegisterLocationListener(bdAbstractLocationListener);
            mLocationClient.stop();
        }
    }

    @Override
    public void onMapPoiClick(MapPoi poi) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on empty map hides the task card with its scale-out animation; if no card is
        // visible, the call does nothing.
        hideInfoWindowView();
    }
}
