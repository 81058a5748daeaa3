/*
 * Binds each not-yet-uploaded offline survey record to a list row and sends the row's edit, upload
 * and select clicks to one callback. The checked state of each row comes from a list of selected
 * record ids that the screen supplies through setSelectIds, so selection is rebuilt on every bind
 * rather than kept in the views.
 */
package com.fentebex.home.surveyer.offline_data.not_upload.adapter;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.home.databinding.ItemNotUploadListBinding;

import java.util.ArrayList;
import java.util.List;

public class NotUploadAdapter extends BaseBindingQuickAdapter<OfflineDataBean, ItemNotUploadListBinding> {
    private BtnClickListener btnClickListener;
    /**
     * Ids of rows shown as checked; it starts empty, so no row is checked until the screen
     * supplies its list.
     */
    private List<Long> selectIds= new ArrayList<>();

    public NotUploadAdapter(List<OfflineDataBean> datas, BtnClickListener btnClickListener) {
        super(datas);
        this.btnClickListener = btnClickListener;
    }

    @Override
    protected void convert(BaseBindingHolder holder, OfflineDataBean item) {
        ItemNotUploadListBinding rowBinding = holder.getViewBinding();
        // The title joins contract number, task id and record id with no separator, e.g. "C1", "7"
        // and 42 give "C1742".
        rowBinding.tvTitle.setText(String.format("%s%s%s",item.getContractNo(),item.getTaskId(),item.getId()));
        rowBinding.tvContent.setText(item.getSaveDate());
        rowBinding.checkUpload.setChecked(selectIds.contains(item.getId()));
        // With a null listener the rows stay display-only and no click handlers are set.
        if (btnClickListener != null) {
            rowBinding.ivTaskSampleEdit.setOnClickListener(v -> btnClickListener.edit(item));
            rowBinding.ivUpload.setOnClickListener(v -> btnClickListener.upload(item));
            // Reports the checkbox state read when the click fires, together with the holder's
            // position.
            rowBinding.checkUpload.setOnClickListener(v -> btnClickListener.select(item,holder.getPosition(),rowBinding.checkUpload.isChecked()));
        }
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it appear the
     * next time rows are bound.
     */
    public void setSelectIds(List<Long> selectIds) {
        this.selectIds = selectIds;
    }

    public interface BtnClickListener {
        void edit(OfflineDataBean offlineData);

        void upload(OfflineDataBean offlineData);

        void select(OfflineDataBean offlineData,int position,boolean isChecked);
    }
}
