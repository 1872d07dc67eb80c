/*
 * Keeps the wallpaper-setting screen in step with a WallpaperSetViewModel. The wallpaper image
 * follows the observable backgroundRes, and the back view and save text run the view model's back
 * and save commands on click. Setting the view model or a backgroundRes change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * what they cover and writes it to the views. Each method reads and writes the flags only inside a
 * block synchronized on the binding.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.viewModel.WallpaperSetViewModel;

/**
 * Binds the wallpaper-setting layout. Dirty bits: 0x1 backgroundRes, 0x2 view model, 0x4 full
 * invalidation.
 */
public class WallpaperSetBinding extends ActWallpaperSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because every view here is found by its binding tag rather than by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView wallpaperImage;
    @NonNull
    private final TextView saveText;

    public WallpaperSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, wallpaperImage at 1, backView at 2 and saveText at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WallpaperSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: backgroundRes, local field id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
        );
        // Clears the tags data binding used to locate these views, now that each is held in a
        // field.
        this.backView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wallpaperImage = (ImageView) bindings[1];
        this.wallpaperImage.setTag(null);
        this.saveText = (TextView) bindings[3];
        this.saveText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the image and both click
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x4, which lies in both 0x6 and 0x7, so one bit refreshes the commands
            // and the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flags, because the
            // constructor ends in invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (com.daldaria.module_mine.BR.viewModel == variableId) {
            setViewModel((WallpaperSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WallpaperSetViewModel ViewModel) {
        // Only the flag update below is locked; the field itself is assigned outside the lock.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies in both masks, so a new view model rebinds the clicks and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.daldaria.module_mine.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResId((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResId(ObservableInt ViewModelResId, int fieldId) {
        // Example: a backgroundRes change sets 0x1, which passes the 0x7 test but not 0x6, so only
        // the image is rewritten and the click commands stay as they were.
        if (fieldId == com.daldaria.module_mine.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so a change during the rest of
            // the pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelResId = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelSaveCommand = null;
        // A local copy keeps one view model for the whole pass even if setViewModel runs
        // meanwhile.
        WallpaperSetViewModel viewModel = this.viewModel;
        int viewModelResIdGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The commands are plain fields, so they are read only when the view model changes or
            // on full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
            }

            // backgroundRes is re-read on any dirty bit. The commands are re-read only under 0x6.
            if (viewModel != null) {
                // read viewModel.backgroundRes
                viewModelResId = viewModel.backgroundRes;
            }
            // Passing null drops the registration on a previous view model's backgroundRes.
            updateRegistration(0, viewModelResId);
            if (viewModelResId != null) {
                viewModelResIdGet = viewModelResId.get();
            }
        }
        // With no view model both click commands are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.backView, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.saveText, viewModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no backgroundRes field, 0 is passed.
            ViewAdapter.setImageUri(this.wallpaperImage, viewModelResIdGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
