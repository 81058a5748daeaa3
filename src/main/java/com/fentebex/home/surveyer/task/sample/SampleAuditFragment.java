/*
 * Shows the samples of one task requested with status argument 2, as a pull-to-refresh list of ten
 * per page. Tapping a row opens that sample's detail page in the H5 screen. The task and sample
 * ids are read from the fragment arguments under the keys taskId and sampleId. Pages arrive on
 * sampleListEvent and follow the same rules as the other list screens: the first page replaces
 * rows, later pages are appended, and load-more stays on only after a full page.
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

import java.util.List;

@Route(path = ModuleRouterTable.SAMPLE_AUDIT_FRAGMENT)
public class SampleAuditFragment extends BaseRefreshVmFragment<SampleListViewModel, UltraPullRefreshRecyViewBinding, SampleListBean> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Both ids stay 0 when no arguments were set.
     */
    private long taskId;
    private long sampleId;
    @Override
    protected void dataObserver() {
        mViewModel.sampleListEvent.observe(this,list->{
            showEmptyUI(false);
            dataList.addAll(list);
            // The adapter is created once, on the first page, with this fragment as its item-click
            // listener.
            if(adapter==null){
                adapter = new SampleListAdapter(list);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            }else{
                if(currPage == FIRST_PAGE){
                    adapter.setNewData(list);
                }else{
                    adapter.addData(list);
                }
            }
            currPage++;
            // Load-more is enabled only when exactly 10 rows came back.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
        });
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
        mViewModel.getSampleList(sampleId,taskId,2,1,10);
    }

    @Override
    protected void onLoadView(int i) {
        // currPage is the next page to fetch and is advanced after each delivered page.
        mViewModel.getSampleList(sampleId,taskId, 2, currPage, 10);
    }

    @Override
    protected void initData() {
        // Hides the top bar of the shared layout, leaving only the list.
        binding.topbar.rootView.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if(arguments != null){
            taskId = arguments.getLong("taskId",0);
            sampleId = arguments.getLong("sampleId",0);
        }
        // The first request asks for page 1 of 10 with status argument 2, the same as refresh.
        mViewModel.getSampleList(sampleId,taskId,2,1,10);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoadingUI(boolean bl) {
        if(!bl){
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
        // Reads the row by position from the adapter's data list, the list that setNewData and
        // addData update.
        List<SampleListBean> list = adapter.getData();
        SampleListBean item = list.get(position);
        Bundle bundle = new Bundle();
        // The detail URL is built from projectSampleId and passed to the H5 screen under url, in
        // the same way as SampleAllListActivity.sampleDetails.
        String url = "https://www.survey-host.example/prod-api/app/survey/getProjectSampleDetail?projectSampleId="+item.getProjectSampleId();
        bundle.putString("url",url);
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
