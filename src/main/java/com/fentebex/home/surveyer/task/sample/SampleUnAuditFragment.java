/*
 * Shows a paged, pull-to-refresh sample list for one task and sample id, requesting ten rows per
 * page from SampleListViewModel with 1 as the third argument. initData reads the ids and loads
 * page 1. Each sampleListEvent delivery fills or extends a SampleListAdapter and advances
 * currPage, which onLoadView requests next. Tapping a row opens the web detail page for its
 * project sample id.
 */
package com.fentebex.home.surveyer.task.sample;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.task.sample.adapter.SampleListAdapter;
import com.fentebex.home.surveyer.task.sample.model.SampleListBean;
import com.fentebex.home.surveyer.task.sample.vm.SampleListViewModel;

@Route(path = ModuleRouterTable.SAMPLE_UN_AUDIT_FRAGMENT)
public class SampleUnAuditFragment extends BaseRefreshVmFragment<SampleListViewModel, UltraPullRefreshRecyViewBinding, SampleListBean> implements BaseQuickAdapter.OnItemClickListener {


    private long sampleId;
    private long taskId;

    @Override
    protected void dataObserver() {
        mViewModel.sampleListEvent.observe(this, sampleList -> {
            showEmptyUI(false);
            dataList.addAll(sampleList);
            if (null == adapter) {
                adapter = new SampleListAdapter(sampleList);
                // The click listener is attached only when the adapter is first built, and later
                // pages reuse that adapter.
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // The check runs before the increment below, so a delivery for the first page
                // replaces the rows and any later page is appended.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(sampleList);
                } else {
                    adapter.addData(sampleList);
                }
            }
            currPage++;

            // A full page of 10 keeps load-more enabled, while fewer rows, such as 4, mean there
            // is no further page and disable it.
            binding.ultraPull.setEnableLoadMore(sampleList.size() == 10);
        });
    }


    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void onRefreshView() {
        // Pull-to-refresh always asks for page 1 rather than currPage.
        mViewModel.getSampleList(sampleId, taskId, 1, 1, 10);
    }

    @Override
    protected void onLoadView(int pageIndex) {
        mViewModel.getSampleList(sampleId, taskId, 1, currPage, 10);
    }

    @Override
    protected void initData() {
        binding.topbar.rootView.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if (null != arguments) {
            taskId = arguments.getLong("taskId", 0L);
            sampleId = arguments.getLong("sampleId", 0L);
        }
        mViewModel.getSampleList(sampleId, taskId, 1, 1, 10);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if (!isShow) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errMessage) {
        setIsErrData(true, errMessage);
        ToastUtil.showCenterToast(errMessage);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's data at the tapped position, and its project sample
        // id goes into the detail page address passed under the key url.
        SampleListBean item = ((SampleListBean) adapter.getData().get(position));
        Bundle bundle = new Bundle();
        bundle.putString("url","https://www.survey-platform.example/prod-api/app/survey/getProjectSampleDetail?projectSampleId="+item.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
