/*
 * Shows the supervisor's projects as a single-page, pull-to-refresh list, marks the project passed
 * in under "selectedProjectId", and returns the chosen project to the caller. initData reads the
 * current id and asks the view model for the list. dataObserver receives each loaded list, builds
 * the adapter on the first delivery, and scrolls to the current project. Tapping a different
 * project stores its id in shared preferences and sets an OK result carrying "projectId" and
 * "projectName". Tapping the current project closes the screen without setting a result.
 */
package com.fentebex.home.supervisor.project_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.supervisor.home.model.SupervisorProjectListBean;
import com.fentebex.home.supervisor.project_list.adapter.SelectProjectAdapter;
import com.fentebex.home.supervisor.project_list.vm.SelectProjectViewModel;

import java.util.List;

/**
 * 选择项目界面
 */
public class SelectProjectActivity extends BaseRefreshVmActivity<SelectProjectViewModel, UltraPullRefreshRecyViewBinding, SupervisorProjectListBean> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Id of the project already chosen, or 0 when the extras lack it. It is handed to the adapter
     * for highlighting and compared against on each tap.
     */
    private long selectedProjectId;

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        // The request takes no page arguments and returns the whole list, so there is nothing to
        // page through.
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("选择项目");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedProjectId = bundle.getLong("selectedProjectId", 0);
        }
        // First fetch. Refreshes repeat the same call through onRefreshView.
        mViewModel.getProjectList();
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getProjectList();
    }

    @Override
    protected void onLoadView(int page) {

    }

    @Override
    protected void dataObserver() {
        mViewModel.projectListEvent.observe(this, data -> {
            int scrollIndex = 0;
            showEmptyUI(false);
            dataList.addAll(data);
            if (adapter == null) {
                // The adapter is built over dataList itself, so later appends to dataList only
                // need the notify in the else branch to appear.
                adapter = new SelectProjectAdapter(dataList, selectedProjectId);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Finds the current project's index within the newly delivered list. If nothing
            // matches, for example when the id is 0, the index stays 0 and the list scrolls to the
            // top.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getProjectId() == selectedProjectId) {
                    scrollIndex = i;
                    break;
                }
            }
            binding.recyclerview.smoothScrollToPosition(scrollIndex);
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
        // Reads the tapped bean from the adapter's own data, so the position matches what is
        // shown.
        SupervisorProjectListBean bean = ((List<SupervisorProjectListBean>) adapter.getData()).get(position);
        // Re-picking the current project skips the result, so the caller sees no change to apply.
        if (bean.getProjectId() != selectedProjectId) {
            // Persisted so the choice outlives this screen and can be read elsewhere by the same
            // key.
            SharePreferenceUtil.setLong("supervisor_selected_projectId", bean.getProjectId());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putLong("projectId", bean.getProjectId());
            bundle.putString("projectName", bean.getProjectName());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
