/*
 * The face enrolment screen. The "采集" button opens a bottom dialog that offers ID-card capture or
 * face capture; either choice asks for camera permission and then starts a capture screen through
 * ARouter for a result. An ID-card result's image path goes to the view model's ocrId, whose
 * result fills six fields; a face result's path is kept in facePath. submit checks all six fields
 * and facePath, then calls addFace; on success it opens a success page and finishes. Loading
 * states map to the base class's show and dismiss loader.
 */
package com.fentebex.home.common.add_face;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.common.add_face.vm.AddFaceViewModel;
import com.fentebex.home.databinding.ActivityAddFaceBinding;

/**
 * 人脸录入：拍身份证识别出个人信息，再采集人脸，一并提交到人脸库
 */
@Route(path = ModuleRouterTable.ADD_FACE_PAGE)
public class AddFaceActivity extends BaseVmActivity<AddFaceViewModel, ActivityAddFaceBinding> {
    /**
     * These request codes tell the two capture results apart in onActivityResult, and openCamera
     * uses them to choose which screen to start.
     */
    private final int CollectFaceCode = 1, CollectOcrCode = 2;
    /**
     * Set only by a successful face capture; a newer capture replaces it.
     */
    private String facePath;

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("人脸录入");
        binding.include.baseTopBarTvRight.setVisibility(View.VISIBLE);
        binding.include.baseTopBarTvRight.setText("采集");
        binding.include.baseTopBarTvRight.setOnClickListener(v -> showSelectDialog());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void dataObserver() {
        mViewModel.ocrIdLoadingEvent.observe(this, loading -> {
            // OCR has its own loading event and message, separate from the enrolment loader in
            // showLoadingUI.
            if (loading) show("正在识别身份证...");
            else dismiss();
        });
        mViewModel.ocrIdEvent.observe(this, bean -> {
            // The recognised values overwrite whatever the six fields held before.
            binding.etName.setText(bean.getUserName());
            binding.etId.setText(bean.getIdNumber());
            binding.etGender.setText(bean.getGender());
            binding.etNation.setText(bean.getNation());
            binding.etBirth.setText(bean.getBirthdate());
            binding.etAddress.setText(bean.getAddress());
        });
        mViewModel.addFaceEvent.observe(this, bean -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "人脸录入成功");
            bundle.putString("content", "姓名：" + bean.getUserName());
            ARouter.getInstance().build("/home/common/SuccessMessageActivity").with(bundle).navigation();
            // Finishing after the success page starts means going back from it does not return to
            // the filled-in form.
            finish();
        });
    }

    private void showSelectDialog() {
        new HhhDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_ocr_select)
                .setScreenWidthAspect(this, 1)
                .setGravity(Gravity.BOTTOM)
                .setDialogAnimationRes(R.style.animate_dialog)
                .addOnClickListener(R.id.tv_open_ocr, R.id.tv_face, R.id.tv_cancel)
                .setOnViewClickListener((holder, view, dialog) -> {
                    int id = view.getId();
                    // The dialog is dismissed before any action; the cancel item does nothing more
                    // than that.
                    dialog.dismiss();
                    if (id == R.id.tv_open_ocr) {
                        openCamera(CollectOcrCode);
                    } else if (id == R.id.tv_face) {
                        openCamera(CollectFaceCode);
                    }
                }).create().show();
    }

    private void openCamera(int requestCode) {
        // If permission is denied, only a toast appears and no capture screen is opened.
        checkPermissionsRequest("相机权限：用于拍摄身份证及人脸照片", this, granted -> {
            if (!granted) {
                ToastUtil.showCenterToast("请打开摄像头权限");
            } else if (requestCode == CollectOcrCode) {
                // Starting with navigation(this, requestCode) makes the capture screen report back
                // through onActivityResult.
                ARouter.getInstance().build("/home/common/OcrRecognitionActivity").navigation(this, CollectOcrCode);
            } else {
                Bundle bundle = new Bundle();
                // The face screen is started with isCollectFace set to true.
                bundle.putBoolean("isCollectFace", true);
                ARouter.getInstance().build("/home/common/FaceRecognitionActivity").with(bundle).navigation(this, CollectFaceCode);
            }
        }, Manifest.permission.CAMERA);
    }

    public void submit(View view) {
        // Values are trimmed, so a field holding only whitespace counts as empty.
        String name = binding.etName.getText().toString().trim();
        String idNumber = binding.etId.getText().toString().trim();
        String gender = binding.etGender.getText().toString().trim();
        String nation = binding.etNation.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();
        String birth = binding.etBirth.getText().toString().trim();
        // All six fields are required; if any is empty, a single toast is shown and nothing is
        // submitted.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(gender)
                || TextUtils.isEmpty(nation) || TextUtils.isEmpty(address) || TextUtils.isEmpty(birth)) {
            ToastUtil.showCenterToast("请识别身份证或补全个人信息");
            return;
        }
        // The face check comes after the field check, so the missing personal information is
        // reported first.
        if (TextUtils.isEmpty(facePath)) {
            ToastUtil.showCenterToast("请采集人脸");
            return;
        }
        mViewModel.addFace(name, idNumber, gender, nation, address, birth, facePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both kinds of result need RESULT_OK and a non-empty "path" extra; a cancelled or empty
        // result leaves the fields and facePath unchanged.
        if (resultCode != RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("path"))) return;
        if (requestCode == CollectOcrCode) {
            mViewModel.ocrId(data.getStringExtra("path"));
        } else if (requestCode == CollectFaceCode) {
            facePath = data.getStringExtra("path");
            ToastUtil.showCenterToast("人脸采集完成");
        }
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // The message here refers to the face enrolment request; OCR reports its own loading
        // through ocrIdLoadingEvent.
        if (loading) show("正在录入人脸...");
        else dismiss();
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }
}
