/*
 * Binds a DeviceDetailViewModel to the device detail screen. Four observable string fields fill
 * the text views and the title, and three commands are attached as click handlers. setViewModel,
 * the onChange handlers and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose mask matches.
 * The constructor must map the view array before invalidateAll schedules the first full pass.
 * Field reads are guarded by null checks, so a null viewModel yields null text and null commands
 * rather than an exception.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.daldaria.module_mine.BR;

import com.daldaria.module_mine.R;

public class DeviceDetailBinding extends MineActDeviceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are placed by mapBindings at these array
        // slots: cl_family_name lands at 9 and cl_type at 10, and the constructor passes both on
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_family_name, 9);
        sViewsWithIds.put(R.id.cl_type, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final TextView mDeviceNameView;
    @NonNull
    private final TextView mFamilyNameView;
    @NonNull
    private final TextView mRoomNameView;
    @NonNull
    private final TextView mTypeNameView;
    @NonNull
    private final TextView mDeleteView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    public DeviceDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array; slots 0 to 8 come from the layout and slots 9 and
        // 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local ids, 0 to 3, used by onFieldChange and
        // updateRegistration. The slot order of the casts must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[1]
            );
        // Clears the tags that marked these views for mapping; slots 9 and 10 were found by id, so
        // they get no such call.
        this.firstLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDeviceNameView = (android.widget.TextView) bindings[3];
        this.mDeviceNameView.setTag(null);
        this.mFamilyNameView = (android.widget.TextView) bindings[4];
        this.mFamilyNameView.setTag(null);
        this.mRoomNameView = (android.widget.TextView) bindings[6];
        this.mRoomNameView.setTag(null);
        this.mTypeNameView = (android.widget.TextView) bindings[7];
        this.mTypeNameView.setTag(null);
        this.mDeleteView = (android.widget.TextView) bindings[8];
        this.mDeleteView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, since it sets the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x20 is inside every mask tested in executeBindings
                // (0x30, 0x31, 0x38, 0x32, 0x34), so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched; a value of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_mine.viewModel.DeviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_mine.viewModel.DeviceDetailViewModel ViewModel) {
        // The field is written before bit 0x10 is set, so a pass that sees the bit also sees the
        // new model. 0x10 is in every mask, so all fields are re-read and re-registered and the
        // commands are re-attached.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 deviceName, 1 roomName, 2 deviceModel, 3 familyName. The handler names do
        // not follow the field names.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFamilyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        // ObservableField.set reports its change as BR._all, so deviceName.set marks 0x1 here, and
        // returning true makes the binding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyName(ObservableField<String> ViewModelFamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is only in the 0x38 mask, so only the family name text is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(ObservableField<String> ViewModelRoomName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reruns only the room name block, under mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(ObservableField<String> ViewModelTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This handler serves local id 2, deviceModel, so 0x4 refreshes mTypeNameView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives while views are
            // being updated sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelLocationCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        BindingCommand viewModelDeleteCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFamilyName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        java.lang.String viewModelFamilyNameGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        java.lang.String viewModelRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceModel = null;
        BindingCommand viewModelRenameCommand = null;
        java.lang.String viewModelDeviceModelGet = null;

        // Commands are not observed; they are read only when the model is replaced (0x10) or on a
        // full rebind (0x20). With a null model all three stay null and are passed on as null.
        if (((dirtyFlags & 0x30L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.locationCommand
                    viewModelLocationCommand = viewModel.locationCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.renameCommand
                    viewModelRenameCommand = viewModel.renameCommand;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                // Points the listener on local id 0 at the current deviceName field; when
                // viewModel is null it passes null, which drops the listener.
                updateRegistration(0, viewModelDeviceName);


                // Example: after deviceName.set("Lamp") only 0x1 is set, so the 0x31 checks pass
                // and both the text and the title become "Lamp", while the 0x38, 0x32 and 0x34
                // blocks are skipped.
                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        }
        // familyName is shown in mFamilyNameView.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.familyName
                    viewModelFamilyName = viewModel.familyName;
                }
                // Local id 3 must match case 3 in onFieldChange, which marks the 0x8 bit tested
                // here.
                updateRegistration(3, viewModelFamilyName);


                if (viewModelFamilyName != null) {
                    // read viewModel.familyName.get()
                    viewModelFamilyNameGet = viewModelFamilyName.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.roomName;
                }
                // Local id 1 is roomName; its handler marks 0x2, which the 0x32 mask tests.
                updateRegistration(1, viewModelRoomName);


                if (viewModelRoomName != null) {
                    // read viewModel.roomName.get()
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceModel
                    viewModelDeviceModel = viewModel.deviceModel;
                }
                // onFieldChange routes local id 2 to onChangeViewModelTypeName, which sets 0x4 and
                // so reruns this block.
                updateRegistration(2, viewModelDeviceModel);


                if (viewModelDeviceModel != null) {
                    // read viewModel.deviceModel.get()
                    viewModelDeviceModelGet = viewModelDeviceModel.get();
                }
        }
        // Uses the same 0x30 mask as the command reads above, so the handlers are re-attached
        // exactly when they were re-read.
        if ((dirtyFlags & 0x30L) != 0) {

            // Rename is on firstLayout, location on thirdLayout, and delete on mDeleteView.
            ClickBindingAdapter.onClickCommand(this.firstLayout, viewModelRenameCommand, false);
            ClickBindingAdapter.onClickCommand(this.thirdLayout, viewModelLocationCommand, false);
            ClickBindingAdapter.onClickCommand(this.mDeleteView, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mDeviceNameView, viewModelDeviceNameGet);
            // The title mirrors deviceName, so both views change together under mask 0x31.
            this.titleView.setTitle(viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mFamilyNameView, viewModelFamilyNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mRoomNameView, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mTypeNameView shows deviceModel.
            TextViewBindingAdapter.setText(this.mTypeNameView, viewModelDeviceModelGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.roomName
        flag 2 (0x4L): viewModel.deviceModel
        flag 3 (0x8L): viewModel.familyName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
