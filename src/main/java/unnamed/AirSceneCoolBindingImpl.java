/*
 * Binds a layout to an AirSceneCoolViewModel. The constructor collects the views from the inflated
 * layout. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads the view model and pushes its text, image and click-command values
 * into the views. Each observable that is read is registered under a local id from 0 to 6. When
 * one of them fires, onFieldChange routes it to a handler that sets that observable's bit, so the
 * next pass refreshes only the views that depend on it. Every read and write of mDirtyFlags inside
 * the methods happens under synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.AirSceneCoolViewModel;

public class AirSceneCoolBindingImpl extends AirSceneCoolBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings places views that carry only a layout id into slots 10 to 17 of the bindings
        // array. Slots 0 to 9 hold the views whose tags the constructor clears. Every slot number
        // must stay below the array size of 18 passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.cl_temp_low_layout, 11);
        sViewsWithIds.put(R.id.tv_warm_text, 12);
        sViewsWithIds.put(R.id.tv_temp_high_text, 13);
        sViewsWithIds.put(R.id.tv_temp_coolto_text, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.tv_high_text, 16);
        sViewsWithIds.put(R.id.line2, 17);
    }

    /**
     * These views are held only by this class, taken once from slots 0, 1, 4, 5, 6, 8 and 9 of the
     * bindings array and never reassigned.
     */
    @NonNull
    private final ConstraintLayout rootLayout6;
    @NonNull
    private final android.widget.ImageView hotIcon;
    @NonNull
    private final ConstraintLayout warmLayout;
    @NonNull
    private final android.widget.TextView highTempText;
    @NonNull
    private final android.widget.ImageView warmIcon;
    @NonNull
    private final ConstraintLayout coolToLayout;
    @NonNull
    private final android.widget.TextView coolToText;

    public AirSceneCoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18 because the highest slot index used is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AirSceneCoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids, matching ids 0 to 6 used by
        // updateRegistration and onFieldChange. The casts must follow the superclass constructor's
        // parameter order; a wrong slot shows up as a ClassCastException or as a field bound to
        // the wrong view.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
        );

        // mapBindings found these views through their tags. Clearing each tag, the root's
        // included, leaves it empty once the array has been filled.
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.hotIcon = (android.widget.ImageView) bindings[1];
        this.hotIcon.setTag(null);
        this.warmLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.warmLayout.setTag(null);
        this.highTempText = (android.widget.TextView) bindings[5];
        this.highTempText.setTag(null);
        this.warmIcon = (android.widget.ImageView) bindings[6];
        this.warmIcon.setTag(null);
        this.coolToLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.coolToLayout.setTag(null);
        this.coolToText = (android.widget.TextView) bindings[9];
        this.coolToText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first bind. It comes last because executeBindings writes to every view field
        // assigned above.
        invalidateAll();
    }

    /**
     * Assigns the invalidate bit 0x100 rather than OR-ing it in. Every mask tested in
     * executeBindings contains 0x100, so the next pass rereads every value and refreshes every
     * view, which covers any bits that were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, for example after setViewModel and before
     * executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id leaves the binding unchanged and returns false. A
     * non-null value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.AirSceneCoolViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every mask of executeBindings, so replacing the view model rereads all
     * observables and commands and moves the listener registrations onto the new ones. Null is
     * accepted: the next pass sends null text, image value 0 and null commands to the views.
     */
    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.AirSceneCoolViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed; the rebind is
        // requested separately on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id under which executeBindings registered the observable, and each cast
     * relies on that id-to-type pairing matching the updateRegistration calls. Returning true
     * makes the binding request a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLowTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsHotRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelHighTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIsWarmRes((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelOpenTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCoolToTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelCloseTimeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLowTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelLowTemp, int fieldId) {
        // Only a change of the whole value (BR._all) counts; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same rule as the other handlers. Bit 0x2 makes the next pass reread highTempIcon
     * and redraw only hotIcon.
     */
    private boolean onChangeViewModelIsHotRes(androidx.databinding.ObservableInt ViewModelIsHotRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 limits the next pass to rereading highTemp and setting tvSecond's text.
     */
    private boolean onChangeViewModelHighTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelHighTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 redraws only warmIcon from lowTempIcon.
     */
    private boolean onChangeViewModelIsWarmRes(androidx.databinding.ObservableInt ViewModelIsWarmRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes only highTempText from highTimeSummary.
     */
    private boolean onChangeViewModelOpenTimeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 refreshes only tvFirst's text, leaving its click command as it was.
     */
    private boolean onChangeViewModelCoolToTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelCoolToTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes only coolToText from lowTimeSummary.
     */
    private boolean onChangeViewModelCloseTimeDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelCloseTimeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass from a snapshot of the dirty bits. Each observable is read and registered
     * only when its own bit, the view-model bit 0x80 or the invalidate bit 0x100 is set. Each view
     * is then written under the same mask its value was read under, so a value left at its default
     * is never written.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a change reported during
        // this pass sets a fresh bit and leads to another pass, instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tempLow = null;
        String highTemp = null;
        String viewModelOpenTimeDescGet = null;
        String viewModelCoolToTempGet = null;
        String viewModelCloseTimeDescGet = null;
        int viewModelIsHotResGetViewModel = 0;
        int viewModelIsWarmResGetViewModel = 0;
        ObservableField<String> viewModelLowTemp = null;
        ObservableInt viewModelIsHotRes = null;
        ObservableField<String> viewModelHighTemp = null;
        ObservableInt viewModelIsWarmRes = null;
        ObservableField<String> viewModelOpenTimeDesc = null;
        ObservableField<String> viewModelCoolToTemp = null;
        ObservableField<String> viewModelCloseTimeDesc = null;
        BindingCommand viewModelHotIconCommand = null;
        BindingCommand viewModelHighTempCommand = null;
        BindingCommand viewModelCoolToTempCommand = null;
        BindingCommand viewModelWarmIconCommand = null;
        BindingCommand viewModelOpenTimeCommand = null;
        BindingCommand viewModelCloseTimeCommand = null;
        BindingCommand viewModelLowTempCommand = null;
        AirSceneCoolViewModel viewModel = this.viewModel;
        // 0x1ff covers all nine bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The commands are plain fields, not observables. They are refreshed only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        viewModelHotIconCommand = viewModel.highSwitchCommand;
                        viewModelHighTempCommand = viewModel.highTempPickCommand;
                        viewModelCoolToTempCommand = viewModel.highModePickCommand;
                        viewModelWarmIconCommand = viewModel.lowSwitchCommand;
                        viewModelOpenTimeCommand = viewModel.highTimeCommand;
                        viewModelCloseTimeCommand = viewModel.lowTimeCommand;
                        viewModelLowTempCommand = viewModel.lowTempPickCommand;
                    }
            }
            // Example: lowTemp fires, onChangeViewModelLowTemp sets 0x1, and this pass sees
            // dirtyFlags 0x1. Because 0x1 & 0x181 is nonzero, lowTemp is reread and tvThird gets
            // the new text. Because 0x1 & 0x180 is zero, every click command is left alone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowTemp
                        viewModelLowTemp = viewModel.lowTemp;
                    }
                    // Registration runs even when the field is null, so a null view model or a
                    // null lowTemp drops the listener previously held under id 0.
                    updateRegistration(0, viewModelLowTemp);

                    if (viewModelLowTemp != null) {
                        // read viewModel.lowTemp.get()
                        tempLow = viewModelLowTemp.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highTempIcon
                        viewModelIsHotRes = viewModel.highTempIcon;
                    }
                    updateRegistration(1, viewModelIsHotRes);

                    if (viewModelIsHotRes != null) {
                        // read viewModel.highTempIcon.get()
                        viewModelIsHotResGetViewModel = viewModelIsHotRes.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highTemp
                        viewModelHighTemp = viewModel.highTemp;
                    }
                    updateRegistration(2, viewModelHighTemp);

                    if (viewModelHighTemp != null) {
                        // read viewModel.highTemp.get()
                        highTemp = viewModelHighTemp.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowTempIcon
                        viewModelIsWarmRes = viewModel.lowTempIcon;
                    }
                    updateRegistration(3, viewModelIsWarmRes);

                    if (viewModelIsWarmRes != null) {
                        // read viewModel.lowTempIcon.get()
                        viewModelIsWarmResGetViewModel = viewModelIsWarmRes.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highTimeSummary
                        viewModelOpenTimeDesc = viewModel.highTimeSummary;
                    }
                    updateRegistration(4, viewModelOpenTimeDesc);

                    if (viewModelOpenTimeDesc != null) {
                        // read viewModel.highTimeSummary.get()
                        viewModelOpenTimeDescGet = viewModelOpenTimeDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highTempMode
                        viewModelCoolToTemp = viewModel.highTempMode;
                    }
                    updateRegistration(5, viewModelCoolToTemp);

                    if (viewModelCoolToTemp != null) {
                        // read viewModel.highTempMode.get()
                        viewModelCoolToTempGet = viewModelCoolToTemp.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lowTimeSummary
                        viewModelCloseTimeDesc = viewModel.lowTimeSummary;
                    }
                    updateRegistration(6, viewModelCloseTimeDesc);

                    if (viewModelCloseTimeDesc != null) {
                        // read viewModel.lowTimeSummary.get()
                        viewModelCloseTimeDescGet = viewModelCloseTimeDesc.get();
                    }
            }
        }
        // tvFirst shows highTempMode, and below it gets highModePickCommand as its click command.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, viewModelCoolToTempGet);
        }
        // These adapters receive null commands when the view model is null. The trailing false is
        // the same for all seven views.
        if ((dirtyFlags & 0x180L) != 0) {
            ClickBindingAdapter.onClickCommand(this.tvFirst, viewModelCoolToTempCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvSecond, viewModelHighTempCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvThird, viewModelLowTempCommand, false);
            ClickBindingAdapter.onClickCommand(this.hotIcon, viewModelHotIconCommand, false);
            ClickBindingAdapter.onClickCommand(this.warmLayout, viewModelOpenTimeCommand, false);
            ClickBindingAdapter.onClickCommand(this.warmIcon, viewModelWarmIconCommand, false);
            ClickBindingAdapter.onClickCommand(this.coolToLayout, viewModelCloseTimeCommand, false);
        }
        // tvSecond shows highTemp and is paired above with highTempPickCommand.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecond, highTemp);
        }
        // tvThird shows lowTemp and is paired above with lowTempPickCommand.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvThird, tempLow);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // A null view model or a null highTempIcon passes 0 here.
            ViewAdapter.setImageUri(this.hotIcon, viewModelIsHotResGetViewModel);
        }
        // The highTimeSummary text goes to highTempText, not to one of the tv* views.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.highTempText, viewModelOpenTimeDescGet);
        }
        // The lowTempIcon value goes to warmIcon; it is 0 when the view model or lowTempIcon is
        // null.
        if ((dirtyFlags & 0x188L) != 0) {
            ViewAdapter.setImageUri(this.warmIcon, viewModelIsWarmResGetViewModel);
        }
        // coolToText shows lowTimeSummary.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.coolToText, viewModelCloseTimeDescGet);
        }
    }

    /**
     * Java runs this initializer after the superclass constructor returns. The constructor's
     * invalidateAll then overwrites the value with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.lowTemp
        flag 1 (0x2L): viewModel.highTempIcon
        flag 2 (0x4L): viewModel.highTemp
        flag 3 (0x8L): viewModel.lowTempIcon
        flag 4 (0x10L): viewModel.highTimeSummary
        flag 5 (0x20L): viewModel.highTempMode
        flag 6 (0x40L): viewModel.lowTimeSummary
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
