// Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime, not served by any registry).
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable boolean; set() notifies when the value changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
