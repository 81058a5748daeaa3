/*
 * Sends a rectification feedback for one customer task as a multipart form: one "files" part per
 * picked photo, then the text and the task id as plain fields. The server's reply goes to the
 * given observer.
 */
package com.fentebex.home.employee.corrective_feedback.model;

import com.luck.picture.lib.entity.LocalMedia;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.employee.corrective_feedback.api.CorrectiveFeedBackApi;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CorrectiveFeedBackRepository extends BaseRepository {
    /**
     * Created once per repository; as a field initializer it runs after the BaseRepository
     * constructor, so retrofitManager is already usable here.
     */
    private CorrectiveFeedBackApi api = retrofitManager.createRs(CorrectiveFeedBackApi.class);

    /**
     * Sends the rectification text, the task id and the picked photos (part "files", compressed
     * copies) as one multipart form.
     */
    public void feedBack(String content, long customerTaskId, List<LocalMedia> medias, BaseObserver<BaseDataBean> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (medias != null) {
            for (LocalMedia localMedia : medias) {
                // Each media needs a non-null compressed path, since new File(null) throws
                // NullPointerException.
                File file = new File(localMedia.getCompressPath());
                builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        builder.addFormDataPart("content", content);
        // Sent as the decimal string of the id; for example, 42 becomes "42".
        builder.addFormDataPart("customerTaskId", customerTaskId + "");
        addDisposableObserveOnMain(api.feedback(builder.build().parts()), observer);
    }
}
