/*
 * Shows one device-type choice from an EspTouchItemViewModel, with the binding fields declared
 * here rather than in a superclass. Nothing is observed: setViewModel calls invalidateAll, which
 * sets the dirty flag and requests a rebind. executeBindings then writes the click command, name
 * and picture from the model's current values in one pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;

/**
 * Binds EspTouchItemViewModel to one item_esptouch_type row: product picture, product name, and
 * the row click.
 */
public class ItemEsptouchTypeBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Public, so code outside the binding can reach the picture and name views directly.
     */
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvName;

    /**
     * Null until setViewModel runs; each binding call handles that case by passing null on.
     */
    @Nullable
    private EspTouchItemViewModel viewModel;
    private boolean dirty = true;

    public ItemEsptouchTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, then the ids registered above at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemEsptouchTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Cast to ConstraintLayout, so the layout's root must be one or the constructor throws
        // ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPic = (ImageView) bindings[1];
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EspTouchItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EspTouchItemViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a model set during the pass is seen by the next one.
        synchronized (this) {
            dirty = false;
        }
        EspTouchItemViewModel viewModel = this.viewModel;
        ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel == null ? null : viewModel.clickCommand, false);
        // name is read once here, so a later change inside it is not shown until the next
        // invalidateAll or setViewModel.
        TextViewBindingAdapter.setText(this.tvName, viewModel == null ? null : viewModel.name.get());
        com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.LivingListBean(this.ivPic,
                viewModel == null ? null : viewModel.picUrl.get(), 0, 0, false, 0, 0, 0);
    }
}
