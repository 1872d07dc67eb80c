/*
 * Declares the binding type for the manage_act_projector_remote layout. It exposes eight views as
 * public final fields and holds a protected view-model field that subclasses set through
 * setViewModel. The bind and inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads call ViewDataBinding.bind or inflateInternal with this layout id and cast the result
 * to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.ProjectorRemoteViewModel;

public abstract class ProjectorRemoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivMute;
    @NonNull
    public final ImageView ivPower;
    @NonNull
    public final ImageView ivVolume;
    @NonNull
    public final RelativeLayout layoutDirectionPad;
    @NonNull
    public final RelativeLayout layoutVolume;
    @NonNull
    public final TitleView titleView;

    @Bindable
    protected ProjectorRemoteViewModel viewModel;

    protected ProjectorRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivMenu,
            ImageView ivMute, ImageView ivPower, ImageView ivVolume, RelativeLayout layoutDirectionPad,
            RelativeLayout layoutVolume, TitleView titleView) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its per-field listener slots
        // from it; the view references are stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivMute = ivMute;
        this.ivPower = ivPower;
        this.ivVolume = ivVolume;
        this.layoutDirectionPad = layoutDirectionPad;
        this.layoutVolume = layoutVolume;
        this.titleView = titleView;
    }

    public static ProjectorRemoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProjectorRemoteViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable ProjectorRemoteViewModel viewModel);

    @Deprecated
    public static ProjectorRemoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from manage_act_projector_remote, whose layout id
        // selects which binding class is created.
        return (ProjectorRemoteBinding) ViewDataBinding.bind(component, view, R.layout.manage_act_projector_remote);
    }

    @Deprecated
    @NonNull
    public static ProjectorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProjectorRemoteBinding) inflateInternal(inflater, R.layout.manage_act_projector_remote, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectorRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProjectorRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent and without attaching, passing null and false.
        return (ProjectorRemoteBinding) inflateInternal(inflater, R.layout.manage_act_projector_remote, null, false, component);
    }
}
