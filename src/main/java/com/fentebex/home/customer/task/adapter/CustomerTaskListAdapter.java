/*
 * Binds customer task rows in a list: each CustomerTaskListBean is drawn into an
 * ItemCustomerTaskBinding with formatted questionnaire, date and project text, a row of tag chips,
 * and a status label. The status code sets the label's colour and which action buttons are
 * visible. Button taps go to the BtnClickListener given at construction, so the hosting screen
 * decides what the sample, feedback, audit and reject-detail actions do.
 */
package com.fentebex.home.customer.task.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.common.base.Splitter;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.utils.Utils;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;
import com.fentebex.core.widget.flowlayout.TagFlowLayout;
import com.fentebex.home.R;
import com.fentebex.home.customer.task.model.CustomerTaskListBean;
import com.fentebex.home.databinding.ItemCustomerTaskBinding;

import java.util.List;

public class CustomerTaskListAdapter extends
        BaseBindingQuickAdapter<CustomerTaskListBean, ItemCustomerTaskBinding> {
    /**
     * Receives the row button taps; it may be null, and then convert attaches no click handlers at
     * all.
     */
    private BtnClickListener btnClickListener;

    public CustomerTaskListAdapter(List<CustomerTaskListBean> data, BtnClickListener btnClickListener) {
        super(data);
        this.btnClickListener = btnClickListener;
    }

    /**
     * Runs for each bound row; every view is set on each call because rows are reused for
     * different items, so nothing from a previous item may be left behind.
     */
    @Override
    protected void convert(BaseBindingHolder holder, CustomerTaskListBean item) {
        ItemCustomerTaskBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(String.format("问卷ID：%s", item.getProjectSampleId()));
        binding.tvTaskDate.setText(String.format("开始时间：%s\n截止时间：%s", item.getStartDate(), item.getEndDate()));
        binding.tvProject.setText(String.format("所属项目：%s\n任务ID：%s\n员工：%s\n地址：%s", item.getProjectName(), item.getCustomerTaskId(),
                item.getStaffName(), item.getAddress()));
        // Tags arrive as one pipe-separated string and are shown as chips, or the chip row is
        // hidden when there are none.
        initTagList(binding.tagsView, item.getTagName());
        binding.tvStatus.setText(item.getStatusStr());
        // All three action buttons are hidden first and only the matching status case shows them
        // again; without this reset a reused row that last showed a status "2" item would keep its
        // audit button on a status "0" item.
        binding.btnAuditTask.setVisibility(View.GONE);
        binding.btnReadFeedback.setVisibility(View.GONE);
        binding.btnRejectTaskDetail.setVisibility(View.GONE);
        // Status code decides the status colour and which action buttons are shown
        switch (item.getStatus()) {
            // Status strings are matched exactly: "33" and "34" get the same red as "0" and no
            // buttons, while "2" and "35" differ only in colour. A null status makes this string
            // switch throw NullPointerException, so getStatus must return a value.
            case "0":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
                break;
            case "1":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_3f83ff));
                break;
            case "2":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0cae32));
                binding.btnReadFeedback.setVisibility(View.VISIBLE);
                binding.btnAuditTask.setVisibility(View.VISIBLE);
                break;
            case "4":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_orange));
                binding.btnRejectTaskDetail.setVisibility(View.VISIBLE);
                break;
            case "33":
            case "34":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
                break;
            case "35":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_orange));
                binding.btnReadFeedback.setVisibility(View.VISIBLE);
                binding.btnAuditTask.setVisibility(View.VISIBLE);
                break;

            // Status "1" and any code not listed above fall back to blue with no buttons.
            default:
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_3f83ff));
                break;
        }
        // Handlers are attached again on every bind, so each lambda captures the row's current
        // item rather than the item the row was first bound to.
        if (btnClickListener != null) {
            binding.btnSample.setOnClickListener(view -> btnClickListener.sample(item));
            binding.btnReadFeedback.setOnClickListener(view ->
                    btnClickListener.readFeedback(item));
            // The position is read from the holder when the button is tapped, not when the row is
            // bound, and is passed along with the item.
            binding.btnAuditTask.setOnClickListener(view ->
                    btnClickListener.auditTask(holder.getPosition(), item));
            binding.btnRejectTaskDetail.setOnClickListener(view ->
                    btnClickListener.rejectTaskDetail(item));
        }

    }

    /**
     * Builds a new chip adapter on every call. For example, "A | B" splits and trims to ["A",
     * "B"], giving two chips, while "A||B" gives ["A", "", "B"] because empty pieces are kept, so
     * one chip is empty.
     */
    private void initTagList(TagFlowLayout tagFlowLayout, String tagName) {
        // Null or empty tags hide the row explicitly, since a reused row may still be visible from
        // its last item.
        if (TextUtils.isEmpty(tagName)) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        List<String> list = Splitter.on("|").trimResults().splitToList(tagName);
        if (!list.isEmpty()) {

            tagFlowLayout.setVisibility(View.VISIBLE);

            tagFlowLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each chip is a new TextView styled in code: 3dp right and top margins, 4dp
                    // horizontal and 2dp vertical padding, a red outline background and 11sp red
                    // text (setTextSize with one argument uses sp).
                    TextView textView = new TextView(mContext);
                    ViewGroup.MarginLayoutParams layoutParams =
                            new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = Utils.dip2px(mContext,3);
                    layoutParams.topMargin = Utils.dip2px(mContext,3);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.red2_stroke_bg);
                    textView.setPadding(Utils.dip2px(mContext,4),Utils.dip2px(mContext,2),Utils.dip2px(mContext,4),Utils.dip2px(mContext,2));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
                    textView.setTextSize(11);
                    textView.setText(s);
                    return textView;
                }
            });
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Actions a row can trigger; the sample button is wired for every status, while the other
     * three only appear for the statuses that make them visible.
     */
    public interface BtnClickListener {
        void sample(CustomerTaskListBean item);

        void readFeedback(CustomerTaskListBean item);

        void auditTask(int position, CustomerTaskListBean item);

        void rejectTaskDetail(CustomerTaskListBean item);
    }
}
