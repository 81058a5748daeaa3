/*
 * Shows a paged, searchable list of sample templates for a task and opens the detail page for a
 * tapped row. initData reads taskId from the launching intent and requests page 1 with 20 rows.
 * Refresh, load-more and the search button in the list header all call the view model with the
 * current keywords. Results arrive through getSampleTpListEvent, where the first delivery creates
 * the adapter and its search header, and later pages replace or append rows depending on currPage.
 */
package com.fentebex.home.surveyer.task.task_sample_tp.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.task.task_sample_tp.list.adapter.TaskSampleTpAdapter;
import com.fentebex.home.surveyer.task.task_sample_tp.list.model.TaskSampleTpBean;
import com.fentebex.home.surveyer.task.task_sample_tp.list.vm.TaskSampleTpViewModel;

@Route(path = ModuleRouterTable.TASK_SAMPLE_TP_LIST_PAGE)
public class TaskSampleTpActivity extends BaseRefreshVmActivity<TaskSampleTpViewModel, UltraPullRefreshRecyViewBinding, TaskSampleTpBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays 0 when the intent has no extras or no taskId entry.
     */
    private long taskId;//任务ID
    private View headView = null; //头部布局相关
    /**
     * Empty for the first load; a refresh reads it again from the search box once the header
     * exists.
     */
    private String keywords = ""; //搜索关键词
    private EditText et_search; //搜索框
    private TextView btn_search; //搜索按钮

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("预置数据");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void dataObserver() {
        //获取预置数据列表
        mViewModel.getSampleTpListEvent.observe(this, list -> {
            // 清除全空页面
            showEmptyUI(false);
            // dataList from the base activity collects every delivered page, separately from the
            // adapter's own data.
            dataList.addAll(list);
            // The adapter is created on the first non-empty result, so the search header only
            // appears after data arrives, and et_search is null until then.
            if (adapter == null) {
                adapter = new TaskSampleTpAdapter(list);
                addHeadView(adapter);//添加搜索框
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // When currPage equals FIRST_PAGE the rows are replaced; any other value appends
                // them.
                if (currPage == FIRST_PAGE) adapter.setNewData(list);
                else adapter.addData(list);
            }
            // Advanced after every delivery so that onLoadView requests the next page.
            currPage++;
            // Load-more stays enabled only when a full page of 20 came back; for example, 13 rows
            // means the last page was reached.
            binding.ultraPull.setEnableLoadMore(list.size() == 20);
        });
    }


    /*************************************************************** 加载头布局，用于添加搜索框等 *********************************************************************/
    private void addHeadView(BaseQuickAdapter adapter) {
        //添加头布局
        headView = LayoutInflater.from(this).inflate(R.layout.layout_project_select, binding.recyclerview, false);
        //搜索框
        et_search = headView.findViewById(R.id.et_search);
        //搜索按钮
        btn_search = headView.findViewById(R.id.btn_search);
        // Passing this requires the activity to be a View.OnClickListener, which it gets through
        // its base class; the click is handled in onClick.
        btn_search.setOnClickListener(this);
        adapter.addHeaderView(headView);
    }


    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getLong("taskId", 0L);

        }
        // The first request always asks for page 1 with the initial empty keywords.
        mViewModel.getSampleTpList(1, 20, taskId, keywords);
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
        //重新获取数据
        keywords = et_search != null ? et_search.getText().toString() : "";
        // Always requests page 1; this method does not reset currPage itself.
        mViewModel.getSampleTpList(1, 20, taskId, keywords);
    }

    @Override
    protected void onLoadView(int page) {
        // The page argument is ignored in favour of currPage, which dataObserver advances.
        mViewModel.getSampleTpList(currPage, 20, taskId, keywords);
    }

    /**
     * 多视图点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();

        if (i == R.id.btn_search) {
            // Setting loadType to 0 makes showLoadingUI show the loading dialog for the search.
            loadType = 0;
            currPage = FIRST_PAGE;
            // Clearing the page counter and dataList first makes the search result replace the
            // rows instead of being appended.
            dataList.clear();
            onRefreshView();
        }

    }

    @Override
    public void showLoadingUI(boolean isShow) {
        //加载中
        if (isShow && loadType == 0) {
            // The dialog is shown only when loadType is 0.
            show("正在加载...");
        }
        if (!isShow) dismiss();


        //刷新和加载更多视图取消
        if (!isShow) {
            // Both pull indicators are stopped whenever loading ends, whichever one started it.
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }

    }

    @Override
    public void showErr(String errMsg) {
        setIsErrData(true, errMsg);
        ToastUtil.showCenterToast(errMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes adapter.getData(), whose rows are TaskSampleTpBean items.
        TaskSampleTpBean bean = (TaskSampleTpBean) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        // The detail screen receives the row's template id under the key "id".
        bundle.putLong("id", bean.getSurveySampleTplId());
        ARouter.getInstance().build("/task/TaskSampleTpDetailsActivity").with(bundle).navigation();
    }

}
