/*
 * Shows a pull-to-refresh list of projects, ten per page, and opens a project's task list when a
 * row is tapped. initData asks TaskViewModel for page 1. Each non-empty page then arrives on
 * taskListEvent and reaches dataObserver, which builds the adapter on the first delivery and
 * afterwards replaces or appends rows depending on currPage. currPage goes up after every
 * delivered page, so onLoadView asks for the next page, while refresh asks for page 1. When
 * loading ends, both the refresh and the load-more indicators are closed.
 */
package com.fentebex.home.surveyer.task.projectlist;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.task.projectlist.adapter.ProjectListAdapter;
import com.fentebex.home.surveyer.task.projectlist.model.ProjectListBean;
import com.fentebex.home.surveyer.task.projectlist.vm.TaskViewModel;

@Route(path = ModuleRouterTable.TASK_HOME_FRAGMENT)
public class TaskHomeFragment extends BaseRefreshVmFragment<TaskViewModel, UltraPullRefreshRecyViewBinding, ProjectListBean> implements BaseQuickAdapter.OnItemClickListener {

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setLightModeFull(getActivity());
        // Pads the top bar by the status bar height so that its content sits below the status bar
        // in the full-screen light mode set above.
        binding.topbar.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void initData() {
        binding.topbar.baseTopBarTvTitle.setText("任务执行");
        // INVISIBLE rather than GONE keeps the back icon's space, so the title is laid out as if
        // the icon were still shown.
        binding.topbar.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        mViewModel.getProjectList(1,10);
    }

    @Override
    protected void dataObserver() {
        mViewModel.taskListEvent.observe(this,list->{
            showEmptyUI(false);
            dataList.addAll(list);
            // The adapter is created around the first delivered page. Later pages go through the
            // adapter's data methods instead of a new adapter.
            if (adapter == null) {
                adapter = new ProjectListAdapter(list);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // Equal to FIRST_PAGE means the delivered page counts as the first one and
                // replaces the adapter's rows. Any other value appends them.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
            currPage++;
            // Load-more stays enabled only after a full page of 10 rows. For example, a page of 7
            // rows switches it off because no further page is expected.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Reapplies the light status-bar mode each time the fragment becomes visible again,
            // not only in initView.
            StatusBarUtil.setLightModeFull(getActivity());
        }
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getProjectList(1,10);
    }

    @Override
    protected void onLoadView(int page) {
        // Uses currPage rather than the page argument, so the request matches the counter that
        // dataObserver advances.
        mViewModel.getProjectList(currPage,10);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoadingUI(boolean bl) {
        // Only the end of loading is handled here: both indicators are finished, whichever gesture
        // started the request.
        if(!bl){
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up by position, and the null check skips navigation when no item is
        // found there.
        ProjectListBean item = (ProjectListBean) adapter.getItem(position);
        if(item != null){
            // The task-list screen receives the tapped project's contract number, name and id
            // under these keys.
            Bundle bundle = new Bundle();
            bundle.putString("projectContractNo", item.getContractNo());
            bundle.putString("projectName",item.getProjectName());
            bundle.putLong("projectId",item.getProjectId());
            ARouter.getInstance().build("/tasklist/TaskListActivity").with(bundle).navigation();
        }
    }
}
