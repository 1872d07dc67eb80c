// Stand-in for androidx.databinding.ObservableInt (databinding-runtime, not served by any registry).
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable int; set() notifies when the value changes.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
