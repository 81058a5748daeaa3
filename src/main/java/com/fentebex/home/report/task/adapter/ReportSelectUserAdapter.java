/*
 * Supplies tag views for a flow layout of user beans, inflating the shared tag layout for each one
 * and labelling it with the user's name.
 */
package com.fentebex.home.report.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentebex.home.R;
import com.fentebex.home.report.task.model.ReportUserListBean;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class ReportSelectUserAdapter extends TagAdapter<ReportUserListBean> {
    private Context mContext;
    public ReportSelectUserAdapter(Context context, List<ReportUserListBean> list) {
        super(list);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, ReportUserListBean bean) {
        // Inflated with a null parent, so the cast assumes the layout's root is a TextView.
        TextView tv = (TextView) View.inflate(mContext, R.layout.tag_context, null);
        tv.setText(bean.getUserName());
        return tv;
    }
}
