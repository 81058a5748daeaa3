/*
 * Paged list of the feedback records for one task, built on the base refresh activity.
 * Pull-to-refresh asks for page 1 and loading more asks for currPage. Each page of up to 10 rows
 * arrives through feedBackRecordEvent, where it is shown, currPage is advanced and load-more is
 * switched on or off by the page size.
 */
package com.fentebex.home.surveyer.task.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.task.feedback.adapter.TaskFeedBackRecordAdapter;
import com.fentebex.home.surveyer.task.feedback.model.TaskFeedBackRecordListBean;
import com.fentebex.home.surveyer.task.feedback.vm.TaskFeedBackViewModel;

@Route(path = ModuleRouterTable.TASK_FEED_BACK_RECORD_PAGE)
public class TaskFeedBackRecordListActivity extends BaseRefreshVmActivity<TaskFeedBackViewModel, UltraPullRefreshRecyViewBinding, TaskFeedBackRecordListBean> {

    private long taskId;
    /**
     * Defaults to 0 when the extra is missing, as it is when this screen is opened from the
     * feedback submit screen, which passes only taskId.
     */
    private long surveyTaskReportId;

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("反馈记录");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getFeedBackRecord(taskId, surveyTaskReportId, 1, 10);
    }

    @Override
    protected void onLoadView(int page) {
        // Uses the currPage field, which the observer advances after each delivered page, rather
        // than the page argument.
        mViewModel.getFeedBackRecord(taskId, surveyTaskReportId, currPage, 10);
    }

    @Override
    protected void initData() {

        Bundle extras = getIntent().getExtras();
        if (extras != null){
            taskId = extras.getLong("taskId", 0);
            surveyTaskReportId = extras.getLong("surveyTaskReportId", 0);
            // The first page is requested only when extras exist; without them no request is made
            // on open.
            mViewModel.getFeedBackRecord(taskId, surveyTaskReportId, 1, 10);
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.feedBackRecordEvent.observe(this, list -> {
            
            showEmptyUI(false);

            dataList.addAll(list);

            // The first delivery creates the adapter with the list, later first-page deliveries
            // replace its data, and other pages are appended.
            if (adapter == null){
                adapter = new TaskFeedBackRecordAdapter(list);
                binding.recyclerview.setAdapter(adapter);
            }else if (currPage == FIRST_PAGE){
                adapter.setNewData(list);
            }else {
                adapter.addData(list);
            }
            currPage++;

            // A full page of 10 leaves load-more on, while a short page such as 7 rows means there
            // is no further page, so load-more is turned off.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Stops both the refresh and load-more indicators, whichever one started the request.
        if (!isLoading){
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {

        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }
}
