/*
 * Abstract binding that holds the home device screen's login image, login text and device list,
 * plus a bindable view model slot. The generated subclass looks the views up, passes them here in
 * order and implements setViewModel. getViewModel reads back the stored model, which is null until
 * one is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_home.viewModel.HomeDevicesViewModel;

/**
 * Binding of home_fm_home_devices: the device grid and the login prompt shown when logged out.
 */
public abstract class HomeDevicesBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivLoginBg;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvLoginDesc;

    @Bindable
    protected HomeDevicesViewModel viewModel;

    /**
     * The views are stored as given, and this class does not check them for null.
     */
    protected HomeDevicesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoginBg, RecyclerView recyclerView, TextView tvLoginDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoginBg = ivLoginBg;
        this.recyclerView = recyclerView;
        this.tvLoginDesc = tvLoginDesc;
    }

    public abstract void setViewModel(@Nullable HomeDevicesViewModel viewModel);

    @Nullable
    public HomeDevicesViewModel getViewModel() {
        return viewModel;
    }
}
