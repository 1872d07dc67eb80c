/*
 * Dispatches events in-process: post pushes any object into one serialized PublishSubject, and
 * toObservable hands subscribers only the events of the requested type.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * description:应用内事件总线，post 的对象按类型分发给 toObservable 的订阅者
 */
public class RxBus {

    private static volatile RxBus mDefaultInstance;

    private final Subject<Object> mBus;

    public RxBus() {
        // PublishSubject gives each subscriber only the events posted after it subscribed.
        // toSerialized makes onNext safe to call from several threads.
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        // Double-checked locking: volatile makes the instance fully visible to other threads, and
        // the second check stops two threads from both creating it.
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 根据事件类型得到对应的 Observable
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters by instanceof, so subscribing to a supertype also receives its
        // subclasses.
        return mBus.ofType(eventType);
    }
}
