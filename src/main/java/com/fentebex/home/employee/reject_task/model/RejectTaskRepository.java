/*
 * Rejects one customer task by posting a multipart form in which each picked photo becomes a
 * "files" part, followed by the content text and the task id. The observer receives the server's
 * reply.
 */
package com.fentebex.home.employee.reject_task.model;

import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.employee.reject_task.api.RejectTaskApi;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RejectTaskRepository extends BaseRepository {
    private RejectTaskApi api = retrofitManager.createRs(RejectTaskApi.class);

    /**
     * Sends the reason, the task id and the picked photos (part "files", compressed copies) as one
     * multipart form.
     */
    public void rejectTask(String content, long customerTaskId, List<LocalMedia> pathList, BaseObserver<BaseDataBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null list sends only the two text fields; an empty list does the same.
        if (pathList != null) {
            for (LocalMedia localMedia : pathList) {
                File file = new File(localMedia.getCompressPath());
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        builder.addFormDataPart("content", content);
        // The id travels as its decimal string; for example, 42 becomes "42".
        builder.addFormDataPart("customerTaskId", customerTaskId + "");
        addDisposableObserveOnMain(api.rejectTask(builder.build().parts()), observer);
    }
}
