/*
 * Binds each uploaded OfflineDataBean to a list row that has a title and a multi-line summary.
 */
package com.fentebex.home.surveyer.offline_data.uploaded.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.home.databinding.ItemUploadedListBinding;

import java.util.List;

public class UploadedAdapter extends BaseBindingQuickAdapter<OfflineDataBean, ItemUploadedListBinding> {
    public UploadedAdapter(List<OfflineDataBean> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, OfflineDataBean item) {
        ItemUploadedListBinding binding = baseBindingHolder.getViewBinding();
        // The three values are joined with no separator, so contract C12, task 7 and id 45 give
        // C12745.
        binding.tvTitle.setText(String.format("%s%s%s", item.getContractNo(), item.getTaskId(), item.getId()));
        // Five labelled lines: question name, task start date, task end date, save date and
        // address.
        binding.tvContent.setText(String.format("问卷名称：%s\n开始时间：%s\n结束时间：%s\n完成时间：%s\n调查地点：%s"
                , item.getQuestionName(), item.getTaskStartDate(), item.getTaskEndDate(), item.getSaveDate(), item.getAddress()));
    }
}
