/*
 * Binds a TV remote screen's views to a RemoteTvDirectionViewModel. Eight ImageViews show
 * drawables read from eight ObservableInt fields. Thirteen views get a click command built from
 * the view model's keyCommand, each with its own fixed integer. setViewModel, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Each observable field is
 * watched through its own registration slot (0 to 7), and onFieldChange receives that slot number,
 * so slot, handler and dirty bit must stay aligned.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.RemoteTvDirectionViewModel;

public class RemoteTvDirectionBindingImpl extends RemoteTvDirectionBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with id rl_steering is found by id, landing in slot 14 of the 15-slot bindings
     * array; the other slots are filled from the layout's binding tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_steering, 14);
    }
    /**
     * rootLayout (slot 0) and the five key views (slots 1 to 5) are held only by this class. The
     * key views receive click commands in executeBindings, while rootLayout is only untagged.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.view.View upKeyView;
    @androidx.annotation.NonNull
    private final android.view.View leftKeyView;
    @androidx.annotation.NonNull
    private final android.view.View rightKeyView;
    @androidx.annotation.NonNull
    private final android.view.View downKeyView;
    @androidx.annotation.NonNull
    private final android.view.View okKeyView;

    public RemoteTvDirectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and returns the 15-slot array (indices 0 to 14) that the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RemoteTvDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one slot per ObservableInt watched through
        // updateRegistration(0..7). The indices must follow the superclass parameter order:
        // backIconView is bindings[9], not bindings[6].
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Once mapBindings has filled the array, the binding tags are no longer needed. Each bound
        // view's tag is reset to null before setRootTag tags the root with this binding.
        this.backIconView.setTag(null);
        this.exitIconView.setTag(null);
        this.forwardIconView.setTag(null);
        this.homeIconView.setTag(null);
        this.menuIconView.setTag(null);
        this.moreIconView.setTag(null);
        this.rewindIconView.setTag(null);
        this.timeIconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upKeyView = (android.view.View) bindings[1];
        this.upKeyView.setTag(null);
        this.leftKeyView = (android.view.View) bindings[2];
        this.leftKeyView.setTag(null);
        this.rightKeyView = (android.view.View) bindings[3];
        this.rightKeyView.setTag(null);
        this.downKeyView = (android.view.View) bindings[4];
        this.downKeyView.setTag(null);
        this.okKeyView = (android.view.View) bindings[5];
        this.okKeyView.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first executeBindings finds all
        // views in place.
        invalidateAll();
    }

    /**
     * This replaces any pending bits with flag 9 (0x200) instead of ORing them in. Every test in
     * executeBindings includes 0x300, so this one bit makes the next pass reread all eight fields
     * and rebind every click command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings clears all bits at once, so this becomes
     * false only after a pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false. An object of the wrong
     * type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.RemoteTvDirectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets flag 8 (0x100), not a field bit. Because every test in executeBindings includes
     * 0x300, swapping the view model, or passing null, rereads all eight fields, moves the eight
     * registrations and rebinds keyCommand.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.RemoteTvDirectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateRegistration; slot n is handled
     * by the field whose dirty bit is 1 << n. For example, slot 3 is moreIconRes with bit 0x8. An
     * unknown slot returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRewindRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHomeRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMoreRes((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTimeRes((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMenuRes((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelExitRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelForwardRes((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole value (BR._all) marks the image dirty. Other field ids return
     * false, so no rebind is scheduled. The seven handlers below follow the same rule, each with
     * its own bit.
     */
    private boolean onChangeViewModelBackRes(ObservableInt ViewModelBackRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewindRes(ObservableInt ViewModelRewindRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeRes(ObservableInt ViewModelHomeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreRes(ObservableInt ViewModelMoreRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRes(ObservableInt ViewModelTimeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuRes(ObservableInt ViewModelMenuRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExitRes(ObservableInt ViewModelExitRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForwardRes(ObservableInt ViewModelForwardRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that lands while views are being
        // updated therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Zero and null are the fallbacks. With no view model or a null field, the image adapter
        // gets 0 and the click bindings get a null keyCommand.
        int viewModelBackResGet = 0;
        int viewModelRewindResGet = 0;
        int viewModelHomeResGet = 0;
        int viewModelMoreResGet = 0;
        int viewModelTimeResGet = 0;
        int viewModelMenuResGet = 0;
        int viewModelExitResGet = 0;
        int viewModelForwardResGet = 0;
        androidx.databinding.ObservableInt viewModelForwardRes = null;
        androidx.databinding.ObservableInt viewModelExitRes = null;
        androidx.databinding.ObservableInt viewModelMenuRes = null;
        BindingCommand<Integer> keyCommand = null;
        androidx.databinding.ObservableInt viewModelRewindRes = null;
        androidx.databinding.ObservableInt viewModelMoreRes = null;
        androidx.databinding.ObservableInt viewModelTimeRes = null;
        RemoteTvDirectionViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelHomeRes = null;
        androidx.databinding.ObservableInt viewModelBackRes = null;

        // 0x3ff covers all ten flags. Each inner test pairs one field bit with 0x300. For example,
        // a backBgRes change sets 0x1; 0x1 & 0x301 is nonzero, so only backIconView reloads.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backBgRes
                        viewModelBackRes = viewModel.backBgRes;
                    }
                    // Registering in slot 0 moves the listener to the current backBgRes. With a
                    // null view model, null is registered, so a field of a replaced view model no
                    // longer triggers rebinds. The next seven blocks repeat this for slots 1 to 7.
                    updateRegistration(0, viewModelBackRes);


                    if (viewModelBackRes != null) {
                        // read viewModel.backBgRes.get()
                        viewModelBackResGet = viewModelBackRes.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewindBgRes
                        viewModelRewindRes = viewModel.rewindBgRes;
                    }
                    updateRegistration(1, viewModelRewindRes);


                    if (viewModelRewindRes != null) {
                        // read viewModel.rewindBgRes.get()
                        viewModelRewindResGet = viewModelRewindRes.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeBgRes
                        viewModelHomeRes = viewModel.homeBgRes;
                    }
                    updateRegistration(2, viewModelHomeRes);


                    if (viewModelHomeRes != null) {
                        // read viewModel.homeBgRes.get()
                        viewModelHomeResGet = viewModelHomeRes.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreIconRes
                        viewModelMoreRes = viewModel.moreIconRes;
                    }
                    updateRegistration(3, viewModelMoreRes);


                    if (viewModelMoreRes != null) {
                        // read viewModel.moreIconRes.get()
                        viewModelMoreResGet = viewModelMoreRes.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeBgRes
                        viewModelTimeRes = viewModel.timeBgRes;
                    }
                    updateRegistration(4, viewModelTimeRes);


                    if (viewModelTimeRes != null) {
                        // read viewModel.timeBgRes.get()
                        viewModelTimeResGet = viewModelTimeRes.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuBgRes
                        viewModelMenuRes = viewModel.menuBgRes;
                    }
                    updateRegistration(5, viewModelMenuRes);


                    if (viewModelMenuRes != null) {
                        // read viewModel.menuBgRes.get()
                        viewModelMenuResGet = viewModelMenuRes.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exitBgRes
                        viewModelExitRes = viewModel.exitBgRes;
                    }
                    updateRegistration(6, viewModelExitRes);


                    if (viewModelExitRes != null) {
                        // read viewModel.exitBgRes.get()
                        viewModelExitResGet = viewModelExitRes.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forwardBgRes
                        viewModelForwardRes = viewModel.forwardBgRes;
                    }
                    updateRegistration(7, viewModelForwardRes);


                    if (viewModelForwardRes != null) {
                        // read viewModel.forwardBgRes.get()
                        viewModelForwardResGet = viewModelForwardRes.get();
                    }
            }
            // keyCommand is not observable, so it is read only under flags 8 or 9. A new command
            // assigned on the same view model reaches the views only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read viewModel.keyCommand
                keyCommand = viewModel.keyCommand;
            }
        }
        // These masks repeat the read masks above, so each view is set exactly when its value was
        // reread. For instance, a change to timeBgRes alone (0x10) passes only the 0x310 test.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewAdapter.setImageUri(this.backIconView, viewModelBackResGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewAdapter.setImageUri(this.exitIconView, viewModelExitResGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewAdapter.setImageUri(this.forwardIconView, viewModelForwardResGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewAdapter.setImageUri(this.homeIconView, viewModelHomeResGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewAdapter.setImageUri(this.menuIconView, viewModelMenuResGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewAdapter.setImageUri(this.moreIconView, viewModelMoreResGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewAdapter.setImageUri(this.rewindIconView, viewModelRewindResGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewAdapter.setImageUri(this.timeIconView, viewModelTimeResGet);
        }
        // Only flags 8 and 9 reach this block, so a change to one drawable field never reattaches
        // click listeners.
        if ((dirtyFlags & 0x300L) != 0) {
            // each view sends its own key code through the shared command
            ClickBindingAdapter.onClickParamsCommand(this.backIconView, keyCommand, false, 806);
            // The third argument is false in all thirteen calls; only the view and the fourth
            // argument differ per line.
            ClickBindingAdapter.onClickParamsCommand(this.exitIconView, keyCommand, false, 823);
            ClickBindingAdapter.onClickParamsCommand(this.forwardIconView, keyCommand, false, 824);
            ClickBindingAdapter.onClickParamsCommand(this.homeIconView, keyCommand, false, 1010);
            ClickBindingAdapter.onClickParamsCommand(this.menuIconView, keyCommand, false, 822);
            // moreIconView passes -1, while every other view passes a positive value.
            ClickBindingAdapter.onClickParamsCommand(this.moreIconView, keyCommand, false, -1);
            ClickBindingAdapter.onClickParamsCommand(this.rewindIconView, keyCommand, false, 825);
            ClickBindingAdapter.onClickParamsCommand(this.timeIconView, keyCommand, false, 876);
            ClickBindingAdapter.onClickParamsCommand(this.upKeyView, keyCommand, false, 818);
            ClickBindingAdapter.onClickParamsCommand(this.leftKeyView, keyCommand, false, 820);
            ClickBindingAdapter.onClickParamsCommand(this.rightKeyView, keyCommand, false, 821);
            ClickBindingAdapter.onClickParamsCommand(this.downKeyView, keyCommand, false, 819);
            ClickBindingAdapter.onClickParamsCommand(this.okKeyView, keyCommand, false, 817);
        }
    }
    /**
     * This starts with every bit set, but the constructor's invalidateAll replaces it with 0x200
     * before any pass runs. Only bits 0 to 9 are ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backBgRes
        flag 1 (0x2L): viewModel.rewindBgRes
        flag 2 (0x4L): viewModel.homeBgRes
        flag 3 (0x8L): viewModel.moreIconRes
        flag 4 (0x10L): viewModel.timeBgRes
        flag 5 (0x20L): viewModel.menuBgRes
        flag 6 (0x40L): viewModel.exitBgRes
        flag 7 (0x80L): viewModel.forwardBgRes
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
