/*
 * Uploads one local file as a multipart form with a single part named "file", and delivers the
 * server's UploadResultBean reply to the observer.
 */
package com.fentebex.home.surveyer.h5.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.surveyer.h5.api.H5Api;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class H5Repository extends BaseRepository {
    private H5Api api = retrofitManager.createRs(H5Api.class);

    /**
     * 上传文件，表单字段名为file
     */
    public void uploadFile(String filePath, BaseObserver<BaseDataBean<UploadResultBean>> observer) {
        // filePath must not be null, since new File(null) throws NullPointerException; the file's
        // existence is not checked here.
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        List<MultipartBody.Part> parts = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), body).build().parts();
        addDisposableObserveOnMain(api.upload(parts), observer);
    }
}
