/*
 * Abstract base for the pinyin index item binding: it keeps the bindable PyItemViewModel and its
 * getter. The concrete subclass implements setViewModel and so decides whether setting a model
 * marks the binding dirty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for item_pinyin_list: one letter of the brand index.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @Bindable
    protected PyItemViewModel viewModel;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PyItemViewModel viewModel);

    @Nullable
    public PyItemViewModel getViewModel() {
        return viewModel;
    }
}
