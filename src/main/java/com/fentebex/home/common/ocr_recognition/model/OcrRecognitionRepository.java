/*
 * Wraps Luban image compression in an RxJava Observable that emits the compressed file's absolute
 * path once and completes, or else signals an error. The observable and the caller's observer are
 * passed to addDisposableObserveOnMain, which subscribes them.
 */
package com.fentebex.home.common.ocr_recognition.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.luck.picture.lib.utils.DateUtils;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class OcrRecognitionRepository extends BaseRepository {
    public void compress(Context context, String path, BaseObserver<String> observer){
        Observable<String> compressObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try{
                    Luban.with(context)
                            .load(new File(path)) 
                            .ignoreBy(200)
                            .setRenameListener(new OnRenameListener() {
                                @Override
                                public String rename(String filePath) {
                                    String extension = ".jpg";
                                    // Keeps the source extension, falling back to .jpg when the
                                    // path has no dot. For example, pic_ocr.jpg gives
                                    // DateUtils.getCreateFileName("CMP_") followed by .jpg.
                                    int i = filePath.lastIndexOf(".");
                                    if (i != -1) {
                                        extension = filePath.substring(i);
                                    }

                                    return  DateUtils.getCreateFileName("CMP_") + extension;
                                }
                            })
                            .setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    // Only one file is loaded, so this single onNext followed by
                                    // onComplete ends the stream.
                                    emitter.onNext(compressFile.getAbsolutePath());
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(String source, Throwable e) {
                                    emitter.onError(e);
                                }
                            })
                            .launch();
                }
                catch (Exception e){
                    // Exceptions thrown while building or launching the request reach the observer
                    // through the same error path as compression failures.
                    emitter.onError(e);
                }
            }
        });

        addDisposableObserveOnMain(compressObservable, observer);
    }
}
