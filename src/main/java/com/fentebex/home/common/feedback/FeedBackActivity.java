/*
 * Feedback form screen that takes a subject, content and up to five photos and passes them to the
 * view model's uploadAndFeedBack. The photo grid's adapter list ends with a blank LocalMedia that
 * acts as the "+" add tile, while selectPhotoList holds only the real photos in the same order.
 * Because of this, any adapter position before the last maps to the same index in selectPhotoList.
 * Tapping the last tile opens the picker, and tapping any other tile removes that photo from both
 * lists. When feedBackEvent delivers a message, the screen shows it in a toast and closes.
 */
package com.fentebex.home.common.feedback;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.fentebex.home.common.feedback.vm.FeedBackViewModel;
import com.fentebex.home.databinding.ActivityFeedBackBinding;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.FEED_BACK_PAGE)
public class FeedBackActivity extends BaseVmActivity<FeedBackViewModel, ActivityFeedBackBinding>
        implements BaseQuickAdapter.OnItemClickListener {
    private ChooseAdapter chooseAdapter;
    /**
     * Must stay index-aligned with the adapter data minus its trailing add tile, because removals
     * use the same position in both lists.
     */
    private ArrayList<LocalMedia> selectPhotoList = new ArrayList<>();//已选择的图片

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("留言反馈");
        binding.include.baseTopBarTvRight.setText("反馈记录");
        binding.include.baseTopBarTvRight.setOnClickListener(v -> ARouter.getInstance().build("/home/FeedBackRecordActivity").navigation());

        List<LocalMedia> list = new ArrayList<>();
        //默认有个+号的Item
        LocalMedia media = new LocalMedia();
        // This blank item is the add tile, and ChooseAdapter renders whichever item is last as
        // that tile.
        list.add(media);
        chooseAdapter = new ChooseAdapter(this, list);
        chooseAdapter.setOnItemClickListener(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recycler.setAdapter(chooseAdapter);
        // Five columns match the picker limit of five photos.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void dataObserver() {
        mViewModel.feedBackEvent.observe(this, value -> {
            ToastUtil.showCenterToast(value);
            finish();
        });
    }

    /**
     * An empty subject or content stops here with a toast and sends nothing. Photos are optional,
     * so an empty selectPhotoList may be passed.
     */
    public void submit(View view) {
        String subject = binding.etSubject.getText().toString();
        String content = binding.etContent.getText().toString();
        //1、校验主题
        if (TextUtils.isEmpty(subject)) {
            ToastUtil.showCenterToast("请输入反馈主题");
            return;
        }
        //2、校验描述
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showCenterToast("请描述反馈内容");
            return;
        }
        mViewModel.uploadAndFeedBack(subject, content, selectPhotoList);
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // Shows a blocking progress message while the submission is in flight.
        if (loading) {
            show("正在提交...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errMsg) {
        ToastUtil.showCenterToast(errMsg);
    }

    //=================================== 添加照片相关 ==============================================
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The last position is the add tile. For example, with two photos the data size is 3, so
        // position 2 opens the picker and position 0 or 1 removes that photo.
        if (position == chooseAdapter.getData().size() - 1) {
            selectPics();
        } else {
            // Removing the same index from both lists keeps them aligned.
            selectPhotoList.remove(position);
            chooseAdapter.getData().remove(position);
            // A full refresh is used because every later position shifts down by one.
            chooseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择图片
     */
    private void selectPics() {
        checkPermissionsRequest(this, aBoolean -> {
            // setSelectedData preselects the current photos, so the result is the complete new
            // selection, capped at five, rather than additions.
            PictureSelector.create(FeedBackActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(5)
                    .setCompressEngine(new FileCompressEngine())
                    .setSelectedData(selectPhotoList)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // selectPhotoList copies the result before the add tile is appended.
                            // The adapter therefore gets the photos plus the tile, while
                            // selectPhotoList keeps only the photos.
                            selectPhotoList.clear();
                            selectPhotoList.addAll(result);
                            result.add(new LocalMedia());
                            chooseAdapter.setNewData(result);
                        }

                        // Cancelling leaves both lists unchanged.
                        @Override
                        public void onCancel() {

                        }
                    });
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.CAMERA);
    }
}
