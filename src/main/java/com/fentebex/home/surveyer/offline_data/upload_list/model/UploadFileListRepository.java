/*
 * Network and database access for the upload list. It builds single-file multipart requests from a
 * bean or from a plain path, and posts the answer JSON. It also marks an offline record as
 * uploaded in Realm. Every call passes its Observable and the caller's BaseObserver to
 * addDisposableObserveOnMain, so results reach the observer through that base-class path.
 */
package com.fentebex.home.surveyer.offline_data.upload_list.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.db.bean.OfflineDataBean;
import com.fentebex.core.db.utils.RealmUtils;
import com.fentebex.home.surveyer.offline_data.not_upload.model.SaveAnswerResultBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadFileBean;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;
import com.fentebex.home.surveyer.offline_data.upload_list.api.UploadFileListApi;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadFileListRepository extends BaseRepository {

    /**
     * Created once per repository from the inherited retrofitManager.
     */
    private UploadFileListApi uploadFileListApi = retrofitManager.createRs(UploadFileListApi.class);

    public void uploadFile(UploadFileBean uploadFileBean, BaseObserver<BaseDataBean<UploadResultBean>> baseObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(uploadFileBean.getFilePath());
        // OkHttp reads the file only when the request body is written, so a missing file fails at
        // send time, not here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 根据文件名设置文件 file：后台接口参数
        builder.addFormDataPart("file", file.getName(), requestBody);
        // The body is built only to take its parts, because the API method takes a list of parts
        // and Retrofit's Multipart handling wraps them again.
        List<MultipartBody.Part> parts = builder.build().parts();
        addDisposableObserveOnMain(uploadFileListApi.fileUpload(parts), baseObserver);
    }

    /**
     * Same request as uploadFile, but built from a bare path instead of a bean.
     */
    public void uploadAudioFile(String audioFile, BaseObserver<BaseDataBean<UploadResultBean>> baseObserver) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(audioFile);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 根据文件名设置文件 file：后台接口参数
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        addDisposableObserveOnMain(uploadFileListApi.fileUpload(parts), baseObserver);
    }

    public void postAnswer(String detailsJson, BaseObserver<BaseDataBean<SaveAnswerResultBean>> baseObserver) {
        // The JSON string is sent unchanged as a UTF-8 body; no parsing or validation happens
        // here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), detailsJson);
        addDisposableObserveOnMain(uploadFileListApi.postAnswer(requestBody), baseObserver);
    }

    /**
     * Sets the record's upload flag to 1 and stores the final JSON and the sample id.
     */
    public void updateDbById(long id, long sampleId, String detailsJson, BaseObserver<String> baseObserver) {
        addDisposableObserveOnMain(Observable.create(emitter -> {
            try {
                // executeTransaction runs synchronously on the calling thread and commits only if
                // the lambda finishes without throwing.
                RealmUtils.getRealm().executeTransaction(realm -> {
                    OfflineDataBean offlineDataBean = realm.where(OfflineDataBean.class).equalTo("id", id).findFirst();
                    // If no record has this id, nothing is changed, but the empty string is still
                    // emitted, so the observer sees success either way.
                    if (offlineDataBean != null) {
                       offlineDataBean.setIsUpload(1);
                       offlineDataBean.setDetailsJson(detailsJson);
                       offlineDataBean.setSampleId(sampleId);
                    }
                    emitter.onNext("");
                    emitter.onComplete();
                });
            } catch (Exception e) {
                // An exception thrown inside the transaction reaches the observer's error path.
                emitter.onError(e);
            }
        }), baseObserver);
    }
}
