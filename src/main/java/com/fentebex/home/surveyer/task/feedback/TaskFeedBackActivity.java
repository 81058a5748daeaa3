/*
 * Screen where a surveyor types feedback on one task and submits it. The task id arrives as the
 * "taskId" extra and the text goes to the view model. The view model's loading, error and result
 * events then drive a progress dialog, toasts and, on success, a jump to the record list for the
 * same task.
 */
package com.fentebex.home.surveyer.task.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.databinding.ActivityTaskFeedbackBinding;
import com.fentebex.home.surveyer.task.feedback.vm.TaskFeedBackViewModel;

@Route(path = ModuleRouterTable.TASK_FEED_BACK_PAGE)
public class TaskFeedBackActivity extends BaseVmActivity<TaskFeedBackViewModel, ActivityTaskFeedbackBinding> {

    /**
     * Stays 0 when the launching intent carries no extras or no "taskId" key; it is read in
     * initData and forwarded both to the submit call and to the record list route.
     */
    private long taskId;

    @Override
    protected void initView() {

        // 占位状态栏高度
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0 ,0);

        binding.include.baseTopBarTvTitle.setText("问题反馈");
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());

        binding.include.baseTopBarTvRight.setText("反馈记录");
        // Opens the record list with only taskId, so that screen's surveyTaskReportId falls back
        // to 0.
        binding.include.baseTopBarTvRight.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putLong("taskId", taskId);
            ARouter.getInstance()
                    .build("/task/feedback/TaskFeedBackRecordListActivity")
                    .with(bundle)
                    .navigation();
        });
    }

    @Override
    protected void initData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            taskId = extras.getLong("taskId", 0);
        }
    }

    @Override
    protected void dataObserver() {
        // Fires once the submit succeeds, with s being the message from the server's response.
        mViewModel.feedBackEvent.observe(this, s -> {
            ToastUtil.showCenterToast(s);
            finish();

            Bundle bundle = new Bundle();
            bundle.putLong("taskId", taskId);
            ARouter.getInstance()
                    .build("/task/feedback/TaskFeedBackRecordListActivity")
                    .with(bundle)
                    .navigation();
        });
    }

    public void submit(View view){

        String content = binding.etContent.getText().toString();

        // TextUtils.isEmpty rejects only null and "", so text made only of spaces is still sent.
        if (TextUtils.isEmpty(content)){
            ToastUtil.showCenterToast("请输入反馈内容");
            return;
        }

        mViewModel.feedBack(taskId, content);
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading){
            // The dialog text is shown while the submit request runs and is dismissed when loading
            // is posted as false.
            show("反馈中...");
        }else {
            dismiss();
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
    }
}
