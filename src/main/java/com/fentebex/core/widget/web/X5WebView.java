/*
 * A WebView subclass that applies its settings at construction. It enables JavaScript, DOM storage
 * and file access, including access from file: URLs so that locally loaded pages can read other
 * local files. A wide viewport with overview mode fits pages to the screen width, and a plain
 * WebViewClient keeps link navigation inside the view. Only the XML-inflation constructor exists.
 */
package com.fentebex.core.widget.web;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 内核 WebView：开启 JS、DOM 存储和本地文件访问(离线问卷从 file: 地址加载)
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient());
    }
}
