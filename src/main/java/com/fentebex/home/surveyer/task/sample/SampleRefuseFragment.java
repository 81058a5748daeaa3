/*
 * Shows a paged, pull-to-refresh list of samples for one task and sample id, requested from
 * SampleListViewModel with a third argument of -1 and ten rows per page. initData reads the ids
 * and asks for page 1. Each delivery on sampleListEvent either creates the SampleRefuseListAdapter
 * or replaces or appends its rows, then advances currPage, which onLoadView uses for the next
 * request. The adapter calls back into refuseReason, editSample and sampleDetails, which show a
 * reason dialog or open a web page for the row's project sample id.
 */
package com.fentebex.home.surveyer.task.sample;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.task.sample.adapter.SampleRefuseListAdapter;
import com.fentebex.home.surveyer.task.sample.model.SampleListBean;
import com.fentebex.home.surveyer.task.sample.vm.SampleListViewModel;

@Route(path = ModuleRouterTable.SAMPLE_REFUSE_FRAGMENT)
public class SampleRefuseFragment extends BaseRefreshVmFragment<SampleListViewModel, UltraPullRefreshRecyViewBinding, SampleListBean> implements SampleRefuseListAdapter.BtnClickListener {


    private long sampleId;
    private long taskId;

    @Override
    protected void dataObserver() {
        // The first delivery builds the adapter over that list. Later deliveries replace the rows
        // when currPage still equals FIRST_PAGE and append them otherwise, so the increment must
        // stay after this check.
        mViewModel.sampleListEvent.observe(this, sampleList -> {
            showEmptyUI(false);
            dataList.addAll(sampleList);
            if (null == adapter) {
                adapter = new SampleRefuseListAdapter(sampleList, this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(sampleList);
                } else {
                    adapter.addData(sampleList);
                }
            }
            currPage++;

            // Ten matches the page size requested, so a full page keeps load-more on and a short
            // one ends it: 10 rows leave it enabled, 7 rows disable it.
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
        mViewModel.getSampleList(sampleId, taskId, -1, 1, 10);
    }

    @Override
    protected void onLoadView(int pageIndex) {
        // Uses currPage rather than pageIndex, since currPage was already advanced past the last
        // page received.
        mViewModel.getSampleList(sampleId, taskId, -1, currPage, 10);
    }

    @Override
    protected void initData() {
        binding.topbar.rootView.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Both ids default to 0 when the key is missing, and without arguments they keep their
            // field default of 0.
            taskId = arguments.getLong("taskId", 0L);
            sampleId = arguments.getLong("sampleId", 0L);
        }
        mViewModel.getSampleList(sampleId, taskId, -1, 1, 10);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // Only the end of loading is handled, stopping both refresh and load-more since either
        // gesture may have started it.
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
    public void refuseReason(SampleListBean sampleListBean) {
        String refuseReason = sampleListBean.getRefuseReason();
        // An empty or null reason opens no dialog.
        if (TextUtils.isEmpty(refuseReason)) {
            return;
        }
        new HhhDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.dialog_tips)                         //显示自定义布局
                .setScreenWidthAspect(getActivity(), 0.7f)        //屏幕宽高比
                .addOnClickListener(R.id.tv_confirm)                        //设置监听器
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(viewHolder -> {
                    viewHolder.setText(R.id.tv_title, "原因");
                    viewHolder.setText(R.id.tv_content, refuseReason);
                })                   //绑定监听器
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    if (view.getId() == R.id.tv_confirm) {
                        dialog.dismiss();
                    }
                })    //事件的处理
                .create()                                              //创建dialogFragment
                .show();                                               //显示dialog
    }

    @Override
    public void editSample(SampleListBean sampleListBean) {
        Bundle bundle = new Bundle();
        // The row's project sample id is appended to the edit page address, which the H5 activity
        // receives under the key url.
        bundle.putString("url", "https://www.survey-platform.example/prod-api/app/survey/editProjectSampleDetail?projectSampleId=" + sampleListBean.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }

    @Override
    public void sampleDetails(SampleListBean sampleListBean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.survey-platform.example/prod-api/app/survey/getProjectSampleDetail?projectSampleId=" + sampleListBean.getProjectSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
