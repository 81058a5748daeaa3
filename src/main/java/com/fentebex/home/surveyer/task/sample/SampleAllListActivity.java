/*
 * Lists all samples of one task in a pull-to-refresh list of ten per page. Each row can open an
 * edit page, a detail page or a dialog showing its refuse reason. The task and sample ids come
 * from the launching intent and are reused, with status argument 0, in every request. Pages from
 * sampleListEvent are handled like the other list screens: the first delivery creates the adapter,
 * later ones replace or append rows depending on currPage, and load-more stays on only after a
 * full page. Row buttons call back through SampleRefuseListAdapter.BtnClickListener.
 */
package com.fentebex.home.surveyer.task.sample;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.task.sample.adapter.SampleRefuseListAdapter;
import com.fentebex.home.surveyer.task.sample.model.SampleListBean;
import com.fentebex.home.surveyer.task.sample.vm.SampleListViewModel;

@Route(path = ModuleRouterTable.SAMPLE_ALL_LIST_PAGE)
public class SampleAllListActivity extends BaseRefreshVmActivity<SampleListViewModel, UltraPullRefreshRecyViewBinding, SampleListBean> implements SampleRefuseListAdapter.BtnClickListener {
    /**
     * Intent extra keys for the two ids that initData reads.
     */
    public static final String TASK_ID = "taskId";
    public static final String SAMPLE_ID = "sampleId";
    /**
     * Both ids stay 0 when the intent has no extras, and 0 is then sent in every request.
     */
    private long taskId;
    private long sampleId;

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarIvBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            taskId = extras.getLong(TASK_ID,0);
            sampleId = extras.getLong(SAMPLE_ID,0);
            binding.topbar.baseTopBarTvTitle.setText(String.format("任务编号:%s",taskId));
        }
        // Asks for page 1 of 10 with status argument 0. Refresh and load-more reuse the same ids
        // and status.
        mViewModel.getSampleList(sampleId,taskId,0,1,10);
    }

    @Override
    protected void dataObserver() {
        mViewModel.sampleListEvent.observe(this, list -> {
            showEmptyUI(false);
            dataList.addAll(list);
            if (adapter == null) {
                // The activity itself is passed as the button listener, so the row buttons call
                // editSample, sampleDetails and refuseReason below.
                adapter = new SampleRefuseListAdapter(list,this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
            currPage++;
            // A short page, for example 4 rows, turns load-more off, while exactly 10 rows keeps
            // it on.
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
        mViewModel.getSampleList(sampleId, taskId,0,1,10);
    }

    @Override
    protected void onLoadView(int i) {
        // Requests currPage rather than the index passed in, so the request matches the counter
        // that dataObserver advances.
        mViewModel.getSampleList(sampleId,taskId,0,currPage,10);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        if(!isShow){
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String msg) {
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    /**
     * 编辑样本
     * @param item
     */
    @Override
    public void editSample(SampleListBean item) {
        Bundle bundle = new Bundle();
        // The edit URL carries the sample's projectSampleId as its query parameter and is handed
        // to the H5 screen under the url key.
        String url = "https://www.survey-host.example/prod-api/app/survey/editProjectSampleDetail?projectSampleId="+item.getProjectSampleId();
        bundle.putString("url",url);
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }

    /**
     * 样本明细
     * @param item
     */
    @Override
    public void sampleDetails(SampleListBean item) {
        Bundle bundle = new Bundle();
        // Works the same way as editSample, but builds the detail endpoint for the sample.
        String url = "https://www.survey-host.example/prod-api/app/survey/getProjectSampleDetail?projectSampleId="+item.getProjectSampleId();
        bundle.putString("url",url);
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }

    /**
     * 查看不通过原因
     * @param item
     */
    @Override
    public void refuseReason(SampleListBean item) {
        String refuseReason = item.getRefuseReason();
        // TextUtils.isEmpty is true for both null and "", so no dialog opens without reason text.
        if(TextUtils.isEmpty(refuseReason)) return;
        // The dialog is 70% of the screen width with a scale animation. Its title and content are
        // filled when it is bound, and only the confirm view dismisses it.
        HhhDialog.Builder builder = new HhhDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_tips)
                .setScreenWidthAspect(this, 0.7f)
                .addOnClickListener(R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_title,"原因");
                    holder.setText(R.id.tv_content,refuseReason);
                })
                .setOnViewClickListener((holder, view1, dialog) -> {
                    int id = view1.getId();
                    if(id==R.id.tv_confirm){
                        dialog.dismiss();
                    }
                });
        HhhDialog hhhDialog = builder.create();
        hhhDialog.show();
    }
}
