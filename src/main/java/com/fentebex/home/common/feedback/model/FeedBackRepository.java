/*
 * Builds the feedback requests and passes each resulting Observable, with the caller's observer,
 * to the inherited addDisposableObserveOnMain. Every method returns at once, so callers get
 * results only through the observer they pass in. The view model chains these calls: uploads
 * first, then the feedback that references the uploaded URLs.
 */
package com.fentebex.home.common.feedback.model;

import com.google.gson.JsonObject;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.feedback.api.FeedBackApi;
import com.fentebex.home.surveyer.offline_data.not_upload.model.UploadResultBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackRepository extends BaseRepository {

    /**
     * Created once per repository from the shared retrofitManager, and used by all three methods.
     */
    private FeedBackApi api = retrofitManager.createRs(FeedBackApi.class);

    public void uploadFile(String file, BaseObserver<BaseDataBean<UploadResultBean>> observer){
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file1 = new File(file);
        // The file at the given path becomes the part body; the path is the compressed image path
        // chosen by the view model.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file1);
        builder.addFormDataPart("file" ,file1.getName() , requestBody);
        MultipartBody multipartBody = builder.build();
        // The form is built only to obtain its single part, named file and carrying the file's own
        // name. The @Multipart call then places that part in a form of its own.
        List<MultipartBody.Part> files = multipartBody.parts();
        addDisposableObserveOnMain(api.upload(files) , observer);
    }

    public void feedBack(String title , String content , String picPath , BaseObserver<BaseDataBean> observer){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("title" ,title);
        jsonObject.addProperty("content" ,content);
        // picPath is either the comma-joined upload URLs or an empty string when no pictures were
        // chosen.
        jsonObject.addProperty("picPath" ,picPath);
        RequestBody body = toRequestBody(jsonObject);
        addDisposableObserveOnMain(api.feedback(body) , observer);
    }

    public void getFeedBackRecord(long messageUser, int pageNum , int pageSize ,BaseObserver<BaseDataBean<List<FeedBackRecordListBean>>> observer){
        // The long argument is sent as messageFeedbackId, and records always come back newest
        // first.
        addDisposableObserveOnMain(api.getFeedBackRecord("desc" , "createTime", messageUser , pageNum , pageSize) , observer);
    }

}
