/*
 * Drives a light remote screen from a LightRemoteViewModel: four observable ints choose the images
 * of four buttons, an observable string sets the title, and two command fields become click
 * handlers. setViewModel and onFieldChange record what changed as bits in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings takes and clears those bits and touches only
 * the views whose masks they hit. Observables are attached through updateRegistration during
 * executeBindings, so the first pass after construction is what starts change tracking.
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
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.LightRemoteViewModel;

/**
 * Binds LightRemoteViewModel to this screen. The bits of mDirtyFlags are 0x1 upIcon, 0x2
 * remoteName, 0x4 downIcon, 0x8 switchIcon, 0x10 moreIcon, 0x20 a new viewModel and 0x40 a full
 * rebind.
 */
public class LightRemoteBindingImpl extends LightRemoteActBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions; mapping puts them at indices 6, 7
        // and 8 of the 9-slot array and they are handed to the parent constructor without being
        // bound here.
        sViewsWithIds.put(R.id.iv_light_bg, 6);
        sViewsWithIds.put(R.id.iv_vertical_bg, 7);
        sViewsWithIds.put(R.id.line, 8);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final ImageView lightUpImage;
    @androidx.annotation.NonNull
    private final ImageView lightDownImage;
    @androidx.annotation.NonNull
    private final ImageView powerImage;

    /**
     * Every bit set at first, so a pass is pending from the start; each later read and write
     * happens under the object lock.
     */
    private long mDirtyFlags = -1L;

    public LightRemoteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull View root) {
        // 9 is the bindings array size: indices 0 to 5 are the views bound below and 6 to 8 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LightRemoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the cases of onFieldChange and the slot
        // numbers given to updateRegistration.
        super(bindingComponent, root, 5
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (View) bindings[8]
                , (TitleView) bindings[1]
        );
        // Tags are cleared only on views this class binds (moreImage, the root, the three images
        // and titleView); the id-only views at 6 to 8 keep theirs.
        this.moreImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lightUpImage = (ImageView) bindings[2];
        this.lightUpImage.setTag(null);
        this.lightDownImage = (ImageView) bindings[3];
        this.lightDownImage.setTag(null);
        this.powerImage = (ImageView) bindings[5];
        this.powerImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Comes last because the rebind it requests writes to every bound view field assigned
        // above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setViewModel or a field change, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x40, so this one bit makes the next pass
            // reread all fields and rewrite every bound view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slots match updateRegistration: 0 upIcon, 1 remoteName, 2 downIcon, 3 switchIcon,
        // 4 moreIcon.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLightUpRes((ObservableInt) variable, fieldId);
            case 1:
                return onChangeViewModelDeviceName((ObservableField<String>) variable, fieldId);
            case 2:
                return onChangeViewModelLightDownRes((ObservableInt) variable, fieldId);
            case 3:
                return onChangeViewModelPowerRes((ObservableInt) variable, fieldId);
            case 4:
                return onChangeViewModelMoreRes((ObservableInt) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLightUpRes(ObservableInt ViewModelLightUpRes, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit, and the true return makes the base
        // class schedule a rebind; other field ids leave the flags as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds remoteName, so a change here refreshes only the title.
     */
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLightDownRes(ObservableInt ViewModelLightDownRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds switchIcon, whose value becomes the image of powerImage.
     */
    private boolean onChangeViewModelPowerRes(ObservableInt ViewModelPowerRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMoreRes(ObservableInt ViewModelMoreRes, int fieldId) {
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
        // Taking and zeroing the flags under one lock lets a change made during this pass set a
        // new bit for the following pass rather than being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMoreResGet = 0;
        LightRemoteViewModel viewModel = this.viewModel;
        int viewModelLightUpResGet = 0;
        int viewModelPowerResGet = 0;
        BindingCommand viewModelPowerCmd = null;
        int viewModelLightDownResGet = 0;
        BindingCommand viewModelMoreCmd = null;
        String viewModelDeviceNameGet = null;

        // If none of the seven outside bits is set nothing is read, and every apply step below
        // also skips since each mask lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            // moreCommand and powerCommand are plain fields, reread only on 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreCommand
                    viewModelMoreCmd = viewModel.moreCommand;
                    // read viewModel.powerCommand
                    viewModelPowerCmd = viewModel.powerCommand;
                }
            }
            // For example, a change to upIcon alone leaves 0x1: only the 0x61 blocks here and
            // below match, so lightUpImage is the single view redrawn and no command or other
            // image is touched.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableInt viewModelLightUpRes = null;
                if (viewModel != null) {
                    // read viewModel.upIcon
                    viewModelLightUpRes = viewModel.upIcon;
                }
                // Points slot 0's listener at the upIcon object now current, so after a new view
                // model arrives the old model's field no longer triggers rebinds.
                updateRegistration(0, viewModelLightUpRes);
                if (viewModelLightUpRes != null) {
                    // A missing view model or field leaves the value at 0, and that 0 is passed on
                    // to setImageUri unchanged.
                    viewModelLightUpResGet = viewModelLightUpRes.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelDeviceName = null;
                if (viewModel != null) {
                    // read viewModel.remoteName
                    viewModelDeviceName = viewModel.remoteName;
                }
                updateRegistration(1, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelLightDownRes = null;
                if (viewModel != null) {
                    // read viewModel.downIcon
                    viewModelLightDownRes = viewModel.downIcon;
                }
                updateRegistration(2, viewModelLightDownRes);
                if (viewModelLightDownRes != null) {
                    viewModelLightDownResGet = viewModelLightDownRes.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt viewModelPowerRes = null;
                if (viewModel != null) {
                    // read viewModel.switchIcon
                    viewModelPowerRes = viewModel.switchIcon;
                }
                updateRegistration(3, viewModelPowerRes);
                if (viewModelPowerRes != null) {
                    viewModelPowerResGet = viewModelPowerRes.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt viewModelMoreRes = null;
                if (viewModel != null) {
                    // read viewModel.moreIcon
                    viewModelMoreRes = viewModel.moreIcon;
                }
                updateRegistration(4, viewModelMoreRes);
                if (viewModelMoreRes != null) {
                    viewModelMoreResGet = viewModelMoreRes.get();
                }
            }
        }
        // moreImage takes its image from moreIcon under 0x70 and its click from moreCommand under
        // 0x60.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewAdapter.setImageUri(this.moreImage, viewModelMoreResGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.moreImage, viewModelMoreCmd, false);
            // powerImage gets its command here and its image from switchIcon under 0x68.
            // lightUpImage and lightDownImage get no command.
            ClickBindingAdapter.onClickCommand(this.powerImage, viewModelPowerCmd, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewAdapter.setImageUri(this.lightUpImage, viewModelLightUpResGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // lightDownImage follows downIcon under 0x64; like lightUpImage it has no click
            // command.
            ViewAdapter.setImageUri(this.lightDownImage, viewModelLightDownResGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // For example, a switchIcon change alone gives 0x8: 0x8 & 0x68 is nonzero so the image
            // is redrawn, while 0x8 & 0x60 is zero so powerImage keeps its existing click command.
            ViewAdapter.setImageUri(this.powerImage, viewModelPowerResGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The title follows remoteName. A missing viewModel or field passes null.
            this.titleView.setTitle(viewModelDeviceNameGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // null is accepted and clears the model; an object of another type under this id fails
            // the cast with ClassCastException.
            setViewModel((LightRemoteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LightRemoteViewModel viewModel) {
        // The field is assigned before 0x20 is raised so the scheduled pass reads the new model;
        // since 0x20 is in every mask, that pass re-registers all five observables and rereads
        // both commands.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that viewModel changed, then requestRebind schedules
        // the pass that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
