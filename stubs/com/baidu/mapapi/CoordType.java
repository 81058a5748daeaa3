// Stand-in for the Baidu map SDK (not served, native renderer): coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
