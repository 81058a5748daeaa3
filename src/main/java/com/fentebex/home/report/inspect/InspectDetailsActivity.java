/*
 * Shows one inspection record with any rectification already filed, and lets the user submit a
 * rectification with text, a signature and up to five photos. initData requests both the
 * inspection and its rectification data by id; the observers fill in the sections, and the
 * record's status decides which sections show. The signature and the picked photos share
 * selectPhotoList, which holds the signature first and then the photos, while chooseAdapter shows
 * the photos plus a trailing empty item used as the add button. A successful submit posts an
 * InspectRefreshEventBean with the launching row's position and closes the screen.
 */
package com.fentebex.home.report.inspect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.widget.pic.FileCompressEngine;
import com.fentebex.core.widget.pic.GlideEngine;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.feedback.adapter.ChooseAdapter;
import com.fentebex.home.common.sign.SignActivity;
import com.fentebex.home.databinding.ActivityInspectDetailsBinding;
import com.fentebex.home.event_bean.InspectRefreshEventBean;
import com.fentebex.home.report.inspect.adapter.InspectImageAdapter;
import com.fentebex.home.report.inspect.model.InspectionDetailBean;
import com.fentebex.home.report.inspect.vm.ReportInspectViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/home/report/inspect/InspectDetailsActivity")
public class InspectDetailsActivity extends BaseVmActivity<ReportInspectViewModel, ActivityInspectDetailsBinding> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Row position received from the launching screen, only sent back in the refresh event after a
     * submit.
     */
    private int position;
    private long reportInspectionId;
    private long reportInspectionDataId;
    private ChooseAdapter chooseAdapter;
    private ActivityResultLauncher<Intent> signResultLauncher;
    /**
     * Upload list for submit: the signature at index 0 when present, followed by the picked
     * photos.
     */
    private ArrayList<LocalMedia> selectPhotoList = new ArrayList<>();
    /**
     * Null until a signature comes back from SignActivity; submit refuses to run while it is null.
     */
    private LocalMedia signLocalMedia;
    private InspectionDetailBean rectifyDetailBean;

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the top bar below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("巡检数据详情");

        binding.inspectRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rectifyDataRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        List<LocalMedia> chooseList = new ArrayList<>();
        // The single empty LocalMedia is the trailing add cell; onItemClick treats the last
        // position as this cell.
        chooseList.add(new LocalMedia());
        chooseAdapter = new ChooseAdapter(this, chooseList);
        chooseAdapter.setOnItemClickListener(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recycler.setAdapter(chooseAdapter);
        //添加图片之间间隔
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));

        //签名
        signResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // Only an OK result with a non-empty path changes anything; a canceled signing keeps
            // any earlier signature.
            if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                String path = data.getStringExtra("path");
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(InspectDetailsActivity.this).load(new File(path)).into(binding.signImg);
                    // A new signature replaces the old one in the upload list.
                    selectPhotoList.remove(signLocalMedia);
                    signLocalMedia = new LocalMedia();
                    signLocalMedia.setCompressPath(path);
                    // With an empty list nothing is added here; picking photos rebuilds the list
                    // with the signature first, and submit adds it when no photos were chosen.
                    if (!selectPhotoList.isEmpty()) selectPhotoList.add(0, signLocalMedia);
                }
            }
        });
    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            reportInspectionId = bundle.getLong("reportInspectionId", 0);
            reportInspectionDataId = bundle.getLong("reportInspectionDataId", 0);
            // Both requests run only when extras exist; a missing id reads as 0.
            mViewModel.getInspectionData(reportInspectionDataId);
            mViewModel.getInspectionDataRectify(reportInspectionDataId);
        }
    }

    @Override
    protected void dataObserver() {
        // This observer shows rectifyDataLayout, while the inspection observer hides it for
        // statuses other than 2, 3 and 4, so for those statuses the section's final visibility
        // depends on which response arrives last.
        mViewModel.inspectRectifyDetailEvent.observe(this, detailBean -> {
            binding.rectifyDataLayout.setVisibility(View.VISIBLE);
            rectifyDetailBean = detailBean;
            binding.tvRectifyDataContent.setText(String.format("整改说明：%s\n整改时间：%s", detailBean.getRemark(), detailBean.getCreateTime()));
            if (TextUtils.isEmpty(detailBean.getPicUrls())){
                binding.lyRectifyDataImgs.setVisibility(View.GONE);
            }else {
                binding.lyRectifyDataImgs.setVisibility(View.VISIBLE);
                // URLs come comma-separated, so "a.jpg,b.jpg" gives a two-image grid.
                List<String> pics = Arrays.asList(detailBean.getPicUrls().split(","));
                InspectImageAdapter adapter = new InspectImageAdapter(this, pics);
                adapter.setOnItemClickListener(this);
                binding.rectifyDataRecycler.setAdapter(adapter);
            }
        });

        mViewModel.inspectEvent.observe(this, inspectionDetailBean -> {
            binding.inspectContentLy.setVisibility(View.VISIBLE);
            // Status 4 is the only status that shows the reject reason.
            binding.rejectReason.setVisibility("4".equals(inspectionDetailBean.getStatus()) ? View.VISIBLE : View.GONE);
            binding.rejectReason.setText(String.format("驳回原因：%s", inspectionDetailBean.getRejectReason()));
            //状态为2、4时显示整改提交区域
            if ("2".equals(inspectionDetailBean.getStatus())||"4".equals(inspectionDetailBean.getStatus())) {
                binding.rectifyLayout.setVisibility(View.VISIBLE);
            }else if ("3".equals(inspectionDetailBean.getStatus())){
                binding.rectifyDataLayout.setVisibility(View.VISIBLE);
                binding.rectifyLayout.setVisibility(View.GONE);
            }else {
                binding.rectifyDataLayout.setVisibility(View.GONE);
                binding.rectifyLayout.setVisibility(View.GONE);
            }
            binding.tvContent.setText(String.format("现场描述：%s\n提交时间：%s", inspectionDetailBean.getRemark(), inspectionDetailBean.getCreateTime()));
            binding.tvAddress.setVisibility(TextUtils.isEmpty(inspectionDetailBean.getAddress()) ? View.GONE : View.VISIBLE);
            binding.tvAddress.setText(String.format("位置：%s", inspectionDetailBean.getAddress()));
            if (TextUtils.isEmpty(inspectionDetailBean.getPicUrls())) {
                //巡检图片为空
                binding.lyInspectImgs.setVisibility(View.GONE);
            } else {
                binding.lyInspectImgs.setVisibility(View.VISIBLE);
                List<String> pics = Arrays.asList(inspectionDetailBean.getPicUrls().split(","));
                InspectImageAdapter adapter = new InspectImageAdapter(this, pics);
                adapter.setOnItemClickListener(this);
                binding.inspectRecycler.setAdapter(adapter);
            }


        });
        // Hides only the inspection content; the other sections keep their current visibility.
        mViewModel.InspectionDataEmptyEvent.observe(this, empty -> {
            binding.inspectContentLy.setVisibility(View.GONE);
        });

        mViewModel.inspectionDataRectifyEvent.observe(this, message -> {
            // The event carries the launching row's position so subscribers can tell which item
            // changed.
            EventBus.getDefault().post(new InspectRefreshEventBean(position));
            ToastUtil.showCenterToast(message);
            finish();
        });

    }


    /**
     * Opens SignActivity through signResultLauncher; the launcher's callback in initView reads the
     * returned "path" extra.
     */
    public void signView(View view) {
        Intent intent = new Intent(this, SignActivity.class);
        signResultLauncher.launch(intent);
    }

    /**
     * Runs its checks in order, empty text first and then a missing signature, each stopping with
     * a toast before the upload list or any request is touched.
     */
    public void submit(View view) {
        String content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showCenterToast("请输入整改反馈内容");
            return;
        }
        //必须先签名才能提交
        if(signLocalMedia == null){
            ToastUtil.showCenterToast("请完成整改签名");
            return;
        }

        // With no photos chosen, the signature becomes the only item uploaded. A non-empty list
        // already starts with the signature (put first when signing or picking).
        if(signLocalMedia != null && selectPhotoList!=null && selectPhotoList.size() == 0){
            selectPhotoList.add(signLocalMedia);
        }

        // Passes the ids from the launching extras along with the text and the upload list.
        mViewModel.inspectionDataRectify(content, reportInspectionId, reportInspectionDataId, selectPhotoList);

    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("请稍候...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ChooseAdapter) {
            // The add cell is always last: with three photos shown the data size is 4, so position
            // 3 opens the picker and positions 0 to 2 remove a photo.
            if (position == chooseAdapter.getData().size() - 1) {
                selectPics();
            } else {
                //选中列表可能在首位包含签名，按对象移除
                selectPhotoList.remove(chooseAdapter.getData().get(position));
                // The photo objects in selectPhotoList are the same references as in the picker
                // result given to the adapter, so removing by object finds the matching photo.
                chooseAdapter.getData().remove(position);
                chooseAdapter.notifyDataSetChanged();
            }
        } else if (adapter instanceof InspectImageAdapter) {
            //点击图片预览
            ArrayList<String> pics = new ArrayList<>();
            // The preview receives every URL of the tapped grid and the tapped index under the
            // keys "imgs" and "position".
            pics.addAll(adapter.getData());
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imgs", pics);
            bundle.putInt("position", position);
            ARouter.getInstance().build("/home/customer/PreviewImgActivity").with(bundle).navigation();
        }
    }


    private void selectPics() {
        checkPermissionsRequest("相机和存储权限：用于拍照及选择本机图片上传等场景",
                InspectDetailsActivity.this,
                granted -> {
                    // The picker is given a copy without the signature, so only photos appear as
                    // already selected and count toward the limit of five.
                    ArrayList<LocalMedia> preselected = new ArrayList<>(selectPhotoList);
                    preselected.remove(signLocalMedia);
                    PictureSelector.create(InspectDetailsActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(5)
                            .setCompressEngine(new FileCompressEngine())
                            .setSelectedData(preselected)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The upload list is rebuilt from scratch, signature first and
                                    // then the picked photos; e.g. a signature and two photos give
                                    // [signature, p1, p2].
                                    selectPhotoList.clear();
                                    //把签名图片也保存
                                    if (signLocalMedia != null){
                                        selectPhotoList.add(signLocalMedia);
                                    }
                                    selectPhotoList.addAll(result);
                                    // The add cell is appended only after the copy above, so it
                                    // never reaches the upload list; the adapter then shows [p1,
                                    // p2, add cell].
                                    result.add(new LocalMedia());
                                    chooseAdapter.setNewData(result);
                                }

                                // Cancelling leaves the previous selection and the upload list
                                // unchanged.
                                @Override
                                public void onCancel() {

                                }
                            });
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

}
