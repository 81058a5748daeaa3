/*
 * Hosts a survey page in a WebView and acts as its native bridge. The page calls JsInterface
 * methods, exposed as SurveyInterface, to request a location, photos, a video or a signature. Each
 * request opens a picker, the camera, the signature screen or a one-shot location fix, and the
 * result goes back by loading a javascript: URL that calls a surveySDK callback. Photos go back as
 * local compressed paths. Video and signature files are first uploaded through H5ViewModel, whose
 * events then trigger the callback.
 */
package com.fentebex.home.surveyer.h5;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fentebex.core.router.ModuleRouterTable;
import com.google.gson.Gson;
import com.hhh.recordlib.CameraXActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.pic.FileCompressEngine;
import com.fentebex.core.widget.pic.GlideEngine;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.core.widget.web.PaxWebChromeClient;
import com.fentebex.home.R;
import com.fentebex.home.common.sign.SignActivity;
import com.fentebex.home.databinding.ActivityH5Binding;
import com.fentebex.home.surveyer.h5.vm.H5ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Route(path = ModuleRouterTable.H5_PAGE)
public class H5Activity extends BaseVmActivity<H5ViewModel, ActivityH5Binding> {

    /**
     * Launches the CameraXActivity recording screen; the path it returns is uploaded as a video.
     */
    private ActivityResultLauncher<Intent> cameraResultLauncher;
    /**
     * Launches SignActivity; the path it returns is uploaded through uploadSignFile.
     */
    private ActivityResultLauncher<Intent> signResultLauncher;
    /**
     * Created in initView; it is started only after the page calls startLocationService and the
     * location permissions are granted.
     */
    private LocationClient locationClient;
    //百度定位监听
    private final BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stops the client on the first fix, so each start gives the page one callback.
            locationClient.stop();
            // Objects.toString with "" turns null parts into empty text. A fix with no district
            // still yields province, city and description joined, with no "null" in the string.
            String address = Objects.toString(bdLocation.getProvince(), "") + Objects.toString(bdLocation.getCity(), "")
                    + Objects.toString(bdLocation.getDistrict(), "") + Objects.toString(bdLocation.getLocationDescribe(), "");
            LogUtil.e("定位：" + address);
            // The coordinates go in as single-quoted strings. The address goes through
            // gson.toJson, so it becomes a JSON string literal with its quotes and special
            // characters escaped.
            binding.webview.loadUrl("javascript:surveySDK.callbackLocation('" + bdLocation.getLatitude() + "','" + bdLocation.getLongitude() + "'," + gson.toJson(address) + ")");
        }
    };

    @Override
    protected void initView() {
        // Pads the top bar by the status bar height so that the title bar sits below the status
        // bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });

        //百度定位初始化
        locationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        locationClient.registerLocationListener(bdAbstractLocationListener);
        //配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setIsNeedAddress(true);
        // bd09ll asks for coordinates in Baidu's own latitude/longitude system, so the page
        // receives those rather than raw GPS values.
        locationOption.setCoorType("bd09ll");
        locationOption.setIsNeedLocationDescribe(true);
        locationOption.setOpenGps(true);
        // Requests one-shot mode; together with stop() in the listener, each new fix needs a fresh
        // startLocationService call.
        locationOption.setOnceLocation(true);
        //设置定位模式
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(locationOption);

        //注册js监听器
        binding.webview.addJavascriptInterface(this.new JsInterface(), "SurveyInterface");

        //摄像调起
        cameraResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            int resultCode = result.getResultCode();
            // A cancelled recording, or one with no path extra, is ignored, so the page gets no
            // video callback.
            if (resultCode == RESULT_OK && data != null) {
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    mViewModel.uploadVideoFile(path);
                }
            }
        });

        //签名调起
        signResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            int resultCode = result.getResultCode();
            if (resultCode == RESULT_OK && data != null) {
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    mViewModel.uploadSignFile(path);
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing extras fall back to "". With no bundle at all, nothing is loaded and
            // paxWebChromeClient stays null.
            String url = bundle.getString("url", "");
            String title = bundle.getString("title", "");
            LogUtil.e("url:" + url);
            // With an explicit title, the chrome client only drives the progress bar; without one,
            // it is also handed the title TextView.
            if (!TextUtils.isEmpty(title)) {
                binding.include.baseTopBarTvTitle.setText(title);
                paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5);
            } else {
                paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5, binding.include.baseTopBarTvTitle);
            }
            binding.webview.setWebChromeClient(paxWebChromeClient);
            Map<String, String> headerMap = new HashMap<>();
            // The stored token is sent as the Authorization header, and these headers apply only
            // to this loadUrl request.
            headerMap.put("Authorization", SharePreferenceUtil.getString("token"));
            binding.webview.loadUrl(url,headerMap);
        }

    }


    @Override
    protected void dataObserver() {
        mViewModel.uploadVideoEvent.observe(this, s -> {
            // The page gets a count of '1' and the value from uploadVideoEvent, placed inside
            // single quotes.
            binding.webview.loadUrl("javascript:surveySDK.callbackVideo('1','" + s + "')");
        });
        mViewModel.uploadSignEvent.observe(this, s -> {
            binding.webview.loadUrl("javascript:surveySDK.callbackSign('1','" + s + "')");
        });
    }

    /**
     * Driven by the view model's loading flag while a video or signature upload is in progress.
     */
    @Override
    public void showLoadingUI(boolean loading) {
        if (loading) {
            show("文件上传中...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }

    private Gson gson = new Gson();
    /**
     * Set in initData and used in onActivityResult to forward results to the chrome client.
     */
    private PaxWebChromeClient paxWebChromeClient = null;


    /**
     * Shows a bottom sheet with a choice of recording or album. maxSelect and chooseMode reach
     * only the album route; the camera route always records through cameraResultLauncher with type
     * 1.
     */
    private void showSelectVideoDialog(int maxSelect, int chooseMode) {
        new HhhDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_select_pic)
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setDialogAnimationRes(R.style.animate_dialog)
                .addOnClickListener(R.id.tv_open_camera, R.id.tv_open_album, R.id.tv_cancel)
                .setOnViewClickListener((viewHolder, clickView, dialogFragment) -> {
                    int id = clickView.getId();
                    if (id == R.id.tv_open_camera) {
                        // 跳摄像
                        Intent intent = new Intent(this, CameraXActivity.class);
                        intent.putExtra("type", 1);
                        cameraResultLauncher.launch(intent);
                        dialogFragment.dismiss();
                    } else if (id == R.id.tv_open_album) {
                        // 跳相册
                        openAlbums(maxSelect, chooseMode);
                        dialogFragment.dismiss();
                    } else if (id == R.id.tv_cancel) {
                        dialogFragment.dismiss();
                    }
                })
                .create()
                .show();
    }


    private void openAlbums(int maxSelect, int chooseMode) {
        // The gallery opens only after the storage and camera permissions are granted. Cancelling
        // the picker does nothing, so the page gets no callback.
        checkPermissionsRequest(this, granted -> PictureSelector.create(H5Activity.this)
                        .openGallery(chooseMode)
                        .setMaxSelectNum(maxSelect)
                        .setCompressEngine(new FileCompressEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                dealCallBack(maxSelect, chooseMode, result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA
        );
    }

    private void dealCallBack(int maxSelect, int chooseMode, ArrayList<LocalMedia> result) {
        // A single image sends its compressed path with count 1. Several images send their paths
        // as a JSON array with the real count; for example, three photos give
        // callbackPhoto('3','["a","b","c"]').
        if (chooseMode == SelectMimeType.ofImage()) {
            if (maxSelect <= 1) {
                binding.webview.loadUrl("javascript:surveySDK.callbackPhoto('1','" + result.get(0).getCompressPath() + "')");
            } else {
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    list.add(localMedia.getCompressPath());
                }
                String str = gson.toJson(list);
                binding.webview.loadUrl("javascript:surveySDK.callbackPhoto('" + result.size() + "','" + str + "')");
            }
        } else if (chooseMode == SelectMimeType.ofVideo()) {
            // Only the first video is used, and its real path, not a compressed one, is uploaded.
            mViewModel.uploadVideoFile(result.get(0).getRealPath());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results to the chrome client first, so it can handle requests it started itself.
        paxWebChromeClient.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and leaves the activity only when there is no
        // earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
            binding.webview.goBack();//返回上一页面
            return true;
        } else {
            return super.onKeyDown(keyCode, event); //退出H5界面
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped before teardown, so a late fix
        // cannot call into a destroyed WebView.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdAbstractLocationListener);
            locationClient.stop();
        }
        super.onDestroy();
        //回收 WebView 资源
        try {
            // JavaScript is turned off and the history cleared before destroy(). Any exception
            // here is only logged, so the activity still closes.
            binding.webview.stopLoading();
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.removeAllViews();
            binding.webview.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The page calls these methods on a WebView background thread, which is why every method that
     * touches views or launches screens switches to runOnUiThread.
     */
    public class JsInterface {
        //初始化成功调用
        @JavascriptInterface
        public void init() {
            runOnUiThread(() -> {
                LogUtil.d("初始化");
            });
        }

        //开始调起GPS获取定位信息
        @JavascriptInterface
        public void startLocationService() {
            runOnUiThread(() -> {
                // The one-shot client starts once the permissions are granted, and the fix comes
                // back through bdAbstractLocationListener.
                checkPermissionsRequest(H5Activity.this, granted -> locationClient.start(),
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            });
        }

        //获取单个图片
        @JavascriptInterface
        public void takePhoto(int qNo) {
            // qNo is only logged; it is not passed back in callbackPhoto.
            LogUtil.d("takePhoto==>,qNo=" + qNo);
            runOnUiThread(() -> {
                openAlbums(1, SelectMimeType.ofImage());
            });
        }

        //获取多个图片
        @JavascriptInterface
        public void takePhotos(int qNo, int photoCount) {
            LogUtil.d("takePhotos==>" + ",qNo=" + qNo + ",num=" + photoCount);
            runOnUiThread(() -> {
                // photoCount becomes the picker's maximum selection, so the user may choose fewer
                // photos.
                openAlbums(photoCount, SelectMimeType.ofImage());
            });
        }

        //视频调起摄像
        @JavascriptInterface
        public void startVideo(int qNo) {
            LogUtil.d("startVideo==>" + ",qNo=" + qNo);
            runOnUiThread(() -> {
                // Opens in video mode, so choosing the album also ends in an upload through
                // uploadVideoFile.
                showSelectVideoDialog(1, SelectMimeType.ofVideo());
            });
        }

        //调起签名页面
        @JavascriptInterface
        public void startSign(int qNo) {
            LogUtil.d("startSign==>" + ",qNo=" + qNo);
            runOnUiThread(() -> {
                Intent intent = new Intent(H5Activity.this, SignActivity.class);
                // The returned path is uploaded in the signResultLauncher callback, and the page
                // is answered through callbackSign.
                signResultLauncher.launch(intent);
            });
        }

        //点击上一题，下一题返回的json数据
        @JavascriptInterface
        public void saveAnswer(String data) {
            // Answers are only logged here; nothing is stored.
            LogUtil.d("点击上一题，下一题返回json数据===>" + data);
        }

        //最后完成问卷答案json
        @JavascriptInterface
        public void saveData(String data) {
            // Only logs the final answers and shows a toast; the data is not kept.
            LogUtil.d("最后完成问卷答案json数据===>" + data);
            ToastUtil.showCenterToast("完成问卷");
        }

        @JavascriptInterface
        public void getAnswer() {
            // Only logs; nothing is returned to the page.
            LogUtil.d("getAnswer");
        }
    }

}
