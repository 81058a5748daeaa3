/*
 * Project picker screen. It loads the customer's projects into a pull-to-refresh list and marks
 * the project passed in by the caller. Tapping a different project saves its id and returns it to
 * the caller. Tapping the current one just closes the screen. Loading, errors and empty results
 * come from the ViewModel's inherited events through the base activity.
 */
package com.fentebex.home.customer.project_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.customer.home.model.CustomerProjectListBean;
import com.fentebex.home.customer.project_list.adapter.SelectProjectAdapter;
import com.fentebex.home.customer.project_list.vm.SelectProjectViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.SELECT_PROJECT_PAGE)
public class SelectProjectActivity extends BaseRefreshVmActivity<SelectProjectViewModel, UltraPullRefreshRecyViewBinding,CustomerProjectListBean>
implements BaseQuickAdapter.OnItemClickListener
{

    /**
     * Stays 0 when no extra is supplied, so no row is marked unless a project's id is 0.
     */
    private long selectedProjectId;

    @Override
    protected void initView() {
        super.initView();

        binding.topbar.baseTopBarTvTitle.setText("选择项目");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v->finish());

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle!=null){
            selectedProjectId = bundle.getLong("selectedProjectId",0);
        }

        // Both the first load and pull-to-refresh use the same single request, because this list
        // has no paging.
        mViewModel.getProjectList();
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getProjectList();
    }

    @Override
    protected void onLoadView(int pageParam) {

    }

    @Override
    protected void dataObserver() {

        // Each posted list is appended to dataList, which the adapter shares.
        mViewModel.projectListEvent.observe(this,v->{

            showEmptyUI(false);

            dataList.addAll(v);

            // The adapter is created once, on the first result, and keeps the selectedProjectId
            // read in initData. Later results only trigger a notify.
            if (adapter==null){

                adapter = new SelectProjectAdapter(dataList,selectedProjectId);
                ((SelectProjectAdapter) adapter).setOnItemClickListener(this);

                binding.recyclerview.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }

        });

    }

    @Override
    public void showLoadingUI(boolean status) {
        if (status) {
            show("加载中...");
        }else {
            dismiss();
        }
    }

    @Override
    public void showErr(String errMsg) {

        setIsErrData(true,errMsg);

        ToastUtil.showCenterToast(errMsg);

    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CustomerProjectListBean bean = (CustomerProjectListBean) adapter.getData().get(position);

        // Picking the already-selected project never calls setResult, so the caller gets
        // RESULT_CANCELED and no extras.
        if (bean.getProjectId()!=selectedProjectId){
            // Saves the choice so other screens can read it under this key, and also sends it back
            // through the result Intent.
            SharePreferenceUtil.setLong("selected_projectId",bean.getProjectId());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putLong("projectId",bean.getProjectId());
            bundle.putString("projectName",bean.getProjectName());
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
        }
        finish();
    }

}
