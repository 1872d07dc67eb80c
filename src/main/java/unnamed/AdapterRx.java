/*
 * Non-instantiable holder of a static factory that turns an adapter into an initial-value
 * observable of its data changes.
 */
package unnamed;

import android.widget.Adapter;

public final class AdapterRx {
    private AdapterRx() {
        throw new AssertionError("No instances.");
    }

    @androidx.annotation.NonNull
    @androidx.annotation.j
    public static <T extends Adapter> InitialValueObservable<T> dataChanges(@androidx.annotation.NonNull T adapter) {
        // Fails fast with this message before any observable is built.
        com.jakewharton.rxbinding2.internal.c.checkNotNull(adapter, "adapter == null");
        return new AdapterDataChangeObservable<>(adapter);
    }
}
