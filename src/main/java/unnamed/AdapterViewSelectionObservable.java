package unnamed;

import android.widget.AdapterView;

@InternalApi
public abstract class AdapterViewSelectionObservable extends AdapterViewSelectionEvent {
    AdapterViewSelectionObservable() {
    }

    /**
     * Creates an event bound to the view; the constructor is package-private.
     */
    @androidx.annotation.i0
    @androidx.annotation.j
    public static AdapterViewSelectionEvent create(@androidx.annotation.i0 AdapterView<?> view) {
        return new AdapterViewSelectionEventImpl(view);
    }
}
