/*
 * Carries a HeaterRemoteViewModel's icon ids, device name and click commands onto the heater
 * remote layout's views. Listeners on the eight observable fields call onFieldChange, which ORs
 * one bit into dirtyFlags. setViewModel adds bit 0x100 and invalidateAll sets bit 0x200, and each
 * then asks for a rebind. executeBindings swaps dirtyFlags for zero under the lock and reads and
 * re-registers only the fields whose bit or one of the 0x300 bits is set. It then writes the
 * images, click commands and title. dirtyFlags is shared between listener callbacks and the
 * binding pass, so every access to it holds the lock on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.HeaterRemoteViewModel;

/**
 * The views handed to the parent constructor are read back here as inherited fields such as
 * airModeView and titleView. The parent also holds the viewModel field that this class writes.
 */
public class HeaterRemoteBinding2 extends HeaterRemoteBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to bindings-array slots 9 to 11, for views that mapBindings finds by id rather
     * than by a binding tag.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_light_bg, 9);
        viewsWithIds.put(R.id.iv_vertical_bg, 10);
        viewsWithIds.put(R.id.line, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * leftIconView, rightIconView and centerIconView are kept in this class. They receive the
     * plus, reduce and power images and commands respectively.
     */
    @androidx.annotation.NonNull
    private final ImageView leftIconView;
    @androidx.annotation.NonNull
    private final ImageView rightIconView;
    @androidx.annotation.NonNull
    private final ImageView centerIconView;
    /**
     * Holds the pending-change bits, one per entry in the flag mapping at the end. It starts as
     * -1, so every bit reads as set until the constructor's invalidateAll replaces it with 0x200.
     */
    private long dirtyFlags = -1L;

    public HeaterRemoteBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills an array of 12 slots, indexes 0 to 11, which the
        // private constructor then casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private HeaterRemoteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable-field listener slots, matching slots 0 to 7 used by
        // onFieldChange and updateRegistration. Each cast assumes the slot holds that view type in
        // the layout.
        super(bindingComponent, root, 8, (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[7],
                (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[10], (View) bindings[11],
                (TitleView) bindings[1]);
        // Clears the tag the layout gave each bound view, once mapBindings has located it.
        this.airModeView.setTag(null);
        this.moreView.setTag(null);
        this.hotView.setTag(null);
        this.timerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIconView = (ImageView) bindings[3];
        this.leftIconView.setTag(null);
        this.rightIconView = (ImageView) bindings[4];
        this.rightIconView.setTag(null);
        this.centerIconView = (ImageView) bindings[8];
        this.centerIconView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the same root returns it.
        setRootTag(root);
        // Every read and write mask in executeBindings includes 0x200, so this first invalidateAll
        // makes the first pass write every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under with updateRegistration. Returning
        // true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimeRes((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTempPlusRes((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelKeepHotRes((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelModeRes((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelPowerRes((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelMoreRes((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelTempReduceRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTimeRes(ObservableInt viewModelTimeRes, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other property id
        // returns false and schedules nothing. The other handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                // ORs rather than assigns, so changes to several fields before the next pass
                // accumulate. For example, timerIcon then hotIcon gives 0x5, and the next pass
                // redoes both.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTempPlusRes(ObservableInt viewModelTempPlusRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeepHotRes(ObservableInt viewModelKeepHotRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelModeRes(ObservableInt viewModelModeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(ObservableField<String> viewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPowerRes(ObservableInt viewModelPowerRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMoreRes(ObservableInt viewModelMoreRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTempReduceRes(ObservableInt viewModelTempReduceRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x200 that invalidateAll leaves before
        // the first pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x200 alone already satisfies every mask, so
            // earlier bits add nothing.
            dirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a field change arriving during
        // this pass sets fresh bits and schedules another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelTempReduceClickCommand = null;
        BindingCommand viewModelTimeClickCommand = null;
        BindingCommand viewModelKeepHotClickCommand = null;
        BindingCommand viewModelTempPlusClickCommand = null;
        BindingCommand viewModelMoreClickCommand = null;
        BindingCommand viewModelModeClickCommand = null;
        BindingCommand viewModelPowerClickCommand = null;
        ObservableInt viewModelTimeRes = null;
        int viewModelTimeResGet = 0;
        ObservableInt viewModelTempPlusRes = null;
        int viewModelTempPlusResGet = 0;
        ObservableInt viewModelKeepHotRes = null;
        int viewModelKeepHotResGet = 0;
        ObservableInt viewModelModeRes = null;
        int viewModelModeResGet = 0;
        ObservableField<String> viewModelDeviceName = null;
        String viewModelDeviceNameGet = null;
        ObservableInt viewModelPowerRes = null;
        int viewModelPowerResGet = 0;
        ObservableInt viewModelMoreRes = null;
        int viewModelMoreResGet = 0;
        ObservableInt viewModelTempReduceRes = null;
        int viewModelTempReduceResGet = 0;

        // The field is read once into a local, so a setViewModel during this pass cannot mix two
        // view models. That call sets 0x100, and the next pass picks it up.
        HeaterRemoteViewModel viewModel = this.viewModel;

        // 0x3ff covers all ten flags. With none set, no field is read, and every write block below
        // is skipped too because their masks are subsets of it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x300 means the viewModel was replaced or invalidateAll ran. The commands are plain
            // fields with no listener, so they are re-read only then. Replacing a command on the
            // same viewModel is not seen until one of those happens.
            if (((dirtyFlags & 0x300L) != 0)) {
                // read viewModel.reduceCommand
                viewModelTempReduceClickCommand = (viewModel != null) ? viewModel.reduceCommand : null;
                // read viewModel.timerCommand
                viewModelTimeClickCommand = (viewModel != null) ? viewModel.timerCommand : null;
                // read viewModel.hotCommand
                viewModelKeepHotClickCommand = (viewModel != null) ? viewModel.hotCommand : null;
                // read viewModel.plusCommand
                viewModelTempPlusClickCommand = (viewModel != null) ? viewModel.plusCommand : null;
                // read viewModel.loadKeysCommand
                viewModelMoreClickCommand = (viewModel != null) ? viewModel.loadKeysCommand : null;
                // read viewModel.airModeCommand
                viewModelModeClickCommand = (viewModel != null) ? viewModel.airModeCommand : null;
                // read viewModel.powerCommand
                viewModelPowerClickCommand = (viewModel != null) ? viewModel.powerCommand : null;
            }

            // Example: only timerIcon changing gives flags 0x1, and 0x1 & 0x301 is non-zero. So only
            // this read and the timerView image run.
            if (((dirtyFlags & 0x301L) != 0)) {
                // read viewModel.timerIcon
                viewModelTimeRes = (viewModel != null) ? viewModel.timerIcon : null;
                // Moves listener slot 0 to the current timerIcon, so a field from a previous
                // viewModel no longer marks this binding dirty. A null field leaves the slot
                // empty.
                updateRegistration(0, viewModelTimeRes);

                // read viewModel.timerIcon.get()
                viewModelTimeResGet = (viewModelTimeRes != null) ? viewModelTimeRes.get() : 0;
            }
            // Each remaining block repeats the timerIcon pattern with its own bit and listener
            // slot. The slot number passed to updateRegistration equals the bit's position, so
            // onFieldChange case n sets bit 1<<n.
            if (((dirtyFlags & 0x302L) != 0)) {
                // read viewModel.plusIcon
                viewModelTempPlusRes = (viewModel != null) ? viewModel.plusIcon : null;
                updateRegistration(1, viewModelTempPlusRes);

                // read viewModel.plusIcon.get()
                viewModelTempPlusResGet = (viewModelTempPlusRes != null) ? viewModelTempPlusRes.get() : 0;
            }
            if (((dirtyFlags & 0x304L) != 0)) {
                // read viewModel.hotIcon
                viewModelKeepHotRes = (viewModel != null) ? viewModel.hotIcon : null;
                updateRegistration(2, viewModelKeepHotRes);

                // read viewModel.hotIcon.get()
                viewModelKeepHotResGet = (viewModelKeepHotRes != null) ? viewModelKeepHotRes.get() : 0;
            }
            if (((dirtyFlags & 0x308L) != 0)) {
                // read viewModel.airModeIcon
                viewModelModeRes = (viewModel != null) ? viewModel.airModeIcon : null;
                updateRegistration(3, viewModelModeRes);

                // read viewModel.airModeIcon.get()
                viewModelModeResGet = (viewModelModeRes != null) ? viewModelModeRes.get() : 0;
            }
            // remoteName is an ObservableField<String>, so a missing viewModel or field yields
            // null rather than 0.
            if (((dirtyFlags & 0x310L) != 0)) {
                // read viewModel.remoteName
                viewModelDeviceName = (viewModel != null) ? viewModel.remoteName : null;

                updateRegistration(4, viewModelDeviceName);


                // read viewModel.remoteName.get()
                viewModelDeviceNameGet = (viewModelDeviceName != null) ? viewModelDeviceName.get() : null;
            }
            if (((dirtyFlags & 0x320L) != 0)) {
                // read viewModel.powerIcon
                viewModelPowerRes = (viewModel != null) ? viewModel.powerIcon : null;
                updateRegistration(5, viewModelPowerRes);

                // read viewModel.powerIcon.get()
                viewModelPowerResGet = (viewModelPowerRes != null) ? viewModelPowerRes.get() : 0;
            }
            if (((dirtyFlags & 0x340L) != 0)) {
                // read viewModel.moreIcon
                viewModelMoreRes = (viewModel != null) ? viewModel.moreIcon : null;
                updateRegistration(6, viewModelMoreRes);

                // read viewModel.moreIcon.get()
                viewModelMoreResGet = (viewModelMoreRes != null) ? viewModelMoreRes.get() : 0;
            }
            if (((dirtyFlags & 0x380L) != 0)) {
                // read viewModel.reduceIcon
                viewModelTempReduceRes = (viewModel != null) ? viewModel.reduceIcon : null;
                updateRegistration(7, viewModelTempReduceRes);

                // read viewModel.reduceIcon.get()
                viewModelTempReduceResGet = (viewModelTempReduceRes != null) ? viewModelTempReduceRes.get() : 0;
            }
        }
        // The write phase tests the same masks as the reads, so a view is touched only when its
        // value was just read. A null viewModel or field passes resource id 0.
        if ((dirtyFlags & 0x308L) != 0) {

            // airModeView's image depends on bit 0x8, but its click command depends on 0x300. So
            // an airModeIcon change alone leaves the click handler as it was.
            ViewAdapter.setImageUri(this.airModeView, viewModelModeResGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null viewModel passes null commands to all seven views.
            ClickBindingAdapter.onClickCommand(this.airModeView, viewModelModeClickCommand,false);
            ClickBindingAdapter.onClickCommand(this.moreView, viewModelMoreClickCommand,false);
            ClickBindingAdapter.onClickCommand(this.hotView, viewModelKeepHotClickCommand,false);
            ClickBindingAdapter.onClickCommand(this.timerView, viewModelTimeClickCommand,false);
            ClickBindingAdapter.onClickCommand(this.leftIconView, viewModelTempPlusClickCommand,false);
            ClickBindingAdapter.onClickCommand(this.rightIconView, viewModelTempReduceClickCommand,false);
            ClickBindingAdapter.onClickCommand(this.centerIconView, viewModelPowerClickCommand,false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewAdapter.setImageUri(this.moreView, viewModelMoreResGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewAdapter.setImageUri(this.hotView, viewModelKeepHotResGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewAdapter.setImageUri(this.timerView, viewModelTimeResGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ViewAdapter.setImageUri(this.leftIconView, viewModelTempPlusResGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ViewAdapter.setImageUri(this.rightIconView, viewModelTempReduceResGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ViewAdapter.setImageUri(this.centerIconView, viewModelPowerResGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null viewModel or null remoteName passes null as the title.
            titleView.setTitle(viewModelDeviceNameGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller this layout has
        // no such variable. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            // A null variable passes the cast and clears the view model.
            setViewModel((com.daldaria.module_manage.viewModel.HeaterRemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.HeaterRemoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 satisfies every 0x3xx mask. So replacing the view model rereads and
            // rewrites every view and moves every listener slot to the new model's fields.
            dirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.timerIcon
        flag 1 (0x2L): viewModel.plusIcon
        flag 2 (0x4L): viewModel.hotIcon
        flag 3 (0x8L): viewModel.airModeIcon
        flag 4 (0x10L): viewModel.remoteName
        flag 5 (0x20L): viewModel.powerIcon
        flag 6 (0x40L): viewModel.moreIcon
        flag 7 (0x80L): viewModel.reduceIcon
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
