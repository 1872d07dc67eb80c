/*
 * Connects a TV remote layout to a TVRemoteViewModel. The constructor captures thirteen views,
 * clears their tags and calls invalidateAll; after that, one long of dirty bits records what must
 * be redrawn. setViewModel and the per-field handlers that onFieldChange dispatches to set bits
 * and request a rebind. executeBindings then takes and clears the bits, re-reads only the view
 * model fields whose bits are set, re-registers listeners on eight observables, and pushes icons,
 * click commands and the title to the views. Every read and write of mDirtyFlags in the methods is
 * synchronized on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

public class RemoteControlBinding extends RemoteControlBindingBase {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views looked up by id land in slots 9 to 12 of the thirteen-slot array that mapBindings
        // fills; the constructor casts each slot to a fixed view type, so these ids and slot
        // numbers must stay in step with those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_volume_layout, 9);
        sViewsWithIds.put(R.id.iv_volume, 10);
        sViewsWithIds.put(R.id.slid_tab, 11);
        sViewsWithIds.put(R.id.view_page, 12);
    }
    // one bit per observed field, 0x100 for the view model, 0x200 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Views held only by this class, taken from slots 5 to 8; executeBindings gives each a click
     * command and an icon.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView mVolUpButton;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mVolDownButton;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mChannelUpButton;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mChannelDownButton;

    public RemoteControlBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills a thirteen-slot array, which the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RemoteControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observed fields, matching slots 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.daldaria.module_comm.weight.slidTab.SlidingTabLayout) bindings[11]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[1]
            , (com.daldaria.module_comm.weight.viewPage.NoScrollViewPager) bindings[12]
            );
        // Each captured view has its tag set to null after mapBindings has read the views, so the
        // layout's tag values are not left on them.
        this.signalButton.setTag(null);
        this.muteButton.setTag(null);
        this.switchButton.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mVolUpButton = (android.widget.ImageView) bindings[5];
        this.mVolUpButton.setTag(null);
        this.mVolDownButton = (android.widget.ImageView) bindings[6];
        this.mVolDownButton.setTag(null);
        this.mChannelUpButton = (android.widget.ImageView) bindings[7];
        this.mChannelUpButton.setTag(null);
        this.mChannelDownButton = (android.widget.ImageView) bindings[8];
        this.mChannelDownButton.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Dirties everything so the first executeBindings fills every view even before a model is
        // set; with no model, the icons get 0, the commands null and the title null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x200 is part of every mask tested in
                // executeBindings (for example 0x301 and 0x380), so each group is re-read and each
                // view rewritten.
                mDirtyFlags = 0x200L;
        }
        // Asks the framework to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 from construction, counts as pending until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the view model
        // unchanged.
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here; null is accepted and
            // clears the model.
            setViewModel((com.daldaria.module_manage.viewModel.TVRemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.TVRemoteViewModel viewModel) {
        // The field is written before the bit is set, so a rebind started by that bit reads the
        // new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 matches every group mask in executeBindings, so a new model re-reads all
            // eight observables and all seven commands, and moves the listener registrations off
            // the old model's observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the viewModel property changed, apart from
        // scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 muteIcon, 1 signalIcon, 2
        // plusIcon, 3 remoteName, 4 upIcon, 5 downIcon, 6 switchIcon, 7 reduceIcon; each case
        // casts to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMuteRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSignalRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVolUpRes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelChannelUpRes((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelChannelDownRes((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPowerRes((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelVolDownRes((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelMuteRes(androidx.databinding.ObservableInt ViewModelMuteRes, int fieldId) {
        // Only BR._all marks the field dirty; any other property id is ignored, and false tells
        // the caller nothing needs rebinding. The handlers below repeat this for bits 0x2 through
        // 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: a muteIcon change sets 0x1; in executeBindings only the 0x301 masks
                // match (0x302 & 0x1 is 0), so only muteButton's image is rewritten and the click
                // commands are left alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignalRes(androidx.databinding.ObservableInt ViewModelSignalRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolUpRes(androidx.databinding.ObservableInt ViewModelVolUpRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 leads only to titleView.setTitle, the one text value this binding
                // writes.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelUpRes(androidx.databinding.ObservableInt ViewModelChannelUpRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelDownRes(androidx.databinding.ObservableInt ViewModelChannelDownRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerRes(androidx.databinding.ObservableInt ViewModelPowerRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolDownRes(androidx.databinding.ObservableInt ViewModelVolDownRes, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and causes another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 or null, and that is what reaches a view when the model or its
        // observable is null; views of skipped groups are not written at all, because the write
        // blocks use the same masks.
        java.lang.String viewModelDeviceName = null;
        int viewModelMuteRes1 = 0;
        androidx.databinding.ObservableInt viewModelSignalRes = null;
        int viewModelSignalRes1 = 0;
        androidx.databinding.ObservableInt viewModelMuteRes = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs in
        // the meantime.
        com.daldaria.module_manage.viewModel.TVRemoteViewModel viewModel = this.viewModel;
        BindingCommand upCommand = null;
        BindingCommand reduceCommand = null;
        int viewModelChannelDownRes1 = 0;
        BindingCommand signalCommand = null;
        BindingCommand downCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName1 = null;
        int viewModelVolUpRes1 = 0;
        BindingCommand plusCommand = null;
        androidx.databinding.ObservableInt viewModelChannelUpRes = null;
        androidx.databinding.ObservableInt viewModelChannelDownRes = null;
        int viewModelVolDownRes1 = 0;
        BindingCommand muteCommand = null;
        androidx.databinding.ObservableInt viewModelPowerRes = null;
        BindingCommand switchCommand = null;
        androidx.databinding.ObservableInt viewModelVolUpRes = null;
        int viewModelPowerRes1 = 0;
        androidx.databinding.ObservableInt viewModelVolDownRes = null;
        int viewModelChannelUpRes1 = 0;

        // 0x3ff is the union of all ten bits; zero means there is nothing to re-read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each group tests its own field bit plus 0x100 and 0x200, so it runs on its own
            // change, on a new model, or on a full rebind.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.muteIcon
                        viewModelMuteRes = viewModel.muteIcon;
                    }
                    // Registers a listener on slot 0 for the current observable in place of any
                    // earlier one; passing null when the model is null drops the registration.
                    updateRegistration(0, viewModelMuteRes);


                    if (viewModelMuteRes != null) {
                        // read viewModel.muteIcon.get()
                        viewModelMuteRes1 = viewModelMuteRes.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.signalIcon
                        viewModelSignalRes = viewModel.signalIcon;
                    }
                    updateRegistration(1, viewModelSignalRes);


                    if (viewModelSignalRes != null) {
                        // read viewModel.signalIcon.get()
                        viewModelSignalRes1 = viewModelSignalRes.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only on 0x100 or
            // 0x200; a command replaced on the same model reaches the buttons only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.plusCommand
                        plusCommand = viewModel.plusCommand;
                        // read viewModel.signalCommand
                        signalCommand = viewModel.signalCommand;
                        // read viewModel.muteCommand
                        muteCommand = viewModel.muteCommand;
                        // read viewModel.downCommand
                        downCommand = viewModel.downCommand;
                        // read viewModel.switchCommand
                        switchCommand = viewModel.switchCommand;
                        // read viewModel.reduceCommand
                        reduceCommand = viewModel.reduceCommand;
                        // read viewModel.upCommand
                        upCommand = viewModel.upCommand;
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.plusIcon
                        viewModelVolUpRes = viewModel.plusIcon;
                    }
                    updateRegistration(2, viewModelVolUpRes);


                    if (viewModelVolUpRes != null) {
                        // read viewModel.plusIcon.get()
                        viewModelVolUpRes1 = viewModelVolUpRes.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.remoteName
                        viewModelDeviceName1 = viewModel.remoteName;
                    }
                    updateRegistration(3, viewModelDeviceName1);


                    if (viewModelDeviceName1 != null) {
                        // read viewModel.remoteName.get()
                        viewModelDeviceName = viewModelDeviceName1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.upIcon
                        viewModelChannelUpRes = viewModel.upIcon;
                    }
                    updateRegistration(4, viewModelChannelUpRes);


                    if (viewModelChannelUpRes != null) {
                        // read viewModel.upIcon.get()
                        viewModelChannelUpRes1 = viewModelChannelUpRes.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.downIcon
                        viewModelChannelDownRes = viewModel.downIcon;
                    }
                    updateRegistration(5, viewModelChannelDownRes);


                    if (viewModelChannelDownRes != null) {
                        // read viewModel.downIcon.get()
                        viewModelChannelDownRes1 = viewModelChannelDownRes.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.switchIcon
                        viewModelPowerRes = viewModel.switchIcon;
                    }
                    updateRegistration(6, viewModelPowerRes);


                    if (viewModelPowerRes != null) {
                        // read viewModel.switchIcon.get()
                        viewModelPowerRes1 = viewModelPowerRes.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.reduceIcon
                        viewModelVolDownRes = viewModel.reduceIcon;
                    }
                    updateRegistration(7, viewModelVolDownRes);


                    if (viewModelVolDownRes != null) {
                        // read viewModel.reduceIcon.get()
                        viewModelVolDownRes1 = viewModelVolDownRes.get();
                    }
            }
        }
        // The view writes reuse the group masks, so each view is written only when the value it
        // shows was re-read above.
        if ((dirtyFlags & 0x302L) != 0) {
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.signalButton, viewModelSignalRes1);
        }
        // All seven buttons get their click commands together; with no model, each gets null.
        if ((dirtyFlags & 0x300L) != 0) {
            ClickBindingAdapter.onClickCommand(this.signalButton, signalCommand, false);
            ClickBindingAdapter.onClickCommand(this.muteButton, muteCommand, false);
            ClickBindingAdapter.onClickCommand(this.switchButton, switchCommand, false);
            ClickBindingAdapter.onClickCommand(this.mVolUpButton, plusCommand, false);
            ClickBindingAdapter.onClickCommand(this.mVolDownButton, reduceCommand, false);
            ClickBindingAdapter.onClickCommand(this.mChannelUpButton, upCommand, false);
            ClickBindingAdapter.onClickCommand(this.mChannelDownButton, downCommand, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.muteButton, viewModelMuteRes1);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.switchButton, viewModelPowerRes1);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.mVolUpButton, viewModelVolUpRes1);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.mVolDownButton, viewModelVolDownRes1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.mChannelUpButton, viewModelChannelUpRes1);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.mChannelDownButton, viewModelChannelDownRes1);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Gets null when the model, remoteName or its value is null.
            this.titleView.setTitle(viewModelDeviceName);
        }
    }
}
