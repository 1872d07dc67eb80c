/*
 * ViewModel base that holds an optional repository and collects RxJava subscriptions so they are
 * all disposed when it is cleared. It signals its screen to close through a LiveData event.
 * Passing the instance itself to doOnSubscribe registers each subscription through accept.
 */
package com.daldaria.module_comm.base;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * description:ViewModel 基类；作为 doOnSubscribe 的 Consumer 收集订阅，onCleared 时统一取消
 */
public class BaseViewModel<M extends BaseRepository> extends AndroidViewModel implements Consumer<Disposable> {

    public M model;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        // model stays null unless a subclass assigns it later.
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * 管理订阅，ViewModel 销毁时取消
     */
    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        addDisposable(disposable);
    }

    /**
     * 关闭所在页面
     */
    public void finish() {
        // setValue must be called on the main thread; from any other thread, postValue hands the
        // value to the main thread to deliver later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finishEvent.setValue(true);
        } else {
            finishEvent.postValue(true);
        }
    }

    /**
     * 页面观察它以响应 finish()
     */
    public MutableLiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every collected subscription and leaves the container usable for later
        // additions.
        mCompositeDisposable.clear();
    }
}
