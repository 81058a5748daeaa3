/*
 * Groups items into cells of a latitude and longitude grid sized from the zoom level, and draws
 * one marker per cell through the shared MarkerManager. Adding or clearing items does not redraw
 * anything. cluster() must run to replace all earlier markers, either when called directly or
 * through onMapStatusChangeFinish once this is the map's status listener. A cell with one item
 * shows that item's icon, and a larger cell shows a generated bitmap with the count. Each marker's
 * click goes to the matching listener.
 */
package com.fentebex.core.utils.clusterutil.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.fentebex.core.utils.clusterutil.MarkerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 按当前缩放级别把屏幕上相距约 GRID_PX 像素内的点合并为一个聚合点；地图状态变化后重新聚合
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener {
    /**
     * Cell size in screen pixels at the current zoom.
     */
    private static final int GRID_PX = 100;

    private final Context context;
    private final BaiduMap map;
    private final MarkerManager markerManager;
    private final List<T> items = new ArrayList<>();
    /**
     * Markers from the last cluster() run, which are removed at the start of the next run.
     */
    private final List<Marker> markers = new ArrayList<>();
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public ClusterManager(Context context, BaiduMap map, MarkerManager markerManager) {
        this.context = context;
        this.map = map;
        this.markerManager = markerManager;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * 重新聚合并绘制
     */
    public void cluster() {
        for (Marker marker : markers) {
            markerManager.remove(marker);
        }
        markers.clear();
        // Degrees per pixel is 360 / (256 * 2^zoom), multiplied by GRID_PX. At zoom 10 this is 360
        // / 262144 * 100, about 0.137 degrees.
        double cell = 360.0 / (256 * Math.pow(2, map.getMapStatus().zoom)) * GRID_PX;
        // LinkedHashMap keeps cells in the order they were first met, so markers are added in item
        // order.
        Map<String, Cluster<T>> grid = new LinkedHashMap<>();
        for (T item : items) {
            // Cells are fixed to the grid, not to the points, so two close points on either side
            // of a border fall into different clusters. floor keeps negative values in the right
            // cell: latitude -0.05 with a 0.137 cell gives -1.
            String key = (long) Math.floor(item.getPosition().latitude / cell) + "_" + (long) Math.floor(item.getPosition().longitude / cell);
            Cluster<T> c = grid.get(key);
            if (c == null) {
                c = new Cluster<>();
                grid.put(key, c);
            }
            c.add(item);
        }
        for (Cluster<T> c : grid.values()) {
            if (c.getSize() == 1) {
                T item = c.getItems().get(0);
                markers.add(markerManager.addMarker(new MarkerOptions().position(item.getPosition()).icon(item.getBitmapDescriptor()),
                        m -> onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item)));
            } else {
                markers.add(markerManager.addMarker(new MarkerOptions().position(c.getPosition())
                                .icon(BitmapDescriptorFactory.fromBitmap(clusterIcon(c))),
                        m -> onClusterClickListener != null && onClusterClickListener.onClusterClick(c)));
            }
        }
    }

    /**
     * 聚合点图标：按数量选用 getClusterIcon() 中的一档，并写上数量
     */
    private Bitmap clusterIcon(Cluster<T> c) {
        int size = c.getSize();
        Drawable[] icons = c.getItems().get(0).getClusterIcon();
        // The tier index is 0 below 10 items, 1 below 100 and 2 otherwise, capped at the last
        // icon. For example, 150 items with two icons pick index 1.
        Drawable icon = icons == null || icons.length == 0 ? null : icons[Math.min(size < 10 ? 0 : size < 100 ? 1 : 2, icons.length - 1)];
        float density = context.getResources().getDisplayMetrics().density;
        // Without an icon, or for icons with no intrinsic size, the bitmap is a 40 dp square.
        int w = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (40 * density);
        int h = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (40 * density);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (icon != null) {
            icon.setBounds(0, 0, w, h);
            icon.draw(canvas);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent centers the text vertically on h/2.
        canvas.drawText(String.valueOf(size), w / 2f, h / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Reclusters only when a pan or zoom ends, not while it is in progress.
        cluster();
    }
}
