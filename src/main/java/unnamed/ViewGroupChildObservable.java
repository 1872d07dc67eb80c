package unnamed;

import android.view.View;
import android.view.ViewGroup;

@InternalApi
public abstract class ViewGroupChildObservable extends ViewBindingBase {
    ViewGroupChildObservable() {
    }

    /**
     * Only way to create an instance from outside this package, because the constructor is
     * package-private.
     */
    @androidx.annotation.i0
    @androidx.annotation.j
    public static ViewGroupChildObservable create(@androidx.annotation.i0 ViewGroup viewGroup, @androidx.annotation.i0 View child) {
        return new ViewGroupChildEventImpl(viewGroup, child);
    }
}
