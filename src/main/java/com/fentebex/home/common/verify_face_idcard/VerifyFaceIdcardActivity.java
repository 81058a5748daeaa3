/*
 * Collects a face photo and an ID-card photo and submits them for identity verification.
 * selectFace and selectIdcard open the capture screens for a result, tagged with request codes 1
 * and 2. onActivityResult stores each returned file path and shows a preview. submit needs both
 * paths before it hands them to the view model. When the verification result arrives, the screen
 * opens the success page with the result's text and closes itself.
 */
package com.fentebex.home.common.verify_face_idcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.verify_face_idcard.vm.VerifyFaceIdcardViewModel;
import com.fentebex.home.databinding.ActivityVerifyFaceIdcardBinding;

import java.io.File;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.VERIFY_FACE_IDCARD_PAGE)
public class VerifyFaceIdcardActivity extends BaseVmActivity<VerifyFaceIdcardViewModel, ActivityVerifyFaceIdcardBinding> {

    /**
     * Both paths stay null until a capture returns one, so submit refuses to run until each photo
     * has been taken. A later capture replaces the earlier path.
     */
    private String facePath,idcardPath;
    /**
     * These request codes let onActivityResult tell which capture screen answered, so they must
     * stay distinct.
     */
    private final int CollectFaceCode = 1,CollectOcrCode = 2;

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        binding.include.baseTopBarTvTitle.setText("身份认证");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void dataObserver() {
        mViewModel.detectStandardByIdCardImageEvent.observe(this,faceAndIdcardVerifyResultBean -> {
            Bundle bundle = new Bundle();
            bundle.putString("title","身份认证成功");
            // The result object's toString output becomes the content text of the success page.
            bundle.putString("content",faceAndIdcardVerifyResultBean.toString());
            ARouter.getInstance().build("/home/common/SuccessMessageActivity").with(bundle).navigation();
            finish();
        });
    }

    public void submit(View view){
        if (TextUtils.isEmpty(facePath)){
            ToastUtil.showCenterToast("请拍摄人脸");
            return;
        }
        if (TextUtils.isEmpty(idcardPath)){
            ToastUtil.showCenterToast("请拍摄身份证");
            return;
        }

        mViewModel.detectStandardByIdCardImage(facePath,idcardPath);
    }

    public void selectFace(View view){
        Bundle bundle = new Bundle();
        // The face screen receives isCollectFace=true, while the ID-card screen gets no extras.
        bundle.putBoolean("isCollectFace",true);
        ARouter.getInstance().build("/home/common/FaceRecognitionActivity")
                .with(bundle).navigation(this,CollectFaceCode);
    }

    public void selectIdcard(View view){
        ARouter.getInstance().build("/home/common/OcrRecognitionActivity").navigation(this,CollectOcrCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data are ignored, leaving any earlier path and
        // preview in place.
        if (resultCode == RESULT_OK && data!=null){
            if (requestCode == CollectFaceCode){
                // If the path extra is missing, facePath becomes null, which submit then rejects.
                facePath = data.getStringExtra("path");
                if (!TextUtils.isEmpty(facePath)){
                    // Memory and disk caches are bypassed so the preview reads the file as it is
                    // now, even when a new capture reuses the same path.
                    Glide.with(this)
                            .load(new File(facePath))
                            .centerInside()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.ivFace);
                }
            }else if (requestCode == CollectOcrCode){
                idcardPath = data.getStringExtra("path");
                if (!TextUtils.isEmpty(idcardPath)){
                    Glide.with(this)
                            .load(new File(idcardPath))
                            .centerInside()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding.ivIdcard);
                }
            }
        }
    }

    @Override
    public void showLoadingUI(boolean loading) {
        if (loading) show("正在验证公安身份信息...");
        else dismiss();
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }
}
