/*
 * Abstract binding for the item_room_name layout that holds a bindable RoomNameItemViewModel. The
 * static bind and inflate overloads all end in the library's bind or inflateInternal call for that
 * layout id, and the non-deprecated ones pass DataBindingUtil's default component. A subclass
 * provides setViewModel, which is expected to store the model in mViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;

public abstract class RoomNameItemBinding extends ViewDataBinding {
    @Bindable
    protected RoomNameItemViewModel mViewModel;

    protected RoomNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    /**
     * Expects a view inflated from item_room_name and forwards it with the default binding
     * component.
     */
    public static RoomNameItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomNameItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (RoomNameItemBinding)bind(component, view, R.layout.item_room_name);
    }

    @androidx.annotation.NonNull
    public static RoomNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RoomNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RoomNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (RoomNameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_name, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RoomNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (RoomNameItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_name, root, attachToRoot, component);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable RoomNameItemViewModel viewModel);

    @androidx.annotation.Nullable
    public RoomNameItemViewModel getViewModel() {
        return mViewModel;
    }
}
