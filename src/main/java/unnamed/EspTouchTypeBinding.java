/*
 * Abstract binding for the product type screen. It keeps the title view and a bindable view model
 * slot, named mViewModel here, which the generated subclass fills through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.viewModel.EspTouchTypeViewModel;

/**
 * Binding for manage_act_esptouch_type: the title and the product list.
 */
public abstract class EspTouchTypeBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;

    @Bindable
    protected EspTouchTypeViewModel mViewModel;

    /**
     * The local field count goes straight to the base class, which sizes its observable tracking
     * by it.
     */
    protected EspTouchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable EspTouchTypeViewModel viewModel);
}
