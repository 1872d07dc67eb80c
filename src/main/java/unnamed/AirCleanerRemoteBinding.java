/*
 * Keeps the views of an air-cleaner remote screen in step with an AirCleanerRemoteViewModel
 * through the data binding library. The constructor takes the views out of the inflated layout and
 * calls invalidateAll, which sets the full-refresh bit and schedules executeBindings. Each of the
 * eight observables in the view model gets its own listener slot, and when one reports a change
 * onFieldChange sets that slot's dirty bit. executeBindings takes and clears the dirty mask under
 * the lock, re-reads only the observables whose masks match, and pushes icons, the title and click
 * commands to the views. setViewModel sets the replace bit, so every view is bound again.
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
import com.daldaria.module_manage.viewModel.AirCleanerRemoteViewModel;

/**
 * Dirty bits: 0x1 timeIcon, 0x2 windSpeedIcon, 0x4 autoIcon, 0x8 remoteName, 0x10 openIcon, 0x20
 * moreIcon, 0x40 sleepIcon, 0x80 shakeIcon, 0x100 view model replaced, 0x200 full invalidate. Each
 * view's mask is its own bit plus 0x300. For example, autoView uses 0x304 = 0x4 | 0x100 | 0x200.
 */
public class AirCleanerRemoteBinding extends AirCleanerBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 9 and 10 are found by resource id through this table rather than by binding tag, and
     * mapBindings puts them at those indexes of the bindings array.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_light_bg, 9);
        sViewsWithIds.put(R.id.line, 10);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView powerView;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x200.
     */
    private long mDirtyFlags = -1L;
    public AirCleanerRemoteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // Allocates 11 slots, indexes 0 to 10, for the root and the views that the private
        // constructor casts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }
    private AirCleanerRemoteBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots, matching localFieldId 0 to 7 in
        // onFieldChange and the slots given to updateRegistration in executeBindings.
        super(component, root, 8
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (TitleView) bindings[1]
            );
        // The binding tags were only needed for mapBindings to find these views, so each is
        // cleared once the view is held in a field.
        this.autoView.setTag(null);
        this.moreView.setTag(null);
        this.shakeView.setTag(null);
        this.sleepView.setTag(null);
        this.timeView.setTag(null);
        this.windSpeedView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 8 is kept locally. It receives both the openCommand click handler and the openIcon
        // image.
        this.powerView = (ImageView) bindings[8];
        this.powerView.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding, and then invalidateAll schedules the first full pass so
        // every view gets its first values.
        setRootTag(root);
        invalidateAll();
    }
    

    @Override
    protected boolean onFieldChange(
		final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, so slot 3 is remoteName
        // and the other seven are int icons. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelWindSpeedRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAutoRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPowerRes((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMoreRes((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSleepRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelShakeRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification sets bit 0x1, and ObservableInt sends that whenever its value is
     * set. Any other fieldId returns false. A true result makes the base class request a rebind.
     */
    private boolean onChangeViewModelTimeRes(ObservableInt ViewModelTimeRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWindSpeedRes(ObservableInt ViewModelWindSpeedRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAutoRes(ObservableInt ViewModelAutoRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the String field: ObservableField also notifies with BR._all on set, which
     * raises bit 0x8 so only the title is refreshed.
     */
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPowerRes(ObservableInt ViewModelPowerRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMoreRes(ObservableInt ViewModelMoreRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSleepRes(ObservableInt ViewModelSleepRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShakeRes(ObservableInt ViewModelShakeRes, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is waiting, including one raised by a field change after the last
        // executeBindings took the mask.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x200 alone matches every mask, so the single bits
            // add nothing until the next pass.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
         long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         //flip to local variable.
         int viewModelTimeRes = 0;
         ObservableInt viewModelAutoRes2 = null;
         int viewModelAutoRes = 0;
         ObservableField<String> viewModelDeviceName2 = null;
         int viewModelPowerRes = 0;
         ObservableInt viewModelPowerRes2 = null;
         int viewModelMoreRes = 0;
         ObservableInt viewModelMoreRes2 = null;
         ObservableInt viewModelSleepRes2 = null;
         int viewModelShakeRes = 0;
         ObservableInt viewModelShakeRes2 = null;
         ObservableInt viewModelWindSpeedRes2 = null;
         int viewModelWindSpeedRes = 0;
         java.lang.String viewModelDeviceName = null;
         int viewModelSleepRes = 0;
         AirCleanerRemoteViewModel viewModel = this.viewModel;
         BindingCommand viewModelShowListCommand = null;
         BindingCommand viewModelOpenCommand = null;
         ObservableInt viewModelTimeRes2 = null;
        // 0x3ff covers every bit. Each field's read block uses the same mask as its setter below,
        // so a local still at its default 0 or null is never written to a view.
        if ((0x3ffL & dirtyFlags) != 0) {
            // field: viewModel.timeIcon
            if ((dirtyFlags & 0x301L) != 0) {
                // With no view model, the slot is registered with null and the value falls back to
                // 0. remoteName falls back to null.
                if (viewModel != null) {viewModelTimeRes2 = viewModel.timeIcon;} updateRegistration(0, viewModelTimeRes2);
                // read: viewModel.timeIcon.get()
                viewModelTimeRes = viewModelTimeRes2 != null ? viewModelTimeRes2.get(): 0;
            }
            // field: viewModel.windSpeedIcon
            if ((dirtyFlags & 0x302L) != 0) {
                // updateRegistration moves slot 1's listener to the current observable, so after
                // the view model is replaced, changes to the old windSpeedIcon no longer reach
                // onFieldChange.
                if (viewModel != null) {viewModelWindSpeedRes2 = viewModel.windSpeedIcon;} updateRegistration(1, viewModelWindSpeedRes2);
                // read: viewModel.windSpeedIcon.get()
                viewModelWindSpeedRes = viewModelWindSpeedRes2 != null ? viewModelWindSpeedRes2.get(): 0;
            }
            // field: viewModel.autoIcon
            if ((dirtyFlags & 0x304L) != 0) {
                // Example: if only autoIcon changed, dirtyFlags is 0x4. 0x4 & 0x304 is nonzero, so
                // autoView is read and set, while 0x4 & 0x301 is 0 and timeView keeps its image.
                if (viewModel != null) {viewModelAutoRes2 = viewModel.autoIcon;} updateRegistration(2, viewModelAutoRes2);
                // read: viewModel.autoIcon.get()
                viewModelAutoRes = viewModelAutoRes2 != null ? viewModelAutoRes2.get(): 0;
            }
            // field: viewModel.remoteName
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {viewModelDeviceName2 = viewModel.remoteName;} updateRegistration(3, viewModelDeviceName2);
                // read: viewModel.remoteName.get()
                viewModelDeviceName = viewModelDeviceName2 != null ? viewModelDeviceName2.get(): null;
            }
            // field: viewModel.openIcon
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {viewModelPowerRes2 = viewModel.openIcon;} updateRegistration(4, viewModelPowerRes2);
                // read: viewModel.openIcon.get()
                viewModelPowerRes = viewModelPowerRes2 != null ? viewModelPowerRes2.get(): 0;
            }
            // field: viewModel.moreIcon
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {viewModelMoreRes2 = viewModel.moreIcon;} updateRegistration(5, viewModelMoreRes2);
                // read: viewModel.moreIcon.get()
                viewModelMoreRes = viewModelMoreRes2 != null ? viewModelMoreRes2.get(): 0;
            }
            // field: viewModel.sleepIcon
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {viewModelSleepRes2 = viewModel.sleepIcon;} updateRegistration(6, viewModelSleepRes2);
                // read: viewModel.sleepIcon.get()
                viewModelSleepRes = viewModelSleepRes2 != null ? viewModelSleepRes2.get(): 0;
            }
            // field: viewModel.shakeIcon
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {viewModelShakeRes2 = viewModel.shakeIcon;} updateRegistration(7, viewModelShakeRes2);
                // read: viewModel.shakeIcon.get()
                viewModelShakeRes = viewModelShakeRes2 != null ? viewModelShakeRes2.get(): 0;
            }
        // The commands are plain fields, not observables, so they are read again only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x300L) != 0) {
            if (viewModel != null) {
                // read: viewModel.showListCommand
                viewModelShowListCommand = viewModel.showListCommand;
                // read: viewModel.openCommand
                viewModelOpenCommand = viewModel.openCommand;
            }
        }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewAdapter.setImageUri(this.autoView, viewModelAutoRes);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ViewAdapter.setImageUri(this.moreView, viewModelMoreRes);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // With a null view model both commands stay null and are passed on as null.
            ClickBindingAdapter.onClickCommand(this.moreView, viewModelShowListCommand, false);
            // The click is set under mask 0x300 and the image under 0x310. A openIcon change alone
            // does not touch the click handler.
            ClickBindingAdapter.onClickCommand(this.powerView, viewModelOpenCommand, false);
            // Five views share keyCommand and differ only in the constant each passes with it.
            // keyCommand is read here directly, not in the read block, and is null when there is
            // no view model.
            ClickBindingAdapter.onClickParamsCommand(this.shakeView, viewModel != null ? viewModel.keyCommand : null, false, 836);
            ClickBindingAdapter.onClickParamsCommand(this.windSpeedView, viewModel != null ? viewModel.keyCommand : null, false, 838);
            ClickBindingAdapter.onClickParamsCommand(this.autoView, viewModel != null ? viewModel.keyCommand : null, false, 900);
            ClickBindingAdapter.onClickParamsCommand(this.timeView, viewModel != null ? viewModel.keyCommand : null, false, 876);
            ClickBindingAdapter.onClickParamsCommand(this.sleepView, viewModel != null ? viewModel.keyCommand : null, false, 873);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            ViewAdapter.setImageUri(this.shakeView, viewModelShakeRes);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewAdapter.setImageUri(this.sleepView, viewModelSleepRes);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewAdapter.setImageUri(this.timeView, viewModelTimeRes);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ViewAdapter.setImageUri(this.windSpeedView, viewModelWindSpeedRes);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ViewAdapter.setImageUri(this.powerView, viewModelPowerRes);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The title may be null when there is no view model or remoteName holds null, and it
            // is passed to setTitle as it is.
            this.titleView.setTitle(viewModelDeviceName);
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // use it.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.AirCleanerRemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.AirCleanerRemoteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 matches every mask, so the next pass re-registers all eight observables
            // against the new model and rebinds every view and command.
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding learn that viewModel changed, and then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
