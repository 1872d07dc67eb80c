/*
 * Holds the set-password layout's views as final fields, together with the bound SetPwdViewModel.
 * The constructor passes the observed field count to ViewDataBinding and stores each view.
 * setViewModel is left abstract, and getViewModel returns whatever mViewModel currently holds,
 * which is null until it is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.viewModel.SetPwdViewModel;

/**
 * Binding of mine_act_set_pwd.xml: the views its screen reads and the bound SetPwdViewModel.
 */
public abstract class MineActSetPwdBinding extends ViewDataBinding {
    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvPwdTip;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView titleView;

    /**
     * Read by getViewModel; nothing in this class assigns it.
     */
    @Bindable
    protected SetPwdViewModel mViewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observed slots to allocate.
     */
    protected MineActSetPwdBinding(Object bindingComponent, View root, int localFieldCount, EditText passwordInput, Space space, TextView tvPwdTip, TextView confirmView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.space = space;
        this.tvPwdTip = tvPwdTip;
        this.confirmView = confirmView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable SetPwdViewModel viewModel);

    @Nullable
    public SetPwdViewModel getViewModel() {
        return mViewModel;
    }
}
