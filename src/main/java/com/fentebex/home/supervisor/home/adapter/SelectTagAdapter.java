/*
 * Builds one view per tag bean for a flow layout. For each position, getView inflates a new
 * TextView from the tag layout and shows the bean's name.
 */
package com.fentebex.home.supervisor.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentebex.home.R;
import com.fentebex.home.supervisor.home.model.SupervisorTagListBean;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class SelectTagAdapter extends TagAdapter<SupervisorTagListBean> {

    private Context mContext;

    public SelectTagAdapter(Context context,List<SupervisorTagListBean> listBeans) {
        super(listBeans);
        mContext=context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SupervisorTagListBean model) {
        // The view is inflated with no parent, so the flow layout attaches it. The cast needs the
        // layout's root to be a TextView.
        TextView tv = (TextView) View.inflate(mContext,R.layout.tag_context, null);
        tv.setText(model.getName());
        return tv;
    }
}
