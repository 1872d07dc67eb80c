/*
 * Base binding for the main screen layout. It exposes the bottom navigation bar as a field and
 * holds the view model, which subclasses must store in setViewModel for getViewModel to return it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.navgation.CustomNavBar;
import com.daldaria.module_main.viewModel.MainViewModel;

/**
 * Binding of main_act_main: the bottom navigation bar that holds the two tabs.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final CustomNavBar navBar;

    @Bindable
    protected MainViewModel mViewModel;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomNavBar navBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Null until a subclass's setViewModel has stored a value.
        return mViewModel;
    }
}
