/*
 * Declares the typed view holder for the mine_act_account_safe layout: two ConstraintLayouts, a
 * TitleView and a TextView, plus a bindable AccountSafeViewModel slot. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do take one. Those overloads cast the result of ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is left to a subclass, while getViewModel only reads the
 * protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.AccountSafeViewModel;

public abstract class MineActAccountSafeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutTop;
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayoutBottom;
    @androidx.annotation.NonNull
    public final TitleView titleView;
    @androidx.annotation.NonNull
    public final TextView textView;
    /**
     * Written only through a subclass's setViewModel; getViewModel returns it as it is, so it
     * stays null until a model is set.
     */
    @androidx.databinding.Bindable
    protected AccountSafeViewModel viewModel;

    /**
     * Receives views already found in the inflated layout and hands the root and the count of
     * observed fields to ViewDataBinding; the four view fields are final and assigned only here.
     */
    protected MineActAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayoutTop
        , ConstraintLayout constraintLayoutBottom
        , TitleView titleView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutTop = constraintLayoutTop;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.titleView = titleView;
        this.textView = textView;
    }

    //variables
    public abstract void setViewModel(@androidx.annotation.Nullable AccountSafeViewModel viewModel);


    @androidx.annotation.Nullable
    public AccountSafeViewModel getViewModel() {
        return viewModel;
    }

    //methods
    @androidx.annotation.NonNull
    public static MineActAccountSafeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent given, LayoutInflater uses it for layout params, and attachToRoot decides
        // whether the new view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static MineActAccountSafeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineActAccountSafeBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view of this layout that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MineActAccountSafeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on R.layout.mine_act_account_safe yielding a MineActAccountSafeBinding;
        // any other binding class there would throw ClassCastException.
        return (MineActAccountSafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_account_safe, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static MineActAccountSafeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (MineActAccountSafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_act_account_safe, null, false, bindingComponent);
    }
    @Deprecated
    public static MineActAccountSafeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Same cast rule as inflate, applied to an existing view.
        return (MineActAccountSafeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_act_account_safe);
    }
}
