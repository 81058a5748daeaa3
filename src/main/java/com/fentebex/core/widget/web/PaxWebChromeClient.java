/*
 * A chrome client for the X5 WebView that mirrors page load progress onto a WebViewProgressCircle,
 * writes page titles into an optional TextView, and serves file inputs through the system file
 * chooser. onShowFileChooser keeps the page's callback and starts the chooser with
 * FILE_CHOOSER_REQUEST_CODE. The host activity must forward its onActivityResult to this object,
 * which delivers the picked file to the page and clears the callback.
 */
package com.fentebex.core.widget.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 进度显示到圆环，标题显示到 TextView(有时)，网页选择文件时打开系统文件选择
 */
public class PaxWebChromeClient extends WebChromeClient {
    public static final int FILE_CHOOSER_REQUEST_CODE = 0x1001;

    private final Activity activity;
    private final WebViewProgressCircle progressCircle;
    private final TextView tvTitle;
    private ValueCallback<Uri[]> filePathCallback;

    public PaxWebChromeClient(Activity activity, WebViewProgressCircle progressCircle) {
        this(activity, progressCircle, null);
    }

    public PaxWebChromeClient(Activity activity, WebViewProgressCircle progressCircle, TextView tvTitle) {
        this.activity = activity;
        this.progressCircle = progressCircle;
        this.tvTitle = tvTitle;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        if (progressCircle != null) {
            progressCircle.setProgress(newProgress);
            // The ring stays visible below 100 and is hidden once loading reaches 100.
            progressCircle.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (tvTitle != null) tvTitle.setText(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // Any callback still pending is answered with null before it is replaced, so the earlier
        // file request is not left waiting forever.
        if (filePathCallback != null) filePathCallback.onReceiveValue(null);
        filePathCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), FILE_CHOOSER_REQUEST_CODE);
        // Returning true tells the WebView that this client handles the chooser and will call the
        // callback itself.
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) return;
        Uri[] result = null;
        // Only the single Uri from getData is passed on. A cancelled pick, or a result with no
        // data, sends null, which the page sees as no file chosen.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        }
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }
}
