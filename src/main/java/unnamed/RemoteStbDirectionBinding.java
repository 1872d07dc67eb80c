/*
 * Binds a RemoteStbDirectionViewModel to the direction-pad layout. Six observable icon ids become
 * images on six icon views, and a single keyCommand is wired to those icons and to five plain pad
 * views, each with its own integer parameter. Listener callbacks set bits 0x1 to 0x20 in
 * dirtyFlags, setViewModel sets 0x40 and invalidateAll sets 0x80, and each then requests a rebind.
 * executeBindings swaps the flags for zero under the lock and reads and re-registers only the
 * fields whose bit or one of the 0xc0 bits is set. It then writes images and click commands. Every
 * access to dirtyFlags holds the lock on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.RemoteStbDirectionViewModel;

/**
 * The icon views and the RelativeLayout passed to super are read back as inherited fields such as
 * backIconView. The parent also holds the viewModel field.
 */
public class RemoteStbDirectionBinding extends RemoteStbDirectionBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views found by id rather than by a binding tag land in slots 12 to 14. None of them gets
        // setTag(null) below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_steering, 12);
        viewsWithIds.put(R.id.iv_forward, 13);
        viewsWithIds.put(R.id.iv_rewind, 14);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final View upKeyView;
    @androidx.annotation.NonNull
    private final View leftKeyView;
    @androidx.annotation.NonNull
    private final View rightKeyView;
    @androidx.annotation.NonNull
    private final View downKeyView;
    @androidx.annotation.NonNull
    private final View okKeyView;
    /**
     * Holds the pending-change bits as in the flag mapping at the end. It is -1 until the
     * constructor's invalidateAll sets it to 0x80.
     */
    private long dirtyFlags = -1L;

    public RemoteStbDirectionBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fills 15 slots, indexes 0 to 14, which the private constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private RemoteStbDirectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of listener slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6, (ImageView) bindings[9], (ImageView) bindings[8], (View) bindings[13],
                (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[11], (View) bindings[14],
                (ImageView) bindings[10], (RelativeLayout) bindings[12]);
        this.backIconView.setTag(null);
        this.exitIconView.setTag(null);
        this.homeIconView.setTag(null);
        this.menuIconView.setTag(null);
        this.moreIconView.setTag(null);
        this.changeIconView.setTag(null);
        // The root and the five pad views exist only in this class. They take click commands but
        // no images.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upKeyView = (View) bindings[1];
        this.upKeyView.setTag(null);
        this.leftKeyView = (View) bindings[2];
        this.leftKeyView.setTag(null);
        this.rightKeyView = (View) bindings[3];
        this.rightKeyView.setTag(null);
        this.downKeyView = (View) bindings[4];
        this.downKeyView.setTag(null);
        this.okKeyView = (View) bindings[5];
        this.okKeyView.setTag(null);
        setRootTag(root);
        // 0x80 is part of every mask in executeBindings, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number equals both the updateRegistration index and the bit position. For
        // example, slot 4, exitBgRes, sets 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBackRes((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelChangeRes((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelHomeRes((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelMenuRes((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelExitRes((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelMoreRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBackRes(ObservableInt viewModelBackRes, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, here and in the handlers
        // below.
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR-ing lets changes accumulate. backBgRes then menuBgRes before a pass gives
                // 0x9, and that pass redoes both images.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChangeRes(ObservableInt viewModelChangeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHomeRes(ObservableInt viewModelHomeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenuRes(ObservableInt viewModelMenuRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExitRes(ObservableInt viewModelExitRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMoreRes(ObservableInt viewModelMoreRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, because invalidateAll leaves 0x80
        // set.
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
            // Assigned rather than OR-ed, because 0x80 alone satisfies every mask.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears in one locked step, so a change during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt viewModelBackRes = null;
        int viewModelBackResGet = 0;
        ObservableInt viewModelChangeRes = null;
        int viewModelChangeResGet = 0;
        ObservableInt viewModelHomeRes = null;
        int viewModelHomeResGet = 0;
        ObservableInt viewModelMenuRes = null;
        int viewModelMenuResGet = 0;
        ObservableInt viewModelExitRes = null;
        int viewModelExitResGet = 0;
        ObservableInt viewModelMoreRes = null;
        int viewModelMoreResGet = 0;
        BindingCommand<Integer> viewModelKeyCommand = null;

        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        // That call's 0x40 bit brings another pass.
        RemoteStbDirectionViewModel viewModel1 = this.viewModel;

        // 0xff spans all eight flags. The write masks below are subsets, so an empty snapshot
        // skips the whole method.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: only backBgRes changing gives flags 0x1, and 0x1 & 0xc1 is non-zero. So only
            // backIconView's image is rewritten.
            if (((dirtyFlags & 0xc1L) != 0)) {
                // read viewModel.backBgRes
                viewModelBackRes = (viewModel1 != null) ? viewModel1.backBgRes : null;
                // Points slot 0 at the current backBgRes, dropping the listener on a replaced view
                // model's field. A null field leaves the slot empty.
                updateRegistration(0, viewModelBackRes);

                // read viewModel.backBgRes.get()
                viewModelBackResGet = (viewModelBackRes != null) ? viewModelBackRes.get() : 0;
            }
            // The remaining icon blocks follow the backBgRes pattern, each with its own bit and
            // slot.
            if (((dirtyFlags & 0xc2L) != 0)) {
                // read viewModel.changeBgRes
                viewModelChangeRes = (viewModel1 != null) ? viewModel1.changeBgRes : null;
                updateRegistration(1, viewModelChangeRes);

                // read viewModel.changeBgRes.get()
                viewModelChangeResGet = (viewModelChangeRes != null) ? viewModelChangeRes.get() : 0;
            }
            if (((dirtyFlags & 0xc4L) != 0)) {
                // read viewModel.homeBgRes
                viewModelHomeRes = (viewModel1 != null) ? viewModel1.homeBgRes : null;
                updateRegistration(2, viewModelHomeRes);

                // read viewModel.homeBgRes.get()
                viewModelHomeResGet = (viewModelHomeRes != null) ? viewModelHomeRes.get() : 0;
            }
            if (((dirtyFlags & 0xc8L) != 0)) {
                // read viewModel.menuBgRes
                viewModelMenuRes = (viewModel1 != null) ? viewModel1.menuBgRes : null;
                updateRegistration(3, viewModelMenuRes);

                // read viewModel.menuBgRes.get()
                viewModelMenuResGet = (viewModelMenuRes != null) ? viewModelMenuRes.get() : 0;
            }
            if (((dirtyFlags & 0xd0L) != 0)) {
                // read viewModel.exitBgRes
                viewModelExitRes = (viewModel1 != null) ? viewModel1.exitBgRes : null;
                updateRegistration(4, viewModelExitRes);

                // read viewModel.exitBgRes.get()
                viewModelExitResGet = (viewModelExitRes != null) ? viewModelExitRes.get() : 0;
            }
            if (((dirtyFlags & 0xe0L) != 0)) {
                // read viewModel.moreIconRes
                viewModelMoreRes = (viewModel1 != null) ? viewModel1.moreIconRes : null;
                updateRegistration(5, viewModelMoreRes);

                // read viewModel.moreIconRes.get()
                viewModelMoreResGet = (viewModelMoreRes != null) ? viewModelMoreRes.get() : 0;
            }
            // keyCommand is a plain field, re-read only when the viewModel is replaced or after
            // invalidateAll.
            if (((dirtyFlags & 0xc0L) != 0)) {
                // read viewModel.keyCommand
                viewModelKeyCommand = (viewModel1 != null) ? viewModel1.keyCommand : null;
            }
        }
        // Each write repeats its read mask, so only re-read values reach views. A missing
        // viewModel or field writes resource id 0.
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewAdapter.setImageUri(this.backIconView, viewModelBackResGet);
        }
        // Commands depend only on 0xc0, so an icon change alone never rebinds the click handlers.
        // All eleven views share one keyCommand, which is null when the viewModel is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            // each view passes its own key code to the shared command
            ClickBindingAdapter.onClickParamsCommand(this.backIconView, viewModelKeyCommand, false, 806);
            ClickBindingAdapter.onClickParamsCommand(this.exitIconView, viewModelKeyCommand, false, 823);
            ClickBindingAdapter.onClickParamsCommand(this.homeIconView, viewModelKeyCommand, false, 1010);
            ClickBindingAdapter.onClickParamsCommand(this.menuIconView, viewModelKeyCommand, false, 822);
            // The plain pad views below send the direction keys and OK, named by the key they send
            // (upKeyView 818), not the icon keys (backIconView 806).
            ClickBindingAdapter.onClickParamsCommand(this.moreIconView, viewModelKeyCommand, false, -1);
            ClickBindingAdapter.onClickParamsCommand(this.changeIconView, viewModelKeyCommand, false, 805);
            ClickBindingAdapter.onClickParamsCommand(this.upKeyView, viewModelKeyCommand, false, 818);
            ClickBindingAdapter.onClickParamsCommand(this.leftKeyView, viewModelKeyCommand, false, 820);
            ClickBindingAdapter.onClickParamsCommand(this.rightKeyView, viewModelKeyCommand, false, 821);
            ClickBindingAdapter.onClickParamsCommand(this.downKeyView, viewModelKeyCommand, false, 819);
            ClickBindingAdapter.onClickParamsCommand(this.okKeyView, viewModelKeyCommand, false, 817);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewAdapter.setImageUri(this.exitIconView, viewModelExitResGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewAdapter.setImageUri(this.homeIconView, viewModelHomeResGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewAdapter.setImageUri(this.menuIconView, viewModelMenuResGet);
        }
        // moreIconView's image follows bit 0x20, while its click follows 0xc0.
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewAdapter.setImageUri(this.moreIconView, viewModelMoreResGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewAdapter.setImageUri(this.changeIconView, viewModelChangeResGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.viewModel == variableId) {
            // A null variable clears the view model, so its next pass writes 0 images and null
            // commands.
            setViewModel((RemoteStbDirectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RemoteStbDirectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 satisfies every 0xc_ mask. So a new view model rereads all six icons, moves all
            // six listener slots and rebinds every click.
            dirtyFlags |= 0x40L;
        }
        // Tells callbacks on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.backBgRes
        flag 1 (0x2L): viewModel.changeBgRes
        flag 2 (0x4L): viewModel.homeBgRes
        flag 3 (0x8L): viewModel.menuBgRes
        flag 4 (0x10L): viewModel.exitBgRes
        flag 5 (0x20L): viewModel.moreIconRes
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
