// Stand-in for the Baidu map SDK (not served, native renderer): a heat-map layer holding its points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HeatMap {
    private final List<LatLng> data;
    BaiduMap map;

    private HeatMap(Collection<LatLng> data) {
        this.data = new ArrayList<>(data);
    }

    public List<LatLng> getData() {
        return data;
    }

    public void removeHeatMap() {
        if (map != null && map.heatMap == this) {
            map.heatMap = null;
        }
        map = null;
    }

    public static final class Builder {
        private Collection<LatLng> data = new ArrayList<>();

        /**
         * Opacity and max intensity are ignored in this stub, unlike the Baidu SDK, which draws
         * the layer with them.
         */
        public Builder opacity(double opacity) {
            return this;
        }

        public Builder maxIntensity(float maxIntensity) {
            return this;
        }

        public Builder data(Collection<LatLng> data) {
            this.data = data;
            return this;
        }

        public HeatMap build() {
            return new HeatMap(data);
        }
    }
}
