/*
 * Shows a paged, pull-to-refresh list of samples for the project id saved in shared preferences,
 * and opens a web detail page when a row is tapped. Each refresh or load-more asks the view model
 * for a page of 20 rows. Results come back through sampleListEvent, where the observer builds or
 * updates the adapter and advances currPage. When loading ends, both pull indicators are stopped,
 * and errors are flagged and shown as a toast.
 */
package com.fentebex.home.customer.all_sample;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.customer.all_sample.adapter.AllSampleAdapter;
import com.fentebex.home.customer.all_sample.vm.AllSampleViewModel;
import com.fentebex.home.customer.home.model.CaseListBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.ALL_SAMPLE_LIST_PAGE)
public class AllSampleListActivity extends BaseRefreshVmActivity<AllSampleViewModel, UltraPullRefreshRecyViewBinding, CaseListBean> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Read once in initData and reused by every refresh and load-more request.
     */
    private long projectId;

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("全部样本");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        // Whatever value comes back, including any default for a missing key, is sent to the
        // server unchecked.
        projectId = SharePreferenceUtil.getLong("selected_projectId");
        mViewModel.getSampleList(projectId, 1, 20);
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getSampleList(projectId, 1, 20);
    }

    @Override
    protected void onLoadView(int loadType) {
        // currPage holds the next page to fetch. Empty pages never reach the observer, so currPage
        // stays the same and this page is requested again.
        mViewModel.getSampleList(projectId, currPage, 20);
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
    protected void dataObserver() {
        // Only non-empty lists arrive here, because the view model posts emptyPageEvent instead
        // when the data is null or empty.
        mViewModel.sampleListEvent.observe(this, caseListBeans -> {
            showEmptyUI(false);
            dataList.addAll(caseListBeans);
            // The first list creates the adapter around that list. Later lists replace the rows
            // while currPage is still FIRST_PAGE, and are appended otherwise.
            if (adapter == null) {
                adapter = new AllSampleAdapter(caseListBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(caseListBeans);
                } else {
                    adapter.addData(caseListBeans);
                }
            }
            // Advanced after every delivered page, so the next onLoadView requests the following
            // one.
            currPage += 1;
            // A full page of 20 keeps load-more on, while a shorter page, such as 7 rows, turns it
            // off.
            binding.ultraPull.setEnableLoadMore(caseListBeans.size() == 20);
        });
    }

    @Override
    public void showLoadingUI(boolean show) {
        // The blocking dialog is used only when loadType is 0. Other load types rely on the pull
        // header or footer instead.
        if (loadType == 0) {
            if (show) {
                show("加载中...");
            } else {
                dismiss();
            }
        }
        // Both indicators are finished whenever loading ends, since either a refresh or a
        // load-more may have been running.
        if (!show) {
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
        // Reads the row from the clicked adapter's own data, so position indexes the list
        // currently shown.
        CaseListBean item = (CaseListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail is a web page. Its address, with this sample's projectSampleId as the query
        // value, goes under the key url to the H5 route.
        bundle.putString("url", "https://www.sample-platform.example/prod-api/app/employee/getProjectSampleDetail?projectSampleId=" + item.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
