// Stand-in for androidx.databinding.OnRebindCallback (databinding-runtime, not served by any registry).
package androidx.databinding;

/**
 * Told before and after a binding re-runs its bindings; onPreBind returning false holds the rebind back.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
