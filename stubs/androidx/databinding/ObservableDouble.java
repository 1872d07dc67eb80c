// Stand-in for androidx.databinding.ObservableDouble (databinding-runtime, not served by any registry).
package androidx.databinding;

import java.io.Serializable;

/**
 * An observable double; set() notifies when the value changes.
 */
public class ObservableDouble extends BaseObservable implements Serializable {
    private double mValue;

    public ObservableDouble(double value) {
        mValue = value;
    }

    public ObservableDouble() {
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
