/*
 * Abstract base for the item binding of one air-conditioner remote key: it holds the bindable
 * AirRemoteItemViewModel and exposes its getter. The setter is left to the concrete subclass,
 * which decides how a new model triggers a rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for item_air_remote: one key of the air-conditioner grid.
 */
public abstract class ImageBindingBase extends ViewDataBinding {
    @Bindable
    protected AirRemoteItemViewModel mViewModel;

    protected ImageBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable AirRemoteItemViewModel viewModel);

    @Nullable
    public AirRemoteItemViewModel getViewModel() {
        return mViewModel;
    }
}
