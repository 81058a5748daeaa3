/*
 * Binds employee task beans to list rows. Each row gets its text fields, a status label and a set
 * of action buttons chosen by the bean's status code. For codes 0 and 1 it runs a countdown to the
 * task's end date, and button taps go to a BtnClickListener. Countdowns are started in convert,
 * restarted in onViewAttachedToWindow from the bean stored as the view's tag, and stopped on
 * detach. destroy stops every timer that convert recorded in countDownMap, and when a countdown
 * finishes its row is rebound.
 */
package com.fentebex.home.employee.task.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.base.Splitter;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.TimeUtil;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.core.widget.timerview.TimerTextView;
import com.fentebex.home.R;
import com.fentebex.home.databinding.ItemEmployeeTaskListBinding;
import com.fentebex.home.employee.task.model.EmployeeTaskListBean;

import java.util.List;

public class EmployeeTaskListAdapter extends BaseBindingQuickAdapter<EmployeeTaskListBean, ItemEmployeeTaskListBinding> {

    /**
     * Timers started by convert, keyed by the view's hashCode(). Binding the same recycled view
     * again overwrites its entry instead of adding a second one.
     */
    private SparseArray<TimerTextView> countDownMap;

    /**
     * btnClickListener may be null; convert then attaches no click handlers to the buttons.
     */
    public EmployeeTaskListAdapter(List<EmployeeTaskListBean> data, BtnClickListener btnClickListener) {
        super(data);
        this.btnClickListener = btnClickListener;
        countDownMap = new SparseArray<>();
    }

    /**
     * Stops each recorded timer but leaves the entries in the map; a null map simply returns.
     */
    public void destroy(){
        if (null == countDownMap){
            return;
        }
        // SparseArray is walked by index through keyAt, because its keys are sparse hash values,
        // not positions.
        for (int i = 0; i < countDownMap.size(); i++) {
            int key = countDownMap.keyAt(i);
            TimerTextView countDown = countDownMap.get(key);
            if (countDown != null){
                countDown.stop();
            }
        }
    }

    /**
     * Restarts a row's countdown when its view comes back on screen. It reads the bean that
     * convert stored in the tag and recomputes the time left from now, so time spent off-screen is
     * not counted.
     */
    @Override
    public void onViewAttachedToWindow(BaseBindingHolder holder) {
        super.onViewAttachedToWindow(holder);
        ItemEmployeeTaskListBinding binding = holder.getViewBinding();
        if (binding.tvCountDown.getTag() != null && binding.tvCountDown.getTag() instanceof EmployeeTaskListBean) {
            EmployeeTaskListBean bean = (EmployeeTaskListBean) binding.tvCountDown.getTag();
            if (bean.getStatus() == 0 || bean.getStatus() == 1) {
                // For example, with endDate "2024-01-01 10:00:00" and now at 09:58:30, time is
                // 90000 ms and the timer restarts; at or after the end date it is stopped instead.
                long time = TimeUtil.dateToStamp(bean.getEndDate(), "yyyy-MM-dd HH:mm:ss") - TimeUtil.getCurrentTimeMillis();
                if (time > 0) {
                    binding.tvCountDown.setEndTime(time);
                    binding.tvCountDown.start();
                } else {
                    binding.tvCountDown.stop();
                }
            }
        }
    }

    /**
     * Paired with onViewAttachedToWindow so that off-screen rows hold no running timer.
     */
    @Override
    public void onViewDetachedFromWindow(BaseBindingHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ItemEmployeeTaskListBinding binding = holder.getViewBinding();
        if (binding.tvCountDown != null) {
            binding.tvCountDown.stop();
        }
    }

    /**
     * The order of steps matters. The tag must be set before the row is attached, and the
     * visibility switch must run before the countdown check, which reads tvCountDown's visibility.
     */
    @Override
    protected void convert(BaseBindingHolder holder, EmployeeTaskListBean item) {
        ItemEmployeeTaskListBinding binding = holder.getViewBinding();

        binding.tvTitle.setText(String.format("问卷ID：%s", item.getProjectSampleId()));
        // Start and end dates go on two lines of one TextView.
        binding.tvTaskDate.setText(String.format("开始时间：%s\n截止时间：%s",item.getStartDate(),item.getEndDate()));
        String content = String.format("所属项目：%s\n任务ID：%s",item.getProjectName(),item.getCustomerTaskId());
        // The reject reason adds a third line only when it is non-empty.
        if (!TextUtils.isEmpty(item.getRejectReason())){
            content += String.format("\n驳回原因：%s",item.getRejectReason());
        }
        binding.tvProject.setText(content);

        // Read back by onViewAttachedToWindow to recompute the countdown.
        binding.tvCountDown.setTag(item);

        // A non-empty server-supplied statusStr wins; otherwise the label comes from the status
        // code.
        if (TextUtils.isEmpty(item.getStatusStr())) {
            //0待领取 1进行中 2已完成 3已逾期 4已驳回
            switch (item.getStatus()) {
                case 4:
                    binding.tvStatus.setText("已驳回");
                    break;
                case 3:
                    binding.tvStatus.setText("已逾期");
                    break;
                case 2:
                    binding.tvStatus.setText("已完成");
                    break;
                case 1:
                    binding.tvStatus.setText("进行中");
                    break;
                case 0:
                    binding.tvStatus.setText("待领取");
                    break;
            }
        }else {
            binding.tvStatus.setText(item.getStatusStr());
        }


        // Across the five codes btnSample is always shown, btnGet only for 0, the countdown only
        // for 0 and 1, btnCorrectiveFeedback for 1 and 3, btnRejectTask for 0, 1 and 3,
        // btnReadFeedback only for 2 and btnRejectTaskDetail only for 4.
        switch (item.getStatus()) {
            case 4: //驳回
                binding.tvCountDown.setVisibility(View.GONE);
                binding.btnGet.setVisibility(View.GONE);
                binding.btnRejectTask.setVisibility(View.GONE);
                binding.btnSample.setVisibility(View.VISIBLE);
                binding.btnCorrectiveFeedback.setVisibility(View.GONE);
                binding.btnReadFeedback.setVisibility(View.GONE);
                binding.btnRejectTaskDetail.setVisibility(View.VISIBLE);
                break;
            case 3: //逾期
                binding.tvCountDown.setVisibility(View.GONE);
                binding.btnGet.setVisibility(View.GONE);
                binding.btnRejectTask.setVisibility(View.VISIBLE);
                binding.btnSample.setVisibility(View.VISIBLE);
                binding.btnCorrectiveFeedback.setVisibility(View.VISIBLE);
                binding.btnReadFeedback.setVisibility(View.GONE);
                binding.btnRejectTaskDetail.setVisibility(View.GONE);
                break;
            case 2: //已完成
                binding.tvCountDown.setVisibility(View.GONE);
                binding.btnGet.setVisibility(View.GONE);
                binding.btnRejectTask.setVisibility(View.GONE);
                binding.btnSample.setVisibility(View.VISIBLE);
                binding.btnCorrectiveFeedback.setVisibility(View.GONE);
                binding.btnReadFeedback.setVisibility(View.VISIBLE);
                binding.btnRejectTaskDetail.setVisibility(View.GONE);
                break;
            case 1: //进行中
                binding.tvCountDown.setVisibility(View.VISIBLE);
                binding.btnGet.setVisibility(View.GONE);
                binding.btnRejectTask.setVisibility(View.VISIBLE);
                binding.btnSample.setVisibility(View.VISIBLE);
                binding.btnCorrectiveFeedback.setVisibility(View.VISIBLE);
                binding.btnReadFeedback.setVisibility(View.GONE);
                binding.btnRejectTaskDetail.setVisibility(View.GONE);
                break;
            case 0: //待领取
                binding.tvCountDown.setVisibility(View.VISIBLE);
                binding.btnGet.setVisibility(View.VISIBLE);
                binding.btnRejectTask.setVisibility(View.VISIBLE);
                binding.btnSample.setVisibility(View.VISIBLE);
                binding.btnCorrectiveFeedback.setVisibility(View.GONE);
                binding.btnReadFeedback.setVisibility(View.GONE);
                binding.btnRejectTaskDetail.setVisibility(View.GONE);
                break;

        }

        // Visibility was just set by the switch, so this starts a timer only for codes 0 and 1. A
        // past end date gives time ≤ 0, and the timer is stopped rather than started.
        if (binding.tvCountDown.getVisibility() == View.VISIBLE){
            long time = TimeUtil.dateToStamp(item.getEndDate(), "yyyy-MM-dd HH:mm:ss") - TimeUtil.getCurrentTimeMillis();
            if (time > 0) {
                // Recorded so that destroy can stop it later.
                countDownMap.put(binding.tvCountDown.hashCode(),binding.tvCountDown);
                binding.tvCountDown.setEndTime(time);
                binding.tvCountDown.start();
            } else {
                binding.tvCountDown.stop();
            }
        }

        // When the countdown reaches zero, the row is rebound at its current adapter position, so
        // its status and buttons are refreshed.
        binding.tvCountDown.setOnCountDownEndListener(() -> {
            notifyItemChanged(holder.getAdapterPosition());
        });

        initTagList(binding.tagsView, item.getTags());

        // Each lambda captures this bind's item; rebinding a recycled view replaces the handlers,
        // so taps always refer to the bean currently shown.
        if (btnClickListener != null){
            binding.btnGet.setOnClickListener(view -> {
                btnClickListener.getTask(item);
            });

            binding.btnSample.setOnClickListener(view -> {
                btnClickListener.sample(item);
            });

            binding.btnRejectTask.setOnClickListener(view -> {
                btnClickListener.rejectTask(item);
            });

            binding.btnCorrectiveFeedback.setOnClickListener(view -> {
                btnClickListener.correctiveFeedback(item);
            });

            binding.btnReadFeedback.setOnClickListener(view -> {
                btnClickListener.readFeedback(item);
            });

            binding.btnRejectTaskDetail.setOnClickListener(view -> {
                btnClickListener.rejectTaskDetail(item);
            });
        }

    }

    /**
     * Splits tags on "|" and trims each piece, so "urgent | new" becomes the chips "urgent" and
     * "new". A null or empty string hides the layout.
     */
    private void initTagList(TagFlowLayout flowLayout, String tags) {
        if (TextUtils.isEmpty(tags)) {
            flowLayout.setVisibility(View.GONE);
            return;
        }
        List<String> tagList = Splitter.on("|").trimResults().splitToList(tags);
        if (!tagList.isEmpty()) {
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    // Builds one chip per tag in code: 3dp right and top margins, 4dp horizontal
                    // and 2dp vertical padding, 11sp red text on a stroked background.
                    TextView textView = new TextView(mContext);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = Utils.dip2px(mContext, 3);
                    layoutParams.topMargin = Utils.dip2px(mContext, 3);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.red2_stroke_bg);
                    textView.setPadding(Utils.dip2px(mContext, 4),
                            Utils.dip2px(mContext, 2), Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
                    textView.setTextSize(11);
                    textView.setText(o);
                    return textView;
                }
            });
        } else {
            flowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Set once in the constructor and read on every convert.
     */
    private BtnClickListener btnClickListener;

    /**
     * Row actions; each method receives the bean of the row whose button was tapped.
     */
    public interface BtnClickListener {

        void getTask(EmployeeTaskListBean bean);

        void sample(EmployeeTaskListBean bean);

        void rejectTask(EmployeeTaskListBean bean);

        void correctiveFeedback(EmployeeTaskListBean bean);

        void readFeedback(EmployeeTaskListBean bean);

        void rejectTaskDetail(EmployeeTaskListBean bean);
    }
}
