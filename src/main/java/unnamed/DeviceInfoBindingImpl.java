/*
 * Keeps a device detail screen in step with a DeviceInfoViewModel: five observable values fill
 * texts and switch views between VISIBLE and GONE, and five command fields become click handlers.
 * Replacing the view model, or a change in one of its observables, ORs a bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose masks they hit. The observables are attached through
 * updateRegistration inside executeBindings, so onFieldChange hears nothing from them until the
 * first pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.DeviceInfoViewModel;

/**
 * Binds DeviceInfoViewModel to this screen. The bits of mDirtyFlags are 0x1 roomName, 0x2
 * updateAvailable, 0x4 deviceName, 0x8 isCreater, 0x10 familyName, 0x20 a new viewModel and 0x40 a full
 * rebind. Bits above 0x40 are only set on the local copy inside executeBindings.
 */
public class DeviceInfoBindingImpl extends DeviceInfoActBinding {

    /**
     * No included layouts, so mapping resolves only this layout's own views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // title_view has an id but no binding expression; mapping places it at index 11 of the
        // 12-slot array, and the parent constructor receives it as the TitleView.
        sViewsWithIds.put(R.id.title_view, 11);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final View mboundView10;
    @androidx.annotation.NonNull
    private final TextView mboundView3;
    @androidx.annotation.NonNull
    private final TextView mboundView5;
    @androidx.annotation.NonNull
    private final TextView mboundView7;

    /**
     * Starts with every bit set so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to 0x40; every later read and write is done under the object
     * lock.
     */
    private long mDirtyFlags = -1L;

    public DeviceInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @androidx.annotation.NonNull View root) {
        // 12 is the size of the bindings array: indices 0 to 10 are the views this layout binds
        // and index 11 is title_view from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange and the slot
        // numbers given to updateRegistration.
        super(bindingComponent, root, 5
                , (TitleView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view stored for binding has its tag cleared; the title view, reached through
        // sViewsWithIds, is left with its tag.
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textValue1.setTag(null);
        this.textValue2.setTag(null);
        this.textValue3.setTag(null);
        this.textValue4.setTag(null);
        this.textValue5.setTag(null);
        this.textValue6.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is waiting, whether 0x20 from setViewModel or a field bit
            // from onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 instead of OR-ing is enough, because every mask in executeBindings
            // includes 0x40, so the next pass rereads and rewrites everything.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The slot number is the one given to updateRegistration; a slot outside 0 to 4 returns
        // false and leaves the flags alone.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRoomName((ObservableField<String>) variable, fieldId);
            case 1:
                return onChangeViewModelHasUpdate((ObservableBoolean) variable, fieldId);
            case 2:
                return onChangeViewModelDeviceName((ObservableField<String>) variable, fieldId);
            case 3:
                return onChangeViewModelIsCreater((ObservableBoolean) variable, fieldId);
            case 4:
                return onChangeViewModelFamilyName((ObservableField<String>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRoomName(ObservableField<String> ViewModelRoomName, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets the bit, and returning true asks
        // the base class for a rebind; any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is updateAvailable; its bit drives only the visibility of mboundView10.
     */
    private boolean onChangeViewModelHasUpdate(ObservableBoolean ViewModelHasUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCreater(ObservableBoolean ViewModelIsCreater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFamilyName(ObservableField<String> ViewModelFamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change arriving while views are written sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRoomNameGet = null;
        int viewModelHasUpdateVisibility = 0;
        DeviceInfoViewModel viewModel = this.viewModel;
        BindingCommand viewModelRenameCmd = null;
        BindingCommand viewModelLocationCmd = null;
        BindingCommand viewModelDetailCmd = null;
        String viewModelDeviceNameGet = null;
        String viewModelFamilyNameGet = null;
        int viewModelIsCreaterVisibility = 0;
        BindingCommand viewModelUpgradeCmd = null;
        BindingCommand viewModelTextValue6Cmd = null;

        // 0x7f covers every bit that can be set from outside; with none set, nothing is read and
        // every apply step below is skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The command fields are plain fields, so they are reread only when the view model is
            // replaced (0x20) or everything is invalidated (0x40); with a null viewModel they stay
            // null and null is handed to every click binding.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelUpgradeCmd = viewModel.upgradeCommand;
                    viewModelRenameCmd = viewModel.renameCommand;
                    viewModelDetailCmd = viewModel.manualCommand;
                    viewModelLocationCmd = viewModel.locationCommand;
                    viewModelTextValue6Cmd = viewModel.sceneCommand;
                }
            }
            // Each mask is the field's own bit plus 0x60. For example, with only roomName changed
            // the flags are 0x1: 0x1 & 0x61 is nonzero so this block runs, while 0x1 & 0x62, 0x64,
            // 0x68 and 0x70 are all zero and those blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelRoomName = null;
                if (viewModel != null) {
                    // read viewModel.roomName
                    viewModelRoomName = viewModel.roomName;
                }
                // Moves slot 0's listener to the roomName object now current, so after a new view
                // model arrives the old model's field no longer triggers rebinds.
                updateRegistration(0, viewModelRoomName);
                if (viewModelRoomName != null) {
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelHasUpdate = null;
                if (viewModel != null) {
                    // read viewModel.updateAvailable
                    viewModelHasUpdate = viewModel.updateAvailable;
                }
                updateRegistration(1, viewModelHasUpdate);

                boolean viewModelHasUpdateGet;
                if (viewModelHasUpdate != null) {
                    viewModelHasUpdateGet = viewModelHasUpdate.get();
                } else {
                    // A missing view model or field counts as false, which gives GONE.
                    viewModelHasUpdateGet = false;
                }
                if (viewModelHasUpdateGet) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                // For example, updateAvailable true makes mboundView10 VISIBLE, and false makes it GONE.
                viewModelHasUpdateVisibility = ((viewModelHasUpdateGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelDeviceName = null;
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                updateRegistration(2, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean viewModelIsCreater = null;
                if (viewModel != null) {
                    // read viewModel.isCreater
                    viewModelIsCreater = viewModel.isCreater;
                }
                // Slot 3 is isCreater; the single visibility worked out here is applied to seven
                // views below.
                updateRegistration(3, viewModelIsCreater);

                boolean viewModelIsCreaterGet;
                if (viewModelIsCreater != null) {
                    viewModelIsCreaterGet = viewModelIsCreater.get();
                } else {
                    viewModelIsCreaterGet = false;
                }
                if (viewModelIsCreaterGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                // For example, isCreater false gives GONE, and the apply step hides mboundView3,
                // mboundView5, mboundView7 and textValue1 to textValue4 together.
                viewModelIsCreaterVisibility = ((viewModelIsCreaterGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelFamilyName = null;
                if (viewModel != null) {
                    // read viewModel.familyName
                    viewModelFamilyName = viewModel.familyName;
                }
                updateRegistration(4, viewModelFamilyName);
                if (viewModelFamilyName != null) {
                    viewModelFamilyNameGet = viewModelFamilyName.get();
                }
            }
        }
        // textValue1 gets renameCommand, textValue3 upgradeCommand, textValue4 locationCommand,
        // textValue5 manualCommand and textValue6 sceneCommand; textValue2 gets no command.
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.textValue1, viewModelRenameCmd, false);
            ClickBindingAdapter.onClickCommand(this.textValue3, viewModelUpgradeCmd, false);
            ClickBindingAdapter.onClickCommand(this.textValue4, viewModelLocationCmd, false);
            ClickBindingAdapter.onClickCommand(this.textValue5, viewModelDetailCmd, false);
            ClickBindingAdapter.onClickCommand(this.textValue6, viewModelTextValue6Cmd, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView10.setVisibility(viewModelHasUpdateVisibility);
        }
        // mboundView3 takes its text from familyName under 0x70 and its visibility from isCreater
        // under 0x68, so a change to either one alone updates only that property of the view.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFamilyNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // textValue5 and textValue6 are not in this list, so isCreater never changes their
            // visibility.
            this.mboundView3.setVisibility(viewModelIsCreaterVisibility);
            this.mboundView5.setVisibility(viewModelIsCreaterVisibility);
            this.mboundView7.setVisibility(viewModelIsCreaterVisibility);
            this.textValue1.setVisibility(viewModelIsCreaterVisibility);
            this.textValue2.setVisibility(viewModelIsCreaterVisibility);
            this.textValue3.setVisibility(viewModelIsCreaterVisibility);
            this.textValue4.setVisibility(viewModelIsCreaterVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Room name goes to mboundView5 and device name to mboundView7; a null viewModel or
            // field passes null as the text.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDeviceNameGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            // null is accepted and clears the model; an object of another type under this id fails
            // the cast with ClassCastException.
            setViewModel((DeviceInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DeviceInfoViewModel viewModel) {
        // The field is set before 0x20 is raised so the scheduled pass reads the new model;
        // because 0x20 is in every mask, that pass rereads all fields and re-registers every
        // observable slot.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that viewModel changed, then requestRebind schedules the
        // pass that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
