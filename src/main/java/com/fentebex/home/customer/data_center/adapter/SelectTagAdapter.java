/*
 * Renders each TagListBean as a TextView in a FlowLayout tag group, inflating the tag_context
 * layout once per item and showing the bean's name.
 */
package com.fentebex.home.customer.data_center.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentebex.home.R;
import com.fentebex.home.customer.data_center.model.TagListBean;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class SelectTagAdapter extends TagAdapter<TagListBean> {
    private Context mContext;

    public SelectTagAdapter(Context mContext, List<TagListBean> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagListBean tagListBean) {
        // The inflated root is cast to TextView, so tag_context must have a TextView as its root;
        // a fresh view is inflated on every call.
        TextView tv = (TextView) View.inflate(mContext, R.layout.tag_context, null);
        tv.setText(tagListBean.getName());
        return tv;
    }

}
