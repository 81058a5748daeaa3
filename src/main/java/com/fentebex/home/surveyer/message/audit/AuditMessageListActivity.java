/*
 * Shows a paged, searchable list of audit notices (message type 2) with pull-to-refresh and
 * load-more. The view model fetches pages of ten and posts them to getMessageListEvent. The
 * observer either builds the adapter with a search header or replaces or appends the data. Tapping
 * an unread item asks the view model to mark it read, and the view model echoes the item's
 * position back so the row can be redrawn. The tap then routes to a page chosen by the stored
 * roleId.
 */
package com.fentebex.home.surveyer.message.audit;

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
import com.fentebex.core.utils.SharePreferenceUtil;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.surveyer.message.audit.adapter.AuditMessageListAdapter;
import com.fentebex.home.surveyer.message.audit.model.AuditMessageListBean;
import com.fentebex.home.surveyer.message.audit.vm.AuditMessageListViewModel;

@Route(path = ModuleRouterTable.AUDIT_MESSAGE_LIST_PAGE)
public class AuditMessageListActivity extends BaseRefreshVmActivity<AuditMessageListViewModel,
        UltraPullRefreshRecyViewBinding, AuditMessageListBean> implements BaseQuickAdapter.OnItemClickListener {
    private long projectId;
    /**
     * 消息类型，2表示审核通知
     */
    private final int type = 2;
    private EditText et_search;
    private String content = "";

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("审核通知");
        binding.topbar.baseTopBarIvBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void dataObserver() {
        mViewModel.getMessageListEvent.observe(this, auditMessageListBeans -> {
            showEmptyUI(false);
            dataList.addAll(auditMessageListBeans);
            // The adapter and its search header are built only on the first delivered page, so
            // et_search stays null until then and the search reads fall back to an empty string.
            if (adapter == null) {
                adapter = new AuditMessageListAdapter(auditMessageListBeans);
                adapter.setOnItemClickListener(this);
                addHeadView(adapter);
                binding.recyclerview.setAdapter(adapter);
            } else {
                // A delivery for the first page replaces the list, as after a refresh or search,
                // while any later page is appended.
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(auditMessageListBeans);
                } else {
                    adapter.addData(auditMessageListBeans);
                }
            }
            // currPage moves on after each delivery, so the next load-more asks for the following
            // page. Load-more stays enabled only when exactly ten rows came back, the page size; a
            // short page such as 7 rows marks the end.
            currPage++;
            binding.ultraPull.setEnableLoadMore(auditMessageListBeans.size() == 10);
        });

        mViewModel.setMessageStatusEvent.observe(this, integer -> {
            // The view model reports a position in the data list, but the adapter counts the
            // search header as row 0. With a header, data position 2 is redrawn as row 3.
            if (adapter.getHeaderLayoutCount() > 0) {
                integer++;
            }
            adapter.notifyItemChanged(integer);
        });
    }

    /**
     * The header holds the search box and button. The button is wired to this activity's onClick,
     * so a tap there triggers a refresh.
     */
    private void addHeadView(BaseQuickAdapter auditMessageListAdapter) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_project_select, binding.recyclerview, false);
        et_search = view.findViewById(R.id.et_search);
        View btn_search = view.findViewById(R.id.btn_search);
        btn_search.setOnClickListener(this);

        auditMessageListAdapter.addHeaderView(view);
    }

    @Override
    protected void initData() {
        mViewModel.getMessageList(content, 1, 10, projectId, type);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_search) {
            // A search is a refresh: onRefreshView reads the current text and reloads from page 1.
            onRefresh();
        }
    }

    @Override
    protected void onRefreshView() {
        // The search text is read again on each refresh, so the new query replaces the previous
        // one.
        content = et_search != null ? et_search.getText().toString() : "";
        mViewModel.getMessageList(content, 1, 10, projectId, type);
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
    protected void onLoadView(int page) {
        content = et_search != null ? et_search.getText().toString() : "";
        // Load-more reuses the current box text with the next page number in currPage.
        mViewModel.getMessageList(content, currPage, 10, projectId, type);
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // The "searching" dialog is shown and dismissed only while a search term is set, and plain
        // loads rely on the pull widget. Both pull animations are finished on every end of
        // loading, whichever one started.
        if (isShow) {
            if (!TextUtils.isEmpty(content)) {
                show("搜索中...");
            }
        } else if (!TextUtils.isEmpty(content)) {
            dismiss();
        }
        if (!isShow) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String errMsg) {
        setIsErrData(true, errMsg);
        ToastUtil.showCenterToast(errMsg);
    }

    /**
     * item的点击事件
     *
     * @param adapter  适配器
     * @param view     控件
     * @param position 索引
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AuditMessageListBean bean = (AuditMessageListBean) adapter.getData().get(position);

        // Status "0" marks an unread message. It is marked read asynchronously while navigation
        // below goes ahead at once.
        if ("0".equals(bean.getStatus())) {
            mViewModel.setMessageStatus(bean, position);
        }
        int roleId = SharePreferenceUtil.getInt("roleId");
        Bundle bundle = new Bundle();
        // Only roleId 4 and 6 navigate, each to its own route with its own extras. Any other role
        // only marks the item read.
        if (roleId == 4) {
            bundle.putLong("taskId", bean.getTaskId());
            bundle.putLong("sampleId", bean.getProjectSampleId());
            ARouter.getInstance().build("/task/sample/SampleAllListActivity")
                    .with(bundle)
                    .navigation();
        } else if (roleId == 6) {
            bundle.putLong("taskId", bean.getTaskId());
            bundle.putString("projectName", bean.getProjectName());
            ARouter.getInstance().build("/home/task/EmployeeTaskAllListActivity")
                    .with(bundle)
                    .navigation();
        }
    }
}
