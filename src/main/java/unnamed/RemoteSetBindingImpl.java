/*
 * Binds a RemoteSetViewModel to a screen that shows a device name and offers rename and delete
 * taps. The one observed field, deviceName, sets bit 0x1 through onFieldChange. setViewModel sets
 * 0x2, invalidateAll sets 0x4, and both request a rebind. executeBindings clears the flags under
 * the lock, rereads deviceName for any of the three bits, and rewires both click commands only for
 * the last two.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldaria.module_manage.BR;

public class RemoteSetBindingImpl extends RemoteSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_view takes slot 4 after the tagged views 0 to 3, which gives the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(com.daldaria.module_manage.R.id.title_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clNameLayout;
    @NonNull
    private final android.widget.TextView tvDeviceName;
    @NonNull
    private final android.widget.TextView tvDeviceDesc;

    public RemoteSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemoteSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count, and deviceName is localFieldId 0.
        super(bindingComponent, root, 1
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clNameLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clNameLayout.setTag(null);
        this.tvDeviceName = (android.widget.TextView) bindings[2];
        this.tvDeviceName.setTag(null);
        this.tvDeviceDesc = (android.widget.TextView) bindings[3];
        this.tvDeviceDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x7 and 0x6 masks, so the first pass sets the text
                // and both click commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.RemoteSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.RemoteSetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new view model rereads deviceName and both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only BR._all marks deviceName dirty; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a name change that arrives mid-pass sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldaria.module_manage.viewModel.RemoteSetViewModel viewModel = this.viewModel;
        BindingCommand viewModelRename = null;
        BindingCommand viewModelDelete = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;

        // Example: setting deviceName gives bit 0x1, and dirtyFlags 0x1 matches 0x7 but not 0x6,
        // so only the text of tvDeviceName is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                updateRegistration(0, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        }
        // 0x6 leaves out deviceName. renameCommand and deleteCommand are plain fields, reread only when the view
        // model is replaced or on full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.renameCommand
                    viewModelRename = viewModel.renameCommand;
                    // read viewModel.deleteCommand
                    viewModelDelete = viewModel.deleteCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Tapping the name row runs renameCommand, and tapping tvDeviceDesc runs
            // deleteCommand. With a null view model both views receive null.
            ClickBindingAdapter.onClickCommand(this.clNameLayout, viewModelRename, false);
            ClickBindingAdapter.onClickCommand(this.tvDeviceDesc, viewModelDelete, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field sets the text to null.
            TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
