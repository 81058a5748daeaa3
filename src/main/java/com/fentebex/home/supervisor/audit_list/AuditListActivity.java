/*
 * Shows a project's samples for approval, with pull-to-refresh, paging, and filters by status and
 * by question. initData reads the project id from the intent extras, fills the fixed status
 * options, and requests the question list and the first page; dataObserver renders what the view
 * model posts. Tapping the status or question label opens a drop-down popup that getChildView
 * fills; picking a tag updates the filter and refreshes only if the value changed. A row's approve
 * action opens a dialog that submits a status and a remark through the view model, and the success
 * event rebinds that row.
 */
package com.fentebex.home.supervisor.audit_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.widget.dialog.HhhDialog;
import com.fentebex.core.widget.popup.CommonPopupWindow;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.supervisor.audit_list.adapter.AuditListAdapter;
import com.fentebex.home.supervisor.audit_list.adapter.SelectQuestionAdapter;
import com.fentebex.home.supervisor.audit_list.adapter.SelectStatusAdapter;
import com.fentebex.home.supervisor.audit_list.model.AuditListBean;
import com.fentebex.home.supervisor.audit_list.model.QuestionListBean;
import com.fentebex.home.supervisor.audit_list.model.SampleStatusListBean;
import com.fentebex.home.supervisor.audit_list.vm.AuditListViewModel;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/supervisor/audit_list/AuditListActivity")
public class AuditListActivity extends BaseRefreshVmActivity<AuditListViewModel, UltraPullRefreshRecyViewBinding, AuditListBean> implements AuditListAdapter.BtnClickListener, CommonPopupWindow.ViewInterface {

    /**
     * Stays 0 when the intent has no extras or no such key, and is then sent as 0 in every
     * request.
     */
    private long selectedProjectId;
    private String selectedQuestionId = "";
    private TextView tv_status, tv_question;
    private CommonPopupWindow popupWindow, questionPopupWindow;
    /**
     * Positions chosen in the status tag layout, kept between popups so a reopened popup shows the
     * previous choice.
     */
    private Set<Integer> selectedList = new HashSet<>();
    private List<SampleStatusListBean> statusListBeans = new ArrayList<>();
    private Set<Integer> selectedQuestionList = new HashSet<>();
    private List<QuestionListBean> questionListBeans = new ArrayList<>();
    /**
     * Status filter sent with each page request; it starts empty and is compared with a new choice
     * to skip redundant refreshes.
     */
    private String status = "";
    private RelativeLayout question_layout;

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarTvTitle.setText("审批列表");
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
        // With a non-null root, inflate attaches the header and returns the root itself, so the
        // lookups below search the whole root view.
        View inflateLayout = getLayoutInflater().inflate(R.layout.layout_audit_status_select, binding.rootView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ultraPull.getLayoutParams();
        // Places the refresh list below the header so that the two do not overlap.
        params.addRule(RelativeLayout.BELOW, R.id.header);
        binding.ultraPull.setLayoutParams(params);
        tv_status = inflateLayout.findViewById(R.id.tv_status);
        tv_question = inflateLayout.findViewById(R.id.tv_question);
        question_layout = inflateLayout.findViewById(R.id.question_layout);

        // Both labels route to this activity's onClick, which tells them apart by view id.
        tv_status.setOnClickListener(AuditListActivity.this);
        tv_question.setOnClickListener(AuditListActivity.this);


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
    protected void initData(){
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            selectedProjectId = bundle.getLong("selectedProjectId", 0);
        }
        statusListBeans.add(new SampleStatusListBean("1","待审核"));
        statusListBeans.add(new SampleStatusListBean("2","已通过"));
        statusListBeans.add(new SampleStatusListBean("-1","不通过"));
        statusListBeans.add(new SampleStatusListBean("-2","已作废"));

        // Question list sorted descending by question id; when it arrives, the question filter row
        // becomes visible.
        mViewModel.getQuestionList(selectedProjectId,"project_question_id","desc");
        // First page: page 1, 10 items, newest sample id first, with the current filters.
        mViewModel.getSampleList(selectedProjectId,status, selectedQuestionId,1,10,"project_sample_id","desc");

    }

    @Override
    protected void onRefreshView() {
        mViewModel.getSampleList(selectedProjectId,status, selectedQuestionId,1,10,"project_sample_id","desc");

    }

    @Override
    protected void onLoadView(int page) {
        // Uses the currPage field rather than the page argument; the list observer advances
        // currPage after each page it receives.
        mViewModel.getSampleList(selectedProjectId,status, selectedQuestionId,currPage,10,"project_sample_id","desc");

    }

    @Override
    protected void dataObserver() {
        // Stores the list for the question popup, which uses it the next time it opens.
        mViewModel.QuestionListEvent.observe(this, questionListBeans -> {
            question_layout.setVisibility(View.VISIBLE);
            this.questionListBeans = questionListBeans;
        });
        mViewModel.taskDetailListEvent.observe(this, listBeans -> {
            showEmptyUI(false);
            dataList.addAll(listBeans);
            // The first delivery creates the adapter; later ones replace the data on the first
            // page and append on other pages.
            if (null == adapter) {
                adapter = new AuditListAdapter(listBeans, this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                if (currPage == FIRST_PAGE) {
                    adapter.setNewData(listBeans);
                } else {
                    adapter.addData(listBeans);
                }
            }
            currPage++;
            // A full page of 10 keeps load-more on, while for example 7 items turns it off; this
            // count must match the page size in the requests.
            binding.ultraPull.setEnableLoadMore(listBeans.size() == 10);
        });
        // The event value is the row position, so only that row is rebound.
        mViewModel.sampleExamineEvent.observe(this, integer -> {
            ToastUtil.showCenterToast("成功");
            adapter.notifyItemChanged(integer);
        });
    }

    @Override
    public void showLoadingUI(boolean loading) {
        // The blocking dialog is shown and hidden only when loadType is 0; other loads rely on the
        // pull indicators.
        if (loadType == 0) {
            if (loading) {
                show("加载中...");
            } else {
                dismiss();
            }
        }
        // Whenever loading ends, both the refresh and the load-more indicators are finished,
        // whichever one was running.
        if (!loading) {
            binding.ultraPull.finishRefresh();
            binding.ultraPull.finishLoadMore();
        }
    }

    @Override
    public void showErr(String err) {
        // Marks the list as being in an error state and also shows the message as a toast.
        setIsErrData(true, err);
        ToastUtil.showCenterToast(err);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_status) {
            showFilterStatusDialog();
        } else if (id == R.id.tv_question) {
            showFilterQuestionDialog();
        }
    }

    /**
     * Each tap builds a new popup; its content is filled by getChildView through the ViewInterface
     * callback passed here.
     */
    private void showFilterStatusDialog() {
        // 创建状态筛选PopupWindow
        (popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_single_select_status)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.9F)
                .builder())
                .showAsDropDown(tv_status);
    }

    private void showFilterQuestionDialog() {
        // 创建问题筛选PopupWindow
        (questionPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_single_select_question)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.9F)
                .builder())
                .showAsDropDown(tv_question);
    }

    @Override
    public void sample(AuditListBean bean) {
        Bundle bundle = new Bundle();
        // Builds the detail page address with the sample id as a query parameter and opens it in
        // the H5 route.
        bundle.putString("url", "https://www.sample-host.example/prod-api/app/employee/getProjectNewSampleDetail?projectSampleId="+bean.getProjectSampleId());
        ARouter.getInstance()
                .build("/home/H5Activity")
                .with(bundle)
                .navigation();
    }

    @Override
    public void auditTask(int position, AuditListBean bean) {
        showAuditDialog(position,bean);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // The two popups are told apart by their layout resource id.
        if (layoutResId == R.layout.popup_single_select_status) {
            TagFlowLayout mFlowLayout = view.findViewById(R.id.status_view);
            // A maximum of one makes the selection set hold at most one position, so the loop
            // below picks out that single entry.
            mFlowLayout.setMaxSelectCount(1);
            SelectStatusAdapter Adapter = new SelectStatusAdapter(this,statusListBeans);
            Adapter.setSelectedList(selectedList);
            mFlowLayout.setAdapter(Adapter);
            // Example: picking position 1 sets status_id to "2"; clearing the choice leaves the
            // set empty, so the label goes blank and the status becomes empty.
            mFlowLayout.setOnSelectListener(selectPosSet -> {
                selectedList = selectPosSet;
                binding.recyclerview.scrollToPosition(0);
                String name = "";
                String status_id = "";
                for (Integer string : selectedList) {
                    status_id = statusListBeans.get(string).getStatus();
                    name = statusListBeans.get(string).getName();
                }
                popupWindow.dismiss();
                tv_status.setText(name);
                // Reselecting the current status only closes the popup and leaves the list as it
                // is.
                if(!status.equals(status_id)){
                    status = status_id;
                    onRefresh();
                }
            });
        } else if (layoutResId == R.layout.popup_single_select_question) {
            TagFlowLayout mFlowLayout = view.findViewById(R.id.question_view);
            mFlowLayout.setMaxSelectCount(1);
            // Uses the list from QuestionListEvent; the question label stays hidden until that
            // list has arrived.
            SelectQuestionAdapter Adapter = new SelectQuestionAdapter(this,questionListBeans);
            Adapter.setSelectedList(selectedQuestionList);
            mFlowLayout.setAdapter(Adapter);
            mFlowLayout.setOnSelectListener(selectPosSet -> {
                selectedQuestionList = selectPosSet;
                binding.recyclerview.scrollToPosition(0);
                String name = "";
                String id = "";
                for (Integer string : selectedQuestionList) {
                    // The numeric question id becomes a string so it can be compared with
                    // selectedQuestionId.
                    id ="" + questionListBeans.get(string).getProjectQuestionId();
                    name = questionListBeans.get(string).getName();
                }
                questionPopupWindow.dismiss();
                tv_question.setText(name);
                // The list is refreshed only when the question id actually changed.
                if(!selectedQuestionId.equals(id)){
                    selectedQuestionId = id;
                    onRefresh();
                }
            });

        }
    }

    /**
     * 审批弹窗
     */
    protected void showAuditDialog(int position, AuditListBean bean){
        new HhhDialog.Builder(mFragmentManager)
                .setLayoutRes(R.layout.dialog_sample_audit)
                .setScreenWidthAspect(this, 0.8f)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setDialogAnimationRes(R.style.animate_dialog_scale)
                .setOnBindViewListener(viewHolder -> {
                    // The dialog title shows the id of the sample being approved.
                    viewHolder.setText(R.id.tv_title,"样本编号：" + bean.getProjectSampleId());
                })
                .setOnViewClickListener((viewHolder, view, dialog) -> {
                    int id = view.getId();
                    if (id == R.id.tv_cancel) {
                        dialog.dismiss();
                    } else if (id == R.id.tv_confirm) {
                        RadioGroup radio_group = viewHolder.getView(R.id.radioGroup);
                        // If no radio button is checked, the default of 2 is sent, the same as
                        // pass.
                        int status = 2;
                        if(radio_group.getCheckedRadioButtonId() == R.id.radio_pass){
                            status = 2;
                        }else if (radio_group.getCheckedRadioButtonId() == R.id.radio_not_pass){
                            status = -1;
                        }else if (radio_group.getCheckedRadioButtonId() == R.id.radio_invalid){
                            status = -2;
                        }
                        EditText edit = viewHolder.getView(R.id.et_content);
                        String remark = edit.getText().toString().trim();
                        // A blank remark, including one of whitespace only, keeps the dialog open
                        // and shows a toast.
                        if(TextUtils.isEmpty(remark)){
                            ToastUtil.showCenterToast("审核批注不能为空！");
                            return;
                        }
                        // The status goes as a string, and the position is passed so the success
                        // event can rebind that row.
                        mViewModel.sampleExamine(position, status+"",remark,bean);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
}
