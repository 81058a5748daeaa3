/*
 * Turns status entries into tag views for a flow layout, showing each status label with its task
 * count in brackets when the count is above zero.
 */
package com.fentebex.home.customer.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentebex.home.R;
import com.fentebex.home.customer.task.model.CustomerTaskStatusListBean;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class SelectStatusAdapter extends TagAdapter<CustomerTaskStatusListBean> {

    private Context mContext;

    public SelectStatusAdapter(Context mContext, List<CustomerTaskStatusListBean> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position, CustomerTaskStatusListBean item) {
        // The tag_context layout's root must be a TextView or this cast throws ClassCastException;
        // it is inflated with no parent view.
        TextView view = (TextView) View.inflate(mContext, R.layout.tag_context, null);
        // A count of 0, which is the default until setCount is called, shows the bare label; a
        // count of 3 shows "Label(3)".
        if (item.getCount() > 0) {
            view.setText(String.format("%s(%s)", item.getTaskStatusLabel(), item.getCount()));
        } else {
            view.setText(item.getTaskStatusLabel());
        }
        return view;
    }
}
