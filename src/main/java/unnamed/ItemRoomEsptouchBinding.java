/*
 * Declares the binding for the item_room_esptouch layout. It exposes no view fields, only a
 * bindable RoomEspTouchItemViewModel that a concrete subclass stores through setViewModel. The
 * static inflate and bind methods go through ViewDataBinding with this layout's id and cast the
 * result. The overloads without a component add DataBindingUtil's default component and forward to
 * the deprecated ones.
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

public abstract class ItemRoomEsptouchBinding extends ViewDataBinding {

    protected ItemRoomEsptouchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null until the subclass's setViewModel runs; getViewModel returns whatever was last stored
     * here.
     */
    @Bindable
    protected RoomEspTouchItemViewModel viewModel;

    public abstract void setViewModel(@Nullable RoomEspTouchItemViewModel viewModel);

    @Nullable
    public RoomEspTouchItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemRoomEsptouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot pass through unchanged, so the caller decides whether the item
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomEsptouchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, since the deprecated overload passes a null root and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRoomEsptouchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use bind(view).
     */
    @Deprecated
    public static ItemRoomEsptouchBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_room_esptouch instead of inflating a new tree.
        return (ItemRoomEsptouchBinding) ViewDataBinding.bind(component, view, R.layout.item_room_esptouch);
    }

    /**
     * @Deprecated use inflate(inflater, root, attachToRoot).
     */
    @Deprecated
    @NonNull
    public static ItemRoomEsptouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRoomEsptouchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_esptouch, root, attachToRoot, component);
    }

    /**
     * @Deprecated use inflate(inflater).
     */
    @Deprecated
    @NonNull
    public static ItemRoomEsptouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemRoomEsptouchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_esptouch, null, false, component);
    }
}
