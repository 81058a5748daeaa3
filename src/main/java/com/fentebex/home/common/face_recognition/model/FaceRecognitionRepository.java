/*
 * Compresses a captured image with Luban and uploads an image as a multipart form to the face
 * search endpoint, each wrapped so the caller's BaseObserver gets the outcome. compress adapts
 * Luban's callback into an Observable that emits the compressed file's absolute path; searchFace
 * builds a single "file" part and sends it through FaceRecognitionApi.
 */
package com.fentebex.home.common.face_recognition.model;

import android.content.Context;

import com.luck.picture.lib.utils.DateUtils;
import com.fentebex.core.base.BaseDataBean;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;
import com.fentebex.home.common.face_recognition.api.FaceRecognitionApi;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * @Description: 人脸录入、人脸识别仓库
 */
public class FaceRecognitionRepository extends BaseRepository {
    /**
     * Built once per repository from the inherited retrofitManager and used by searchFace.
     */
    private FaceRecognitionApi api = retrofitManager.createRs(FaceRecognitionApi.class);

    /**
     * 鲁班压缩图片
     *
     * @param context  上下文
     * @param path     图片路径
     * @param observer 请求观察者
     */
    public void compress(Context context, String path, BaseObserver<String> observer) {
        // Observable.create bridges Luban's listener: onSuccess emits the path then completes,
        // while a Luban error or a thrown exception ends the stream with an error.
        addDisposableObserveOnMain(Observable.create(emitter -> {
            try {
                Luban.with(context)
                        .load(new File(path))
                        .ignoreBy(200)//过滤掉文件小于200kb的操作
                        .setRenameListener(new OnRenameListener() {
                            @Override
                            public String rename(String filePath) {
                                // Keeps the source extension, so "/cache/photos/pic_face.jpg"
                                // gives ".jpg"; a path with no dot falls back to ".jpg".
                                int index = filePath.lastIndexOf(".");
                                String extensionName = index != -1 ? filePath.substring(index) : ".jpg";
                                // The CMP_ prefix marks compressed outputs; the rest of the name
                                // comes from DateUtils.
                                String fileName = DateUtils.getCreateFileName("CMP_");
                                return fileName + extensionName;
                            }
                        })
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // Emits one path and then completes, so the observer receives a
                                // single compressed file location.
                                emitter.onNext(compressFile.getAbsolutePath());
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                // Compression failures reach the observer's error handling instead
                                // of a path.
                                emitter.onError(e);
                            }
                        }).launch();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }), observer);
    }


    /**
     * 识别人脸
     *
     * @param path     图片路径
     * @param observer 请求观察者
     */
    public void searchFace(String path, BaseObserver<BaseDataBean<SearchFaceResultBean>> observer) {
        // 创建 RequestBody，封装上传的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part is tagged multipart/form-data, and the file itself is the body.
        MediaType mediaType = MediaType.parse("multipart/form-data");
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(mediaType, file);
        // The server receives the image under the form field name "file", with the local file
        // name.
        builder.addFormDataPart("file", file.getName(), fileBody);

        // The list holds that one part; the API method takes the parts rather than a whole body.
        List<MultipartBody.Part> parts = builder.build().parts();// 将多部分请求体中的各个部分（parts）提取出来。

        addDisposableObserveOnMain(api.searchFace(parts), observer);
    }
}
