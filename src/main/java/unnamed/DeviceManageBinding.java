/*
 * Abstract data-binding class for the mine_act_device_manage layout that holds four view
 * references and a bindable DeviceManageViewModel. Its static inflate and bind methods create
 * instances through ViewDataBinding. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take an explicit component, and those
 * pass the layout id to the library. Setting the view model is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceManageViewModel;

public abstract class DeviceManageBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel but never assigned in this class, so getViewModel returns null
     * unless a subclass's setViewModel stores a value.
     */
    @Bindable
    protected DeviceManageViewModel mViewModel;

    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView statusText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is forwarded to
     * ViewDataBinding unchanged; the four views arrive already found and are stored as given.
     */
    protected DeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout emptyLayout, ImageView iconImage, TitleView titleView, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.statusText = statusText;
    }

    public abstract void setViewModel(@Nullable DeviceManageViewModel viewModel);

    @Nullable
    public DeviceManageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DeviceManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceManageBinding>inflateInternal(inflater, R.layout.mine_act_device_manage, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the inflated root is returned detached
        // and the caller must add it to a hierarchy itself.
        return ViewDataBinding.<DeviceManageBinding>inflateInternal(inflater, R.layout.mine_act_device_manage, null, false, component);
    }

    @Deprecated
    public static DeviceManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceManageBinding)bind(component, view, R.layout.mine_act_device_manage);
    }
}
