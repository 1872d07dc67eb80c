/*
 * Keeps a fan remote screen in step with its view model: seven clickable images and a title bar
 * take image resources, title text and click commands from it. Listeners on the eight observable
 * fields and setViewModel only raise bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits in one step and rereads just the dirty
 * fields. It also moves each field listener to whatever field the current view model holds, and
 * updates only the matching views. The constructor maps the views first and ends with a full
 * invalidation, so the first pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.FanRemoteViewModel;

/**
 * Binds the fan remote layout to a FanRemoteViewModel. Each of the eight observable view-model
 * fields owns one dirty bit, equal to 1 << localFieldId (timerIcon 0x1 through shakeIcon 0x80). Bit
 * 0x100 marks a new view model, and bit 0x200 marks a full invalidation.
 */
public class FanRemoteBindingImpl extends ActFanRemoteBinding {

    /**
     * Null because the layout has no included layouts to bind; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id alone because they carry no binding expression: the light background image
     * goes to slot 9 and the line view to slot 10 of the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array; held here only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 8, the power button; unlike the other six images it is held in this class and not
     * handed to the superclass constructor.
     */
    @NonNull
    private final ImageView powerView;

    /**
     * Starts with every bit set so the binding already counts as pending; the constructor's
     * invalidateAll then replaces it with 0x200. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_light_bg, 9);
        sViewsWithIds.put(R.id.line, 10);
    }

    public FanRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: slots 0 to 8 are read below and slots 9 and 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FanRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding can register, local ids 0 to 7 as used
        // by updateRegistration and onFieldChange. A slot whose view has another type fails its
        // cast here with ClassCastException.
        super(bindingComponent, root, 8
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (View) bindings[10]
                , (TitleView) bindings[1]
        );
        // Clears the binding tags mapBindings read to find each view, so slots 0 to 8 all end with
        // a null tag.
        this.windModeView.setTag(null);
        this.moreView.setTag(null);
        this.shakeView.setTag(null);
        this.anionView.setTag(null);
        this.timerView.setTag(null);
        this.windSpeedView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.powerView = (ImageView) bindings[8];
        this.powerView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Comes last: it requests the first full pass, and executeBindings needs every view field
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. 512 is 0x200, and every block in
            // executeBindings tests that bit, so the next pass rereads all eight fields and
            // rebinds all views and commands.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass runs, because executeBindings resets the flags
            // to 0. It is true again whenever a change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the variable
        // does not belong here. A non-null value of another type fails the cast with
        // ClassCastException. Null passes through and clears the bindings.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.FanRemoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.FanRemoteViewModel ViewModel) {
        // The reference is set before bit 0x100 is raised so the pass that follows reads the new
        // view model. notifyPropertyChanged informs listeners on this binding itself, and
        // requestRebind schedules executeBindings. A null view model binds every default and,
        // through updateRegistration with null, drops every field listener.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the local id given to updateRegistration for the field that changed. Each case
        // casts to the type registered under that id, so ids and cases must stay in step. Any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeRes((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelWindSpeedRes((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelAnionRes((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelModeRes((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelPowerRes((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelMoreRes((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelShakeRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTimeRes(ObservableInt ViewModelTimeRes, int fieldId) {
        // Only BR._all, the whole-value change an ObservableInt reports, dirties the field.
        // Other property ids return false, so no rebind is scheduled. Returning true lets the base
        // class schedule one.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWindSpeedRes(ObservableInt ViewModelWindSpeedRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnionRes(ObservableInt ViewModelAnionRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelModeRes(ObservableInt ViewModelModeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPowerRes(ObservableInt ViewModelPowerRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // powerIcon is id 5, so its bit is 1 << 5 = 0x20, tested in executeBindings
                // through 0x320.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMoreRes(ObservableInt ViewModelMoreRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShakeRes(ObservableInt ViewModelShakeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a field change during this pass
            // raises fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when the view model or a field is null: 0 for each
        // image resource and null for the title text and every command.
        int viewModelTimeRes = 0;
        int viewModelWindSpeedRes = 0;
        int viewModelAnionRes = 0;
        BindingCommand viewModelWindSpeedCommand = null;
        BindingCommand viewModelTimerCommand = null;
        BindingCommand viewModelLoadKeysCommand = null;
        BindingCommand viewModelWindModeCommand = null;
        BindingCommand viewModelShakeCommand = null;
        BindingCommand viewModelPowerCommand = null;
        int viewModelModeRes = 0;
        BindingCommand viewModelAnionCommand = null;
        int viewModelMoreRes = 0;
        int viewModelShakeRes = 0;
        String viewModelDeviceNameGet = null;
        int viewModelPowerRes = 0;
        // Read once so every block in this pass works on the same view model, even if setViewModel
        // runs meanwhile.
        FanRemoteViewModel viewModel = this.viewModel;

        // 0x3ff spans all ten bits, so with any bit set this test passes and the inner masks
        // choose which fields are reread.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is the timerIcon bit 0x1 plus 0x100 (new view model) plus 0x200 (invalidateAll),
            // so a timerIcon change rereads only this field. Each block below pairs its own bit with
            // 0x300 in the same way.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelTimeResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.timerIcon
                    viewModelTimeResField = viewModel.timerIcon;
                }
                // Moves the id 0 listener to the field now held, or removes it when the field is
                // null; this is what later routes timerIcon changes to onFieldChange with id 0.
                updateRegistration(0, viewModelTimeResField);
                if (viewModelTimeResField != null) {
                    viewModelTimeRes = viewModelTimeResField.get();
                }
            }
            // Example: after a lone timerIcon change the snapshot is 0x1, and 0x1 & 0x302 is 0, so
            // this block and every later field block are skipped; only the timerView image is
            // rebound.
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelWindSpeedResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.windSpeedIcon
                    viewModelWindSpeedResField = viewModel.windSpeedIcon;
                }
                updateRegistration(1, viewModelWindSpeedResField);
                if (viewModelWindSpeedResField != null) {
                    viewModelWindSpeedRes = viewModelWindSpeedResField.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableInt viewModelAnionResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.anionIcon
                    viewModelAnionResField = viewModel.anionIcon;
                }
                updateRegistration(2, viewModelAnionResField);
                if (viewModelAnionResField != null) {
                    viewModelAnionRes = viewModelAnionResField.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt viewModelModeResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.windModeIcon
                    viewModelModeResField = viewModel.windModeIcon;
                }
                updateRegistration(3, viewModelModeResField);
                if (viewModelModeResField != null) {
                    viewModelModeRes = viewModelModeResField.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelDeviceNameField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.remoteName
                    viewModelDeviceNameField = viewModel.remoteName;
                }
                updateRegistration(4, viewModelDeviceNameField);
                if (viewModelDeviceNameField != null) {
                    // get may return null; null is passed to the title bar just as when the view
                    // model or field is missing.
                    viewModelDeviceNameGet = viewModelDeviceNameField.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableInt viewModelPowerResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.powerIcon
                    viewModelPowerResField = viewModel.powerIcon;
                }
                // Id 5 here must match case 5 in onFieldChange and bit 0x20 in
                // onChangeViewModelPowerRes.
                updateRegistration(5, viewModelPowerResField);
                if (viewModelPowerResField != null) {
                    viewModelPowerRes = viewModelPowerResField.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableInt viewModelMoreResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.moreIcon
                    viewModelMoreResField = viewModel.moreIcon;
                }
                updateRegistration(6, viewModelMoreResField);
                if (viewModelMoreResField != null) {
                    viewModelMoreRes = viewModelMoreResField.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableInt viewModelShakeResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.shakeIcon
                    viewModelShakeResField = viewModel.shakeIcon;
                }
                updateRegistration(7, viewModelShakeResField);
                if (viewModelShakeResField != null) {
                    viewModelShakeRes = viewModelShakeResField.get();
                }
            }
        }
        // Commands are plain fields with no listener, so they are reread only for a new view model
        // or invalidateAll. Assigning a new command on the same view model does not reach the
        // views until one of those runs.
        if ((dirtyFlags & 0x300L) != 0) {

            if (viewModel != null) {
                // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.windSpeedCommand
                viewModelWindSpeedCommand = viewModel.windSpeedCommand;
                // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.timerCommand
                viewModelTimerCommand = viewModel.timerCommand;
                // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.anionCommand
                viewModelAnionCommand = viewModel.anionCommand;
                // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.loadKeysCommand
                viewModelLoadKeysCommand = viewModel.loadKeysCommand;
                // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.windModeCommand
                viewModelWindModeCommand = viewModel.windModeCommand;
                // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.shakeCommand
                viewModelShakeCommand = viewModel.shakeCommand;
                // read com.daldaria.module_manage.viewModel.FanRemoteViewModel.powerCommand
                viewModelPowerCommand = viewModel.powerCommand;
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The value is the image resource id read from timerIcon; 0 is passed when none was
            // read.
            ViewAdapter.setImageUri(this.timerView, viewModelTimeRes);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewAdapter.setImageUri(this.windSpeedView, viewModelWindSpeedRes);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewAdapter.setImageUri(this.anionView, viewModelAnionRes);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewAdapter.setImageUri(this.windModeView, viewModelModeRes);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.titleView.setTitle(viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The power image and the power command both go to powerView, the view at slot
            // 8.
            ViewAdapter.setImageUri(this.powerView, viewModelPowerRes);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewAdapter.setImageUri(this.moreView, viewModelMoreRes);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewAdapter.setImageUri(this.shakeView, viewModelShakeRes);
        }
        // Each view's command must stay paired with the image driven by the same state. For
        // example, timerView shows timerIcon and runs timerCommand, and moreView shows moreIcon and
        // runs loadKeysCommand.
        if ((dirtyFlags & 0x300L) != 0) {
            // A null command, read when the view model is null, is passed to ClickBindingAdapter
            // unchanged.
            ClickBindingAdapter.onClickCommand(this.windSpeedView, viewModelWindSpeedCommand, false);
            ClickBindingAdapter.onClickCommand(this.timerView, viewModelTimerCommand, false);
            ClickBindingAdapter.onClickCommand(this.anionView, viewModelAnionCommand, false);
            ClickBindingAdapter.onClickCommand(this.windModeView, viewModelWindModeCommand, false);
            ClickBindingAdapter.onClickCommand(this.shakeView, viewModelShakeCommand, false);
            ClickBindingAdapter.onClickCommand(this.powerView, viewModelPowerCommand, false);
            ClickBindingAdapter.onClickCommand(this.moreView, viewModelLoadKeysCommand, false);
        }
    }
}
