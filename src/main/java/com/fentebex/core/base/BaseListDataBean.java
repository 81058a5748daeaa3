/*
 * Paged list envelope whose rows field replaces data through getData.
 */
package com.fentebex.core.base;

import com.google.gson.annotations.SerializedName;

/**
 * 分页列表结构 {code, msg, rows, total}，getData() 返回当前页的列表
 */
public class BaseListDataBean<T> extends BaseDataBean<T> {
    private long total;
    @SerializedName("rows")
    private T rows;

    public long getTotal() {
        return total;
    }

    @Override
    public T getData() {
        // Uses data when rows is absent, so either response shape works.
        return rows != null ? rows : super.getData();
    }
}
