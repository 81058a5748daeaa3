/*
 * Lets an employee reject a task with a written reason and at most one photo. The grid adapter's
 * list ends with an empty LocalMedia that acts as the add button, while selectPhotoList holds only
 * real picks; onItemClick and the picker callback keep the two lists aligned by index. submit
 * requires a non-empty reason, then hands text, task id and photos to the view model. When
 * rejectTaskEvent fires, the screen posts a refresh event on EventBus, shows the returned message
 * and closes.
 */
package com.fentebex.home.employee.reject_task;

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
import com.fentebex.home.databinding.ActivityRejectTaskBinding;
import com.fentebex.home.employee.reject_task.vm.RejectTaskViewModel;
import com.fentebex.home.event_bean.EmployeeTaskRefreshEventBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = ModuleRouterTable.REJECT_TASK_PAGE)
public class RejectTaskActivity extends BaseVmActivity<RejectTaskViewModel, ActivityRejectTaskBinding> implements BaseQuickAdapter.OnItemClickListener {

    private ChooseAdapter chooseAdapter;
    /**
     * Holds real selections only, in the same order as the adapter items before the trailing
     * placeholder. It is also passed back to the picker as preselected data.
     */
    private ArrayList<LocalMedia> selectPhotoList = new ArrayList<>();

    private long customerTaskId;

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("驳回任务");
        List<LocalMedia> localMedias = new ArrayList<>();
        // This blank LocalMedia is the add-photo slot, so the grid starts with just that one item.
        localMedias.add(new LocalMedia());
        chooseAdapter = new ChooseAdapter(this, localMedias);
        chooseAdapter.setOnItemClickListener(this);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recycler.setAdapter(chooseAdapter);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            customerTaskId = extras.getLong("customerTaskId", 0);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.rejectTaskEvent.observe(this, s -> {
            // The refresh event is posted before finishing, so subscribers to
            // EmployeeTaskRefreshEventBean can reload their task lists.
            EventBus.getDefault().post(new EmployeeTaskRefreshEventBean());
            ToastUtil.showCenterToast(s);
            finish();
        });
    }

    /*
     * 提交反馈
     * */
    public void submit(View view) {
        String content = binding.etContent.getText().toString();
        // Only empty text is blocked; whitespace-only text passes because isEmpty checks length.
        // Photos are optional, and an empty selectPhotoList is sent as is.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showCenterToast("请简要描述您拒绝执行任务的理由");
            return;
        }
        mViewModel.rejectTask(content, customerTaskId, selectPhotoList);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("正在提交...");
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
        // The last position always holds the placeholder, so tapping it opens the picker. E.g.
        // with one photo the list is [photo, placeholder]: position 1 picks and position 0
        // removes.
        if (position == chooseAdapter.getData().size() - 1) {
            selectPics();
        } else {
            // Index i in selectPhotoList matches adapter item i because the placeholder only sits
            // at the end, so both removals use the same position.
            selectPhotoList.remove(position);
            chooseAdapter.getData().remove(position);
            chooseAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 选择照片配置
     * */
    private void selectPics() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.MOUNT_UNMOUNT_FILESYSTEMS", "android.permission.CAMERA"};
        checkPermissionsRequest(this, isAllGranted -> {
            PictureSelector.create(RejectTaskActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setCompressEngine(new FileCompressEngine())
                    .setSelectedData(selectPhotoList)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // The result replaces the selection rather than adding to it. The
                            // placeholder is appended only after copying, so selectPhotoList never
                            // holds it, and this same list object becomes the adapter's data.
                            selectPhotoList.clear();
                            selectPhotoList.addAll(result);
                            result.add(new LocalMedia());
                            chooseAdapter.setNewData(result);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }, permissions);
    }
}
