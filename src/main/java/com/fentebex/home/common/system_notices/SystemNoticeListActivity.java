/*
 * Lists system notices with pull to refresh and paged loading of ten per page. Each request goes
 * through the view model. The observer adds the page to the list, creates the adapter on the first
 * data or else replaces or appends rows, then moves currPage forward and turns load-more off once
 * a page comes back short. Tapping a row opens the notice detail as a web page.
 */
package com.fentebex.home.common.system_notices;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.system_notices.adapter.SystemNoticesAdapter;
import com.fentebex.home.common.system_notices.vm.SystemNoticesViewModel;
import com.fentebex.home.surveyer.home.model.NoticesBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.SYSTEM_NOTICE_LIST_PAGE)
public class SystemNoticeListActivity extends BaseRefreshVmActivity<SystemNoticesViewModel, UltraPullRefreshRecyViewBinding, NoticesBean> implements BaseQuickAdapter.OnItemClickListener {

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("系统公告");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v->finish());
    }

    @Override
    protected void initData() {
        // The first argument is passed unchanged on every call, and the first request asks for
        // page 1 with 10 rows.
        mViewModel.getNotices(1, 1, 10);
    }

    @Override
    protected void dataObserver() {
        mViewModel.getNoticesEvent.observe(this, list -> {
            showEmptyUI(false);

            dataList.addAll(list);

            if (null == adapter) {
                adapter = new SystemNoticesAdapter(list);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // A page equal to FIRST_PAGE replaces the rows so a refresh does not stack on old
                // data, and any later page is appended.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }

            ++currPage;
            // A full page of 10 means more may follow, while a page of 7 or an empty page switches
            // load-more off.
            binding.ultraPull.setEnableLoadMore(list.size() == 10);
            onEnd();
        });
    }

    @Override
    protected void onRefreshView() {
        mViewModel.getNotices(1,1,10);
    }

    @Override
    protected void onLoadView(int page) {
        // Uses the tracked currPage rather than the page argument, so the next request follows the
        // last delivered page.
        mViewModel.getNotices(1,currPage,10);
    }

    @Override
    public void showErr(String msg) {
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticesBean bean  = (NoticesBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail link is built from the notice id, and the notice title goes along in the same
        // bundle.
        bundle.putString("url", "https://notice.example/prod-api/app/common/getNoticeDetail?noticeId=" + bean.getNoticeId());
        bundle.putString("title", bean.getNoticeTitle());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
