/*
 * Holds the title view of the remote-settings layout and the RemoteSetViewModel bound to it. The
 * constructor hands the root and local field count to ViewDataBinding, a concrete subclass
 * supplies setViewModel, and getViewModel reads the stored model back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_act_remote_set: rename and delete of one remote.
 */
public abstract class RemoteSetBinding extends ViewDataBinding {
    @NonNull
    public final com.daldaria.module_comm.weight.titleView.TitleView titleView;

    @Bindable
    protected com.daldaria.module_manage.viewModel.RemoteSetViewModel viewModel;

    protected RemoteSetBinding(Object bindingComponent, View root, int localFieldCount, com.daldaria.module_comm.weight.titleView.TitleView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.RemoteSetViewModel viewModel);

    /**
     * Returns the protected field as it was last written; it starts as null, so callers must
     * handle null before any model is bound.
     */
    @Nullable
    public com.daldaria.module_manage.viewModel.RemoteSetViewModel getViewModel() {
        return viewModel;
    }
}
