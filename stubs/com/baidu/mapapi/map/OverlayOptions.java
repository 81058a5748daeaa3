// Stand-in for the Baidu map SDK (not served, native renderer): what addOverlay draws.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
