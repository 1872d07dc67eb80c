// Stand-in for androidx.databinding.ObservableLong (databinding-runtime, not served by any registry).
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable long; set() notifies when the value changes.
 */
public class ObservableLong extends BaseObservable implements Serializable {
    private long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public ObservableLong() {
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
