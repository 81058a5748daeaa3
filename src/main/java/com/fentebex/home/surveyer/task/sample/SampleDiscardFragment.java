/*
 * Shows a paged, pull-to-refresh list of samples for one task, loaded ten rows at a time through
 * SampleListViewModel with -2 as the status argument. initData reads the ids from the fragment
 * arguments and requests the first page. Refresh asks for page 1 again, and load-more asks for
 * currPage. Each result arrives through sampleListEvent, which builds or updates the adapter and
 * advances currPage. Tapping a row opens that sample's H5 detail page through ARouter.
 */
package com.fentebex.home.surveyer.task.sample;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.task.sample.adapter.SampleListAdapter;
import com.fentebex.home.surveyer.task.sample.model.SampleListBean;
import com.fentebex.home.surveyer.task.sample.vm.SampleListViewModel;

public class SampleDiscardFragment extends BaseRefreshVmFragment<SampleListViewModel, UltraPullRefreshRecyViewBinding, SampleListBean>implements BaseQuickAdapter.OnItemClickListener {

    private long taskId;
    private long sampleId;
    private long projectId;
    private long projectQuestionId;

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected void dataObserver() {
        mViewModel.sampleListEvent.observe(this, sampleListBeans -> {
            showEmptyUI(false);
            dataList.addAll(sampleListBeans);
            // The first result creates the adapter around that list. Later results replace the
            // adapter data when currPage is the first page and append to it otherwise.
            if (adapter == null) {
                adapter = new SampleListAdapter(sampleListBeans);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else if (currPage == FIRST_PAGE) {
                adapter.setNewData(sampleListBeans);
            } else {
                adapter.addData(sampleListBeans);
            }
            // Advanced after every delivered result, so the next onLoadView asks for the following
            // page.
            currPage++;
            // Load-more stays on only after a full page. For example, 10 rows keep it on and 7
            // rows turn it off. A last page of exactly 10 still leaves it on, so one more request
            // follows.
            binding.ultraPull.setEnableLoadMore(sampleListBeans.size() == 10);
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onRefreshView() {
        mViewModel.getSampleList(sampleId,taskId,-2,1,10);
    }

    @Override
    protected void onLoadView(int nextPosi) {
        // Requests whatever page number dataObserver left in currPage.
        mViewModel.getSampleList(sampleId,taskId,-2,currPage,10);
    }
    @Override
    protected void initData() {
        binding.topbar.rootView.setVisibility(View.GONE);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Each id falls back to 0 when its key is absent. Without any arguments, all four
            // fields stay 0.
            taskId = bundle.getLong("taskId",0);
            sampleId = bundle.getLong("sampleId",0);
            projectId = bundle.getLong("projectId",0);
            projectQuestionId = bundle.getLong("projectQuestionId",0);
        }
        // status -2 with page size 10
        mViewModel.getSampleList(sampleId,taskId,-2,1,10);
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        // Only the end of loading is handled. Both the refresh and the load-more indicators are
        // stopped, because either one may be the one running.
        if (!isLoading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errInfo) {
        // Marks the list as being in an error state and also shows the message as a centered
        // toast.
        setIsErrData(true,errInfo);
        ToastUtil.showCenterToast(errInfo);
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row is read from the adapter's own data, so the clicked index matches what is shown
        // on screen.
        SampleListBean sampleListBean = (SampleListBean) baseQuickAdapter.getData().get(i);
        Bundle bundle = new Bundle();
        // The H5 activity receives the detail page address with this sample's projectSampleId
        // appended as the query value.
        bundle.putString("url",
                "https://api.example/prod-api/app/survey/getProjectNewSampleDetail?projectSampleId="
                        + sampleListBean.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }

}
