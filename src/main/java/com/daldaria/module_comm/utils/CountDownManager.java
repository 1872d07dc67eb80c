/*
 * Runs one app-wide countdown on an RxJava interval and reports its ticks on the main thread to a
 * single replaceable callback. A caller starts the countdown and then sets the callback on the
 * returned instance. The handlers read the callback field on every event, so replacing or clearing
 * it redirects later ticks.
 */
package com.daldaria.module_comm.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * description:倒计时（同一时间只有一个）。开始时与此后每个间隔 onNext 依次收到剩余次数 count..1，
 * count 个间隔之后 onComplete；
 * 新的倒计时开始或出错时，之前的回调收到 cacelCall
 */
public class CountDownManager {

    private static volatile CountDownManager instance;
    private Disposable disposable;
    private CountDownCallback callback;

    private CountDownManager() {
    }

    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始倒计时
     *
     * @param period 间隔
     * @param unit   间隔单位
     * @param count  次数
     */
    public CountDownManager startCountDown(long period, TimeUnit unit, final long count) {
        if (disposable != null && !disposable.isDisposed()) {
            // The old callback is saved and the field cleared once the old stream is disposed, so
            // it alone hears the cancellation.
            CountDownCallback previous = callback;
            disposable.dispose();
            callback = null;
            if (previous != null) {
                previous.cacelCall();
            }
        }
        // Emits 0..count, the first value at once. With period 1 s and count 60, the ticks at
        // 0..59 s deliver 60 down to 1, and the value at 60 s is dropped, so onComplete comes
        // after the last interval. A count of 0 gives onComplete alone. Delivery is posted to the
        // main thread, so a callback set right after this call on that thread still gets the first
        // tick.
        disposable = Observable.intervalRange(0, count + 1, 0, period, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long index) {
                        if (callback != null && index < count) {
                            callback.onNext(count - index);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An error reaches the current callback as a cancellation, not as a
                        // separate failure.
                        if (callback != null) {
                            callback.cacelCall();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
        return this;
    }

    public void setCallback(CountDownCallback callback) {
        this.callback = callback;
    }

    /**
     * 停止倒计时并移除回调
     */
    public void cacelCallback() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        callback = null;
    }

    /**
     * 仅当 owner 仍是当前回调时停止倒计时并移除回调；别的页面此后开始的倒计时不受影响
     */
    public void cacelCallback(CountDownCallback owner) {
        // Compared by reference, so a different callback object never stops the running countdown.
        if (owner != null && owner == callback) {
            cacelCallback();
        }
    }

    public interface CountDownCallback {
        void onComplete();

        void cacelCall();

        void onNext(Long aLong);
    }
}
