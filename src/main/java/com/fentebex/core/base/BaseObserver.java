/*
 * Subscriber base for API calls that turns a response envelope or a failure into onSuccess or
 * onError(code, msg). Failures are sorted into HTTP status, connectivity problems and anything
 * else, each with its own message. The ended flag makes onEnd run at most once, whether the stream
 * finishes through onComplete or onError.
 */
package com.fentebex.core.base;

import com.fentebex.core.bean.ReLoginEventBean;

import org.greenrobot.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 按 code 分发结果：成功(200)走 onSuccess，其余走 onError；token 过期(401)另发 ReLoginEventBean。
 * onStart/onEnd 包住每次请求，onEnd 只调用一次。
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    public static final int TOKEN_EXPIRED_CODE = 401;
    private static final int ERROR_CODE = -1;

    private boolean ended;

    public abstract void onSuccess(T t);

    public abstract void onError(int code, String msg);

    @Override
    protected void onStart() {
    }

    protected void onEnd() {
    }

    @Override
    public void onNext(T t) {
        // Values that are not an envelope, such as the path from a download, go straight to
        // onSuccess.
        if (t instanceof BaseDataBean) {
            BaseDataBean<?> bean = (BaseDataBean<?>) t;
            if (bean.getCode() == BaseDataBean.SUCCESS_CODE) {
                onSuccess(t);
            } else {
                if (bean.getCode() == TOKEN_EXPIRED_CODE) {
                    EventBus.getDefault().post(new ReLoginEventBean());
                }
                onError(bean.getCode(), bean.getMsg());
            }
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // The HTTP status becomes the code; for example, status 500 gives code 500 with 500 in
            // the message.
            int code = ((HttpException) e).code();
            if (code == TOKEN_EXPIRED_CODE) {
                EventBus.getDefault().post(new ReLoginEventBean());
            }
            onError(code, "服务器异常(" + code + ")");
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            // Refused connections, timeouts and failed DNS lookups all report code -1.
            onError(ERROR_CODE, "网络连接失败，请检查网络");
        } else {
            onError(ERROR_CODE, e.getMessage());
        }
        end();
    }

    @Override
    public void onComplete() {
        end();
    }

    private void end() {
        if (!ended) {
            ended = true;
            onEnd();
        }
    }
}
