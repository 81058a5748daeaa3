/*
 * Lets the user pick one project from a pull-to-refresh list and hands the choice back to the
 * launching screen. The current selection arrives as an extra; the view model fetches the list,
 * and each list it posts is added to dataList, shown through a SelectProjectAdapter that
 * highlights the current project, and scrolled to that project's row. A tap on a different project
 * returns its id and name as the activity result; load-more is switched off, so only a refresh
 * fetches the list again.
 */
package com.fentebex.home.employee.project_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.employee.project_list.adapter.SelectProjectAdapter;
import com.fentebex.home.employee.project_list.model.EmployeeProjectListBean;
import com.fentebex.home.employee.project_list.vm.SelectProjectViewModel;

public class SelectProjectActivity extends BaseRefreshVmActivity<SelectProjectViewModel, UltraPullRefreshRecyViewBinding, EmployeeProjectListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Defaults to 0 when no extra is given; 0 is also the id of the all-projects row the view
     * model puts first, so that row then shows as selected.
     */
    private long selectedProjectId;

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("选择项目");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedProjectId = extras.getLong("selectedProjectId", 0);
        }
        mViewModel.getProjectList();
    }


    /**
     * Left empty because enableLoadMore returns false, so paging is not used on this screen.
     */
    @Override
    protected void onLoadView(int pager) {

    }

    @Override
    protected void onRefreshView() {
        mViewModel.getProjectList();
    }


    @Override
    protected boolean enableLoadMore() {
        return false;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }



    @Override
    protected void dataObserver() {
        mViewModel.projectListEvent.observe(this, employeeProjectListBean -> {
            //请求成功不显示空视图
            showEmptyUI(false);
            // Stays 0 when no row matches, so the list scrolls to the first row.
            int position = 0;
            dataList.addAll(employeeProjectListBean);
            if (adapter == null) {
                adapter = new SelectProjectAdapter(dataList, selectedProjectId);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            // Matches against the list just received, not all of dataList; e.g. rows [all projects
            // (id 0), id 12, id 7] with selected id 7 give position 2.
            for (int i = 0; i < employeeProjectListBean.size(); i++) {
                if(employeeProjectListBean.get(i).getProjectId()==selectedProjectId){
                    position = i;
                    break;
                }
            }

            binding.recyclerview.smoothScrollToPosition(position);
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
    public void showErr(String errMsg) {
        setIsErrData(true, errMsg);
        ToastUtil.showCenterToast(errMsg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EmployeeProjectListBean projectListBean = (EmployeeProjectListBean) adapter.getData().get(position);
        // Tapping the already selected project sets no result, so the caller gets the default
        // canceled result when the screen finishes.
        if (projectListBean.getProjectId() != selectedProjectId){
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putLong("projectId",projectListBean.getProjectId());
            bundle.putString("projectName",projectListBean.getName());
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
        }

        finish();
    }
}
