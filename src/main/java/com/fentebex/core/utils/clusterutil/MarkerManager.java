/*
 * Keeps one click listener per marker added to the map and routes marker clicks to it. Markers
 * must be added and removed through this class so that the listener map matches what is on the
 * map.
 */
package com.fentebex.core.utils.clusterutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理地图上的 Marker 及各自的点击回调；把 onMarkerClick 设为地图的点击监听即可分发
 */
public class MarkerManager {
    private final BaiduMap map;
    private final Map<Marker, BaiduMap.OnMarkerClickListener> listeners = new HashMap<>();

    public MarkerManager(BaiduMap map) {
        this.map = map;
    }

    public Marker addMarker(MarkerOptions options, BaiduMap.OnMarkerClickListener listener) {
        Marker marker = (Marker) map.addOverlay(options);
        listeners.put(marker, listener);
        return marker;
    }

    public void remove(Marker marker) {
        listeners.remove(marker);
        marker.remove();
    }

    public boolean onMarkerClick(Marker marker) {
        BaiduMap.OnMarkerClickListener listener = listeners.get(marker);
        // Unknown markers, or markers with a null listener, return false and leave the click
        // unhandled.
        return listener != null && listener.onMarkerClick(marker);
    }
}
