/*
 * Turns report uploads and downloads into Rx calls and hands each one, with the caller's observer,
 * to a base-class helper. An upload wraps one local file in a multipart form. A download goes to a
 * fixed folder in the app's private files directory, and a separate call passes a saved file on to
 * FileUtil.
 */
package com.fentebex.home.report.h5.model;

import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.core.utils.FileUtil;
import com.fentebex.home.HomeApplication;
import com.fentebex.home.report.h5.api.ReportH5Api;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportH5Repository extends BaseRepository {
    private ReportH5Api api = retrofitManager.createRs(ReportH5Api.class);

    /**
     * 上传文件
     */
    public void uploadFile(String filePath, BaseObserver<BaseDataBean<UploadResultBean>> observer) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), body);
        // Building the whole form and then taking its parts gives a list with one part named
        // "file", which is what the upload endpoint's @Part list expects.
        List<MultipartBody.Part> parts = builder.build().parts();
        addDisposableObserveOnMain(api.upload(parts), observer);
    }

    public void downLoadFile(String fileName, String url, BaseObserver<String> observer) {
        // For fileName "a.pdf" the target is <filesDir>/reportFile/a.pdf. The view model treats
        // the String delivered to the observer as the saved file's path.
        String path = HomeApplication.getAppContext().getFilesDir().getAbsolutePath() + File.separator + "reportFile" +
                File.separator + fileName;
        addDisposableObserveForDownload(api.downLoadFile(url), observer, path);
    }

    public void handleWriteExternalStorage(String path, String fileName, BaseObserver<String> observer) {
        // Running the synchronous FileUtil call inside Observable.create turns any exception it
        // throws into onError for the observer, so nothing escapes to the caller.
        addDisposableObserveOnMain(Observable.create(emitter -> {
            String savePath = null;
            try {
                savePath = FileUtil.handleWriteExternalStorage(path, fileName);
                emitter.onNext(savePath);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }), observer);
    }
}
