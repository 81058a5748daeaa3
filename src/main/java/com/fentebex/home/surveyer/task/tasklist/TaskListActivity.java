/*
 * Shows a back-enabled title bar over a two-tab pager. ARouter resolves the two task-list
 * fragments from their route paths and gives both the same intent extras. TabLayoutMediator labels
 * each tab by its position. initView builds everything, and initData does nothing.
 */
package com.fentebex.home.surveyer.task.tasklist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.router.ModuleRouterTable;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.app.adapter.TaskViewPagerAdapter;
import com.fentebex.home.databinding.ActivityTaskListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = ModuleRouterTable.TASK_LIST_PAGE)
public class TaskListActivity extends BaseComActivity<ActivityTaskListBinding> {

    public static final String PROJECT_NAME = "projectName";
    public static final String PROJECT_ID = "projectId";
    public static final String PROJECT_CONTRACT_NO = "projectContractNo";
    private String projectName;
    private List<Fragment> list = new ArrayList<>();
    /**
     * Titles are indexed by pager position, so their order must match the order of fragments added
     * to list.
     */
    private String[] tabTitle_list = new String[]{"进行中", "已完成"};

    @Override
    protected void initView() {
        // Pads the top bar by the status bar height so it sits below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });
        initPager();
    }

    @Override
    protected void initData() {

    }

    private void initPager() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, the title is left unset and both fragments receive a null bundle.
        if (bundle != null) {
            projectName = bundle.getString(PROJECT_NAME, "");
            binding.include.baseTopBarTvTitle.setText(projectName);
        }
        Fragment doingFragment = (Fragment) ARouter.getInstance()
                .build("/tasklist/TaskListDoingFragment")
                .with(bundle)
                .navigation();
        Fragment doneFragment = (Fragment) ARouter.getInstance()
                .build("/tasklist/TaskListDoneFragment")
                .with(bundle)
                .navigation();
        list.add(doingFragment);
        list.add(doneFragment);
        TaskViewPagerAdapter adapter = new TaskViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), list);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true);
        // attach links the tab strip to the pager, and each tab takes its title from tabTitle_list
        // at that position.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> {
            tab.setText(tabTitle_list[position]);
        }).attach();
    }
}
