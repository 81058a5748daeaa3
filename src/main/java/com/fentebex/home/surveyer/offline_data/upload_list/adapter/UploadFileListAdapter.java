/*
 * Binds each pending upload row to the list and forwards retry taps to a listener. Each row shows
 * the file name taken from the path, plus a label, colour and progress indicator chosen by the
 * bean's status code. The upload icon passes only rows whose status is failed to the listener,
 * with the row's position; tapping any other row shows a toast instead.
 */
package com.fentebex.home.surveyer.offline_data.upload_list.adapter;

import android.graphics.Color;
import android.view.View;

import com.fentebex.core.app.adapter.BaseBindingQuickAdapter;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.databinding.ItemUploadFileListBinding;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadFileBean;

import java.io.File;
import java.util.List;

public class UploadFileListAdapter extends BaseBindingQuickAdapter<UploadFileBean, ItemUploadFileListBinding> {

    /**
     * May be null, in which case the upload icon gets no click handler.
     */
    private BtnClickListener btnClickListener;

    public UploadFileListAdapter(List<UploadFileBean> dataList, BtnClickListener btnClickListener) {
        super(dataList);
        this.btnClickListener = btnClickListener;
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, UploadFileBean uploadFileBean) {

        ItemUploadFileListBinding binding = baseBindingHolder.getViewBinding();
        File file = new File(uploadFileBean.getFilePath());
        binding.tvTitle.setText(file.getName());
        int status = uploadFileBean.getStatus();
        // Status codes: -1 means failed, 0 waiting, 1 done and 2 uploading, which is the only case
        // that shows the progress bar. Any other value leaves the views as they were last bound.
        switch (status) {
            case -1:
                binding.progress.setVisibility(View.GONE);
                binding.tvContent.setTextColor(Color.RED);
                binding.tvContent.setText("失败");
                break;
            case 0:
                binding.progress.setVisibility(View.GONE);
                binding.tvContent.setTextColor(Color.DKGRAY);
                binding.tvContent.setText("等待上传...");
                break;
            case 1:
                binding.progress.setVisibility(View.GONE);
                binding.tvContent.setTextColor(Color.GREEN);
                binding.tvContent.setText("已完成");
                break;
            case 2:
                binding.progress.setVisibility(View.VISIBLE);
                binding.tvContent.setTextColor(Color.DKGRAY);
                binding.tvContent.setText("正在上传...");
                break;
        }

        if (btnClickListener != null) {
            binding.ivUpload.setOnClickListener(v -> {
                // The status is read when the icon is tapped, not when the row is bound, so a row
                // that fails after binding can still be retried.
                if (uploadFileBean.getStatus() == -1) {
                    // The holder position goes with the bean so the listener can redraw exactly
                    // that row.
                    btnClickListener.upload(uploadFileBean, baseBindingHolder.getPosition());
                } else {
                    ToastUtil.showCenterToast("无需上传");
                }
            });
        }

    }

    /**
     * Implemented by the upload list screen to start a manual retry.
     */
    public interface BtnClickListener {
        void upload(UploadFileBean uploadFileBean, int position);
    }

}
