/*
 * Shows a CameraX preview with a JPEG capture use case and saves a photo into a fixed cache file.
 * It hands that file to the view model for compression, then returns the compressed path to the
 * caller as the "path" extra with RESULT_OK. initView builds both use cases before startCamera,
 * because startPreview binds them. The camera provider is obtained asynchronously once and then
 * reused. switchCamera flips the selector and rebinds, onDestroy shuts the provider down, and the
 * view model's loading event shows or dismisses a progress dialog while compression runs.
 */
package com.fentebex.home.common.ocr_recognition;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.LogUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.ocr_recognition.vm.OcrRecognitionViewModel;
import com.fentebex.home.databinding.ActivityOcrRecognitionBinding;

import java.io.File;
import java.util.concurrent.ExecutionException;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.OCR_RECOGNITION_PAGE)
public class OcrRecognitionActivity extends BaseVmActivity<OcrRecognitionViewModel, ActivityOcrRecognitionBinding> {
    private ImageCapture imageCapture;
    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    /**
     * Toggled between back and front by switchCamera, which compares it by reference against the
     * DEFAULT constants.
     */
    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

    @Override
    protected void initView() {
        // JPEG quality is set to 50 on the 1 to 100 scale before the separate compression step.
        imageCapture = new ImageCapture.Builder().setJpegQuality(50).build();
        preview = new Preview.Builder().build();
        startCamera();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoadingUI(boolean status) {

    }

    @Override
    public void showErr(String msg) {

    }

    @Override
    protected void dataObserver() {
        mViewModel.compressLoadingEvent.observe(this, isShow -> {
            if(isShow){
                show("正在处理图片...");
            }
            else{
                dismiss();
            }
        });

        // Fires once compression finishes: the compressed file path is passed back to the caller
        // and the activity closes.
        mViewModel.compressEvent.observe(this, path -> {
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    private void startCamera() {
        // On the first call the provider future is awaited with a listener on the main executor.
        // Later calls reuse the cached provider and rebind straight away.
        if(cameraProvider == null){
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            cameraProviderFuture.addListener(()->{
                try {
                    // If get() throws, cameraProvider stays null, and the exception raised in
                    // startPreview is caught there and shown in a toast.
                    cameraProvider = cameraProviderFuture.get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                startPreview();
            }, ContextCompat.getMainExecutor(this));
        }
        else{
            startPreview();
        }
    }

    private void startPreview(){
        try{
            // Unbinding first lets this method also rebind after a camera switch, since a use case
            // can be bound to only one camera at a time.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
            // The surface provider is attached after binding so that the preview frames render
            // into the layout's preview view.
            preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
        } catch (Exception e){
            e.printStackTrace();
            ToastUtil.showCenterToast("相机启动失败，" + e.getMessage());
        }
    }

    public void switchCamera(View view){
        if(cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA){
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        }
        else{
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        }
        startPreview();
    }
    public void takePhoto(View view) {
        // Each capture overwrites the same pic_ocr.jpg in a photos folder under the external cache
        // directory.
        String dirPath = getExternalCacheDir().getAbsolutePath() + File.separator + "photos";
        File photoDir = new File(dirPath);
        if(!photoDir.exists()){
            photoDir.mkdirs();
        }
        String fileName = "pic_ocr.jpg";
        String filePath = dirPath + File.separator + fileName;
        File photoFile = new File(filePath);
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                Uri savedUri = output.getSavedUri();
                LogUtil.d("拍照成功，savedUri = " + savedUri);
                LogUtil.d("图片保存成功 -->" + filePath);
                // The known filePath is compressed rather than savedUri. The result arrives later
                // through compressEvent.
                mViewModel.compress(OcrRecognitionActivity.this, filePath);

            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // Capture failures are only logged. No toast appears and no result is set.
                LogUtil.e("Photo capture failed: " + exception.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stays null when the provider future has not delivered a provider.
        if(null != cameraProvider){
            cameraProvider.shutdown();
        }
    }

    public void closeCamera(View view){
        // Closing goes through back handling, so the caller gets no OK result.
        onBackPressed();
    }
}
