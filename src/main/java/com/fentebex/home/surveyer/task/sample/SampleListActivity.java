/*
 * Hosts three sample fragments for one task in a ViewPager2 with matching tabs and shows the task
 * id in the title. The launching intent's extras are forwarded unchanged to every fragment through
 * ARouter, so all three receive the same ids. Tab titles are matched to fragments by position.
 */
package com.fentebex.home.surveyer.task.sample;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.router.ModuleRouterTable;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fentebex.core.app.activity.BaseComActivity;
import com.fentebex.core.app.adapter.TaskViewPagerAdapter;
import com.fentebex.home.databinding.ActivitySampleListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = ModuleRouterTable.SAMPLE_LIST_PAGE)
public class SampleListActivity extends BaseComActivity<ActivitySampleListBinding> {

    public static final String TASK_ID = "taskId";
    public static final String SAMPLE_ID = "sampleId";
    /**
     * Holds the fragments in tab order, so position i pairs with tabTitle_list[i].
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Must keep the same length and order as list, because the mediator indexes this array by tab
     * position.
     */
    private String[] tabTitle_list = {"未审核", "已通过", "未通过"};
    private long taskId;

    @Override
    protected void initView() {
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v->{
            finish();
        });
        initPager();
    }

    @Override
    protected void initData() {

    }

    private void initPager() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskId = extras.getLong(TASK_ID, 0);
            binding.include.baseTopBarTvTitle.setText(String.format("任务编号:%s", taskId));
        }

        // ARouter navigation to a fragment route returns a fragment instance. The same extras
        // bundle is attached to all three fragments.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/task/sample/SampleUnAuditFragment").with(extras).navigation();
        Fragment fragment_pass = (Fragment) ARouter.getInstance().build("/task/sample/SampleAuditFragment").with(extras).navigation();
        Fragment fragment_nopass = (Fragment) ARouter.getInstance().build("/task/sample/SampleRefuseFragment").with(extras).navigation();

        list.add(fragment);
        list.add(fragment_pass);
        list.add(fragment_nopass);
        TaskViewPagerAdapter adapter = new TaskViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), list);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true); //设置是否禁止滑动

        // attach links tab selection with page swipes, and each tab's text comes from
        // tabTitle_list at that tab's position.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(tabTitle_list[position])).attach();
    }
}
