/*
 * Renders the status filter options as tags in a TagFlowLayout, adding each option's count to its
 * label when the count is positive.
 */
package com.fentebex.home.customer.push_sample.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentebex.home.R;
import com.fentebex.home.customer.push_sample.model.PushSampleStatusBean;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class SelectStatusAdapter extends TagAdapter<PushSampleStatusBean> {
    private Context mContext;

    public SelectStatusAdapter(Context context, List<PushSampleStatusBean> mDatas) {
        super(mDatas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, PushSampleStatusBean bean) {
        TextView tv = (TextView) View.inflate(mContext, R.layout.tag_context, null);
        // A positive count appears in parentheses, so a count of 5 gives "label(5)"; a count of
        // zero or below shows the label alone.
        if (bean.getCount() > 0) {
            tv.setText(String.format("%s(%s)", bean.getStatusStr(), bean.getCount()));
        } else {
            tv.setText(bean.getStatusStr());
        }
        return tv;
    }
}
