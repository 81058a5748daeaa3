/*
 * Pairs a fixed map position with a payload of any type T so the clustering utility can place and
 * group it. The ClusterItem methods return the position, the single-marker bitmap and the cluster
 * icons, all set once in the constructor.
 */
package com.fentebex.home.customer.data_center.model;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;
import com.fentebex.core.utils.clusterutil.clustering.ClusterItem;

public class MarkerItem<T> implements ClusterItem {

    private final LatLng mPosition;
    private final T data;
    private BitmapDescriptor bitmapDescriptor;
    /**
     * Stored exactly as passed in and returned by getClusterIcon without being copied.
     */
    private Drawable[] clusterIcon;

    public MarkerItem(LatLng position, T data, BitmapDescriptor bitmapDescriptor, Drawable[] clusterIcon) {
        this.mPosition = position;
        this.data = data;
        this.bitmapDescriptor = bitmapDescriptor;
        this.clusterIcon = clusterIcon;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    @Override
    public Drawable[] getClusterIcon() {
        return clusterIcon;
    }

    public T getData() {
        return data;
    }
}
