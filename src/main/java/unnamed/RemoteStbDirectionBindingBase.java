/*
 * Exposes the views of the set-top box direction screen and its bound RemoteStbDirectionViewModel.
 * The views are the back, change, exit, home, menu and more icons, two plain views and the
 * steering layout that holds the pad. The constructor takes every view in one fixed order and
 * stores each in a final field, so they stay fixed for the binding's life. A concrete subclass
 * implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
/**
 * Binding for manage_fm_remote_stb_direction: the set-top box direction pad and its side keys.
 */
public abstract class RemoteStbDirectionBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backIconView;
    @NonNull
    public final android.widget.ImageView changeIconView;
    /**
     * Typed as a plain View rather than ImageView, so only View methods such as click listeners
     * and visibility are available without a cast; the same holds for middleView.
     */
    @NonNull
    public final android.view.View downView;
    @NonNull
    public final android.widget.ImageView exitIconView;
    @NonNull
    public final android.widget.ImageView homeIconView;
    @NonNull
    public final android.widget.ImageView menuIconView;
    @NonNull
    public final android.view.View middleView;
    @NonNull
    public final android.widget.ImageView moreIconView;
    /**
     * A RelativeLayout, so callers can position children inside it or read its size.
     */
    @NonNull
    public final android.widget.RelativeLayout steeringLayout;

    @Bindable
    protected com.daldaria.module_manage.viewModel.RemoteStbDirectionViewModel viewModel;

    /**
     * The view arguments come after localFieldCount in alphabetical order of their field names;
     * swapping two same-typed arguments would still compile but put views in the wrong fields.
     */
    protected RemoteStbDirectionBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView backIconView, android.widget.ImageView changeIconView, android.view.View downView, android.widget.ImageView exitIconView, android.widget.ImageView homeIconView, android.widget.ImageView menuIconView, android.view.View middleView, android.widget.ImageView moreIconView, android.widget.RelativeLayout steeringLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backIconView = backIconView;
        this.changeIconView = changeIconView;
        this.downView = downView;
        this.exitIconView = exitIconView;
        this.homeIconView = homeIconView;
        this.menuIconView = menuIconView;
        this.middleView = middleView;
        this.moreIconView = moreIconView;
        this.steeringLayout = steeringLayout;
    }

    public abstract void setViewModel(@Nullable com.daldaria.module_manage.viewModel.RemoteStbDirectionViewModel viewModel);

    @Nullable
    public com.daldaria.module_manage.viewModel.RemoteStbDirectionViewModel getViewModel() {
        return viewModel;
    }
}
