/*
 * Exposes the automatic remote-matching screen's six views as final fields and carries the bound
 * MatchDeviceAutomaticViewModel. The constructor hands the root and local field count up to
 * ViewDataBinding before storing the views, and a concrete subclass must implement setViewModel to
 * store the model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_act_match_device_automatic: the key to try, the next-key and next-remote buttons and the tip texts.
 */
public abstract class AbstractMatchDeviceAutomaticBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView keyIconView;
    @NonNull
    public final com.daldaria.module_comm.weight.titleView.TitleView titleView;
    @NonNull
    public final android.widget.TextView controlDescView;
    @NonNull
    public final android.widget.ImageView nextKeyView;
    @NonNull
    public final android.widget.ImageView nextRemoteView;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Read back by getViewModel; it stays null until a subclass assigns it, since the abstract
     * setViewModel leaves the storing to that subclass.
     */
    @Bindable
    protected com.daldaria.module_manage.viewModel.MatchDeviceAutomaticViewModel viewModel;

    protected AbstractMatchDeviceAutomaticBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView keyIconView, com.daldaria.module_comm.weight.titleView.TitleView titleView, android.widget.TextView controlDescView, android.widget.ImageView nextKeyView, android.widget.ImageView nextRemoteView, android.widget.TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.keyIconView = keyIconView;
        this.titleView = titleView;
        this.controlDescView = controlDescView;
        this.nextKeyView = nextKeyView;
        this.nextRemoteView = nextRemoteView;
        this.tvTip = tvTip;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.MatchDeviceAutomaticViewModel viewModel);

    @Nullable
    public com.daldaria.module_manage.viewModel.MatchDeviceAutomaticViewModel getViewModel() {
        return viewModel;
    }
}
