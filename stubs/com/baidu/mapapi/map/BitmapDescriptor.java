// Stand-in for the Baidu map SDK (not served, native renderer): a marker icon.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
