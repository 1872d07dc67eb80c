/*
 * Binds an AirSceneViewModel to a scene screen with a device name label, four status labels and
 * six click targets. Each status label shows is_open_text or no_open_text in one of two colors,
 * chosen by an ObservableBoolean. Setting the view model, invalidating, or a change in one of five
 * observable fields sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the object lock and refreshes only the views whose mask overlaps them.
 * Each pass also re-registers the five observables in local slots 0 to 4, and onFieldChange maps a
 * notification from a slot back to its dirty bit.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.AirSceneViewModel;

/**
 * The viewModel field and the four layout fields headerLayout, bodyLayout, footerLayout and
 * sideLayout live in ActAirSceneBinding. This class owns the root, container and text views it
 * fills.
 */
public class AirSceneBinding extends ActAirSceneBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title_view has no bound expression, so it is found by id and placed in slot 12 of the
        // 13-entry array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView chuShiStatusText;
    @androidx.annotation.NonNull
    private final android.widget.TextView deviceInfoText;
    @androidx.annotation.NonNull
    private final android.widget.TextView deviceNameText;
    @androidx.annotation.NonNull
    private final android.widget.TextView warmStatusText;
    @androidx.annotation.NonNull
    private final android.widget.TextView coolStatusText;
    @androidx.annotation.NonNull
    private final android.widget.TextView timingStatusText;

    public AirSceneBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view tree and returns 13 views indexed by slot. sIncludes is
        // null because the layout includes no bound sub-layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AirSceneBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, matching localFieldId 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[12]
        );
        // Clearing each tag removes the marker the layout used so mapBindings could locate the
        // view.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.chuShiStatusText = (android.widget.TextView) bindings[10];
        this.chuShiStatusText.setTag(null);
        this.deviceInfoText = (android.widget.TextView) bindings[11];
        this.deviceInfoText.setTag(null);
        this.deviceNameText = (android.widget.TextView) bindings[2];
        this.deviceNameText.setTag(null);
        this.warmStatusText = (android.widget.TextView) bindings[4];
        this.warmStatusText.setTag(null);
        this.coolStatusText = (android.widget.TextView) bindings[6];
        this.coolStatusText.setTag(null);
        this.timingStatusText = (android.widget.TextView) bindings[8];
        this.timingStatusText.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 alone is enough: every refresh mask in
                // executeBindings contains it, so any pending field bits are covered too.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some source changed since the last executeBindings, which zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id other than BR.viewModel is ignored and reported with false.
        boolean variableSet = true;
        if (com.daldaria.module_manage.BR.viewModel == variableId) {
            setViewModel((AirSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AirSceneViewModel ViewModel) {
        // The model is stored before the dirty bit is set so the rebind reads it. A null model is
        // accepted and leads to a null device name and no_open_text on every status label.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings, so a new view model refreshes all
            // labels, registrations and click commands.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(com.daldaria.module_manage.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 coolSceneOn,
        // 1 deviceName, 2 goHomeSceneOn, 3 chushiSceneOn, 4 warmSceneOn. A true result makes the
        // base class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCoolOpen((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTimingOpen((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsChuShiOpen((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsWarmOpen((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        // Only a change notified under BR._all marks deviceName dirty. Any other field id
        // returns false.
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as deviceName, but sets bit 0x8, which only the 0x68 mask for chuShiStatusText and
     * the 0x7f guard test.
     */
    private boolean onChangeViewModelIsChuShiOpen(ObservableBoolean ViewModelIsChuShiOpen, int fieldId) {
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is tested by the 0x61 mask, which refreshes coolStatusText.
     */
    private boolean onChangeViewModelIsCoolOpen(ObservableBoolean ViewModelIsCoolOpen, int fieldId) {
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x64 mask, which refreshes timingStatusText from goHomeSceneOn.
     */
    private boolean onChangeViewModelIsTimingOpen(ObservableBoolean ViewModelIsTimingOpen, int fieldId) {
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x70 mask, which refreshes warmStatusText.
     */
    private boolean onChangeViewModelIsWarmOpen(ObservableBoolean ViewModelIsWarmOpen, int fieldId) {
        if (fieldId == com.daldaria.module_manage.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving while views are
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsCoolOpen = null;
        BindingCommand viewModelRenameCommand = null;
        boolean viewModelIsCoolOpenGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelIsTimingOpen = null;
        boolean viewModelIsTimingOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsChuShiOpen = null;
        BindingCommand viewModelWarmCommand = null;
        boolean viewModelIsChuShiOpenGet = false;
        BindingCommand viewModelInitCommand = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelCoolCommand = null;
        boolean viewModelIsWarmOpenGet = false;
        BindingCommand viewModelGoHomeCommand = null;
        java.lang.String viewModelIsCoolOpenViewModelCoolStatusTextResourcesGetString = null;
        androidx.databinding.ObservableBoolean viewModelIsWarmOpen = null;
        java.lang.String viewModelDeviceNameGet = null;
        int viewModelIsTimingOpenColorTimingStatusTextAndroidColorColor27a5deColor979797 = 0;
        java.lang.String viewModelIsTimingOpenViewModelTimingStatusTextResourcesGetStringString = null;
        java.lang.String viewModelIsWarmOpenViewModelWarmStatusTextResourcesGetStringStringValue = null;
        int viewModelIsCoolOpenViewModelCoolStatusTextAndroidColorColor27a5deColor979797 = 0;
        int viewModelIsChuShiOpenColorChuShiStatusTextAndroidColorColor27a5deColor979797 = 0;
        int viewModelIsWarmOpenColorWarmStatusTextAndroidColorColor27a5deColor979797 = 0;
        // The model is read once into a local so every section of this pass uses the same model,
        // even if setViewModel runs meanwhile.
        com.daldaria.module_manage.viewModel.AirSceneViewModel viewModel = this.viewModel;
        java.lang.String viewModelIsChuShiOpenViewModelChuShiStatusTextResourcesGetStringString = null;

        // Bit 5 (0x20, viewModel) and bit 6 (0x40, invalidateAll) are in every mask below, so
        // either one refreshes everything. 0x7f is the union of the seven tracked bits. Each
        // section also fires on its own field bit, for example 0x61 = coolSceneOn, viewModel or
        // invalidate.
        if ((dirtyFlags & 0x7fL) != 0) {


                // With only coolSceneOn changed, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero, while
                // 0x60, 0x62, 0x64, 0x68 and 0x70 all give zero, so only coolStatusText is
                // recomputed and written.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.coolSceneOn
                            viewModelIsCoolOpen = viewModel.coolSceneOn;
                        }
                        // Re-registers slot 0 on the field just read, which may be null or a
                        // different object after a model swap. Later changes to that field then
                        // reach onFieldChange with localFieldId 0.
                        updateRegistration(0, viewModelIsCoolOpen);


                        // If the view model or coolSceneOn is null, the value stays false, so the
                        // label shows no_open_text in color_979797.
                        if (viewModelIsCoolOpen != null) {
                            // read viewModel.coolSceneOn.get()
                            viewModelIsCoolOpenGet = viewModelIsCoolOpen.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsCoolOpenGet) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read viewModel.coolSceneOn.get() ? @string/is_open_text : @string/no_open_text
                        viewModelIsCoolOpenViewModelCoolStatusTextResourcesGetString = ((viewModelIsCoolOpenGet) ? (this.coolStatusText.getResources().getString(R.string.is_open_text)) : (this.coolStatusText.getResources().getString(R.string.no_open_text)));
                        // read viewModel.coolSceneOn.get() ? @color/color_27a5de : @color/color_979797
                        viewModelIsCoolOpenViewModelCoolStatusTextAndroidColorColor27a5deColor979797 = ((viewModelIsCoolOpenGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.coolStatusText, R.color.color_27a5de)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.coolStatusText, R.color.color_979797)));
                }
                // The six commands are plain fields, not observables, so they are reread only when
                // the model is set or everything is invalidated. With a null model all six stay
                // null.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.initCommand
                            viewModelInitCommand = viewModel.initCommand;
                            // read viewModel.coolCommand
                            viewModelCoolCommand = viewModel.coolCommand;
                            // read viewModel.goHomeCommand
                            viewModelGoHomeCommand = viewModel.goHomeCommand;
                            // read viewModel.warmCommand
                            viewModelWarmCommand = viewModel.warmCommand;
                            // read viewModel.renameCommand
                            viewModelRenameCommand = viewModel.renameCommand;
                            // read viewModel.deleteCommand
                            viewModelDeleteCommand = viewModel.deleteCommand;
                        }
                }
                // deviceName is watched in slot 1. A null field or a field holding null leaves
                // viewModelDeviceNameGet null, and that value is passed to setText.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceName
                            viewModelDeviceName = viewModel.deviceName;
                        }
                        // Without this registration, a later deviceName change would not reach
                        // onChangeViewModelDeviceName.
                        updateRegistration(1, viewModelDeviceName);


                        if (viewModelDeviceName != null) {
                            // read viewModel.deviceName.get()
                            viewModelDeviceNameGet = viewModelDeviceName.get();
                        }
                }
                // The timing label is driven by goHomeSceneOn, registered in slot 2 and marked by
                // bit 0x4. Its text and color choice works the same way as the cool label's.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goHomeSceneOn
                            viewModelIsTimingOpen = viewModel.goHomeSceneOn;
                        }
                        // A null goHomeSceneOn leaves the value false, so the label shows
                        // no_open_text in color_979797.
                        updateRegistration(2, viewModelIsTimingOpen);


                        if (viewModelIsTimingOpen != null) {
                            // read viewModel.goHomeSceneOn.get()
                            viewModelIsTimingOpenGet = viewModelIsTimingOpen.get();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsTimingOpenGet) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.goHomeSceneOn.get() ? @string/is_open_text : @string/no_open_text
                        viewModelIsTimingOpenViewModelTimingStatusTextResourcesGetStringString = ((viewModelIsTimingOpenGet) ? (timingStatusText.getResources().getString(R.string.is_open_text)) : (timingStatusText.getResources().getString(R.string.no_open_text)));
                        // read viewModel.goHomeSceneOn.get() ? @color/color_27a5de : @color/color_979797
                        viewModelIsTimingOpenColorTimingStatusTextAndroidColorColor27a5deColor979797 = ((viewModelIsTimingOpenGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(timingStatusText, R.color.color_27a5de)) : (androidx.databinding.ViewDataBinding.getColorFromResource(timingStatusText, R.color.color_979797)));
                }
                // chushiSceneOn, in slot 3 with bit 0x8, feeds chuShiStatusText with the same open
                // or closed string and color choice.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.chushiSceneOn
                            viewModelIsChuShiOpen = viewModel.chushiSceneOn;
                        }
                        updateRegistration(3, viewModelIsChuShiOpen);


                        if (viewModelIsChuShiOpen != null) {
                            // read viewModel.chushiSceneOn.get()
                            viewModelIsChuShiOpenGet = viewModelIsChuShiOpen.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelIsChuShiOpenGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read viewModel.chushiSceneOn.get() ? @string/is_open_text : @string/no_open_text
                        viewModelIsChuShiOpenViewModelChuShiStatusTextResourcesGetStringString = ((viewModelIsChuShiOpenGet) ? (chuShiStatusText.getResources().getString(R.string.is_open_text)) : (chuShiStatusText.getResources().getString(R.string.no_open_text)));
                        // read viewModel.chushiSceneOn.get() ? @color/color_27a5de : @color/color_979797
                        viewModelIsChuShiOpenColorChuShiStatusTextAndroidColorColor27a5deColor979797 = ((viewModelIsChuShiOpenGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(chuShiStatusText, R.color.color_27a5de)) : (androidx.databinding.ViewDataBinding.getColorFromResource(chuShiStatusText, R.color.color_979797)));
                }
                // warmSceneOn, in slot 4 with bit 0x10, feeds warmStatusText the same way.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.warmSceneOn
                            viewModelIsWarmOpen = viewModel.warmSceneOn;
                        }
                        updateRegistration(4, viewModelIsWarmOpen);


                        if (viewModelIsWarmOpen != null) {
                            // read viewModel.warmSceneOn.get()
                            viewModelIsWarmOpenGet = viewModelIsWarmOpen.get();
                        }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelIsWarmOpenGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read viewModel.warmSceneOn.get() ? @string/is_open_text : @string/no_open_text
                        viewModelIsWarmOpenViewModelWarmStatusTextResourcesGetStringStringValue = ((viewModelIsWarmOpenGet) ? (this.warmStatusText.getResources().getString(R.string.is_open_text)) : (this.warmStatusText.getResources().getString(R.string.no_open_text)));
                        // read viewModel.warmSceneOn.get() ? @color/color_27a5de : @color/color_979797
                        viewModelIsWarmOpenColorWarmStatusTextAndroidColorColor27a5deColor979797 = ((viewModelIsWarmOpenGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.warmStatusText, R.color.color_27a5de)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.warmStatusText, R.color.color_979797)));
                }
        }
        // All writes come after all reads. Each write uses the same mask as the read that produced
        // its value, so no view is written with a default left by a skipped read.
        if ((dirtyFlags & 0x60L) != 0) {

            // headerLayout runs initCommand, bodyLayout coolCommand, footerLayout goHomeCommand
            // and sideLayout warmCommand. A null command is passed through unchanged when no model
            // is set.
            ClickBindingAdapter.onClickCommand(this.headerLayout, viewModelInitCommand, false);
            ClickBindingAdapter.onClickCommand(this.bodyLayout, viewModelCoolCommand, false);
            ClickBindingAdapter.onClickCommand(this.footerLayout, viewModelGoHomeCommand, false);
            ClickBindingAdapter.onClickCommand(this.sideLayout, viewModelWarmCommand, false);
            // containerLayout runs renameCommand and deviceInfoText runs deleteCommand.
            ClickBindingAdapter.onClickCommand(this.containerLayout, viewModelRenameCommand, false);
            ClickBindingAdapter.onClickCommand(this.deviceInfoText, viewModelDeleteCommand, false);
        }
        // Text and color come from the same boolean read, so the label's string and color always
        // agree.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.chuShiStatusText, viewModelIsChuShiOpenViewModelChuShiStatusTextResourcesGetStringString);
            this.chuShiStatusText.setTextColor(viewModelIsChuShiOpenColorChuShiStatusTextAndroidColorColor27a5deColor979797);
        }
        // Runs on bit 0x2, 0x20 or 0x40. A null name is handed to setText as it is.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.warmStatusText, viewModelIsWarmOpenViewModelWarmStatusTextResourcesGetStringStringValue);
            this.warmStatusText.setTextColor(viewModelIsWarmOpenColorWarmStatusTextAndroidColorColor27a5deColor979797);
        }
        // coolStatusText is written only when coolSceneOn, the model or invalidation is dirty,
        // matching the 0x61 read above.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.coolStatusText, viewModelIsCoolOpenViewModelCoolStatusTextResourcesGetString);
            this.coolStatusText.setTextColor(viewModelIsCoolOpenViewModelCoolStatusTextAndroidColorColor27a5deColor979797);
        }
        // timingStatusText is written from the goHomeSceneOn values computed under the same 0x64
        // mask.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.timingStatusText, viewModelIsTimingOpenViewModelTimingStatusTextResourcesGetStringString);
            this.timingStatusText.setTextColor(viewModelIsTimingOpenColorTimingStatusTextAndroidColorColor27a5deColor979797);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coolSceneOn
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): viewModel.goHomeSceneOn
        flag 3 (0x8L): viewModel.chushiSceneOn
        flag 4 (0x10L): viewModel.warmSceneOn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7, 8, 21, 22: viewModel.chushiSceneOn branches
        flags 9, 10, 19, 20: viewModel.coolSceneOn branches
        flags 11, 12, 17, 18: viewModel.warmSceneOn branches
        flags 13, 14, 15, 16: viewModel.goHomeSceneOn branches
    flag mapping end*/
}
