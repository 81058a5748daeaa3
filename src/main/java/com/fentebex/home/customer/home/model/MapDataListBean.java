/*
 * A read-only name and value pair for one home-map statistic, with the value kept as text and not
 * as a number.
 */
package com.fentebex.home.customer.home.model;

/**
 * 首页地图统计项
 */
public class MapDataListBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
