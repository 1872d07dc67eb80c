/*
 * Binds one appliance-type list row, holding its image view and the EquipmentTypeItem it shows.
 * The item sits in a protected @Bindable field that a subclass sets through setViewModel; no
 * getter is declared, so only subclasses and this package can read it back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_equipment_type: one appliance type's picture and name.
 */
public abstract class ActImageNameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected EquipmentTypeItem viewModel;

    protected ActImageNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable EquipmentTypeItem viewModel);
}
