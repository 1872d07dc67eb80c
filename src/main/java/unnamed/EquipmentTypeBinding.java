/*
 * Abstract binding that exposes the layout's title view and a bindable view model slot. A concrete
 * subclass locates the views and implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.viewModel.EquipmentTypeViewModel;

/**
 * Binding for manage_act_equipment_type: the title and the appliance type grid.
 */
public abstract class EquipmentTypeBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    @Bindable
    protected EquipmentTypeViewModel viewModel;

    protected EquipmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable EquipmentTypeViewModel viewModel);
}
