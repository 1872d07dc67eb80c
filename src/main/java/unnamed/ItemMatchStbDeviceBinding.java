/*
 * Declares the data-binding class for the item_match_stb_device layout, which holds a
 * RemoteItemViewModel variable. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. The shorter overloads only fill in
 * DataBindingUtil's default component, and the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;

/**
 * item_match_stb_device
 */
public abstract class ItemMatchStbDeviceBinding extends ViewDataBinding {
    /**
     * Read back by getViewModel; the concrete subclass's setViewModel writes it, not this class.
     */
    @Bindable
    protected RemoteItemViewModel mViewModel;

    protected ItemMatchStbDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    public static ItemMatchStbDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ItemMatchStbDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so how a new model is stored and rebound is left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable RemoteItemViewModel viewModel);

    @Nullable
    public RemoteItemViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ItemMatchStbDeviceBinding bind(@NonNull View view
        , @Nullable Object component) {
        // The cast assumes the binding created for this view's layout is of this type.
        return (ItemMatchStbDeviceBinding)bind(component, view, R.layout.item_match_stb_device);
    }

    @Deprecated
    @NonNull
    public static ItemMatchStbDeviceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemMatchStbDeviceBinding)inflateInternal(inflater, R.layout.item_match_stb_device, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMatchStbDeviceBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMatchStbDeviceBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view with no parent layout params.
        return (ItemMatchStbDeviceBinding)inflateInternal(inflater, R.layout.item_match_stb_device, null, false, component);
    }
}
