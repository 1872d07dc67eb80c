/*
 * Data binding for the scan screen. It maps views out of the inflated layout, tracks pending
 * changes in a dirty-flag bitmask, and on rebind wires the view model's album, torch and back
 * commands onto the scanner view, the torch image and the back image. setViewModel sets bit 0x1
 * and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * passes the commands to the click adapter. onFieldChange always returns false, so field changes
 * never mark the binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ZXingScanViewModel;

public class ZXingScanActivityBinding extends ActivityScanBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no expressions of their own, so they get fixed slots 4 and 5 in
        // the array that mapBindings fills.
        sViewsWithIds.put(R.id.zxingview, 4);
        sViewsWithIds.put(R.id.iv_scan_bg, 5);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView backImage;
    @androidx.annotation.NonNull
    private final ImageView torchImage;
    /**
     * Starts as -1 (all bits set). invalidateAll in the constructor then resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ZXingScanActivityBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gathers 6 views into an array indexed 0 to 5, and the private constructor
        // reads each slot by its fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZXingScanActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[5]
                , (ZXingView) bindings[4]
        );
        this.qrCodeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.torchImage = (ImageView) bindings[2];
        this.torchImage.setTag(null);


        setRootTag(root);
        // Bit 0x2 passes the 0x3 test, so the first executeBindings wires the click adapters even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel that runs during
            // this pass re-marks them for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelAlbumCommand = null;
        unnamed.BindingCommand viewModelTorchCommand = null;
        unnamed.BindingCommand viewModelBackCommand = null;
        ZXingScanViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {




                // Without a view model, all three commands stay null and reach the click adapter
                // as null.
                if (viewModel != null) {
                    // read viewModel.albumCommand
                    viewModelAlbumCommand = viewModel.albumCommand;
                    // read viewModel.torchCommand
                    viewModelTorchCommand = viewModel.torchCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.qrCodeView
                    , viewModelAlbumCommand
                    , false
            );
            ClickBindingAdapter.onClickCommand(this.backImage
                    , viewModelBackCommand
                    , false
            );
            ClickBindingAdapter.onClickCommand(this.torchImage
                    , viewModelTorchCommand
                    , false
            );
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false, which tells the
        // caller the variable was not applied.
        if (com.daldaria.module_mine.BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_mine.viewModel.ZXingScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_mine.viewModel.ZXingScanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // This ORs in bit 0x1 and keeps any bits already pending, whereas invalidateAll
            // overwrites them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.daldaria.module_mine.BR.viewModel);
        super.requestRebind();
    }

}
