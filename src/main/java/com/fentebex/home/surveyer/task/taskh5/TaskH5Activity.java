/*
 * Hosts an H5 survey questionnaire in a WebView and serves its native requests through the
 * SurveyInterface bridge: location, photos, video, signature, and saving or loading answers. Each
 * result goes back to the page as a javascript: call on surveySDK, and every text argument passes
 * through toJsString. When the task asks for sound, a recording starts as the page loads. The
 * recording's file path is stored with every answer save. A final save stops the recording and,
 * after the view model reports the database write, opens the pending-upload page and closes this
 * one. An imported template answer arrives over EventBus and goes to the page the same way.
 */
package com.fentebex.home.surveyer.task.taskh5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.pic.FileCompressEngine;
import com.fentebex.core.widget.pic.GlideEngine;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.core.widget.web.PaxWebChromeClient;
import com.fentebex.home.R;
import com.fentebex.home.common.sign.SignActivity;
import com.fentebex.home.databinding.ActivityH5Binding;
import com.fentebex.home.event_bean.RefreshOfflineDataEventBean;
import com.fentebex.home.surveyer.task.task_sample_tp.details.model.PostTpAnwserBusBean;
import com.fentebex.home.surveyer.task.taskh5.model.TaskH5PutDataBean;
import com.fentebex.home.surveyer.task.taskh5.vm.TaskH5ViewModel;
import com.zc.RecordDemo.AndroidLameRecorder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * It also listens to the recorder's status callbacks; only the stop callback does anything, and
 * that is to log the saved path.
 */
@Route(path = ModuleRouterTable.TASK_H5_PAGE)
public class TaskH5Activity extends BaseVmActivity<TaskH5ViewModel, ActivityH5Binding> implements AndroidLameRecorder.OnRecordStatusLameListener {

    /**
     * Created and configured in initView, started only by the page's location request, and stopped
     * after each fix and again in onDestroy.
     */
    private LocationClient locationClient;
    /**
     * Shared by initData, which starts it, by both save methods, which read its file path, and by
     * saveData and onDestroy, which stop it.
     */
    private AndroidLameRecorder androidLameRecorder = new AndroidLameRecorder();

    /**
     * Captured with a two-digit year when the activity object is built, and sent unchanged as the
     * start time with every answer save.
     */
    private String starDate = new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date());;
    public static final String DATA = "data";
    /**
     * The client is set to one fix per start, so stopping at the top only ends this request, and
     * the page gets exactly one callback for each startLocationService call.
     */
    private final BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            locationClient.stop();
            // A null part, as after a failed fix, adds nothing to the address.
            String address = Objects.toString(bdLocation.getProvince(), "") + Objects.toString(bdLocation.getCity(), "")
                    + Objects.toString(bdLocation.getDistrict(), "") + Objects.toString(bdLocation.getLocationDescribe(), "");
            LogUtil.e("定位：" + address);
            // Latitude and longitude are doubles placed inside single quotes, so the page gets
            // them as strings; the address may hold quotes, so it goes through toJsString.
            binding.webview.loadUrl("javascript:surveySDK.callbackLocation('" + bdLocation.getLatitude() + "','"
                    + bdLocation.getLongitude() + "'," + toJsString(address) + ")");
        }
    };
    /**
     * Filled from the intent extras in initData; the import button, the save bridge methods and
     * onDestroy all read it without a null check, so they depend on the DATA extra having been
     * passed.
     */
    private TaskH5PutDataBean taskH5PutDataBean;
    /**
     * Stays "" unless the extras give a page address.
     */
    private String url = "";

    //点击最后一题完成保存的标志，true-则保存到数据库后跳转到待上传页面
    private boolean isFinalSave = false;

    @Override
    protected void initView() {
        // The top bar is pushed down by the status-bar height so it is not drawn under the status
        // bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvRight.setText("导入");
        // Opens the template list for this task; the template the user picks comes back later
        // through refreshEvent over EventBus, not as an activity result.
        binding.include.baseTopBarTvRight.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putLong("taskId",taskH5PutDataBean.getTaskId());
            ARouter.getInstance().build("/task/TaskSampleTpActivity").with(bundle).navigation();
        });
        //初始化定位
        locationClient = new LocationClient(getApplicationContext());
        // The listener is registered here, before anything can call start, so the first fix is not
        // lost.
        locationClient.registerLocationListener(bdAbstractLocationListener);
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        //设置为true,表示定位结果包含地址信息
        option.setIsNeedAddress(true);
        //设置坐标系
        option.setCoorType("bd09ll");
        // Needed for getLocationDescribe, the last part of the address sent to the page.
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        //只获取一次定位结果
        option.setOnceLocation(true);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // The options only take effect once they are set on the client; start is called later,
        // from the bridge.
        locationClient.setLocOption(option);
        // The chrome client is given the progress bar and the title view so the page can update
        // them as it loads.
        binding.webview.setWebChromeClient(new PaxWebChromeClient(this, binding.pbH5, binding.include.baseTopBarTvTitle));
        //注册供H5调用的接口
        binding.webview.addJavascriptInterface(new JsInterface(), "SurveyInterface");

        // registerForActivityResult has to be called before the activity is started, so both
        // launchers are created during setup rather than when the bridge asks for them.
        cameraResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //处理跳转页面回调
            Intent data = result.getData();
            // Only RESULT_OK with a non-empty "path" extra reaches the page; a cancel or an empty
            // path sends nothing, and the count sent is always "1".
            if (result.getResultCode() == RESULT_OK && data != null) {
                String filePath = data.getStringExtra("path");
                if (!TextUtils.isEmpty(filePath)) {
                    binding.webview.loadUrl("javascript:surveySDK.callbackVideo('" + "1"
                            + "'," + toJsString(filePath) + ")");
                }
            }
        });

        // Same handling as the camera launcher, except the path goes to callbackSign.
        signResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //处理跳转页面回调
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null) {
                String filePath = data.getStringExtra("path");
                if (!TextUtils.isEmpty(filePath)) {
                    binding.webview.loadUrl("javascript:surveySDK.callbackSign('" + "1"
                            + "'," + toJsString(filePath) + ")");
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; refreshEvent needs this registration to
        // receive imported templates.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing loads, and the bean stays null.
        if (null != bundle) {
            taskH5PutDataBean = bundle.getParcelable(DATA);
            url = taskH5PutDataBean.getUrl();
            // The page is loaded inside the permission callback, so it loads only after the audio
            // permission request has returned to this code.
            checkPermissionsRequest(this, granted -> {
                binding.webview.loadUrl(url);
                //是否需要录音
                if ("1".equals(taskH5PutDataBean.getIs_sound())) {
                    //说明需要录音
                    if (TextUtils.isEmpty(taskH5PutDataBean.getAudioPath())) {
                        //设置录制监听
                        androidLameRecorder.setOnRecordStatusLameListener(this);
                        //执行录制
                        @SuppressLint("SimpleDateFormat") final String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                        LogUtil.d("开始录音.......,文件名=>" + timeStamp);
                        // This guard keeps a second start away from a recorder that is already
                        // running; the toast reports that it is busy instead.
                        if (!androidLameRecorder.isRecording()) {
                            mViewModel.startRecording(androidLameRecorder, timeStamp);
                        } else {
                            ToastUtil.showCenterToast("正在录音...");
                        }
                    }
                }
            }, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    protected void dataObserver() {
        // This fires after every save, but it only navigates after a saveData call, because
        // saveAnswer resets isFinalSave to false.
        mViewModel.saveAnswerToDb.observe(this, aBoolean -> {
            if (isFinalSave) {
                EventBus.getDefault().post(new RefreshOfflineDataEventBean());
                //跳转至【待上传】页面
                ARouter.getInstance().build("/offline_data/OfflineDataActivity").navigation();
                finish();
            }
        });
        // The stored answer is sent as a JS string literal, so the page has to parse it if it
        // expects JSON.
        mViewModel.querryAnswerByDbPkIdEvent.observe(this, answer -> {
            //拿到的是上次的答案
            LogUtil.d("问卷答案===>" + answer);
            binding.webview.loadUrl("javascript:surveySDK.callbackAnswer(" + toJsString(answer) + ")");
        });
    }

    @Override
    public void onStartRecording() {

    }

    @Override
    public void showLoadingUI(boolean status) {
        // true shows the wait dialog and false dismisses it.
        if (status) {
            show("请稍候...");
        } else {
            dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果有上一页就返回上一页
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErr(String message) {

    }

    @Override
    protected void onDestroy() {
        // Any exception in the cleanup below is printed and skips the remaining steps instead of
        // propagating.
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
            //清除定位
            locationClient.unRegisterLocationListener(bdAbstractLocationListener);
            locationClient.stop();
            //释放webview资源
            binding.webview.stopLoading();
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.removeAllViews();
            binding.webview.destroy();
            //结束录音
            if ("1".equals(taskH5PutDataBean.getIs_sound())) {
                if (androidLameRecorder.isRecording()) {
                    androidLameRecorder.setOnRecordStatusLameListener(null);
                    androidLameRecorder.stopRecording();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStopRecording(String livePath) {
        // Only logs the path; the path that gets stored comes from getWavFileAbsolutePath in the
        // save methods.
        LogUtil.d("保存全程录音：path=" + livePath);
    }

    /**
     * 选择图片视频
     *
     * @param maxNum     最多选择数量
     * @param chooseMode 选择模式，图片或视频
     */
    private void openAlbums(final int maxNum, final int chooseMode) {
        // The picker opens only inside the permission callback, after storage and camera
        // permissions have been requested together.
        checkPermissionsRequest(this, granted -> {
            PictureSelector.create(this)
                    .openGallery(chooseMode)
                    .setMaxSelectNum(maxNum)
                    .setCompressEngine(new FileCompressEngine())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            //得到压缩文件路径，这个文件就是最终文件
                            dealCallBack(maxNum, chooseMode, result);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA);
    }

    private void dealCallBack(int maxNum, int chooseMode, ArrayList<LocalMedia> result) {
        // Expects at least one item in the result, because both single-item branches read index 0.
        if (chooseMode == SelectMimeType.ofImage()) {
            //回传photo
            if (maxNum <= 1) {
                // With maxNum 1 the first item's compressed path is sent with count "1".
                binding.webview.loadUrl("javascript:surveySDK.callbackPhoto('" + "1"
                        + "',"+toJsString(result.get(0).getCompressPath())+")");
            } else {
                // With maxNum 3 and two photos chosen, this sends callbackPhoto('2',
                // "[\"/a.jpg\",\"/b.jpg\"]"): the array is serialised to JSON and then quoted
                // again as a single JS string.
                List<String> pathList = new ArrayList<>();
                for (LocalMedia localMedia : result) {
                    pathList.add(localMedia.getCompressPath());
                }
                //得到压缩后的文件集合
                String piclist = gson.toJson(pathList);
                binding.webview.loadUrl("javascript:surveySDK.callbackPhoto('" + result.size()
                        + "'," + toJsString(piclist) + ")");
            }
        } else if (chooseMode == SelectMimeType.ofVideo()) {
            //回传视频得到文件路径
            LocalMedia localMedia = result.get(0);
            // Videos send the real file path, not a compressed one.
            binding.webview.loadUrl("javascript:surveySDK.callbackVideo('" + "1"
                    + "',"+toJsString(localMedia.getRealPath())+")");
        }
    }

    /**
     * Shared by dealCallBack, for path lists, and by toJsString.
     */
    private Gson gson = new Gson();

    /**
     * 将文本转为javascript字符串字面量，供javascript: URL使用
     */
    private String toJsString(String value) {
        return gson.toJson(String.valueOf(value)).replace("%", "\\u0025");
    }

    //对话框
    private void showSelectVideoDialog(final int maxNum, final int chooseMode) {
        // A bottom sheet the full width of the screen, with camera, album and cancel choices; it
        // is only used for video.
        new HhhDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_select_pic)
                .setScreenWidthAspect(TaskH5Activity.this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setDialogAnimationRes(R.style.animate_dialog)
                .addOnClickListener(R.id.tv_open_camera, R.id.tv_open_album, R.id.tv_cancel)
                .setOnViewClickListener((holder, view, baseDialogFragment) -> {
                    if (view.getId() == R.id.tv_open_camera) {
                        //权限申请
                        checkPermissionsRequest(this, granted -> {
                            //跳转相机页面
                            Intent intent = new Intent(TaskH5Activity.this, CameraXActivity.class);
                            // Type 1 is passed to the recorder screen unchanged; its result
                            // returns through cameraResultLauncher as callbackVideo.
                            intent.putExtra("type", 1);
                            cameraResultLauncher.launch(intent);
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS, Manifest.permission.CAMERA);
                        // The dialog closes at once, without waiting for the permission answer or
                        // the camera result.
                        baseDialogFragment.dismiss();
                    } else if (view.getId() == R.id.tv_open_album) {
                        //调到相册页面
                        openAlbums(maxNum, chooseMode);
                        baseDialogFragment.dismiss();
                    } else if (view.getId() == R.id.tv_cancel) {
                        baseDialogFragment.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Bridge methods are called on a WebView worker thread rather than the main thread, so every
     * method that touches views or the view model goes through runOnUiThread.
     */
    public class JsInterface {

        @JavascriptInterface
        public void init() {
            runOnUiThread(() -> LogUtil.d("初始化"));
        }

        @JavascriptInterface
        public void startLocationService() {
            // Location starts only inside the permission callback; the fix comes back through the
            // listener as callbackLocation.
            runOnUiThread(() -> checkPermissionsRequest(TaskH5Activity.this, granted -> {
                //执行定位
                locationClient.start();
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        }

        @JavascriptInterface
        public void takePhoto(int qNo) {
            // The question number is only logged; the reply goes to callbackPhoto without it, so
            // the page must track which question asked.
            LogUtil.d("takePhoto==>,qNo=" + qNo);
            runOnUiThread(() -> {
                //选择图片
                openAlbums(1, SelectMimeType.ofImage());
            });
        }

        @JavascriptInterface
        public void takePhotos(int qNo, int num) {
            // num sets the picker's limit; when it is above 1 the reply is a JSON array of paths.
            LogUtil.d("takePhotos==>,qNo=" + qNo + ",num=" + num);
            runOnUiThread(() -> {
                //选择图片
                openAlbums(num, SelectMimeType.ofImage());
            });
        }

        @JavascriptInterface
        public void startVideo(int qNo) {
            LogUtil.d("startVideo==>,qNo=" + qNo);
            // Opens the camera-or-album choice, limited to one video.
            runOnUiThread(() -> showSelectVideoDialog(1, SelectMimeType.ofVideo()));
        }

        @JavascriptInterface
        public void startSign(int qNo) {
            LogUtil.d("startSign==>,qNo=" + qNo);
            runOnUiThread(() -> {
                // The signature comes back through signResultLauncher as a callbackSign call.
                Intent intent = new Intent(TaskH5Activity.this, SignActivity.class);
                signResultLauncher.launch(intent);
            });
        }

        @JavascriptInterface
        public void saveAnswer(String questionAnswerJson) {
            // Called for intermediate saves when the user moves between questions.
            LogUtil.d("点击上一题，下一题返回json数据===>" + questionAnswerJson);
            runOnUiThread(() -> {
                //先判断是否有录音文件
                String audioPath = taskH5PutDataBean.getAudioPath();
                // A running recording overrides the stored audio path, so each save records the
                // file that is currently being written.
                if(null!=androidLameRecorder&&androidLameRecorder.isRecording()){
                    audioPath = androidLameRecorder.getWavFileAbsolutePath();
                }
                isFinalSave = false;
                //如果不是编辑的情况才保存，是编辑情况就不管了
                if (!taskH5PutDataBean.isEdit()) {
                    // Intermediate saves are skipped in edit mode; only saveData writes an edited
                    // answer.
                    mViewModel.saveAnswerToDb(taskH5PutDataBean.getDbPkId(), questionAnswerJson, starDate,audioPath,taskH5PutDataBean.isEdit());
                }
            });
        }

        @JavascriptInterface
        public void saveData(String questionAnswerJson) {
            // Called for the final save when the questionnaire is completed.
            LogUtil.d("最后完成问卷答案json数据===>" + questionAnswerJson);
            runOnUiThread(() -> {
                //先判断是否有录音文件
                String audioPath = taskH5PutDataBean.getAudioPath();
                //停止录音
                if (null != androidLameRecorder && androidLameRecorder.isRecording()) {
                    // The recording is stopped before its path is read, so the saved path points
                    // to a finished file.
                    androidLameRecorder.stopRecording();
                    audioPath = androidLameRecorder.getWavFileAbsolutePath();
                }
                // This must be set before the save, so the saveAnswerToDb observer sees it and
                // moves to the pending-upload page.
                isFinalSave = true;
                mViewModel.saveAnswerToDb(taskH5PutDataBean.getDbPkId(), questionAnswerJson, starDate,audioPath,taskH5PutDataBean.isEdit());
            });
        }

        @JavascriptInterface
        public void getAnswer() {
            LogUtil.d("getAnswer");
            runOnUiThread(() -> {
                // A key of 0 means there is no saved record, so nothing is queried and the page
                // gets no callbackAnswer.
                if (null != taskH5PutDataBean && taskH5PutDataBean.getDbPkId() != 0) {
                    //根据主键id去数据库查询答案
                    mViewModel.querryAnswerByDbPkId(taskH5PutDataBean.getDbPkId());
                }
            });
        }

    }

    /**
     * Assigned in initView and used later by the dialog and by the signature bridge method.
     */
    private ActivityResultLauncher<Intent> cameraResultLauncher;
    private ActivityResultLauncher<Intent> signResultLauncher;

    /**
     * 回调上个页面返回来的任务任务标准模板列表路由，回传给到h5答案json
     *
     * @param postTpAnwserBusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(PostTpAnwserBusBean postTpAnwserBusBean) {
        LogUtil.d("返回信息-->"+postTpAnwserBusBean.getDataJson()+" "+postTpAnwserBusBean.getId());
        // dataJson is sent as a quoted JS string, while the id is placed in the call as a bare
        // value.
        binding.webview.loadUrl("javascript:surveySDK.callbackAnswerTpl(" + toJsString(postTpAnwserBusBean.getDataJson()) + ","
                + postTpAnwserBusBean.getId() + ")");
    }

}
