/*
 * A map point the cluster manager can group. It supplies its position, its own marker icon and the
 * icons used for grouped markers.
 */
package com.fentebex.core.utils.clusterutil.clustering;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * 可聚合的地图点
 */
public interface ClusterItem {
    LatLng getPosition();

    /**
     * 单个点的图标
     */
    BitmapDescriptor getBitmapDescriptor();

    /**
     * 聚合点图标，按数量分三档：小于 10、小于 100、其余
     */
    Drawable[] getClusterIcon();
}
