/*
 * Abstract base whose package-private constructor keeps subclasses in this package; its static
 * factory builds an event implementation from a view group and a child view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

@InternalApi
public abstract class ViewGroupChildObservable extends ViewBindingBase {
    ViewGroupChildObservable() {
    }

    @androidx.annotation.NonNull
    @androidx.annotation.j
    public static ViewGroupChildObservable create(@androidx.annotation.NonNull ViewGroup viewGroup, @androidx.annotation.NonNull View child) {
        return new ViewGroupChildEventImpl(viewGroup, child);
    }
}
