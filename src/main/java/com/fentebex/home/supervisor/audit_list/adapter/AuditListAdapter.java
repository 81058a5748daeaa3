/*
 * Binds each audit sample to one list row: the sample ID and upload time, a block of label and
 * value lines followed by the surveyor name and address, a wrapping row of tags, and a coloured
 * status text that decides whether the audit button shows. The two row buttons hand the bound
 * sample to a BtnClickListener given at construction, and the audit button also passes the row
 * position. Tags arrive as one pipe-separated string that initTagList splits and draws as small
 * outlined text views inside a TagFlowLayout.
 */
package com.fentebex.home.supervisor.audit_list.adapter;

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
import com.fentebex.home.databinding.ItemAuditListBinding;
import com.fentebex.home.supervisor.audit_list.model.AuditListBean;

import java.util.List;

public class AuditListAdapter extends BaseBindingQuickAdapter<AuditListBean, ItemAuditListBinding> {
    /**
     * Kept for the adapter's lifetime; when it is null, convert attaches no click handlers to
     * either button.
     */
    private BtnClickListener btnClickListener;

    public AuditListAdapter(List<AuditListBean> data, BtnClickListener btnClickListener) {
        super(data);
        this.btnClickListener = btnClickListener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, AuditListBean item) {
        ItemAuditListBinding binding = holder.getViewBinding();
        binding.tvTitle.setText(String.format("样本ID：%s", item.getProjectSampleId()));
        binding.tvTaskDate.setText(String.format("上传时间：%s", item.getCreateTime()));
        StringBuilder tableTitle = new StringBuilder();
        // Each title entry becomes one line "label：field", with "无" when the field is empty, so
        // entries 年龄/"" and 性别/"男" give "年龄：无\n性别：男\n" ahead of the surveyor line; a null title
        // list falls back to only surveyor and address.
        if (item.getTableTitle() != null) {
        for (AuditListBean.TableTitleBean tableTitleBean : item.getTableTitle()) {
                tableTitle.append(tableTitleBean.getLabel()).append("：")
                        .append(TextUtils.isEmpty(tableTitleBean.getField()) ? "无" : tableTitleBean.getField());
                tableTitle.append("\n");
        }
            binding.tvProject.setText(String.format("%s调查员：%s\n地址：%s", tableTitle.toString(), item.getUserName(), item.getAddress()));
        }else {
            binding.tvProject.setText(String.format("调查员：%s\n地址：%s", item.getUserName(), item.getAddress()));
        }
        initTagList(binding.tagsView, item.getTagName());
        // Rows are reused, so the audit button is hidden first and only the pending status "1"
        // shows it again; the unknown-status branch relies on this reset because it leaves
        // visibility untouched.
        binding.btnAudit.setVisibility(View.GONE);

        // This switch compares strings, so a null status throws NullPointerException. Any other
        // unknown value gets the pending colour and an empty status text.
        switch (item.getStatus()) {
            case "1":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_3f83ff));
                binding.tvStatus.setText("待审核");
                binding.btnAudit.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_0cae32));
                binding.tvStatus.setText("已通过");
                binding.btnAudit.setVisibility(View.GONE);
                break;
            case "-1":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_orange));
                binding.tvStatus.setText("不通过");
                binding.btnAudit.setVisibility(View.GONE);
                break;
            case "-2":
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
                binding.tvStatus.setText("已作废");
                binding.btnAudit.setVisibility(View.GONE);
                break;
            default:
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_3f83ff));
                binding.tvStatus.setText("");
                break;
        }

        if (btnClickListener != null) {
            binding.btnDetail.setOnClickListener(v -> btnClickListener.sample(item));
            // The position is read when the button is tapped, not when the row is bound.
            binding.btnAudit.setOnClickListener(v -> btnClickListener.auditTask(holder.getPosition(), item));
        }
    }

    /**
     * A null or empty tag string hides the tag row; otherwise the string is split on "|" with each
     * piece trimmed, so " 重复 | 超时" gives the tags "重复" and "超时", while empty pieces are kept, so
     * "a||b" gives a blank middle tag.
     */
    private void initTagList(TagFlowLayout tagsView, String tagName) {
        if (TextUtils.isEmpty(tagName)) {
            tagsView.setVisibility(View.GONE);
            return;
        }
        List<String> list = Splitter.on("|").trimResults().splitToList(tagName);
        if (!list.isEmpty()) {
            tagsView.setVisibility(View.VISIBLE);
            tagsView.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag is a new TextView with 3dp right and top margins and 4dp
                    // horizontal, 2dp vertical padding, all converted to pixels through
                    // Utils.dip2px, plus 11sp text.
                    TextView textView = new TextView(mContext);
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = Utils.dip2px(mContext, 3);
                    layoutParams.topMargin = Utils.dip2px(mContext, 3);
                    textView.setLayoutParams(layoutParams);
                    textView.setBackgroundResource(R.drawable.red2_stroke_bg);
                    textView.setPadding(Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2),
                            Utils.dip2px(mContext, 4), Utils.dip2px(mContext, 2));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5a5a));
                    textView.setTextSize(11);
                    textView.setText(s);
                    return textView;
                }
            });
        } else {
            tagsView.setVisibility(View.GONE);
        }
    }

    /**
     * sample receives the bound item for the detail button; auditTask also receives the row
     * position read at tap time.
     */
    public interface BtnClickListener {
        void sample(AuditListBean taskBean);

        void auditTask(int position, AuditListBean taskBean);
    }
}
