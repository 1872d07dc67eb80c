/*
 * Binds a device control screen's view model to its layout. Five observable fields drive text,
 * visibility and an icon: a temperature string, a power flag, a mode number, a mode text and a
 * mode icon. Five click commands from the view model are attached to icons and the power panel.
 * Each field change, setViewModel or invalidateAll ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits, then rereads and re-registers only the
 * fields whose own bit or a view model bit is set. It then writes only the matching views, so a
 * single field change touches only its own views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;

public class DeviceActionBindingImpl extends ActDeviceActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to fixed slots so that mapBindings places those views at indexes 10,
        // 11 and 12 of the slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.iv_air_bg, 11);
        sViewsWithIds.put(R.id.tv_temp_set_text, 12);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.TextView airModeView;
    @NonNull
    private final android.widget.TextView modeDescView;
    @NonNull
    private final android.view.View powerPanel;
    @NonNull
    private final android.widget.ImageView powerIcon;

    // 0x1..0x10: observable fields of the view model, 0x20: view model, 0x40: rebind everything
    private long mDirtyFlags = -1L;

    public DeviceActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 13-slot view array, indexes 0 to 12, that the private constructor casts into
        // the view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Runs only through the public constructor, which supplies the slot array. Casting a slot to
     * its field's type throws ClassCastException if the layout holds a different view type there.
     */
    private DeviceActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable fields are tracked, with local ids 0 to 4: temperature, powerOn, modeValue,
        // modeText, modeIcon. Slots 11, 6, 5, 1, 4, 10, 2 and 12 fill the superclass view
        // fields.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the tags of views the superclass now holds in fields. The private views below are
        // stored and cleared the same way.
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.ivIcon4.setTag(null);
        this.ivIcon5.setTag(null);
        // Slot 0 holds the NestedScrollView, and slots 3, 7, 8 and 9 fill the other private view
        // fields.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.airModeView = (android.widget.TextView) bindings[3];
        this.airModeView.setTag(null);
        this.modeDescView = (android.widget.TextView) bindings[7];
        this.modeDescView.setTag(null);
        this.powerPanel = (android.view.View) bindings[8];
        this.powerPanel.setTag(null);
        this.powerIcon = (android.widget.ImageView) bindings[9];
        this.powerIcon.setTag(null);
        this.textView1.setTag(null);

        setRootTag(root);
        // Bit 0x40 makes the first pass write every bound view, with defaults such as null text if
        // no view model is set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any nonzero bit, including 0x40,
        // means a pass is due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 alone is enough because every block in executeBindings tests a mask
            // that includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel. A value of another type fails the cast
        // with ClassCastException.
        if (com.daldaria.module_manage.BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.DeviceActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.DeviceActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask of executeBindings, so a new view model rereads all five
            // fields, re-registers their slots and rebinds all click commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.daldaria.module_manage.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot passed to updateRegistration for that field in
        // executeBindings. The dirty bits are temperature 0x1, powerOn 0x2, modeValue 0x4, modeText 0x8
        // and modeIcon 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAirTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPower((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAirMode((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelModeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelModeClickRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown local ids report that nothing changed.
        return false;
    }

    private boolean onChangeViewModelAirTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelAirTemp, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. The same rule applies in
        // the four handlers below.
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPower(androidx.databinding.ObservableBoolean ViewModelIsPower, int fieldId) {
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAirMode(androidx.databinding.ObservableInt ViewModelAirMode, int fieldId) {
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelModeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelModeDesc, int fieldId) {
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelModeClickRes(androidx.databinding.ObservableInt ViewModelModeClickRes, int fieldId) {
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * All reads happen before any view write. Each view write is guarded by the same mask as the
     * read that produced its value, so a value is written only on a pass that computed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsPower = null;
        int viewModelAirModeValue = 0;
        androidx.databinding.ObservableInt viewModelAirMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPower = false;
        int viewModelIsPowerViewGONEViewVISIBLE = 0;
        int viewModelAirModeGET0ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAirTempGet = null;
        com.daldaria.module_manage.viewModel.DeviceActionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAirTemp = null;
        java.lang.String viewModelModeDescGet = null;
        androidx.databinding.ObservableInt viewModelModeClickRes = null;
        BindingCommand viewModelTempUpCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModeDesc = null;
        BindingCommand viewModelPowerCommand = null;
        BindingCommand viewModelTempDownCommand = null;
        BindingCommand viewModelNoopCommand = null;
        int viewModelModeClickResGET = 0;
        BindingCommand viewModelSwingCommand = null;

        // 0x7f is the union of the seven bits set elsewhere, so a pass with none of them skips
        // every read.
        if ((dirtyFlags & 0x7fL) != 0) {
        // 0x61 is temperature (0x1) plus view model (0x20) plus invalidate (0x40). Each block below
        // combines its own field bit with 0x60 the same way.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.temperature
                    viewModelAirTemp = viewModel.temperature;
                }
                // Slot 0 now listens to the current temperature. Its changes come back through
                // onFieldChange case 0.
                updateRegistration(0, viewModelAirTemp);


                if (viewModelAirTemp != null) {
                    // read viewModel.temperature.get()
                    viewModelAirTempGet = viewModelAirTemp.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelIsPower = viewModel.powerOn;
                }
                // Example: setting powerOn to true fires onChangeViewModelIsPower, which sets 0x2.
                // In the next pass 0x2 & 0x62 is nonzero, so this block rereads the flag and picks
                // View.GONE. Because 0x2 & 0x60 is 0, the commands are left as they were, and only
                // powerPanel and powerIcon change below.
                updateRegistration(1, viewModelIsPower);


                // A null view model or powerOn field reads as false, which leaves powerPanel and
                // powerIcon VISIBLE. True hides both.
                if (viewModelIsPower != null) {
                    // read viewModel.powerOn.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPower = viewModelIsPower.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPower) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.powerOn.get() ? View.GONE : View.VISIBLE
                viewModelIsPowerViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPower) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modeValue
                    viewModelAirMode = viewModel.modeValue;
                }
                // Slot 2 listens to modeValue. A change sets 0x4 through onFieldChange case 2,
                // which reruns this block and the airModeView visibility write.
                updateRegistration(2, viewModelAirMode);


                // A null modeValue reads as 0, which makes airModeView GONE. Any nonzero mode shows
                // it.
                if (viewModelAirMode != null) {
                    // read viewModel.modeValue.get()
                    viewModelAirModeValue = viewModelAirMode.get();
                }


                // read viewModel.modeValue.get() == 0
                boolean viewModelAirModeGET0 = (viewModelAirModeValue) == (0);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelAirModeGET0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.modeValue.get() == 0 ? View.GONE : View.VISIBLE
                viewModelAirModeGET0ViewGONEViewVISIBLE = ((viewModelAirModeGET0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modeText
                    viewModelModeDesc = viewModel.modeText;
                }
                // Slot 3 listens to modeText. Its value goes to modeDescView as text, and is null
                // when the view model or the field is null.
                updateRegistration(3, viewModelModeDesc);


                if (viewModelModeDesc != null) {
                    // read viewModel.modeText.get()
                    viewModelModeDescGet = viewModelModeDesc.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.modeIcon
                    viewModelModeClickRes = viewModel.modeIcon;
                }
                // Slot 4 listens to modeIcon. A null field leaves the int at 0, and that 0 still
                // goes to ivIcon2 through setImageUri.
                updateRegistration(4, viewModelModeClickRes);


                if (viewModelModeClickRes != null) {
                    // read viewModel.modeIcon.get()
                    viewModelModeClickResGET = viewModelModeClickRes.get();
                }
        }
        // Commands are plain fields, not observables. They are reread only when the view model is
        // replaced (0x20) or everything is invalidated (0x40), and a null view model leaves all
        // five null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tempUpCommand
                    viewModelTempUpCommand = viewModel.tempUpCommand;
                    // read viewModel.powerCommand
                    viewModelPowerCommand = viewModel.powerCommand;
                    // read viewModel.tempDownCommand
                    viewModelTempDownCommand = viewModel.tempDownCommand;
                    // read viewModel.noopCommand
                    viewModelNoopCommand = viewModel.noopCommand;
                    // read viewModel.swingCommand
                    viewModelSwingCommand = viewModel.swingCommand;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // ivIcon2 gets the mode icon here and also the swing command below.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.ivIcon2, viewModelModeClickResGET);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same powerCommand goes to ivIcon3 and powerIcon, and powerPanel gets
            // noopCommand. Each call passes false as the third argument.
            ClickBindingAdapter.onClickCommand(this.ivIcon2, viewModelSwingCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivIcon3, viewModelPowerCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivIcon4, viewModelTempUpCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivIcon5, viewModelTempDownCommand, false);
            ClickBindingAdapter.onClickCommand(this.powerPanel, viewModelNoopCommand, false);
            ClickBindingAdapter.onClickCommand(this.powerIcon, viewModelPowerCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.airModeView.setVisibility(viewModelAirModeGET0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.modeDescView, viewModelModeDescGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // powerPanel and powerIcon share one visibility value, taken from powerOn.
            this.powerPanel.setVisibility(viewModelIsPowerViewGONEViewVISIBLE);
            this.powerIcon.setVisibility(viewModelIsPowerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The temperature text goes to textView1. A null view model or field gives null text.
            TextViewBindingAdapter.setText(this.textView1, viewModelAirTempGet);
        }
    }

}
