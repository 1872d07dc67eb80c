/*
 * Abstract base whose package-private constructor limits subclassing to this package; its static
 * factory builds a selection event implementation from an adapter view.
 */
package unnamed;

import android.widget.AdapterView;

@InternalApi
public abstract class AdapterViewSelectionObservable extends AdapterViewSelectionEvent {
    AdapterViewSelectionObservable() {
    }

    @androidx.annotation.NonNull
    @androidx.annotation.j
    public static AdapterViewSelectionEvent create(@androidx.annotation.NonNull AdapterView<?> view) {
        return new AdapterViewSelectionEventImpl(view);
    }
}
