/*
 * Embeds an HMS scan kit RemoteView that scans codes live inside a centred square box, and can
 * also decode an image picked from the gallery. Both routes end in handleReulst. It vibrates,
 * opens text starting with http in the H5 page through ARouter or otherwise shows a toast, then
 * finishes. The RemoteView is built in onCreate, and each activity lifecycle callback is forwarded
 * to it. The scan line animation is restarted whenever window focus changes.
 */
package com.fentebex.home.common.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.utils.StrUtils;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.databinding.ActivityScanBinding;

import java.io.IOException;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.SCAN_PAGE)
public class ScanActivity extends BaseComActivity<ActivityScanBinding>{
    public static final int SCAN_CODE = 0x1114;

    public static final String IS_BACK_CODE = "isBackCode";

    public static final String SCAN_RESULT = "scanResult";
    /**
     * Pairs the gallery pick started in setPictureScanOperation with its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PHOTO = 0x1113;
    private RemoteView remoteView;
    int mScreenWidth;
    int mScreenHeight;
    /**
     * Side of the scan box in dp; it is multiplied by the screen density to get pixels.
     */
    final int SCAN_FRAME_SIZE = 250;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Padding the title bar by the status bar height keeps its content below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });
        binding.include.baseTopBarTvTitle.setText("扫一扫");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // Centres a square of SCAN_FRAME_SIZE dp. A 1080x2340 screen at density 3 gives a 750 px
        // side, so left 165, right 915, top 795 and bottom 1545.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = (mScreenHeight / 2) + (int) (SCAN_FRAME_SIZE * density) / 2;
        // ALL_SCAN_TYPE accepts every format the kit supports, and the bounding box limits
        // recognition to the centred square.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                handleReulst(result);

            }
        });

        // The saved state is forwarded before the view is added. The later overrides pass on
        // start, resume, pause, stop and destroy in the same way.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.rim.addView(remoteView, params);
        // Layout has not run yet, so scanArea's positions are still 0. onWindowFocusChanged runs
        // the animation again with real values.
        animateLine();
    }

    public void close(View view) {
        ActivityUtil.finishActivity(this);
    }

    protected void handleReulst(HmsScan[] result) {
        // Only the first result is used. A null array, an empty array, a null first entry or an
        // empty value all lead to the "scan failed" toast.
        if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
            ((Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100); //震动100ms
            String content = result[0].getOriginalValue();
            if(!StrUtils.isEmpty(content)){
                // Any text starting with http, which includes https, opens /home/H5Activity with
                // the text under the "url" key.
                if (content.startsWith("http") || content.startsWith("https")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", content);
                    ARouter.getInstance().build("/home/H5Activity")
                            .with(bundle)
                            .navigation();
                }else{
                    ToastUtil.showCenterToast("暂不支持扫码内容：" + content);
                }
                // The screen closes after either navigation or the unsupported-content toast, so
                // one successful read ends the session.
                ActivityUtil.finishActivity(this);
            }
            else{
                ToastUtil.showCenterToast("扫描结果为空");
            }
        } else {
            ToastUtil.showCenterToast("扫描失败");
        }
    }

    protected void setPictureScanOperation() {
        // Opens the image picker. The chosen image comes back in onActivityResult under
        // REQUEST_CODE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {

            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                if (bitmap == null) {
                    ToastUtil.showCenterToast("扫描失败");
                    return;
                }

                // Photo mode makes the kit decode a single still bitmap rather than camera frames,
                // and the result goes through the same handling as live scans.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(
                        ScanActivity.this, bitmap,
                        new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                handleReulst(hmsScans);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showCenterToast("扫描失败");
            }
        }
    }

    public void rightClick(View view) {
        // Toggles the light through the RemoteView.
        remoteView.switchLight();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes come after layout, so this run uses scanArea's real positions. Each call
        // replaces the animation on ivLine.
        animateLine();
    }

    private void animateLine() {
        int left = binding.scanArea.getLeft() / 2;
        int top = binding.scanArea.getTop() + 30;
        int bottom = binding.scanArea.getBottom() - 50;
        // Translates ivLine vertically from scanArea's top plus 30 px to its bottom minus 50 px.
        // For example, an area spanning 400 to 1150 gives a sweep from 430 to 1100.
        TranslateAnimation scanLineAnimation = new TranslateAnimation(0, 0, top, bottom);
        scanLineAnimation.setDuration(1800);
        scanLineAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        // INFINITE repeats with REVERSE mode make the line sweep down and back up, 1.8 s each way,
        // until the animation is replaced.
        scanLineAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        binding.ivLine.setAnimation(scanLineAnimation);
        scanLineAnimation.startNow();
    }
}
