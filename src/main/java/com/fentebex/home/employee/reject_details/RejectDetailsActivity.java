/*
 * Shows why a customer task was rejected. The task id comes from the launching intent and the view
 * model fetches the details. Each value its LiveData emits fills the content and reply texts and,
 * when pictures exist, a two-column image grid. showLoadingUI turns loading state into a progress
 * dialog, and showErr shows errors as a centered toast. Tapping a picture gathers every path from
 * the adapter and opens the preview screen at the tapped index.
 */
package com.fentebex.home.employee.reject_details;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.databinding.ActivityRejectDetailsBinding;
import com.fentebex.home.employee.reject_details.adapter.RejectDetailsImageAdapter;
import com.fentebex.home.employee.reject_details.model.RejectDetailsBean;
import com.fentebex.home.employee.reject_details.vm.RejectDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * - 驳回详情页
 */
@Route(path = ModuleRouterTable.REJECT_DETAILS_PAGE)
public class RejectDetailsActivity extends BaseVmActivity<RejectDetailsViewModel, ActivityRejectDetailsBinding> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays 0 when the intent has no extras or no id, and that 0 is still sent with the request.
     */
    private long customerTaskId;

    @Override
    protected void initView() {
        // Padding by the status bar height keeps the custom title bar below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("驳回详情");
        // Only the layout manager is set here; the adapter is attached once the response tells
        // which pictures exist.
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            customerTaskId = extras.getLong("customerTaskId", 0);
        }
        mViewModel.getDetails(customerTaskId);
    }

    @Override
    protected void dataObserver() {
        mViewModel.feedBackEvent.observe(this, feedBackDetailsBean -> {
            binding.tvContent.setText(feedBackDetailsBean.getContent());
            binding.tvReplyContent.setText(feedBackDetailsBean.getReplyContent());
            // A null or empty picture list hides the whole image section instead of attaching an
            // empty adapter.
            if (feedBackDetailsBean.getCustomerTaskPushPicList() != null && feedBackDetailsBean.getCustomerTaskPushPicList().size() != 0) {
                binding.lyImgs.setVisibility(View.VISIBLE);
                // Each emission builds a new adapter, replacing any earlier one on the grid.
                RejectDetailsImageAdapter adapter = new RejectDetailsImageAdapter(this, feedBackDetailsBean.getCustomerTaskPushPicList());
                adapter.setOnItemClickListener(this);
                binding.recycler.setAdapter(adapter);
            } else {
                binding.lyImgs.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("正在加载...");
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
        // The preview gets the full path list plus the tapped index, e.g. tapping the second of
        // three pictures sends three paths and position 1.
        List<String> imgs = new ArrayList<>();
        List<RejectDetailsBean.CustomerTaskPushPicListBean> data = ((RejectDetailsImageAdapter) adapter).getData();
        for (RejectDetailsBean.CustomerTaskPushPicListBean dataBean : data) {
            imgs.add(dataBean.getPicPath());
        }
        Bundle bundle = new Bundle();
        // The cast holds because imgs is created as an ArrayList just above.
        bundle.putStringArrayList("imgs", (ArrayList<String>) imgs);
        bundle.putInt("position",position);
        ARouter.getInstance().build("/home/customer/PreviewImgActivity").with(bundle).navigation();
    }
}
