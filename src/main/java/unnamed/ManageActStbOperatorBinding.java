/*
 * Declares the binding for the manage_act_stb_operator layout. It holds a StbOperatorViewModel
 * variable and exposes only the TitleView as a field. The static bind and inflate overloads fill
 * in DataBindingUtil's default component where none is given, then bind or inflate with this
 * layout id and cast the result.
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

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.StbOperatorViewModel;

/**
 * 机顶盒运营商
 * manage_act_stb_operator
 */
public abstract class ManageActStbOperatorBinding extends ViewDataBinding {
    /**
     * The title bar is the single view this binding exposes as a field.
     */
    @NonNull
    public final TitleView titleView;
    @Bindable
    protected StbOperatorViewModel mViewModel;

    /**
     * Stores the resolved TitleView after the superclass has set up the root view and local field
     * count.
     */
    protected ManageActStbOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
         TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    
    public static ManageActStbOperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static ManageActStbOperatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; the concrete binding supplies the implementation.
     */
    public abstract void setViewModel(@Nullable StbOperatorViewModel viewModel);

    @Nullable
    public StbOperatorViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static ManageActStbOperatorBinding bind(@NonNull View view
        , @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id to this type.
        return (ManageActStbOperatorBinding)bind(component, view, R.layout.manage_act_stb_operator);
    }

    @Deprecated
    @NonNull
    public static ManageActStbOperatorBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ManageActStbOperatorBinding)inflateInternal(inflater, R.layout.manage_act_stb_operator, root, attachToRoot, component);
    }

    @NonNull
    public static ManageActStbOperatorBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Shorthand that uses the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManageActStbOperatorBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ManageActStbOperatorBinding)inflateInternal(inflater, R.layout.manage_act_stb_operator, null, false, component);
    }
}
