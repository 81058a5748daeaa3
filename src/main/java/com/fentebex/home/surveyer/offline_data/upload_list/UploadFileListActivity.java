/*
 * Uploads a survey's attached files one at a time, then submits the survey answers. The list of
 * files, an optional audio path, the answer JSON and the record id all come from the intent
 * extras. `index` tracks the sequential chain: the first upload starts in initData, and each
 * success in uploadFileEvent moves on to the next file. Each uploaded file's local path is
 * replaced by its server path inside detailsJson. Rows that fail can be retried by hand through
 * the adapter callback, with `position` naming that row. The bottom button submits the answers
 * only once `index` reaches the list size.
 */
package com.fentebex.home.surveyer.offline_data.upload_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentebex.core.app.activity.BaseRefreshVmActivity;
import com.fentebex.core.databinding.UltraPullRefreshRecyViewBinding;
import com.fentebex.core.router.ModuleRouterTable;
import com.fentebex.core.widget.toast.ToastUtil;
import com.fentebex.home.R;
import com.fentebex.home.event_bean.RefreshOfflineDataEventBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadFileBean;
import com.fentebex.home.surveyer.offline_data.upload_list.adapter.UploadFileListAdapter;
import com.fentebex.home.surveyer.offline_data.upload_list.vm.UploadFileListViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = ModuleRouterTable.UPLOAD_FILE_LIST_PAGE)
public class UploadFileListActivity extends BaseRefreshVmActivity<UploadFileListViewModel, UltraPullRefreshRecyViewBinding, UploadFileBean> implements UploadFileListAdapter.BtnClickListener {

    /**
     * Bottom button from the inflated completion layout; it submits the answers once every file is
     * uploaded.
     */
    private TextView btn_list_upload;

    /**
     * Number of files the sequential chain has finished, which is also the row it is currently
     * uploading; it runs from 0 up to dataList.size().
     */
    private int index = 0;

    private String audioFile = "";

    /**
     * Answer JSON in which each file's local path is swapped for its server path as that file
     * finishes uploading.
     */
    private String detailsJson = "";

    private long id = 0;

    /**
     * Row of the most recent manual retry; the hand* observers redraw this row, not `index`.
     */
    private int position = 0;

    @Override
    protected void initView() {
        super.initView();
        binding.topbar.baseTopBarIvBack.setOnClickListener(v -> finish());
        binding.topbar.baseTopBarTvTitle.setText("文件上传");
        // Inflating with a root attaches the bottom layout to rootView; the list is then anchored
        // above the bottom view so the button does not cover it.
        View view = getLayoutInflater().inflate(R.layout.item_upload_file_complete, binding.rootView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ultraPull.getLayoutParams();
        params.addRule(RelativeLayout.ABOVE, R.id.bottom);
        binding.ultraPull.setLayoutParams(params);
        btn_list_upload = view.findViewById(R.id.btn_list_upload);
        btn_list_upload.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
           showEmptyUI(false);
            dataList = bundle.getParcelableArrayList("fileList");
            audioFile = bundle.getString("audioFile", "");
            detailsJson = bundle.getString("detailsJson", "");
            id = bundle.getLong("id", 0);
            if (adapter == null) {
                adapter = new UploadFileListAdapter(dataList, this);
                binding.recyclerview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Only the first upload starts here; the uploadFileEvent observer starts each later
            // one.
            if (dataList.size() > index) {
                mViewModel.uploadFile(dataList.get(index));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_list_upload) {
            // Submission is allowed only when the chain has passed every row; for example, with 3
            // files, index must be 3.
            if (dataList.size() == index) {
                if (!TextUtils.isEmpty(audioFile)) {
                    mViewModel.uploadAudioFile(audioFile, detailsJson, id);
                } else {
                    mViewModel.postAnswer(detailsJson, id);
                }
            } else {
                ToastUtil.showCenterToast("文件还没有上传完，请等待");
            }
        }
    }

    @Override
    protected void dataObserver() {
        mViewModel.uploadFileEvent.observe(this, bean -> {
            // Backslashes are stripped first so a path written with escaped slashes in the JSON
            // matches the plain path from the bean.
            if (detailsJson.contains("\\")) {
                detailsJson = detailsJson.replace("\\", "");
            }
            detailsJson = detailsJson.replace(bean.getFilePath(), bean.getNetPath());
            // The finished row is redrawn before index advances; for example, when row 0 finishes,
            // row 0 redraws, index becomes 1 and file 1 starts. When index reaches the list size,
            // the chain stops.
            adapter.notifyItemChanged(index);
            index++;
            if (dataList.size() > index) {
                mViewModel.uploadFile(dataList.get(index));
            }
        });

        // Only the start of a manual retry redraws its row here; the end of a retry is handled by
        // the failure and success observers.
        mViewModel.handUploadingEvent.observe(this, isUploading -> {
            if (isUploading) {
                adapter.notifyItemChanged(position);
            }
        });
        mViewModel.handUploadFileEvent.observe(this, file -> {
              // A manual retry swaps the path the same way; retrying the row the sequence stopped at
              // moves the sequence on.
              detailsJson = detailsJson.replace("\\", "").replace(file.getFilePath(), file.getNetPath());
              adapter.notifyItemChanged(position);
              if (position == index && dataList.size() > ++index) {
                  mViewModel.uploadFile(dataList.get(index));
              }
        });
        // A failed manual retry shows the message and redraws the retried row; index does not
        // move.
        mViewModel.handErrEvent.observe(this, msg -> {
            ToastUtil.showCenterToast(msg);
            adapter.notifyItemChanged(position);
        });
        // Drives the blocking progress dialog while the answers are being submitted.
        mViewModel.UploadingEvent.observe(this, isUploading -> {
            if (isUploading) {
                show("正在上传问卷数据...");
            } else {
                dismiss();
            }
        });
        // On success, the offline data screen is told to refresh through EventBus, and this page
        // closes; a failure leaves the page open.
        mViewModel.uploadAnswerResult.observe(this, success -> {
            if (success) {
                EventBus.getDefault().post(new RefreshOfflineDataEventBean());
                finish();
            }
        });
    }

    @Override
    public void showLoadingUI(boolean isLoading) {
        if (isLoading) {
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void showErr(String msg) {
        ToastUtil.showCenterToast(msg);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void upload(UploadFileBean bean, int position) {
        this.position = position;
        mViewModel.uploadFileByHand(bean);
    }

    @Override
    protected boolean enableRefresh() {
        return false;
    }

    @Override
    protected boolean enableLoadMore() {
        return false;
    }

    @Override
    protected void onRefreshView() {

    }

    @Override
    protected void onLoadView(int index) {

    }
}
