/*
 * Supplies two RxJava transformers for network calls. One subscribes on the io scheduler and
 * delivers on the main thread. The other replaces any error with a ResponseThrowable that carries
 * readable text, which HttpResultObserver's onError passes on to printError.
 */
package com.daldaria.module_comm.utils;

import com.daldaria.module_comm.http.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * description:网络请求的线程调度与异常转换
 */
public class RxUtils {

    /**
     * 在 io 线程请求，在主线程回调
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 把网络异常转换为带文字说明的异常，观察者的 printError 收到这段文字
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) {
                        // The original throwable is kept as the cause, so stack traces still show
                        // the real failure.
                        return Observable.error(new ResponseThrowable(errorMessage(throwable), throwable));
                    }
                });
            }
        };
    }

    private static String errorMessage(Throwable e) {
        // Already converted, for example when the transformer is applied twice, so its text is
        // kept instead of being wrapped again.
        if (e instanceof ResponseThrowable) {
            return e.getMessage();
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    // A non-2xx reply can still carry the standard envelope, and its message wins
                    // over the status code; errorBody().string() consumes the body, so it can be
                    // read once.
                    BaseResponse body = new Gson().fromJson(httpException.response().errorBody().string(), BaseResponse.class);
                    if (body != null && body.getMessage() != null && body.getMessage().length() > 0) {
                        return body.getMessage();
                    }
                }
            } catch (Exception ignored) {
                // 错误体不是返回格式时用状态码说明
            }
            // A 502 with an empty or non-JSON body becomes "网络错误(502)".
            return "网络错误(" + httpException.code() + ")";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Both mean the server was never reached: the connection was refused or the DNS lookup
        // failed.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }

    /**
     * 带文字说明的网络异常
     */
    public static class ResponseThrowable extends Exception {

        public ResponseThrowable(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
