/*
 * Lets the JVM system properties app.baseUrl and app.reportBaseUrl override the API base URL and
 * the report base URL. When a property is unset, the value from the base class is used.
 */
package com.fentebex.home;

import com.fentebex.core.app.BaseApplication;

public class HomeApplication extends BaseApplication {

    /**
     * 接口地址可由系统属性 app.baseUrl / app.reportBaseUrl 指定（如本机的替身服务器），否则用默认地址
     **/
    @Override
    public String initBaseUrl() {
        return System.getProperty("app.baseUrl", super.initBaseUrl());
    }

    @Override
    public String initReportBaseUrl() {
        return System.getProperty("app.reportBaseUrl", super.initReportBaseUrl());
    }
}
