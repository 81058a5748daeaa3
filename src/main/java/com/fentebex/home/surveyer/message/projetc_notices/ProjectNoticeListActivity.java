/*
 * Shows a searchable, paged list of project notices with pull-to-refresh and load-more. The
 * activity asks NoticeListViewModel for pages and observes its LiveData. getNoticesEvent builds
 * the adapter on the first delivery, then replaces or appends rows. setMessageStatusEvent redraws
 * a row once it is marked read. The search box sits in a list header created together with the
 * adapter, and its text is read again on every refresh or load. Tapping a row marks an unread
 * notice read and opens its detail page through the router.
 */
package com.fentebex.home.surveyer.message.projetc_notices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.message.projetc_notices.adapter.ProjectNoticesAdapter;
import com.fentebex.home.surveyer.message.projetc_notices.model.ProjectNoticesMessageListBean;
import com.fentebex.home.surveyer.message.projetc_notices.vm.NoticeListViewModel;

@Route(path = ModuleRouterTable.PROJECT_NOTICE_LIST_PAGE)
public class ProjectNoticeListActivity extends BaseRefreshVmActivity<NoticeListViewModel, UltraPullRefreshRecyViewBinding
        , ProjectNoticesMessageListBean> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Search box inside the list header; it stays null until the first page creates the adapter,
     * so every read of it falls back to an empty string.
     */
    private EditText et_search;
    private final int type = 4;// 查询项目公告
    /**
     * Search text of the latest request; showLoadingUI checks it to decide whether the search
     * dialog is involved.
     */
    private String content="";

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("项目公告");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v ->finish());

    }

    @Override
    protected void dataObserver() {
        // Runs only for non-empty pages, because the view model routes empty results to the
        // empty-page event instead of this one.
        mViewModel.getNoticesEvent.observe(this,data->{
            showEmptyUI(false);
            dataList.addAll(data);
            if (adapter == null) {
                adapter = new ProjectNoticesAdapter(data);
                adapter.setOnItemClickListener(this);
                addHeadView(adapter);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
            }
            // Advanced only here, so a request that returns no rows or fails leaves the next
            // load-more asking for the same page.
            currPage++;
            // The page size is 10, so a full page may have more after it; a short page of, say, 7
            // rows turns load-more off.
            binding.ultraPull.setEnableLoadMore(data.size() == 10);

        });

        mViewModel.setMessageStatusEvent.observe(this,pos->{
            // Click positions count data rows only, while the adapter also counts the header; with
            // the search header, data index 2 is adapter row 3.
            if (adapter.getHeaderLayoutCount() > 0) {
                pos++;
            }
            adapter.notifyItemChanged(pos);

        });
    }

    private void addHeadView(BaseQuickAdapter adapter) {
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_project_select, binding.recyclerview, false);
        et_search = footerView.findViewById(R.id.et_search);

        footerView.findViewById(R.id.btn_search).setOnClickListener(this);

        adapter.addHeaderView(footerView);
    }

    @Override
    protected void initData() {
        mViewModel.getNotices(content,type,1,10);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            onRefresh();
        }
    }

    @Override
    protected void onRefreshView() {
        // Reads the box again so a refresh applies whatever is typed at that moment.
        content = et_search != null ? et_search.getText().toString() : "";
        mViewModel.getNotices(content,type,1,10);
    }

    @Override
    protected void onLoadView(int currPage) {
        content = et_search != null ? et_search.getText().toString() : "";
        // Requests the field currPage, which the page observer advanced after the last delivered
        // page, rather than the parameter.
        mViewModel.getNotices(content,type,this.currPage,10);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // The blocking dialog appears only when there is search text; plain list loads show none.
        if (isShow) {
            if (!TextUtils.isEmpty(content)) {
                show("搜索中...");
            }
        } else {
            if (!TextUtils.isEmpty(content)) {
                dismiss();
            }
        }
        // Whenever loading ends, both the refresh and the load-more states are finished, whichever
        // one was running.
        if (!isShow) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String message) {
        setIsErrData(true,message);
        ToastUtil.showCenterToast(message);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectNoticesMessageListBean item = (ProjectNoticesMessageListBean) adapter.getData().get(position);
        // Status "0" marks an unread notice, and only those send the read request; navigation
        // starts right away without waiting for it.
        if ("0".equals(item.getStatus())) {
            mViewModel.setMessageStatus(item,position);
        }
        Bundle bundle = new Bundle();
        // The detail page address is built from the notice id, and the title is passed along with
        // it.
        bundle.putString("url", "https://notices.example/prod-api/app/common/getNoticeDetail?noticeId=" + item.getNoticeId());
        bundle.putString("title",item.getTitle());
        ARouter.getInstance().build("/home/H5Activity").with(bundle).navigation();
    }
}
