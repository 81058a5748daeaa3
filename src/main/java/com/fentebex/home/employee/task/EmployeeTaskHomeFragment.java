/*
 * Hosts the task board: a tab strip over a ViewPager2 whose five child pages are obtained from
 * ARouter by path. initPager builds the pages once and keeps them in list, so tab position, list
 * index and adapter page all line up. Other code moves between pages through switchPage or the
 * sticky EmployeeTaskTabIndexEventBean, and an EmployeeTaskRefreshEventBean reloads every page
 * that is currently added. Events are delivered only between the EventBus registration at the end
 * of initPager and the unregister in onDetach.
 */
package com.fentebex.home.employee.task;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fentebex.core.app.adapter.TaskViewPagerAdapter;
import com.fentebex.core.app.fragment.BaseComFragment;
import com.fentebex.core.utils.status_bar.StatusBarUtil;
import com.fentebex.home.databinding.FragmentEmployeeTaskBinding;
import com.fentebex.home.event_bean.EmployeeTaskRefreshEventBean;
import com.fentebex.home.event_bean.EmployeeTaskTabIndexEventBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 任务看板
 */
@Route(path = ModuleRouterTable.EMPLOYEE_TASK_FRAGMENT)
public class EmployeeTaskHomeFragment extends BaseComFragment<FragmentEmployeeTaskBinding> {

    /**
     * Child pages in tab order. The refresh methods below read fixed indexes 0 to 4 from it, so
     * the add order in initPager must stay the same as the tab titles.
     */
    private List<Fragment> list = new ArrayList<>();//fragment

    /**
     * Tab labels, read by the same position as list. Both must hold the same count, or the
     * mediator callback would index past the end of this array.
     */
    private String[] tabTitle_list = {"待领取","进行中","已完成","已逾期","已驳回"};//tab title

    @Override
    protected void initView() {
        StatusBarUtil.setLightModeFull(getActivity());
        // Top padding equals the status bar height, so the custom title bar starts below the
        // status bar once the light full-screen mode is set.
        binding.include.rootView.setPadding(0,getStatusBarHeight(),0,0);
        // INVISIBLE hides the back icon but keeps its layout space.
        binding.include.baseTopBarIvBack.setVisibility(View.INVISIBLE);
        binding.include.baseTopBarTvTitle.setText("任务看板");
        initPager();//初始化ViewPager
    }

    @Override
    protected void initData() {

    }

    private void initPager() {
        Fragment fragment_unclaimed = (Fragment) ARouter.getInstance().build("/home/task/EmployeeTaskUnclaimedFragment").navigation();
        Fragment fragment_doing = (Fragment) ARouter.getInstance().build("/home/task/EmployeeTaskDoingFragment").navigation();
        Fragment fragment_done = (Fragment) ARouter.getInstance().build("/home/task/EmployeeTaskDoneFragment").navigation();
        Fragment fragment_expire = (Fragment) ARouter.getInstance().build("/home/task/EmployeeTaskExpireFragment").navigation();
        Fragment fragment_reject = (Fragment) ARouter.getInstance().build("/home/task/EmployeeTaskRejectFragment").navigation();

        // These five adds fix tab positions 0 to 4, which switchPage callers and the refresh
        // methods rely on.
        list.add(fragment_unclaimed);
        list.add(fragment_doing);
        list.add(fragment_done);
        list.add(fragment_expire);
        list.add(fragment_reject);

        //设置ViewPager的适配器
        TaskViewPagerAdapter adapter = new TaskViewPagerAdapter(mChildFragmentManager,getLifecycle(),list);
        binding.viewPager.setAdapter(adapter);
        // Swipe paging is off, so the page changes only through tab taps or switchPage.
        binding.viewPager.setUserInputEnabled(false);
        // Only one page on each side of the current one is kept ready, so a far page may not be
        // added yet. The refresh methods check isAdded for this reason.
        binding.viewPager.setOffscreenPageLimit(1);
        //@ 将TabLayout与ViewPager绑定，每个Tab对应一个Fragment
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(tabTitle_list[position])).attach();

        // Registration comes after the pager and tabs exist, because both subscribers touch
        // binding.tab and list. A tab-index sticky event posted earlier is delivered at this
        // point.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * index is a tab position. getTabAt returns null for an index outside 0 to 4.
     */
    public void switchPage(int index){
        binding.tab.selectTab(binding.tab.getTabAt(index));
    }

    /**
     * The instanceof test guards the cast, and isAdded skips a page that is not attached, so the
     * call does nothing in either case. The other four refresh methods follow the same pattern for
     * indexes 1 to 4.
     */
    public void reFreshUnclaimedData(){
        Fragment fragment = list.get(0);
        if(fragment instanceof EmployeeTaskUnclaimedFragment){
            EmployeeTaskUnclaimedFragment unclaimedFragment = (EmployeeTaskUnclaimedFragment)fragment;
            if(unclaimedFragment.isAdded()){
                unclaimedFragment.onRefresh();
            }
        }
    }

    public void reFreshDoingData(){
        Fragment fragment = list.get(1);
        if(fragment instanceof EmployeeTaskDoingFragment){
            EmployeeTaskDoingFragment doingFragment = (EmployeeTaskDoingFragment)fragment;
            if(doingFragment.isAdded()){
                doingFragment.onRefresh();
            }
        }
    }

    public void reFreshDoneData(){

        Fragment fragment = list.get(2);
        if(fragment instanceof EmployeeTaskDoneFragment){
            EmployeeTaskDoneFragment doneFragment = (EmployeeTaskDoneFragment)fragment;
            if(doneFragment.isAdded()){
                doneFragment.onRefresh();
            }
        }
    }

    public void reFreshExpireData(){
        Fragment fragment = list.get(3);
        if(fragment instanceof EmployeeTaskExpireFragment){
            EmployeeTaskExpireFragment expireFragment = (EmployeeTaskExpireFragment)fragment;
            if(expireFragment.isAdded()){
                expireFragment.onRefresh();
            }
        }
    }

    public void reFreshRejectData(){
        Fragment fragment = list.get(4);
        if(fragment instanceof EmployeeTaskRejectFragment){
            EmployeeTaskRejectFragment fragmentReject = (EmployeeTaskRejectFragment)fragment;
            if(fragmentReject.isAdded()){
                fragmentReject.onRefresh();
            }
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void selectTabIndex(EmployeeTaskTabIndexEventBean eventBean){
        switchPage(eventBean.getIndex());
        // Removing the consumed sticky event stops it from switching the tab again when a
        // subscriber registers later.
        EventBus.getDefault().removeStickyEvent(eventBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(EmployeeTaskRefreshEventBean refreshEventBean){
        // Reloads every tab, so a task whose state changed appears in its new list.
        reFreshUnclaimedData();
        reFreshDoingData();
        reFreshDoneData();
        reFreshExpireData();
        reFreshRejectData();
    }

}
