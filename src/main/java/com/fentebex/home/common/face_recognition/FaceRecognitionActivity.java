/*
 * Shows a CameraX preview, saves a JPEG to the app's external cache, asks the view model to
 * compress it, then either returns the compressed path to the caller or sends it for face search.
 * The launch extra isCollectFace picks the branch: when true, the path goes into the result with
 * RESULT_OK and the activity finishes; otherwise the search result opens the success page through
 * ARouter. The camera provider is obtained asynchronously, and startPreview, which switchCamera
 * also calls, rebinds the preview and capture use cases to this lifecycle with the current
 * selector.
 */
package com.fentebex.home.common.face_recognition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.util.concurrent.ListenableFuture;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.face_recognition.vm.FaceRecognitionViewModel;
import com.fentebex.home.databinding.ActivityFaceRecognitionBinding;

import java.io.File;
import java.util.concurrent.ExecutionException;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * @Description: 人脸录入、人脸识别Activity
 */
@Route(path = ModuleRouterTable.FACE_RECOGNITION_PAGE)
public class FaceRecognitionActivity extends BaseVmActivity<FaceRecognitionViewModel, ActivityFaceRecognitionBinding> {
    /**
     * Null until the provider future completes; startCamera checks it so the future is requested
     * only while it is still unset.
     */
    private ProcessCameraProvider cameraProvider;
    private ImageCapture imageCapture;
    private Preview preview;

    /**
     * Starts on the front camera; switchCamera toggles between the two default selectors and
     * rebinds.
     */
    CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;

    /**
     * Set from launch extras in initView and read when compressEvent fires to choose between
     * returning the path and searching.
     */
    private boolean isCollectFace = false;//是否是录入人脸

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //获取是否是录入人脸
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to false, so a launch without this extra runs recognition.
            isCollectFace = bundle.getBoolean("isCollectFace", false);
        }

        // JPEG quality 50 out of 100 is used for the saved photo before the separate compression
        // step.
        imageCapture = new ImageCapture.Builder()
                .setJpegQuality(50)
                .build();

        preview = new Preview.Builder().build();

        // Must come after both use cases are built, since startPreview binds preview and
        // imageCapture.
        startCamera();
    }

    @Override
    protected void dataObserver() {
        // Forwards the search result as text to the success page, then finishes this activity.
        mViewModel.searchFaceEvent.observe(this, faceData -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "人脸识别成功");
            bundle.putString("content", faceData.toString());
            ARouter.getInstance().build("/home/common/SuccessMessageActivity")
                    .with(bundle)
                    .navigation();
            finish();
        });

        mViewModel.compressLoadingEvent.observe(this, show -> {
            if (show) {
                show("正在处理图片...");
            } else {
                dismiss();
            }
        });

        // The compressed path either becomes this activity's result for enrolment or is sent on to
        // searchFace for recognition.
        mViewModel.compressEvent.observe(this, path -> {
            if (isCollectFace) {
                Intent i = new Intent();
                i.putExtra("path", path);
                setResult(RESULT_OK, i);
                finish();
            } else {
                mViewModel.searchFace(path);
            }
        });
    }

    /**
     * 开启相机
     */
    private void startCamera() {
        if (cameraProvider == null) {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            // The listener runs on the main executor, so the provider is stored and the preview
            // started on the UI thread.
            cameraProviderFuture.addListener(() -> {
                try {
                    cameraProvider = cameraProviderFuture.get();
                } catch (ExecutionException | InterruptedException e) {
                    // If get fails, cameraProvider stays null, so unbindAll in startPreview throws
                    // and its catch shows the failure toast.
                    e.printStackTrace();
                }
                startPreview();
            }, ContextCompat.getMainExecutor(this));
        } else {
            startPreview();
        }
    }

    /**
     * 启动预览
     */
    private void startPreview() {
        try {
            // Unbinding first lets this method run again after a camera switch, replacing the
            // earlier binding.
            cameraProvider.unbindAll();

            //将其绑定到相机以及我们的 LifecycleScope：
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);

            // Connects the preview use case to the preview view in the layout.
            preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showCenterToast("相机启动失败，" + e.getMessage());
        }
    }

    /**
     * 转换相机
     *
     * @param view 被点击的view
     */
    public void switchCamera(View view) {
        // Any selector other than the back camera maps to back, so the first tap from the front
        // default selects the back camera.
        if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        } else {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        }
        startPreview();
    }

    /**
     * 拍照
     *
     * @param v 被点击的view
     */
    public void takePhoto(View v) {
        //①创建File用于存储Image的实际物理路径引用。
        // File路径
        String fileDirectory = getExternalCacheDir().getAbsolutePath() + File.separator + "photos";
        // Creates the photos folder on first use.
        File photoDirectory = new File(fileDirectory);
        if (!photoDirectory.exists()) {
            photoDirectory.mkdirs();
        }
        // Fixed file name, so each capture overwrites the previous photo at the same path.
        String imagePath = fileDirectory + File.separator + "pic_face.jpg";
        File imageFile = new File(imagePath);
        //②创建 ImageCapture.OutputFileOptions 对象，它将实际 File/ContentResolver/OutputStream/等构建为 ImageCapture 如何返回其结果的目标。ImageCapture.takePicture 只需要调用此文件即可拍摄并保存Image。
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(imageFile).build();
        //③使用 ImageCapture.takePicture 方法（还保存内存和磁盘访问时要使用的 Executor）
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    // The saved file is handed to the view model for compression, whose result
                    // later arrives through compressEvent.
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults output) {
                        LogUtil.d("拍照成功，savedUri = " + output.getSavedUri());
                        LogUtil.d("图片保存成功 -->" + imagePath);
                        //压缩图片
                        mViewModel.compress(FaceRecognitionActivity.this, imagePath);
                    }

                    @Override
                    public void onError(ImageCaptureException error) {
                        // A failed capture is only logged; no compression or search follows.
                        LogUtil.e("Photo capture failed: " + error.getMessage());

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the provider future never completed, for example if the activity closes before
        // the camera starts.
        if (cameraProvider != null) {
            cameraProvider.shutdown();
        }
    }

    /**
     * 关闭相机，返回
     *
     * @param view 被点击的view
     */
    public void closeCamera(View view) {
        // Acts like the back action; no result is set here.
        onBackPressed();
    }

    /**
     * Loading from the view model's search query uses this message; compression has its own
     * message via compressLoadingEvent.
     */
    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading) {
            show("正在查询人脸数据...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String err) {
        ToastUtil.showCenterToast(err);
    }
}
