/*
 * Shows the help-center FAQ list with pull-to-refresh and load-more on top of
 * BaseRefreshVmActivity. Refresh and load-more both request pages of 10 through HelpListViewModel.
 * The getArticlesEvent observer renders each page, advances currPage and leaves load-more on only
 * after a full page. Tapping an item opens that FAQ's detail page in a web page activity through
 * ARouter.
 */
package com.fentebex.home.common.help;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.help.adapter.HelpListAdapter;
import com.fentebex.home.common.help.vm.HelpListViewModel;
import com.fentebex.home.surveyer.home.model.FAQListBean;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.HELP_LIST_PAGE)
public class HelpListActivity extends BaseRefreshVmActivity<HelpListViewModel, UltraPullRefreshRecyViewBinding, com.fentebex.home.surveyer.home.model.FAQListBean> implements BaseQuickAdapter.OnItemClickListener {

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("帮助中心");
        binding.topbar.baseTopBarIvBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // The first load goes through the refresh path, so it fetches page 1.
        onRefreshView();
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
        mViewModel.getArticles(1, 10);
    }

    @Override
    protected void onLoadView(int currPage) {
        // Uses the currPage field, which the observer advances, rather than the parameter.
        mViewModel.getArticles(this.currPage, 10);
    }

    @Override
    protected void dataObserver() {
        mViewModel.getArticlesEvent.observe(this, list -> {
            showEmptyUI(false);
            dataList.addAll(list);
            // The first delivery creates the adapter from the list. Later, the first page replaces
            // the shown data and any other page is appended.
            if (null == adapter) {
                adapter = new HelpListAdapter(list);
                adapter.setOnItemClickListener(this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
            // Advanced after rendering, so the FIRST_PAGE check above still sees the page that was
            // just delivered.
            currPage++;
            // Example: 10 items leave load-more on; 7 items mean the last page was reached, so it
            // is turned off.
            binding.ultraPull.setEnableLoadMore(list.size() == 10 ? true : false);
            onEnd();
        });
    }

    /**
     * Loading events have no visible effect on this screen.
     */
    @Override
    public void showLoadingUI(boolean isLoading) {

    }

    @Override
    public void showErr(String msg) {
        // Marks the base page as being in an error state and also shows the message as a toast.
        setIsErrData(true, msg);
        ToastUtil.showCenterToast(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        com.fentebex.home.surveyer.home.model.FAQListBean bean = (com.fentebex.home.surveyer.home.model.FAQListBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The detail URL is built from the item's problemId and passed to the web page activity
        // under the key url.
        bundle.putString("url", "https://api.example/prod-api/app/common/getCommonProblemDetail?problemId=" + bean.getProblemId());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
