/*
 * Screen for assigning a project sample task to an employee with a deadline, either as a first
 * assignment or as a reassignment, chosen by the isReDistribute extra. The launching intent
 * supplies the sample id and a pipe-separated tag string. The employee comes back from
 * SelectEmployeeActivity through an activity-result launcher, and the deadline comes from a time
 * picker that writes into binding.time. submit reads that text and selectedEmployeeId, checks
 * both, and calls the matching view-model request; the success event of that request closes the
 * screen. For a reassignment, the previous employee and deadline are fetched first and shown.
 */
package com.fentebex.home.customer.distribute_task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.common.base.Splitter;
import com.fentebex.core.app.activity.BaseVmActivity;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.customer.distribute_task.model.RefreshPushBusBean;
import com.fentebex.home.customer.distribute_task.vm.DistributeViewModel;
import com.fentebex.home.customer.select_employee.SelectEmployeeActivity;
import com.fentebex.home.databinding.ActivityDistributeBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.router.ModuleRouterTable;

/**
 * 分配任务 Activity
 */
@Route(path = ModuleRouterTable.DISTRIBUTE_PAGE)
public class DistributeActivity extends BaseVmActivity<DistributeViewModel, ActivityDistributeBinding> {

    /**
     * 上个页面选择好的员工Id
     */
    private long selectedEmployeeId;
    /**
     * 上个页面选择好的员工姓名
     */
    private String selectedEmployeeName = "";
    /**
     * Built on the first selectTime call and reused by every later call.
     */
    private TimePickerView pvTime;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * 重新分配任务的标志位
     */
    private boolean isReDistribute = false;
    /**
     * Defaults to 0 when the extra is missing; in that case 0 is both displayed and submitted.
     */
    private long projectSampleId;

    @Override
    protected void initView() {
        // Pads the top bar by the status bar height so its content sits below the status bar.
        binding.include.rootView.setPadding(0, getStatusBarHeight(), 0, 0);
        binding.include.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.include.baseTopBarTvTitle.setText("分配任务");
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.isReDistribute = bundle.getBoolean("isReDistribute", false);
            this.projectSampleId = bundle.getLong("projectSampleId", 0);
            binding.sample.setText(String.format("%s", projectSampleId));
            String tag = bundle.getString("tags", "");
            initTagList(binding.tagsView, tag);
            if (isReDistribute) {
                //重新分配任务，打开接口去查询上次分配员工id及截止时间
                mViewModel.getReDistribution(projectSampleId);
            }
        }
        // Registered even when there are no extras, because selectEmployee always launches through
        // it; AndroidX requires registration before the activity reaches the started state.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // A cancelled pick, or a result without data, leaves the previous selection
                    // untouched.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            //员工名称data
                            this.selectedEmployeeId = extras.getLong("employeeId");
                            this.selectedEmployeeName = extras.getString("employeeName");
                            binding.employee.setText(selectedEmployeeName);
                        }
                    }
                }
        );
    }

    @Override
    protected void dataObserver() {
        //已经分配的任务监听
        mViewModel.distributeTaskEvent.observe(this, data -> {
            ToastUtil.showCenterToast("任务分配成功");
            // Only a first assignment posts a RefreshPushBusBean on the default EventBus before
            // closing; the reassignment path below posts nothing.
            EventBus.getDefault().post(new RefreshPushBusBean());
            finish();
        });
        //重新分配接口监听
        mViewModel.reDistributeTaskEvent.observe(this, data -> {
            ToastUtil.showCenterToast("任务分配成功");
            finish();
        });
        //上次分配员工的信息监听
        mViewModel.getReDistributionEvent.observe(this, data -> {
            //结束时间回显
            binding.time.setText(data.getEndDate());
            binding.lastEmployee.setVisibility(View.VISIBLE);
            binding.lastEmployee.setText(String.format("已分配员工：%s", data.getOldEmployeeName()));
        });
    }

    /**
     * 前往选择员工页面
     *
     * @param view
     */
    public void selectEmployee(View view) {
        Intent intent = new Intent(this, SelectEmployeeActivity.class);
        Bundle bundle = new Bundle();
        // Passes the current choice, which is 0 when nothing has been picked yet.
        bundle.putLong("selectedEmployeeId", selectedEmployeeId);
        intent.putExtras(bundle);
        resultLauncher.launch(intent);
    }

    /**
     * 选择预计抽样时间(任务截止时间)
     *
     * @param view
     */
    public void selectTime(View view) {
        if (pvTime == null) {
            // The callback formats the chosen date with getTime and writes it into binding.time,
            // the same field that submit validates.
            pvTime = new TimePickerBuilder(DistributeActivity.this, (date, v) -> {
                String time = getTime(date);
                binding.time.setText(time);
            }).setType(new boolean[]{true, true, true, true, true, true}).build();
        }
        if (!pvTime.isShowing()) {
            pvTime.show();
        }
    }

    public void submit(View view) {
        String endTime = binding.time.getText().toString();
        // A field that still holds the fixed prompt string counts as no deadline chosen, the same
        // as empty text.
        if (TextUtils.isEmpty(endTime) || "选择截止日期".equals(endTime)) {
            ToastUtil.showCenterToast("请选择截止时间");
            return;
        }
        // 0 is the unset value of selectedEmployeeId, so an employee whose id is 0 can never be
        // submitted.
        if (selectedEmployeeId == 0) {
            ToastUtil.showCenterToast("请选择员工");
            return;
        }
        // Both requests send the same three values; only the view-model method and the success
        // event that follows differ.
        if (isReDistribute) {
            //重新分配任务
            mViewModel.reDistributeTask(selectedEmployeeId, endTime, projectSampleId);
        } else {
            //正常分配任务提交
            mViewModel.distributeTask(selectedEmployeeId, endTime, projectSampleId);
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern gives a 24-hour timestamp down to seconds, and that text is sent as the end
        // time. SimpleDateFormat is not thread-safe, so one is created per call and none is
        // shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private void initTagList(TagFlowLayout tagsView, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tagsView.setVisibility(View.GONE);
            return;
        }
        // Guava's Splitter cuts at every '|' and trims each part, so "A | B" gives ["A", "B"];
        // empty parts, as in "A||B", are kept and become blank tags.
        List<String> tagList = Splitter.on("|").trimResults().splitToList(tag);
        if (!tagList.isEmpty()) {
            tagsView.setVisibility(View.VISIBLE);
            tagsView.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag view is built in code with 3dp right and bottom margins, 4dp by 2dp
                    // padding, the red2_stroke_bg background and 11sp text; dp values are
                    // converted with Utils.dip2px.
                    TextView textView = new TextView(DistributeActivity.this);
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    marginLayoutParams.rightMargin = Utils.dip2px(DistributeActivity.this, 3);
                    marginLayoutParams.bottomMargin = Utils.dip2px(DistributeActivity.this, 3);
                    textView.setLayoutParams(marginLayoutParams);
                    textView.setBackgroundResource(R.drawable.red2_stroke_bg);
                    textView.setPadding(Utils.dip2px(DistributeActivity.this, 4), Utils.dip2px(DistributeActivity.this, 2),
                            Utils.dip2px(DistributeActivity.this, 4), Utils.dip2px(DistributeActivity.this, 2));
                    textView.setTextColor(ContextCompat.getColor(DistributeActivity.this, R.color.color_ff5a5a));
                    textView.setTextSize(11);
                    textView.setText(s);
                    return textView;
                }
            });
        } else {
            tagsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingUI(boolean isShow) {
        // True shows a loading dialog with a fixed message, and false dismisses it, through the
        // inherited show and dismiss.
        if (isShow) {
            show("加载中...");
        } else {
            dismiss();
        }
    }

    @Override
    public void showErr(String msg) {
        // Errors from the view model appear as a toast and leave the screen open.
        ToastUtil.showCenterToast(msg);
    }
}
