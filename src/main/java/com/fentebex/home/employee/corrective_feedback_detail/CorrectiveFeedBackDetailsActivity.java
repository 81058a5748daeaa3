/*
 * Shows a submitted rectification report for the task id passed in the launch extras. initData
 * requests the details once, and the observer fills in the text and, when pictures exist, a
 * two-column picture grid. Tapping a picture routes to the preview page with every picture path
 * and the tapped index.
 */
package com.fentebex.home.employee.corrective_feedback_detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.databinding.ActivityCorrectiveFeedBackDetailsBinding;
import com.fentebex.home.employee.corrective_feedback_detail.adapter.FeedbackDetailsImageAdapter;
import com.fentebex.home.employee.corrective_feedback_detail.model.CorrectiveFeedBackDetailsBean;
import com.fentebex.home.employee.corrective_feedback_detail.vm.CorrectiveFeedBackDetailsViewModel;

import java.util.ArrayList;

/*
 * Description
 * 整改反馈详情
 * */

@Route(path = ModuleRouterTable.CORRECTIVE_FEED_BACK_DETAILS_PAGE)
public class CorrectiveFeedBackDetailsActivity extends BaseVmActivity<CorrectiveFeedBackDetailsViewModel, ActivityCorrectiveFeedBackDetailsBinding>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 0 when the extras are missing; the details request is still sent with that value.
     */
    private long customerTaskId;

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0,getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(view -> finish());
        binding.include.baseTopBarTvTitle.setText("整改反馈详情");

        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            customerTaskId = bundle.getLong("customerTaskId", 0L);
        }

        // Runs after the id is read, so the request uses the extra's value rather than the field's
        // default.
        mViewModel.getDetails(customerTaskId);
    }

    @Override
    protected void dataObserver() {
        mViewModel.feedBackEvent.observe(this, feedBackDetailsBean -> {
            binding.tvContent.setText(feedBackDetailsBean.getContent());

            // A null or empty list hides the whole picture section and returns before any adapter
            // is created.
            if (feedBackDetailsBean.getCustomerTaskReportPicList() == null || feedBackDetailsBean.getCustomerTaskReportPicList().size() == 0) {
                binding.lyImgs.setVisibility(View.GONE);
                return;
            }
            binding.lyImgs.setVisibility(View.VISIBLE);
            // A fresh adapter is built on each emission, replacing any earlier one with the new
            // list.
            FeedbackDetailsImageAdapter feedbackDetailsImageAdapter = new FeedbackDetailsImageAdapter(this, feedBackDetailsBean.getCustomerTaskReportPicList());
            feedbackDetailsImageAdapter.setOnItemClickListener(this);
            binding.recycler.setAdapter(feedbackDetailsImageAdapter);
        });
    }

    @Override
    public void showLoadingUI(boolean status) {
        if (status) {
            show("正在加载...");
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
        ArrayList<String> list = new ArrayList<>();
        // The cast holds because FeedbackDetailsImageAdapter is the only adapter given this
        // listener here. Its items give the paths in display order, so position indexes the same
        // picture in the preview list.
        for (CorrectiveFeedBackDetailsBean.CustomerTaskReportPicListBean datum : ((FeedbackDetailsImageAdapter) adapter).getData()) {
            list.add(datum.getPicPath());
        }

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgs", list);
        bundle.putInt("position", position);
        // The path is a literal string rather than a ModuleRouterTable constant, so it must be
        // kept in step with the target route by hand.
        ARouter.getInstance().build("/home/customer/PreviewImgActivity").with(bundle).navigation();
    }
}
