/*
 * Delivers each value set on the LiveData once. setValue raises a pending flag, and every observer
 * registered through observe is wrapped so that it forwards only when it can clear that flag.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * description:只分发一次的 LiveData，每次 setValue 后观察者只收到一次
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // Only the first wrapper that clears the flag forwards the value. With several
                // observers, only one is notified, and an observer that re-subscribes later gets
                // no redelivery.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag must be set before super.setValue, because LiveData dispatches to active
        // observers synchronously inside that call.
        mPending.set(true);
        super.setValue(t);
    }
}
