/*
 * Shows the current user's uploaded offline records in a pull-to-refresh list and opens a web
 * detail page when a record is tapped. initData and onRefreshView both request the list from
 * UploadedViewModel, using the user id read from shared preferences. dataObserver fills the shared
 * dataList and the adapter when the result arrives. Load-more is disabled, so onLoadView stays
 * empty.
 */
package com.fentebex.home.surveyer.offline_data.uploaded;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.fragment.BaseRefreshVmFragment;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.surveyer.offline_data.uploaded.adapter.UploadedAdapter;
import com.fentebex.home.surveyer.offline_data.uploaded.vm.UploadedViewModel;

@Route(path = ModuleRouterTable.UPLOADED_FRAGMENT)
public class UploadedFragment extends BaseRefreshVmFragment<UploadedViewModel,
        UltraPullRefreshRecyViewBinding, OfflineDataBean> implements BaseQuickAdapter.OnItemClickListener {
    private long userId;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initData() {
        binding.topbar.rootView.setVisibility(View.GONE);
        // Kept in a field so that a pull-to-refresh reloads with the same id without reading
        // preferences again.
        userId = SharePreferenceUtil.getLong("userid");
        mViewModel.getUploadedDataList(userId);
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
    protected void onRefreshView() {
        mViewModel.getUploadedDataList(userId);
    }

    @Override
    protected void onLoadView(int page) {

    }

    @Override
    protected void dataObserver() {
        mViewModel.getUploadedDataListEvent.observe(this, uploaded -> {
            showEmptyUI(false);
            // Rows are appended to dataList. The adapter is built on the first result and wraps
            // that same list, so later results only need to notify it.
            dataList.addAll(uploaded);
            if (adapter == null) {
                adapter = new UploadedAdapter(dataList);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else
                adapter.notifyDataSetChanged();

        });
    }

    @Override
    public void showLoadingUI(boolean enable) {
        // Only the end of loading matters here: it stops both the refresh and the load-more
        // animations.
        if (!enable) {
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
        OfflineDataBean dataBean = (OfflineDataBean) adapter.getData().get(position);
        // A zero sample id is treated as having no sample: a toast is shown and no page opens.
        if (dataBean.getSampleId() == 0) {
            ToastUtil.showCenterToast("样本不存在");
            return;
        }
        Bundle bundle = new Bundle();
        // The sample id is appended as the query value of the detail URL, and the web activity
        // receives that URL under the key "url".
        bundle.putString("url", "https://www.survey-platform.example/prod-api/app/survey/getProjectSampleDetail?projectSampleId=" + dataBean.getSampleId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
