/*
 * Lets the user pick the employee to assign, marks the current one, and returns the choice to the
 * screen that opened it. initData reads "selectedEmployeeId" from the launching intent and
 * requests the list. dataObserver appends each delivery to the base class's dataList and creates
 * the adapter on the first delivery. Pull-to-refresh requests the list again, and load-more is
 * disabled. Tapping a different employee returns "employeeId" and "employeeName" with RESULT_OK.
 */
package com.fentebex.home.customer.select_employee;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.customer.select_employee.adapter.SelectEmployeeAdapter;
import com.fentebex.home.customer.select_employee.model.EmployeeListBean;
import com.fentebex.home.customer.select_employee.vm.SelectEmployeeViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * 选择指派人
 */
@Route(path = ModuleRouterTable.SELECT_EMPLOYEE_PAGE)
public class SelectEmployeeActivity extends BaseRefreshVmActivity<SelectEmployeeViewModel, UltraPullRefreshRecyViewBinding, EmployeeListBean> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Stays 0 when there are no extras or the key is missing. Both row highlighting and the click
     * check compare against it.
     */
    private long selectedEmployeeId;

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("选择员工");
        binding.topbar.baseTopBarIvBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Must be read before the first list arrives, because the adapter is given this value
            // only when it is created.
            selectedEmployeeId = bundle.getLong("selectedEmployeeId", 0);
        }

        mViewModel.getDistributeTaskEmployeePageList();
    }

    /**
     * Left empty because enableLoadMore returns false.
     */
    @Override
    protected void onLoadView(int pageNum) {

    }

    @Override
    protected void onRefreshView() {
        mViewModel.getDistributeTaskEmployeePageList();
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

        mViewModel.employeeListEvent.observe(this, beans -> {
            showEmptyUI(false);

            // Results are appended to dataList, not swapped in, so whatever the base class holds
            // in dataList stays in front of them.
            dataList.addAll(beans);

            // The adapter is created once with dataList and selectedEmployeeId. Later deliveries
            // only call notifyDataSetChanged on it.
            if (adapter == null) {
                adapter = new SelectEmployeeAdapter(dataList, selectedEmployeeId);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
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
    public void showErr(String msg) {
        // Puts the base page into its error state with the message and also shows it as a toast.
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because this listener is attached only to SelectEmployeeAdapter, whose
        // rows are EmployeeListBean.
        EmployeeListBean item = (EmployeeListBean) adapter.getData().get(position);

        // 传递选择的员工信息
        if (item.getEmployeeId() != selectedEmployeeId) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putLong("employeeId", item.getEmployeeId());
            bundle.putString("employeeName", item.getEmployeeName());
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
        }

        // Finishes in both cases. Tapping the already selected employee sets no result, so the
        // caller gets the default RESULT_CANCELED with no data.
        finish();
    }

}
