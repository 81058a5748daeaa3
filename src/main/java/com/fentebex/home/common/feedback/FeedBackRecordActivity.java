/*
 * Paged list of feedback records with both pull-to-refresh and load-more enabled. Both paths call
 * getFeedBackRecord with the stored messageFeedbackId and a page size of 10. Each page that
 * arrives on feedBackRecordEvent either replaces or is appended to the adapter data, depending on
 * currPage, and then currPage advances. Load-more stays on only while the server returns full
 * pages.
 */
package com.fentebex.home.common.feedback;

import android.os.Bundle;

import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.common.feedback.adapter.FeedBackRecordAdapter;
import com.fentebex.home.common.feedback.model.FeedBackRecordListBean;
import com.fentebex.home.common.feedback.vm.FeedBackViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

@Route(path = ModuleRouterTable.FEED_BACK_RECORD_PAGE)
public class FeedBackRecordActivity extends BaseRefreshVmActivity<FeedBackViewModel, UltraPullRefreshRecyViewBinding, FeedBackRecordListBean> {
    /**
     * Defaults to 0 when the intent has no extras or no such key. FeedBackActivity opens this
     * screen without extras, so in that case the value is 0.
     */
    private long messageFeedbackId;//留言id

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    protected boolean enableRefresh() {
        return true;
    }

    @Override
    public void showLoadingUI(boolean loading) {

    }

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("反馈记录");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            messageFeedbackId = bundle.getLong("messageFeedbackId", 0L);
        }
        onRefreshView();
    }

    @Override
    protected void onRefreshView() {
        // A refresh always asks for page 1, whatever currPage currently is.
        mViewModel.getFeedBackRecord(messageFeedbackId, 1, 10);
    }

    @Override
    protected void onLoadView(int page) {
        // Uses the currPage field, not the page argument.
        mViewModel.getFeedBackRecord(messageFeedbackId, currPage, 10);
    }

    @Override
    protected void dataObserver() {
        mViewModel.feedBackRecordEvent.observe(this, data -> {
            showEmptyUI(false);
            dataList.addAll(data);
            if (adapter == null) {
                // The first page creates the adapter directly from the received list.
                adapter = new FeedBackRecordAdapter(data);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // The first page replaces the list, and later pages are appended.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
            }
            currPage++;
            // For example, a page of 7 items turns load-more off, while exactly 10 keeps it on, so
            // one more request follows that comes back shorter.
            binding.ultraPull.setEnableLoadMore(data.size() == 10);
            onEnd();

        });
    }

    @Override
    public void showErr(String errMsg) {
        // Marks the base list state as failed with the message, then also shows the message in a
        // toast.
        setIsErrData(true, errMsg);
        ToastUtil.showCenterToast(errMsg);
    }
}
