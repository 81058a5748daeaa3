/*
 * Shows a paged list of dynamic-info entries in a pull-to-refresh RecyclerView and opens an H5
 * page for the tapped entry. Pages of ten are requested through DynamicViewModel. Each result
 * arriving on getDynamicEvent builds the adapter, replaces its data on the first page, or appends
 * it, and then advances currPage. currPage, inherited from BaseRefreshVmActivity, is the page the
 * next load-more request asks for.
 */
package com.fentebex.home.common.dynamic;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.common.dynamic.adapter.DynamicListAdapter;
import com.fentebex.home.common.dynamic.vm.DynamicViewModel;
import com.fentebex.home.surveyer.home.model.DynamicInfoBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.DYNAMIC_LIST_PAGE)
public class DynamicListActivity extends BaseRefreshVmActivity<DynamicViewModel, UltraPullRefreshRecyViewBinding, DynamicInfoBean> implements BaseQuickAdapter.OnItemClickListener {
    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText(R.string.activity_board);
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void dataObserver() {
        mViewModel.getDynamicEvent.observe(this, list -> {
            showEmptyUI(false);
            dataList.addAll(list);
            if (adapter == null) {
                adapter = new DynamicListAdapter(this, list);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else if (currPage == FIRST_PAGE) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            currPage++;
            // A full page of 10 is taken to mean more may follow; a short page, for example 7
            // items, turns load-more off.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
            onEnd();
        });
    }

    @Override
    protected void initData() {
        mViewModel.getDynamicList(1, 10);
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
        mViewModel.getDynamicList(1, 10);
    }

    @Override
    protected void onLoadView(int page) {
        // The page argument is ignored; currPage, which the observer advances after each delivered
        // batch, picks the page to request.
        mViewModel.getDynamicList(currPage, 10);
    }

    @Override
    public void showLoadingUI(boolean isLoading) {

    }

    @Override
    public void showErr(String msg) {
        // Marks the list as failed with the message and also shows it as a centred toast.
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DynamicInfoBean bean=(DynamicInfoBean)(baseQuickAdapter.getData().get(position));
        Bundle bundle=new Bundle();
        // Type 1 entries carry their own link in content; any other type opens a detail page built
        // from dynamicInfoId. The title travels in the same bundle.
        if(bean.getType()==1){
            bundle.putString("url",bean.getContent());
        }else{
            bundle.putString("url","https://api.example/prod-api/app/common/getDynamicInfoDetail?dynamicInfoId="+bean.getDynamicInfoId());
        }
        bundle.putString("title",bean.getTitle());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
