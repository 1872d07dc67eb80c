/*
 * Binds an STBRemoteViewModel to a remote-control screen. Eight observables from the model set the
 * icons of seven image buttons and the title text, and seven BindingCommands become those buttons'
 * click actions. Setting the model, or a change in any field registered in slots 0 to 7, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then re-reads and re-applies only what they cover. The constructor's invalidateAll call
 * forces the first full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_comm.weight.slidTab.SlidingTabLayout;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_comm.weight.viewPage.NoScrollViewPager;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.STBRemoteViewModel;

public class STBRemoteBindingImpl extends StbRemoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    static {
        // Views that have an id but no binding expression go in fixed slots 9 to 12 of the
        // mapBindings array, and the constructor reads them back by those indexes.
        SPARSE_VIEWS_WITH_IDS = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS.put(R.id.rl_volume_layout, 9);
        SPARSE_VIEWS_WITH_IDS.put(R.id.iv_volume, 10);
        SPARSE_VIEWS_WITH_IDS.put(R.id.slid_tab, 11);
        SPARSE_VIEWS_WITH_IDS.put(R.id.view_page, 12);
    }

    /**
     * Bits 0x01 to 0x80 match observable slots 0 to 7: muteIcon, signalIcon, volumeUpIcon,
     * remoteName, channelUpIcon, channelDownIcon, switchIcon and volumeDownIcon. 0x100 marks a new
     * viewModel and 0x200 full invalidation. Every mask in executeBindings is 0x300 plus at most
     * one slot bit, so 0x100 or 0x200 alone refreshes everything.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivChannelDown;
    @NonNull
    private final ImageView ivChannelUp;
    @NonNull
    private final ImageView ivVolumeDown;
    @NonNull
    private final ImageView ivVolumeUp;

    public STBRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, bound views at 1 to 8 and the id-only views at 9 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private STBRemoteBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // 8 is the count of observable slots, ids 0 to 7, that onFieldChange switches on.
        super(bindingComponent, root, 8
              , (ImageView) bindings[2]
              , (ImageView) bindings[4]
              , (ImageView) bindings[3]
              , (ImageView) bindings[10]
              , (RelativeLayout) bindings[9]
              , (SlidingTabLayout) bindings[11]
              , (TitleView) bindings[1]
              , (NoScrollViewPager) bindings[12]
              );
        // Tags on the mapped views are cleared here and below, once mapBindings has located them.
        this.signalButton.setTag(null);
        this.muteButton.setTag(null);
        this.switchButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivVolumeUp = (ImageView) bindings[5];
        this.ivVolumeUp.setTag(null);
        this.ivVolumeDown = (ImageView) bindings[6];
        this.ivVolumeDown.setTag(null);
        this.ivChannelUp = (ImageView) bindings[7];
        this.ivChannelUp.setTag(null);
        this.ivChannelDown = (ImageView) bindings[8];
        this.ivChannelDown.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigning 0x200 is enough, because every mask tested in executeBindings
                    // includes that bit.
                    mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of each updateRegistration call in executeBindings.
        // Slot 6 is registered with switchIcon, so its handler sets the bit that drives
        // switchButton's image.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMuteRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSignalRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelVolUpRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelChannelUpRes((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelChannelDownRes((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPowerRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelVolDownRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value of the wrong type throws
        // ClassCastException.
        if(BR.viewModel == variableId) {
            setViewModel((STBRemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelMuteRes(ObservableInt viewModelMuteRes, int fieldId) {
        // Only a whole-value change (BR._all) marks the view dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignalRes(ObservableInt viewModelSignalRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolUpRes(ObservableInt viewModelVolUpRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(ObservableField<String> viewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelUpRes(ObservableInt viewModelChannelUpRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelDownRes(ObservableInt viewModelChannelDownRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerRes(ObservableInt viewModelPowerRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolDownRes(ObservableInt viewModelVolDownRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable STBRemoteViewModel viewModel) {
        // Only the flag update is synchronized. A null model makes the next pass drop every field
        // listener, pass 0 for each icon and null for the title and every command.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means that a change arriving while
            // views are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand volumeDownCommand = null;
        BindingCommand signalCommand = null;
        String deviceNameName = null;
        BindingCommand channelDownCommand = null;
        BindingCommand volumeUpCommand = null;
        BindingCommand channelUpCommand = null;
        // Icon ids default to 0, and texts and commands default to null. These defaults are what
        // gets applied when the model or a field is null.
        int muteRes = 0;
        int signalRes = 0;
        int volUpRes = 0;
        int channelUpRes = 0;
        int channelDownRes = 0;
        int switchRes = 0;
        int volDownRes = 0;
        ObservableInt viewModelChannelDownRes = null;
        BindingCommand muteCommand = null;
        BindingCommand switchCommand = null;
        // The model is read once into a local, so a setViewModel call during the pass cannot mix
        // two models' values. Its own 0x100 bit brings a later pass.
        STBRemoteViewModel viewModel = this.viewModel;
        ObservableInt viewModelSignalRes = null;
        ObservableField<String> viewModelDeviceName = null;
        ObservableInt viewModelChannelUpRes = null;
        ObservableInt viewModelVolUpRes = null;
        ObservableInt viewModelSwitchRes = null;
        ObservableInt viewModelMuteRes = null;
        ObservableInt viewModelVolDownRes = null;

        // Example: a channelDownIcon change sets 0x20. Only the 0x320 masks share a bit with it,
        // so the pass reads channelDownIcon, re-registers slot 5 and sets only ivChannelDown's
        // image. The other icons, the title and the click actions stay as they were.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        viewModelMuteRes = viewModel.muteIcon;
                    }
                    // Registering a field in its slot routes its later changes to onFieldChange. A
                    // null field drops the listener left from a previous model.
                    updateRegistration(0, viewModelMuteRes);


                    if (viewModelMuteRes != null) {
                        muteRes = viewModelMuteRes.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        viewModelSignalRes = viewModel.signalIcon;
                    }
                    updateRegistration(1, viewModelSignalRes);


                    if (viewModelSignalRes != null) {
                        signalRes = viewModelSignalRes.get();
                    }
            }
            // Commands are plain fields with no listener, so they are re-read only for a new model
            // or a full invalidation, the 0x300 mask.
            if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                            volumeUpCommand = viewModel.volumeUpCommand;
                            signalCommand = viewModel.signalCommand;
                            muteCommand = viewModel.muteCommand;
                            channelDownCommand = viewModel.channelDownCommand;
                            switchCommand = viewModel.switchCommand;
                            volumeDownCommand = viewModel.volumeDownCommand;
                            channelUpCommand = viewModel.channelUpCommand;
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        viewModelVolUpRes = viewModel.volumeUpIcon;
                    }
                    updateRegistration(2, viewModelVolUpRes);


                    if (viewModelVolUpRes != null) {
                        volUpRes = viewModelVolUpRes.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        viewModelDeviceName = viewModel.remoteName;
                    }
                    updateRegistration(3, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        deviceNameName = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        viewModelChannelUpRes = viewModel.channelUpIcon;
                    }
                    updateRegistration(4, viewModelChannelUpRes);


                    if (viewModelChannelUpRes != null) {
                        channelUpRes = viewModelChannelUpRes.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        viewModelChannelDownRes = viewModel.channelDownIcon;
                    }
                    updateRegistration(5, viewModelChannelDownRes);


                    if (viewModelChannelDownRes != null) {
                        channelDownRes = viewModelChannelDownRes.get();
                    }
            }
            // switchIcon uses slot 6 and bit 0x40.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        viewModelSwitchRes = viewModel.switchIcon;
                    }
                    updateRegistration(6, viewModelSwitchRes);


                    if (viewModelSwitchRes != null) {
                        switchRes = viewModelSwitchRes.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        viewModelVolDownRes = viewModel.volumeDownIcon;
                    }
                    updateRegistration(7, viewModelVolDownRes);


                    if (viewModelVolDownRes != null) {
                        volDownRes = viewModelVolDownRes.get();
                    }
            }
            }

        // signalButton shows signalIcon and runs signalCommand. muteButton pairs with mute, and
        // switchButton with switch.
        if ((dirtyFlags & 0x302L) != 0) {
            ViewAdapter.setImageUri(this.signalButton, signalRes);
        }
        // All seven click actions are rebound in one block under the same mask, so a new model
        // replaces every command at once.
        if ((dirtyFlags & 0x300L) != 0) {
            ClickBindingAdapter.onClickCommand(this.signalButton, signalCommand, false);
            ClickBindingAdapter.onClickCommand(this.muteButton, muteCommand, false);
            ClickBindingAdapter.onClickCommand(this.switchButton, switchCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivVolumeUp, volumeUpCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivVolumeDown, volumeDownCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivChannelUp, channelUpCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivChannelDown, channelDownCommand, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewAdapter.setImageUri(this.muteButton, muteRes);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewAdapter.setImageUri(this.switchButton, switchRes);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewAdapter.setImageUri(this.ivVolumeUp, volUpRes);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewAdapter.setImageUri(this.ivVolumeDown, volDownRes);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewAdapter.setImageUri(this.ivChannelUp, channelUpRes);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewAdapter.setImageUri(this.ivChannelDown, channelDownRes);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // remoteName becomes the title text. A null model or field passes null.
            this.titleView.setTitle(deviceNameName);
        }
    }
}
