/*
 * Renders a timeline of feedback records, each with its content, time and picture grid. A left
 * column with connector lines appears only when there are at least two records, and the lines are
 * trimmed at the two ends. Tapping a picture opens the shared preview screen with every picture
 * path of that record and the tapped index.
 */
package com.fentebex.home.employee.corrective_feedback_detail.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.home.databinding.ItemDetailCorrectiveRecordBinding;
import com.fentebex.home.employee.corrective_feedback_detail.model.CorrectiveFeedBackDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class CorrectiveRecordListAdapter extends BaseBindingQuickAdapter<CorrectiveFeedBackDetailsBean.CustomerTaskReportListBean, ItemDetailCorrectiveRecordBinding> implements BaseQuickAdapter.OnItemClickListener {
    public CorrectiveRecordListAdapter(List<CorrectiveFeedBackDetailsBean.CustomerTaskReportListBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder holder, CorrectiveFeedBackDetailsBean.CustomerTaskReportListBean item) {
        ItemDetailCorrectiveRecordBinding binding = holder.getViewBinding();
        binding.tvContent.setText(String.format("整改反馈内容：%s",item.getContent()));
        binding.tvTime.setText(String.format("整改时间：%s",item.getCreateTime()));
        // With 3 records, position 0 hides the top line, position 2 hides the bottom and position
        // 1 shows both, so the lines join into one rail; a single record hides the whole column.
        if (getData().size()>1){
            binding.leftLayout.setVisibility(View.VISIBLE);
            if (holder.getPosition()==0){
                binding.lineTop.setVisibility(View.GONE);
                binding.lineBottom.setVisibility(View.VISIBLE);
            }else if (holder.getPosition()==getData().size()-1){
                binding.lineTop.setVisibility(View.VISIBLE);
                binding.lineBottom.setVisibility(View.GONE);
            }else {
                binding.lineTop.setVisibility(View.VISIBLE);
                binding.lineBottom.setVisibility(View.VISIBLE);
            }
        }else {
            binding.leftLayout.setVisibility(View.GONE);
        }

        // Unlike the item adapters, an empty first path does not count as empty here; only a null
        // or empty list shows the empty label.
        if (item.getCustomerTaskReportPicList()==null||item.getCustomerTaskReportPicList().size()==0){
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.imgRec.setVisibility(View.GONE);
        }else {
            binding.tvEmpty.setVisibility(View.GONE);
            binding.imgRec.setVisibility(View.VISIBLE);
            // Two columns, unlike the five-column grids in the item adapters.
            binding.imgRec.setLayoutManager(new GridLayoutManager(mContext,2));
            FeedbackDetailsImageAdapter imgAdapter = new FeedbackDetailsImageAdapter(mContext,item.getCustomerTaskReportPicList());
            imgAdapter.setOnItemClickListener(this);
            binding.imgRec.setAdapter(imgAdapter);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Paths are rebuilt from the beans on each tap in grid order, so position points to the
        // same entry in the preview list.
        if (adapter instanceof FeedbackDetailsImageAdapter){
            ArrayList<String> imgs = new ArrayList<>();
            for (CorrectiveFeedBackDetailsBean.CustomerTaskReportPicListBean picListBean : ((FeedbackDetailsImageAdapter)adapter).getData()){
                imgs.add(picListBean.getPicPath());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imgs",imgs);
            bundle.putInt("position",position);
            ARouter.getInstance().build("/home/customer/PreviewImgActivity").with(bundle).navigation();
        }
    }
}
