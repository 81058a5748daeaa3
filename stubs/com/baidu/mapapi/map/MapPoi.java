// Stand-in for the Baidu map SDK (not served, native renderer): a clicked point of interest.
package com.baidu.mapapi.map;

public final class MapPoi {
}
