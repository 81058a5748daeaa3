/*
 * Shows the details of one survey task. initData reads the task id from the intent extras and asks
 * the view model to load it. dataObserver fills the text views whenever userUpdateEvent delivers a
 * bean, while showLoadingUI and showErr render the loading dialog and the error toast. A request
 * is made only when extras exist, so opening the screen without a bundle leaves the fields
 * unfilled.
 */
package com.fentebex.home.surveyer.task.task_details;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.databinding.ActivitySurveyerTaskDetailsBinding;
import com.fentebex.home.surveyer.task.task_details.model.SurveyerTaskDetailsBean;
import com.fentebex.home.surveyer.task.task_details.vm.SurveyerTaskDetailsViewModel;

/**
 * 调查员 - 任务详情
 */
@Route(path = ModuleRouterTable.SURVEYER_TASK_DETAIL_PAGE)
public class SurveyerTaskDetailActivity extends BaseVmActivity<SurveyerTaskDetailsViewModel, ActivitySurveyerTaskDetailsBinding> {

    private long taskId = 0;

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the top bar's content below the status
        // bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("任务详情");
    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing taskId key falls back to 0, and that 0 is still sent as the surveyTaskId.
            taskId = bundle.getLong("taskId", 0);
            mViewModel.surveyerTaskDetails(taskId);
        }
    }


    @Override
    protected void dataObserver() {
        mViewModel.userUpdateEvent.observe(this, new Observer<SurveyerTaskDetailsBean>() {
            @Override
            public void onChanged(SurveyerTaskDetailsBean surveyerTaskDetailsBean) {
                binding.tvProjectName.setText(surveyerTaskDetailsBean.getProjectName());
                binding.tvSampleName.setText(surveyerTaskDetailsBean.getQuestionName());
                binding.tvAddress.setText(surveyerTaskDetailsBean.getAddress());
                // distribution is a long, so it is turned into its decimal text first; for
                // example, 12 becomes "12" before setText.
                binding.tvDistribution.setText(String.format("%s", surveyerTaskDetailsBean.getDistribution()));
                binding.tvStartTime.setText(surveyerTaskDetailsBean.getStartDate());
                binding.tvEndTime.setText(surveyerTaskDetailsBean.getEndDate());
                binding.tvSurveyer.setText(surveyerTaskDetailsBean.getSurveyerName());
                binding.tvSurveyerPhone.setText(surveyerTaskDetailsBean.getSurveyerPhone());
            }
        });
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (isShow) {
            show("加载中...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }
}
