/*
 * Response envelope read by Gson. Its fields have no setters and are filled only by
 * deserialization, and BaseObserver compares getCode with SUCCESS_CODE.
 */
package com.fentebex.core.base;

/**
 * 接口返回的统一结构 {code, msg, data}，code 为 200 表示成功
 */
public class BaseDataBean<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
