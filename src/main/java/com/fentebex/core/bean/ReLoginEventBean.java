package com.fentebex.core.bean;

/**
 * token 过期，需要重新登录
 */
public class ReLoginEventBean {
}
