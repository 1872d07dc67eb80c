/*
 * Keeps a device-management screen's views in step with a DeviceManageViewModel: a RecyclerView of
 * devices with its adapter and divider decoration, an empty-state layout, add and delete click
 * targets, and a delete icon. Each observable the view model exposes is registered under a local
 * field id. A change reported through onFieldChange sets that id's bit in mDirtyFlags, and
 * setViewModel and invalidateAll set bits of their own. executeBindings then snapshots and clears
 * the flags and re-applies only the view updates whose mask overlaps the snapshot. Outside the
 * constructor, every read and write of mDirtyFlags is done under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.DeviceManageViewModel;

public class DeviceManageBinding2 extends DeviceManageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final TextView addDeviceText;
    @NonNull
    private final ConstraintLayout deleteLayout;
    @NonNull
    private final ImageView deleteIconImage;
    /**
     * Bit layout: 1 empty, 2 deleteIcon, 4 backgroundColor, 8 devices and 16 itemMargin (local
     * field ids 0 to 4), 32 a new view model, and 64 a full rebind from invalidateAll. Each pass
     * tests masks built from these; for example 97 = 64|32|1 drives the empty-state visibility.
     */
    private long mDirtyFlags;

    // views without bindings, mapped to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.iv_empty_bg, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
    }

    public DeviceManageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 9 covers indices 0 to 8: views 0 to 5 used by the constructor plus the
        // three id-only views registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelDividerColor(ObservableInt dividerColor, int fieldId) {
        // Only fieldId BR._all marks a field dirty. Other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt dividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCheckedRes(ObservableInt deleteIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<DeviceItemViewModel3> items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsCheckedRes((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 4:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int deleteIconGet = 0;
        int emptyVisibility = 0;
        BindingCommand deleteSelectedCommand = null;
        BindingCommand addDeviceCommand = null;
        ObservableList multiItemItemsDeviceItem = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding multiItemItemBinding = null;
        com.daldaria.module_comm.binding.viewAdapter.recyclerView.LineManagers.LineManagerFactory decorationAdapter = null;
        // With a null view model every observable stays null and each value read below keeps its
        // default of 0, false or null.
        DeviceManageViewModel viewModel = this.mViewModel;
        boolean isEmptyGet = false;
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    multiItemItemBinding = viewModel.itemBinding;
                    multiItemItemsDeviceItem = viewModel.devices;
                }
                // Registering under id 3 keeps a listener on the current devices list, so changes
                // to the list come back through onFieldChange as local field 3.
                updateRegistration(3, multiItemItemsDeviceItem);
            }
            if ((dirtyFlags & 97) != 0) {
                ObservableBoolean IsEmpty = null;
                if (viewModel != null) {
                    IsEmpty = viewModel.empty;
                }
                // Emptiness is registered under id 0 before it is read, so later toggles re-run
                // this block.
                updateRegistration(0, IsEmpty);
                if (IsEmpty != null) {
                    isEmptyGet = IsEmpty.get();
                }

                if ((dirtyFlags & 97) != 0) {
                    if (isEmptyGet) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // True gives 0 (View.VISIBLE) and false gives 8 (View.GONE). A missing view model
                // or observable counts as not empty, so the empty layout is hidden.
                emptyVisibility = isEmptyGet ? 0 : 8;
            }
            // The two commands are plain fields, not observables, so they are re-read only on a
            // view-model swap or a full rebind (mask 96 = 64|32).
            if ((dirtyFlags & 96) != 0 && viewModel != null) {
                deleteSelectedCommand = viewModel.deleteSelectedCommand;
                addDeviceCommand = viewModel.addDeviceCommand;
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableInt deleteIcon = null;
                if (viewModel != null) {
                    deleteIcon = viewModel.deleteIcon;
                }
                // The icon value comes from deleteIcon, registered as local field 1; 0 is passed
                // on when the observable is absent.
                updateRegistration(1, deleteIcon);
                if (deleteIcon != null) {
                    deleteIconGet = deleteIcon.get();
                }

            }
            // Mask 116 = 64|32|16|4 fires for a change in either backgroundColor or itemMargin,
            // and both are re-read because the decoration needs the pair. For example, itemMargin
            // 10 and backgroundColor 0xFFEEEEEE produce both(2, 10, 0xFFEEEEEE): size first, then
            // color.
            if ((dirtyFlags & 116) != 0) {
                ObservableInt dividerColor = null;
                ObservableInt dividerSize = null;
                if (viewModel != null) {
                    dividerColor = viewModel.backgroundColor;
                    dividerSize = viewModel.itemMargin;
                }
                updateRegistration(2, dividerColor);
                updateRegistration(4, dividerSize);
                int dividerColorGet = 0;
                int dividerSizeGet = 0;
                if (dividerColor != null) {
                    dividerColorGet = dividerColor.get();
                }

                if (dividerSize != null) {
                    dividerSizeGet = dividerSize.get();
                }

                decorationAdapter = com.daldaria.module_comm.binding.viewAdapter.recyclerView.LineManagers.both(2, dividerSizeGet, dividerColorGet);
            }
        }
        if ((dirtyFlags & 97) != 0) {
            // emptyLayout is bindings[2], the first view handed to the superclass.
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((64 & dirtyFlags) != 0) {
            // The grid(2) layout manager is set only on a full rebind, that is, at construction or
            // on an explicit invalidateAll, and never on a mere view-model swap.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLayoutManager(this.recyclerView, com.daldaria.module_comm.binding.viewAdapter.recyclerView.LayoutManagers.grid(2));
        }
        if ((116 & dirtyFlags) != 0) {
            // decorationAdapter is never null here; with no view model it is a factory built from
            // size 0 and color 0.
            com.daldaria.module_comm.binding.viewAdapter.recyclerView.ViewAdapter.setLineManager(this.recyclerView, decorationAdapter);
        }
        // The adapter is rebound with the view model's itemBinding and devices whenever the list
        // reports a change or the view model is replaced.
        if ((dirtyFlags & 104) != 0) {
            // The four trailing nulls are passed through unchanged as the remaining adapter
            // arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, multiItemItemBinding, multiItemItemsDeviceItem, null, null, null, null);
        }
        if ((dirtyFlags & 96) != 0) {
            // Both commands are rebound on each view-model swap or full rebind; with a null view
            // model both are passed as null.
            ClickBindingAdapter.onClickCommand(this.addDeviceText, addDeviceCommand, false);
            ClickBindingAdapter.onClickCommand(this.deleteLayout, deleteSelectedCommand, false);
        }
        if ((98 & dirtyFlags) != 0) {
            ViewAdapter.setImageUri(this.deleteIconImage, deleteIconGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local field count of 5 matches the five observables dispatched in onFieldChange.
     */
    private DeviceManageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 7, 6 and 8. addDeviceText and deleteIconImage in this class are
        // slots 3 and 5, which are different views.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[2]
        , (ImageView) bindings[7]
        , (TitleView) bindings[6]
        , (TextView) bindings[8]
        );
        // Starting at -1 sets every bit; invalidateAll at the end then replaces the value with 64.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once its reference is held. setRootTag ties this
        // binding to root, and invalidateAll schedules the first full pass.
        this.emptyLayout.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.addDeviceText = (TextView) bindings[3];
        this.addDeviceText.setTag(null);
        this.deleteLayout = (ConstraintLayout) bindings[4];
        this.deleteLayout.setTag(null);
        this.deleteIconImage = (ImageView) bindings[5];
        this.deleteIconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
