/*
 * Keeps the home layout's views in step with a HomeFMViewModel. Three observables, familyName,
 * backgroundRes and deviceCountText, are watched as local field ids 0, 1 and 2. Each change
 * notification, and each setViewModel call, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose masks
 * match, and writes them to the views. Click commands are plain fields, so they are refreshed only
 * on a full rebind or when the view model is replaced.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_comm.weight.linear.ScrollableLayout;
import com.daldaria.module_comm.weight.slidTab.SlidingTabLayout;
import com.daldaria.module_comm.weight.viewPage.NoScrollViewPager;
import com.daldaria.module_home.R;
import com.daldaria.module_home.BR;
import com.daldaria.module_home.viewModel.HomeFMViewModel;

/**
 * Binds HomeFMViewModel to the home layout. Dirty bits: 0x1 familyName, 0x2 wallpaperResId, 0x4
 * deviceCountText, 0x8 view model replaced, 0x10 full rebind.
 */
public class HomeFragmentBinding extends HomeFmHomeBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places these five views in slots 5 to 9, which the constructor hands to the superclass;
        // slots 0 to 4 come from views the layout tags for binding.
        sViewsWithIds.put(R.id.srl_refresh_layout, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.slid_tab, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.view_page, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView deviceCountTextView;

    /**
     * Starts with every bit set, so a pending-bindings check is true even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;
    public HomeFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull android.view.View view) {
        // 10 is the size of the bindings array, covering the tagged views and the five id-mapped
        // views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // 3 is the number of observables this binding watches, matching the local field ids 0 to 2
        // used by updateRegistration.
        super(component, view, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (ScrollableLayout) bindings[6]
            , (SlidingTabLayout) bindings[7]
            , (SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (NoScrollViewPager) bindings[9]);
        // Clears binding tags on the views that receive bound values.
        this.actionImageView.setTag(null);
        this.wallpaperImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceCountTextView = (android.widget.TextView) bindings[3];
        this.deviceCountTextView.setTag(null);
        this.familyNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested by executeBindings (0x18, 0x19, 0x1a, 0x1c),
                // so a full rebind refreshes every view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration in executeBindings:
        // 0 family name, 1 wallpaper, 2 device count text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFamilyName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWallpaperResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceCountText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceCountText(ObservableField<String> ViewModelDeviceCountText, int fieldId) {
        // Only a whole-object notification marks the text dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyName(ObservableField<String> ViewModelFamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWallpaperResId(ObservableInt ViewModelWallpaperResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeFMViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable HomeFMViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // 0x8 is also inside every mask, so a new view model re-reads commands and all
                // three observables.
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-binding sets a new bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFMViewModel viewModel = this.viewModel;
        BindingCommand addDeviceCommand = null;
        BindingCommand familyNameClickCommand = null;
        // These defaults, 0 and null, are written to the views when the view model or an
        // observable is absent.
        int wallpaperResIdGet = 0;
        java.lang.String deviceCountTextGet = null;
        java.lang.String familyNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means a full rebind or a view model swap; on a familyName-only change the
            // commands stay null, but the same guard keeps them from being applied.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addDeviceCommand
                    addDeviceCommand = viewModel.addDeviceCommand;
                    // read viewModel.checkLoginCommand
                    familyNameClickCommand = viewModel.checkLoginCommand;
                }
            }
            // 0x19 is 0x10 | 0x8 | 0x1. A familyName change sets 0x1, and 0x1 & 0x19 is nonzero,
            // so this runs; a deviceCountText change, 0x4, skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> familyName = null;
                if (viewModel != null) {
                    // read viewModel.familyName
                    familyName = viewModel.familyName;
                }
                // Re-registers field 0 on the current familyName even when it is null, so a
                // replaced view model's old field stops triggering rebinds.
                updateRegistration(0, familyName);
                if (familyName != null) {
                    // read viewModel.familyName.get()
                    familyNameGet = familyName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableInt wallpaperResId = null;
                if (viewModel != null) {
                    // read viewModel.backgroundRes
                    wallpaperResId = viewModel.backgroundRes;
                }
                // The same registration step for the wallpaper resource id, as field 1.
                updateRegistration(1, wallpaperResId);
                if (wallpaperResId != null) {
                    // read viewModel.backgroundRes.get()
                    wallpaperResIdGet = wallpaperResId.get();
                }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: device count changes, full rebinds and view model swaps.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> deviceCountText = null;
                if (viewModel != null) {
                    // read viewModel.deviceCountText
                    deviceCountText = viewModel.deviceCountText;
                }
                updateRegistration(2, deviceCountText);
                if (deviceCountText != null) {
                    // read viewModel.deviceCountText.get()
                    deviceCountTextGet = deviceCountText.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Attaches the view model's commands as click handlers on the action image and the
            // family name text.
            ClickBindingAdapter.onClickCommand(this.actionImageView, addDeviceCommand, false);
            ClickBindingAdapter.onClickCommand(this.familyNameText, familyNameClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the resource id to the image adapter, or 0 when no view model or observable
            // is present.
            ViewAdapter.setImageUri(this.wallpaperImageView, wallpaperResIdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.deviceCountTextView, deviceCountTextGet);
        }
        // Uses the same 0x19 mask as the read above, so the text is only set when familyNameGet
        // was actually read.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.familyNameText, familyNameGet);
        }
    }
}
