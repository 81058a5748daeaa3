/*
 * Lists the preset data for one id in a pull-to-refresh list and lets the user import it. initData
 * reads the id and requests the list, and refresh repeats the same request. Tapping import fetches
 * an answer JSON for the id. That JSON is posted on the EventBus together with the id, and then
 * both this screen and TaskSampleTpActivity are closed.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.details;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.ActivityUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.task.task_sample_tp.details.adapter.TaskSampleTpDetailsAdapter;
import com.fentebex.home.surveyer.task.task_sample_tp.details.model.PostTpAnwserBusBean;
import com.fentebex.home.surveyer.task.task_sample_tp.details.model.TaskSampleTpDetailsBean;
import com.fentebex.home.surveyer.task.task_sample_tp.details.vm.TaskSampleTpDetailsViewModel;
import com.fentebex.home.surveyer.task.task_sample_tp.list.TaskSampleTpActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = ModuleRouterTable.TASK_SAMPLE_TP_DETAILS_PAGE)
public class TaskSampleTpDetailsActivity extends BaseRefreshVmActivity<TaskSampleTpDetailsViewModel, UltraPullRefreshRecyViewBinding, TaskSampleTpDetailsBean> {


    private long id;


    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return false;
    }

    @Override
    protected void dataObserver() {
        mViewModel.getSampleTpListEvent.observe(this, dataBeans -> {
            showEmptyUI(false);
            dataList.addAll(dataBeans);
            // The adapter is created from the first delivery. After that, currPage decides whether
            // the adapter's data is replaced (first page) or appended to.
            if (adapter == null) {
                adapter = new TaskSampleTpDetailsAdapter(dataBeans);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(dataBeans);
                } else {
                    adapter.addData(dataBeans);
                }
            }
            // currPage advances after each delivery, so a later delivery replaces the adapter data
            // only when currPage is back at FIRST_PAGE.
            currPage++;
            // The list for an id is not paged, so load-more stays off after every delivery.
            binding.ultraPull.setEnableLoadMore(false);
        });
        mViewModel.getAnwserJsonEvent.observe(this, anwserJson -> {
            //通过Eventbus发送业务
            EventBus.getDefault().post(new PostTpAnwserBusBean(id, anwserJson));
            finish();
            //关闭预置数据页
            ActivityUtil.finishActivity(TaskSampleTpActivity.class);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("预置数据");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());

        binding.topbar.baseTopBarTvRight.setText("导入");
        // Requests the answer JSON for the same id the list was loaded with.
        binding.topbar.baseTopBarTvRight.setOnClickListener(v -> mViewModel.getAnswerJson(id));
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing id key falls back to 0. Without a bundle, id keeps its default of 0, and
            // the list is still requested in both cases.
            id = bundle.getLong("id", 0);
        }
        mViewModel.getSampleTpList(id);
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getSampleTpList(id);
    }

    @Override
    protected void onLoadView(int page) {
        // The page number is ignored, and the whole list for the id is requested again.
        mViewModel.getSampleTpList(id);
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
    public void showErr(String msg) {
        // An error both marks the list as an error state with the message and shows the message as
        // a centered toast.
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }
}
