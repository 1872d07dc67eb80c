/*
 * Shows one remote choice from a RemoteItemViewModel. executeBindings observes remoteName in slot
 * 0 and rewrites the name on every pass, while the downloadCommand click is bound only when the
 * model was set or everything was invalidated. setViewModel stores the model, sets 0x2, notifies
 * BR.viewModel and requests a rebind. onFieldChange adds 0x1 for a remoteName change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

/**
 * Binds one operator remote row: its name, and a tap downloads and binds it.
 */
public class ItemMatchStbDeviceBinding2 extends ItemMatchStbDeviceBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    @NonNull
    private final View rootLayout;
    @NonNull
    private final TextView nameText;
    // 0x1: viewModel.remoteName, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public ItemMatchStbDeviceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMatchStbDeviceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for remoteName.
        super(bindingComponent, root, 1);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any pending bits, and the pass it schedules rewrites both the name and
            // the click.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((RemoteItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RemoteItemViewModel viewModel) {
        // The field comes from the superclass and is not declared here.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on slot 0 counts; ObservableField.set reports its change as
        // BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoteItemViewModel viewModel = this.mViewModel;
        ObservableField<String> name = viewModel != null ? viewModel.remoteName : null;
        // Registered again on each pass so slot 0 follows the current model's field; a null model
        // unregisters it.
        updateRegistration(0, name);
        TextViewBindingAdapter.setText(this.nameText, name != null ? name.get() : null);
        // Example: a remoteName change sets only 0x1, so the text updates while the click listener
        // set earlier stays; setViewModel sets 0x2 and re-binds it.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, viewModel != null ? viewModel.downloadCommand : null, false);
        }
    }
}
