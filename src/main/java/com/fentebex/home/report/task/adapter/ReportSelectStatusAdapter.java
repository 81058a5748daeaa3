/*
 * Supplies tag views for a flow layout of status beans, inflating the shared tag layout for each
 * one and labelling it with the bean's dict label.
 */
package com.fentebex.home.report.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentebex.home.R;
import com.fentebex.home.report.task.model.ReportTaskStatusBean;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class ReportSelectStatusAdapter extends TagAdapter<ReportTaskStatusBean> {
    private Context mContext;
    public ReportSelectStatusAdapter(Context context, List<ReportTaskStatusBean> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ReportTaskStatusBean bean) {
        // Inflated with a null parent, so the cast assumes the layout's root view is a TextView.
        TextView tv = (TextView) View.inflate(mContext, R.layout.tag_context, null);
        tv.setText(bean.getDictLabel());
        return tv;
    }
}
