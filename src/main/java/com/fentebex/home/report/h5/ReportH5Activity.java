/*
 * Hosts a web form in a WebView and exposes a JavaScript bridge named "reportInterface" through
 * which the page asks for photos, a video, a handwritten signature or a file download. Each bridge
 * call hops to the UI thread and opens a picker, a dialog or an activity launcher. Photo paths go
 * straight back to the page, while video and signature files are handed to the ViewModel for
 * upload. The ViewModel's LiveData events then drive the replies: upload results are passed to the
 * page by evaluating surveySDK callback functions, and finished downloads are opened in an
 * external viewer. Launchers are registered in initView, and the page loads in initData.
 */
package com.fentebex.home.report.h5;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.fentebex.home.report.h5.vm.ReportH5ViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * 填报h5界面
 */
@Route(path = ModuleRouterTable.REPORT_H5_PAGE)
public class ReportH5Activity extends BaseVmActivity<ReportH5ViewModel, ActivityH5Binding> {

    /**
     * Read from the intent extras in initData (default 0) and forwarded unchanged to the sub-task
     * list screen.
     */
    private long parentTaskId;
    /**
     * Assigned only in initData, and only when the intent carries extras. onActivityResult
     * forwards every result to it.
     */
    private PaxWebChromeClient paxWebChromeClient = null;
    /**
     * Serializes the list of several image paths into the JSON string that callbackPhoto receives.
     */
    private Gson gson = new Gson();

    /**
     * Both launchers are registered in initView because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> cameraResultLauncher;
    private ActivityResultLauncher<Intent> signResultLauncher;

    @Override
    protected void initView() {
        // Pads the top bar by the status bar height so its contents sit below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvRight.setVisibility(View.VISIBLE);
        binding.include.baseTopBarTvRight.setText("子任务");
        // Opens the sub-task list for the same parentTaskId this page was opened with.
        binding.include.baseTopBarTvRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("parentTaskId", parentTaskId);
            ARouter.getInstance()
                    .build("/home/report/ReportSubTaskListActivity")
                    .with(bundle)
                    .navigation();
        });

        // The page reaches the bridge as the global "reportInterface". Only methods annotated with
        // @JavascriptInterface are callable from script.
        binding.webview.addJavascriptInterface(new JsInterface(), "reportInterface");

        //录视频
        cameraResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // CameraXActivity returns the recorded file in the "path" extra. Cancelled or empty
            // results are dropped, and the upload outcome comes back through uploadVideoEvent.
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    mViewModel.uploadVideoFile(path);
                }
            }
        });

        //手写签名
        signResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // SignActivity returns the signature image path the same way, and the upload outcome
            // comes back through uploadSignEvent.
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    mViewModel.uploadSignFile(path);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Without extras nothing is loaded and the WebView stays blank.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            parentTaskId = extras.getLong("parentTaskId", 0);
            String url = extras.getString("url", "");
            String title = extras.getString("title", "");
            LogUtil.e("url:" + url);
            // Given a non-empty title, the title is fixed. Otherwise the chrome client is also
            // handed the title TextView.
            if (!TextUtils.isEmpty(title)) {
                binding.include.baseTopBarTvTitle.setText(title);
                paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5);
            } else {
                paxWebChromeClient = new PaxWebChromeClient(this, binding.pbH5, binding.include.baseTopBarTvTitle);
            }

            binding.webview.setWebChromeClient(paxWebChromeClient);
            Map<String, String> extraHeaders = new HashMap<>();
            // The token from preferences travels as the Authorization header, but extra headers
            // passed to loadUrl apply only to this first request.
            extraHeaders.put("Authorization", SharePreferenceUtil.getString("token"));//请求头添加token
            binding.webview.loadUrl(url, extraHeaders);
        }
    }

    @Override
    protected void dataObserver() {
        //录视频回调
        mViewModel.uploadVideoEvent.observe(this, path -> {
            // Replies in the same shape as callbackPhoto: the count '1', then the value posted by
            // the ViewModel, both single-quoted inside the script.
            binding.webview.loadUrl("javascript:surveySDK.callbackVideo('1','" + path + "')");
        });

        //签名回调
        mViewModel.uploadSignEvent.observe(this, path -> {
            binding.webview.loadUrl("javascript:surveySDK.callbackSign('1','" + path + "')");
        });

        //下载中数据回调
        mViewModel.downloadingEvent.observe(this, isLoading -> {
            // Toggles the shared loading dialog for the whole duration of a download.
            if (isLoading) {
                show("正在加载文件");
            } else {
                dismiss();
            }
        });

        //文件下载成功回调
        mViewModel.downloadSuccessEvent.observe(this, path -> {
            // An empty path means there is nothing to open. The toast with the path still appears
            // even if the file then turns out not to exist.
            if (TextUtils.isEmpty(path)) return;
            ToastUtil.showCenterToast("文件保存路径：" + path);
            File targetFile = new File(path);
            if (targetFile.exists()) {
                openFile(targetFile, path);
            }
        });
    }

    /**
     * 打开下载完成文件
     */
    private void openFile(File file, String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判断安卓的版本是否七以上
                uri = FileProvider.getUriForFile(getApplicationContext(), "com.fentebex.cplatform.provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Needed so the viewer activity can be started as a separate task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Matching is a plain suffix test that only accepts all-lower or all-upper case. For
            // example, "plan.XLSX" fails the "XLS" test and matches "XLSX", while "plan.Docx"
            // matches nothing and keeps the default PDF type.
            String type = "application/pdf";
            if (path.endsWith("pdf") || path.endsWith("PDF")) {
                type = "application/pdf";
            } else if (path.endsWith("doc") || path.endsWith("DOC")) {
                type = "application/msword";
            } else if (path.endsWith("docx") || path.endsWith("DOCX")) {
                type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            } else if (path.endsWith("xls") || path.endsWith("XLS")) {
                type = "application/vnd.ms-excel";
            } else if (path.endsWith("xlsx") || path.endsWith("XLSX")) {
                type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            } else if (path.endsWith("ppt") || path.endsWith("PPT")) {
                type = "application/vnd.ms-powerpoint";
            } else if (path.endsWith("pptx") || path.endsWith("PPTX")) {
                type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            }

            intent.setDataAndType(uri, type);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterToast("无法打开该文件");
        }
    }

    /**
     * 判断文件是否位于指定目录下
     */
    private boolean isInsideFolder(File folder, File file) {
        try {
            // Canonical paths resolve ".." and symlinks, and the trailing separator stops a
            // sibling such as ".../sdy2/a.pdf" from passing as inside ".../sdy".
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    //显示加载中弹窗
    @Override
    public void showLoadingUI(final boolean isFlag) {
        // The base class calls this for ViewModel work, and the dialog text assumes that work is
        // an upload. Downloads show their own text through downloadingEvent.
        if (isFlag) {
            show("文件上传中...");
        } else {
            dismiss();
        }
    }

    //展示异常信息
    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }

    private void showSureDialog(String url, String fileName) {
        // Asks before downloading. On confirm, the ViewModel gets the url and name, and its
        // progress and result return through downloadingEvent and downloadSuccessEvent.
        new HhhDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale) // 动画
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_title, "提示");
                    holder.setText(R.id.tv_content, "确认下载文件：" + fileName + "？");
                })
                .setOnViewClickListener((holder, view, hhhDialog) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tv_cancel) {
                        hhhDialog.dismiss();
                    } else if (viewId == R.id.tv_confirm) { // 下载
                        hhhDialog.dismiss();
                        mViewModel.downLoadFile(url, fileName);
                    }
                }).create().show();
    }

    /**
     * Bottom sheet offering either recording with the camera or picking from the album. Both paths
     * end in uploadVideoFile.
     */
    private void showSelectVideoDialog(int maxNum, int chooseMode) {
        new HhhDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_select_pic)
                .setScreenWidthAspect(this, 1)
                .setGravity(Gravity.BOTTOM)
                .setDialogAnimationRes(R.style.animate_dialog) // 动画
                .addOnClickListener(R.id.tv_open_camera, R.id.tv_open_album, R.id.tv_cancel)
                .setOnViewClickListener((holder, view, hhhDialog) -> {
                    int viewId = view.getId();
                    if (viewId == R.id.tv_open_camera) {
                        // CameraXActivity is started with the extra type 1. The sheet is dismissed
                        // right away without waiting for the permission result.
                        checkPermissionsRequest(this, isSuccess -> {
                            Intent cameraxIntent = new Intent(this, CameraXActivity.class);
                            cameraxIntent.putExtra("type", 1);
                            cameraResultLauncher.launch(cameraxIntent);
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA);
                        hhhDialog.dismiss();
                    } else if (viewId == R.id.tv_open_album) {
                        openAlbums(maxNum, chooseMode);
                        hhhDialog.dismiss();
                    } else if (viewId == R.id.tv_cancel) {
                        hhhDialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 照片选择器
     */
    private void openAlbums(int maxNum, int chooseMode) {
        // Requests the permissions first, then opens the gallery filtered by chooseMode and capped
        // at maxNum. A cancelled pick sends nothing back to the page.
        checkPermissionsRequest(this, isSuccess -> {
            PictureSelector.create(this)
                    .openGallery(chooseMode)
                    .setMaxSelectNum(maxNum)
                    .setCompressEngine(new FileCompressEngine())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            dealCallBack(maxNum, chooseMode, result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA);
    }

    /**
     * 处理回调
     */
    private void dealCallBack(int maxNum, int chooseMode, ArrayList<LocalMedia> result) {
        // A single image sends its compressed path with the count '1'. Several images send a JSON
        // array, for example callbackPhoto('2','["/a.jpg","/b.jpg"]'). A video uploads the first
        // item's real path, not its compressed one.
        if (chooseMode == SelectMimeType.ofImage()) {
            //图片
            if (maxNum <= 1) {
                binding.webview.loadUrl("javascript:surveySDK.callbackPhoto('1','" + result.get(0).getCompressPath() + "')");
            } else {
                List<String> imgList = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    imgList.add(localMedia.getCompressPath());
                }
                String json = gson.toJson(imgList);
                binding.webview.loadUrl("javascript:surveySDK.callbackPhoto('" + result.size() + "','" + json + "')");
            }
        } else if (chooseMode == SelectMimeType.ofVideo()) {
            mViewModel.uploadVideoFile(result.get(0).getRealPath());
        }
    }

    /**
     * Bridge methods are invoked on a WebView background thread, so each one posts its work to the
     * UI thread before touching dialogs or launchers. qNo is only logged.
     */
    public class JsInterface {

        @JavascriptInterface
        public void takePhoto(int qNo) {
            LogUtil.d("takePhoto==>,qNo=" + qNo);
            runOnUiThread(() -> {
                //单拍照选一个
                openAlbums(1, SelectMimeType.ofImage());
            });
        }

        @JavascriptInterface
        public void takePhotos(int qNo, int num) {
            LogUtil.d("takePhotos==>,qNo=" + qNo + ",num=" + num);
            // num is the page's requested maximum and becomes the picker's selection limit, and so
            // the count reported back.
            runOnUiThread(() -> {
                //拍照选多个
                openAlbums(num, SelectMimeType.ofImage());
            });
        }

        @JavascriptInterface
        public void startVideo(int qNo) {
            LogUtil.d("startVideo==>,qNo=" + qNo);
            runOnUiThread(() -> {
                // Unlike photos, a video first offers the camera or album choice.
                showSelectVideoDialog(1, SelectMimeType.ofVideo());
            });
        }

        @JavascriptInterface
        public void startSign(int qNo) {
            LogUtil.d("startSign==>,qNo=" + qNo);
            runOnUiThread(() -> {
                // The signature path comes back through signResultLauncher.
                Intent signintent = new Intent(ReportH5Activity.this, SignActivity.class);
                signResultLauncher.launch(signintent);
            });
        }

        @JavascriptInterface
        public void openFile(String url, String fileName) {
            LogUtil.d("下载地址：" + url + "，文件名：" + fileName);
            runOnUiThread(() -> {
                // Downloads live under the public Downloads folder in "sdy", and the file name
                // comes from the page.
                String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "sdy";
                String savePath = saveDir + File.separator + fileName;
                File file = new File(savePath);
                // Rejects names that resolve outside that folder, such as "../x.pdf", before any
                // file is opened or downloaded.
                if (!isInsideFolder(new File(saveDir), file)) {
                    ToastUtil.showCenterToast("无法打开该文件");
                    return;
                }
                // An already downloaded file is opened directly, with no confirmation or new
                // download.
                if (file.exists()) {
                    ReportH5Activity.this.openFile(file, savePath);
                } else {
                    showSureDialog(url, fileName);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The chrome client sees every result before the default handling.
        paxWebChromeClient.onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    //点击返回上一页面而不是退出浏览器
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back first walks the WebView history. Only on the first page does the default back
        // behaviour finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    //防止webView内存泄漏
    @Override
    protected void onDestroy() {
        // JavaScript is disabled and views are removed before destroy, since the WebView must not
        // be used once destroyed. Any exception during teardown is only printed.
        super.onDestroy();
        try {
            binding.webview.stopLoading();
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.removeAllViews();
            binding.webview.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
