package com.fentebex.home.surveyer.offline_data.not_upload;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.event_bean.RefreshOfflineDataEventBean;
import com.fentebex.home.surveyer.offline_data.not_upload.adapter.NotUploadAdapter;
import com.fentebex.home.surveyer.offline_data.not_upload.vm.NotUploadViewModel;
import com.fentebex.home.surveyer.task.taskh5.model.TaskH5PutDataBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待上传的离线数据：编辑、上传、勾选后删除
 */
@Route(path = ModuleRouterTable.NOT_UPLOAD_FRAGMENT)
public class NotUploadFragment extends BaseRefreshVmFragment<NotUploadViewModel, UltraPullRefreshRecyViewBinding, OfflineDataBean>
        implements NotUploadAdapter.BtnClickListener {
    private long userId;
    private final List<Long> selectIds = new ArrayList<>();

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        binding.topbar.rootView.setVisibility(View.GONE);
        userId = SharePreferenceUtil.getLong("userid");
        mViewModel.getNotUploadDataList(userId);
    }

    @Override
    protected void dataObserver() {
        mViewModel.getNotUploadDataListEvent.observe(this, list -> {
            showEmptyUI(false);
            dataList.addAll(list);
            if (adapter == null) {
                NotUploadAdapter notUploadAdapter = new NotUploadAdapter(dataList, this);
                notUploadAdapter.setSelectIds(selectIds);
                adapter = notUploadAdapter;
                binding.recyclerview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        });
        mViewModel.UploadingEvent.observe(this, uploading -> {
            if (uploading) {
                show("上传中...");
            } else {
                dismiss();
            }
        });
        mViewModel.updateDbEvent.observe(this, ok -> onRefresh());
        mViewModel.deleteOfflineDatasEvent.observe(this, ok -> {
            ToastUtil.showCenterToast(ok ? "删除成功" : "删除失败");
            selectIds.clear();
            onRefresh();
        });
    }

    /**
     * 删除勾选的数据，先确认
     */
    public void deleteSelected() {
        if (selectIds.isEmpty()) {
            ToastUtil.showCenterToast("请先勾选要删除的数据");
            return;
        }
        new HhhDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_delect_offline)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_title, "提示");
                    viewHolder.setText(R.id.tv_content, "确认删除选中的离线数据？");
                })
                .setOnViewClickListener((viewHolder, view, fragment) -> {
                    if (view.getId() == R.id.tv_confirm) {
                        mViewModel.deleteOfflineDatas(new ArrayList<>(selectIds));
                    }
                    fragment.dismiss();
                })
                .create().show();
    }

    @Override
    public void edit(OfflineDataBean offlineData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", new TaskH5PutDataBean(offlineData.getIndexUrl(), offlineData.getAudioFile(),
                offlineData.getIsSound(), true, offlineData.getId(), offlineData.getTaskId()));
        ARouter.getInstance().build(ModuleRouterTable.TASK_H5_PAGE).with(bundle).navigation();
    }

    @Override
    public void upload(OfflineDataBean offlineData) {
        mViewModel.postAnswer(offlineData);
    }

    @Override
    public void select(OfflineDataBean offlineData, int position, boolean isChecked) {
        if (isChecked) {
            if (!selectIds.contains(offlineData.getId())) selectIds.add(offlineData.getId());
        } else {
            selectIds.remove(offlineData.getId());
        }
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getNotUploadDataList(userId);
    }

    @Override
    protected void onLoadView(int position) {

    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return false;
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (!isShow) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showEmptyUI(boolean isShow) {
        super.showEmptyUI(isShow);
        if (isShow && adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void showErr(String msg) {
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshOfflineDataEventBean event) {
        onRefresh();
    }
}
