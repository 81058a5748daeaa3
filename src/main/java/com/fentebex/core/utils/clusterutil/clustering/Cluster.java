/*
 * Group of nearby map items, positioned at the plain average of their latitudes and longitudes.
 */
package com.fentebex.core.utils.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组相邻的点，位置为各点的中心
 */
public class Cluster<T extends ClusterItem> {
    private final List<T> items = new ArrayList<>();

    /**
     * Package-private, so only code in the clustering package can fill a cluster.
     */
    void add(T item) {
        items.add(item);
    }

    public List<T> getItems() {
        return items;
    }

    public int getSize() {
        return items.size();
    }

    public LatLng getPosition() {
        double lat = 0, lng = 0;
        for (T item : items) {
            lat += item.getPosition().latitude;
            lng += item.getPosition().longitude;
        }
        // For example, points at (30, 120) and (32, 122) give (31, 121).
        return new LatLng(lat / items.size(), lng / items.size());
    }
}
