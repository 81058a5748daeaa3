/*
 * Lets an employee write rectification feedback text, attach up to five gallery images and submit
 * both for the task id passed in the launch extras. The picked images live in selectPhotoList. The
 * grid adapter shows the same images plus one trailing empty LocalMedia that acts as the add
 * button, so the two lists stay index-aligned. submit hands the text, id and photos to the view
 * model. When its feedBackEvent fires, a task refresh event is posted on EventBus, the returned
 * message is toasted and the screen closes.
 */
package com.fentebex.home.employee.corrective_feedback;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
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
import com.fentebex.home.databinding.ActivityCorrectiveFeedBackBinding;
import com.fentebex.home.employee.corrective_feedback.vm.CorrectiveFeedBackViewModel;
import com.fentebex.home.event_bean.EmployeeTaskRefreshEventBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * Description
 * 整改反馈
 * */

@Route(path = ModuleRouterTable.CORRECTIVE_FEED_BACK_PAGE)
public class CorrectiveFeedBackActivity
        extends BaseVmActivity<CorrectiveFeedBackViewModel, ActivityCorrectiveFeedBackBinding>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Its data ends with a placeholder entry, so it holds one item more than selectPhotoList.
     */
    private ChooseAdapter chooseAdapter;
    /**
     * Images returned by the picker, without the placeholder; passed back to the picker as
     * preselected data and to the view model on submit.
     */
    private ArrayList<LocalMedia> selectPhotoList = new ArrayList<>();

    /**
     * Stays 0 when the launch intent has no extras or no customerTaskId entry.
     */
    private long customerTaskId;


    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0,getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        binding.include.baseTopBarTvTitle.setText("整改反馈");

        // Seed the grid with only the empty placeholder so the add tile shows before any image is
        // picked.
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia());
        chooseAdapter = new ChooseAdapter(this, list);
        chooseAdapter.setOnItemClickListener(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recycler.setAdapter(chooseAdapter);
        // Five columns with a spacing of 10 including the outer edges, matching the five-image cap
        // set in selectPics.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            customerTaskId = bundle.getLong("customerTaskId", 0L);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.feedBackEvent.observe(this, s -> {

            // Posted before finishing so subscribers to EmployeeTaskRefreshEventBean learn of the
            // successful submit before this screen closes.
            EventBus.getDefault().post(new EmployeeTaskRefreshEventBean());

            ToastUtil.showCenterToast(s);
            finish();
        });
    }

    public void submit(View v) {
        String content = binding.etContent.getText().toString();
        // Only null or zero-length text is rejected; whitespace-only input is still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showCenterToast("请输入整改反馈内容");
            return;
        }

        mViewModel.feedBack(content, customerTaskId, selectPhotoList);
    }

    @Override
    public void showLoadingUI(boolean loading) {
        if (loading) {
            show("正在提交...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The last position is the placeholder tile, so tapping it opens the picker; e.g. with two
        // photos the data size is 3, position 2 opens the picker, and position 0 or 1 deletes that
        // photo.
        if (position == chooseAdapter.getData().size() - 1) {
            selectPics();
        } else {
            // The same index is removed from both lists because the placeholder sits after every
            // real photo, which keeps them aligned.
            selectPhotoList.remove(position);
            chooseAdapter.getData().remove(position);
            chooseAdapter.notifyDataSetChanged();
        }
    }

    private void selectPics() {
        // Requests storage, mount and camera permissions, then opens an image-only gallery capped
        // at five, with the current selection preselected.
        checkPermissionsRequest(this, (granted) -> PictureSelector.create(CorrectiveFeedBackActivity.this).openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(5)
                        .setCompressEngine(new FileCompressEngine())
                        .setSelectedData(selectPhotoList)
                        .setImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Copy into selectPhotoList before appending the placeholder, so
                                // the submitted list holds only real images while the adapter gets
                                // the extra add tile.
                                selectPhotoList.clear();
                                selectPhotoList.addAll(result);
                                result.add(new LocalMedia());
                                chooseAdapter.setNewData(result);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.CAMERA);
    }

}
