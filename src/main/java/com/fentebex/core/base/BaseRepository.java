/*
 * Repository base that runs API observables on RxJava's io scheduler and delivers results on the
 * Android main thread. Every subscription is held in one CompositeDisposable, so clear() can
 * cancel them together. A download variant streams the response body into a file before reporting
 * the path.
 */
package com.fentebex.core.base;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class BaseRepository {

    protected BaseRetrofitConfig retrofitManager = BaseRetrofitConfig.getInstance();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * io 线程执行，主线程回调
     */
    protected <X> void addDisposableObserveOnMain(Observable<X> observable, BaseObserver<X> observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * 下载文件：在 io 线程写入 path，成功后把 path 回调到主线程
     */
    protected void addDisposableObserveForDownload(Observable<ResponseBody> observable, BaseObserver<String> observer, String path) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(body -> writeFile(body, path))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    private static String writeFile(ResponseBody body, String path) throws Exception {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        // try-with-resources closes both streams even when the copy fails part way.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks; read returns -1 at the end of the stream.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        return path;
    }

    protected RequestBody toRequestBody(JsonObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    public void clear() {
        // clear, unlike dispose, leaves the container usable, so the repository can start new
        // requests afterwards.
        compositeDisposable.clear();
    }
}
