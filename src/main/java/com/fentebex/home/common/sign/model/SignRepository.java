/*
 * Saves a drawn signature bitmap as a JPEG in the app's external cache and reports the file path
 * to an observer. The file work sits inside an Observable, so it runs only when the base
 * repository subscribes. Success or any exception reaches the observer as a value or an error.
 */
package com.fentebex.home.common.sign.model;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.fentebex.core.app.BaseApplication;
import com.fentebex.core.base.BaseObserver;
import com.fentebex.core.base.BaseRepository;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignRepository extends BaseRepository {

    public void save(Bitmap bitmap, BaseObserver<String> observer) {
        Observable<String> pathObservable = Observable.<String>create(emitter -> {
            try {
                String dir = BaseApplication.getAppContext().getExternalCacheDir().getPath() + File.separator + "signature" + File.separator;
                // Each save gets its own name from the time since boot, so 123456 ms gives
                // signature123456.jpeg inside the signature folder.
                String path = dir + "signature" + SystemClock.elapsedRealtime() + ".jpeg";
                File file = new File(dir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 30 on the 0 to 100 JPEG scale keeps the file small at the cost of
                // detail.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                byte[] bytes = baos.toByteArray();
                if (bytes != null) {
                    File imageFile = new File(path);
                    if (imageFile.exists()) {
                        imageFile.delete();
                    }
                    OutputStream outputStream = new FileOutputStream(imageFile);
                    try {
                        outputStream.write(bytes);
                    } finally {
                        // Closing in finally releases the file handle even when write throws.
                        outputStream.close();
                    }
                }

                emitter.onNext(path);
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });

        addDisposableObserveOnMain(pathObservable, observer);
    }

    private void save(String path, Bitmap bitmap, int quality) throws IOException {
    }
}
