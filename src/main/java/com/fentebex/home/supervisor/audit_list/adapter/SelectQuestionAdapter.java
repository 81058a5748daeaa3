/*
 * Supplies the question list to a flow tag layout: each item becomes a TextView inflated from the
 * tag_context layout with no parent and labelled with the question's name. The context given to
 * the constructor is used only for that inflation, and the layout adds each returned view itself.
 */
package com.fentebex.home.supervisor.audit_list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentebex.home.R;
import com.fentebex.home.supervisor.audit_list.model.QuestionListBean;
import com.fentebex.core.widget.flowlayout.FlowLayout;
import com.fentebex.core.widget.flowlayout.TagAdapter;

import java.util.List;

public class SelectQuestionAdapter extends TagAdapter<QuestionListBean> {
    private Context mContext;
    public SelectQuestionAdapter(Context mContext, List<QuestionListBean> data) {
        super(data);
        this.mContext=mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position, QuestionListBean questionBean) {
        //向FlowtagLayout标签布局添加一个TextView textView
        TextView textView = (TextView) View.inflate(mContext, R.layout.tag_context, null);
        textView.setText(questionBean.getName());
        return textView;
    }
}
