// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served by any registry); holds the members
// the project's generated bindings and bindingcollectionadapter2 call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every generated binding: finds the layout's views, listens to the observables the binding reads, and re-runs
 * executeBindings() on the main thread when one of them changes.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // This runs even when the root is detached, whereas the library's runnable waits for
            // the root to be reattached to a window before executing.
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private final List<OnRebindCallback> mRebindCallbacks = new ArrayList<>();

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        // Rebinds always go to the main looper here; the library instead requires a looper on the
        // creating thread, throwing IllegalStateException without one, and schedules through that
        // thread's Choreographer, or its Handler on old API levels.
        mUIThreadHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Type of the included-layout table; the project's layouts include none.
     */
    protected static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is only stored; unlike the library, this stub neither observes it nor makes
        // requestRebind wait until the owner is started.
        mLifecycleOwner = lifecycleOwner;
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        synchronized (mRebindCallbacks) {
            mRebindCallbacks.add(listener);
        }
    }

    public void removeOnRebindCallback(OnRebindCallback listener) {
        synchronized (mRebindCallbacks) {
            mRebindCallbacks.remove(listener);
        }
    }

    /**
     * Remembers this binding on its root view, so DataBindingUtil.getBinding finds it.
     */
    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.baseAdapters.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(androidx.databinding.library.baseAdapters.R.id.dataBinding);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    /**
     * Schedules executePendingBindings() on the main looper (once until it runs).
     */
    protected void requestRebind() {
        // Unlike the library, this stub does no lifecycle check and never hands the request to a
        // containing binding before scheduling.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Runs the pending bindings now.
     */
    @SuppressWarnings("unchecked")
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            List<OnRebindCallback> callbacks;
            synchronized (mRebindCallbacks) {
                callbacks = new ArrayList<>(mRebindCallbacks);
            }
            boolean halted = false;
            for (OnRebindCallback callback : callbacks) {
                if (!callback.onPreBind(this)) {
                    halted = true;
                }
            }
            if (halted) {
                for (OnRebindCallback callback : callbacks) {
                    callback.onCanceled(this);
                }
                return;
            }
            executeBindings();
            for (OnRebindCallback callback : callbacks) {
                callback.onBound(this);
            }
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Stops listening to every observable this binding registered.
     */
    public void unbind() {
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, (Object) observable);
    }

    /**
     * Listens to the observable in the given local slot; returns true when the slot's observable changed.
     */
    private boolean updateRegistration(int localFieldId, Object observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            if (listener != null) {
                listener.unregister();
                mLocalFieldObservers[localFieldId] = null;
                return true;
            }
            return false;
        }
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.unregister();
        }
        listener = new FieldListener(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.register(observable);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                  boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the layout from its root: the root's "layout/name_0" tag, "binding_N" tags and the ids in viewsWithIds
     * give each view its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes table and bindingComponent are ignored here, so included layouts are never
        // bound; the library binds each included child through them.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_NUMBER_START)) {
            final int index = parseTagInt(tag, BINDING_NUMBER_START);
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /**
     * Listens to one observable (a property or a list) for one local slot of a binding, holding the binding weakly.
     */
    private static class FieldListener extends ObservableList.OnListChangedCallback<ObservableList> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final Observable.OnPropertyChangedCallback mPropertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(sender, propertyId);
                    }
                };
        Object target;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void register(Object observable) {
            target = observable;
            if (observable instanceof ObservableList) {
                ((ObservableList) observable).addOnListChangedCallback(this);
            } else {
                ((Observable) observable).addOnPropertyChangedCallback(mPropertyCallback);
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            if (target instanceof ObservableList) {
                ((ObservableList) target).removeOnListChangedCallback(this);
            } else if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(mPropertyCallback);
            }
            target = null;
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            if (binding.mLocalFieldObservers[mLocalFieldId] == this && sender == target) {
                binding.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }
    }
}
