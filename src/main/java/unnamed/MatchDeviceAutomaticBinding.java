/*
 * Binds a MatchDeviceAutomaticViewModel to a screen showing a status text, a key icon with its
 * name, a remote name and three click targets. Observable changes, setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, rereads
 * the fields whose bits are set, re-registers their listeners and writes text, images and click
 * commands. keyIconRes and keyName share one bit, so a change to either rereads and rebinds both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

public class MatchDeviceAutomaticBinding extends AbstractMatchDeviceAutomaticBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title view, the tv_tip view and the key's name over keyIconView have no expressions
        // and take slots 6 to 8, after bound slots 0 to 5.
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tv_key_word, 8);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tipView;
    @androidx.annotation.NonNull
    private final TextView keyWordView;
    /**
     * The bit layout is in the flag mapping below. Every access holds this binding's lock.
     */
    private long mDirtyFlags = -1L;

    public MatchDeviceAutomaticBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MatchDeviceAutomaticBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields: statusText, keyIconRes, remoteName and keyName.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (TitleView) bindings[6]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
        );
        // Lookup tags are cleared on each tagged view. keyIconView, controlDescView, nextKeyView
        // and nextRemoteView are the superclass fields filled by the super call.
        this.keyIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This field holds slot 3, which receives remoteName text. The tv_tip view in slot 7 goes
        // to the superclass unbound.
        this.tipView = (TextView) bindings[3];
        this.tipView.setTag(null);
        // keyWordView sits at position 8 and is found by its id through sViewsWithIds, so it has
        // no lookup tag to clear.
        this.keyWordView = (TextView) bindings[8];
        this.controlDescView.setTag(null);
        this.nextKeyView.setTag(null);
        this.nextRemoteView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every branch mask (0x18, 0x19, 0x1a, 0x1c), so assigning it makes the
            // next pass rebind everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow updateRegistration: 0 is statusText, 1 is keyIconRes, 2 is remoteName and 3
        // is keyName. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelControlDesc((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelResId((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelMatchName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelKeyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelControlDesc(ObservableField<String> viewModelControlDesc, int fieldId) {
        // Only BR._all sets the bit. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResId(ObservableInt viewModelResId, int fieldId) {
        // Only BR._all raises 0x2, and keyName's handler raises the same bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyName(ObservableField<String> viewModelKeyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Shares flag 1 with keyIconRes, as both are bound in one branch.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMatchName(ObservableField<String> viewModelMatchName, int fieldId) {
        // remoteName raises 0x4, which only the 0x1c branches test.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during binding raises a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelControlDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelControlDesc = null;
        BindingCommand viewModelNextKeyCommand = null;
        androidx.databinding.ObservableInt viewModelResId = null;
        java.lang.String viewModelMatchNameGet = null;
        int viewModelResIdGet = 0;
        java.lang.String viewModelKeyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMatchName = null;
        com.daldaria.module_manage.viewModel.MatchDeviceAutomaticViewModel viewModel = this.viewModel;
        BindingCommand viewModelNextRemoteCommand = null;
        BindingCommand viewModelMatchKeyCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = statusText 0x1 | viewModel 0x8 | invalidateAll 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelControlDesc = viewModel.statusText;
                }
                // Moves local field 0's listener to the current statusText, or drops it when
                // statusText is null.
                updateRegistration(0, viewModelControlDesc);


                if (viewModelControlDesc != null) {
                    // read viewModel.statusText.get()
                    viewModelControlDescGet = viewModelControlDesc.get();
                }
            }
            // 0x1a = keyIconRes 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyIconRes
                    viewModelResId = viewModel.keyIconRes;
                    // keyName is set together with keyIconRes, from the same key type
                    viewModelKeyName = viewModel.keyName;
                    viewModelKeyNameGet = viewModelKeyName.get();
                }
                // Both listeners are moved in this branch, so keyIconRes (field 1) and keyName
                // (field 3) register and unregister together.
                updateRegistration(1, viewModelResId);
                updateRegistration(3, viewModelKeyName);


                // With no view model or no keyIconRes, 0 stays as the image value.
                if (viewModelResId != null) {
                    // read viewModel.keyIconRes.get()
                    viewModelResIdGet = viewModelResId.get();
                }
            }
            // The three commands are plain fields, reread only when the view model is set (0x8) or
            // everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextKeyCommand
                    viewModelNextKeyCommand = viewModel.nextKeyCommand;
                    // read viewModel.nextRemoteCommand
                    viewModelNextRemoteCommand = viewModel.nextRemoteCommand;
                    // read viewModel.matchKeyCommand
                    viewModelMatchKeyCommand = viewModel.matchKeyCommand;
                }
            }
            // 0x1c = remoteName 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remoteName
                    viewModelMatchName = viewModel.remoteName;
                }
                // Example: remoteName.set fires field 2, which raises 0x4. The next pass runs only
                // this branch and the tipView setText, since 0x4 misses 0x18, 0x19 and 0x1a.
                updateRegistration(2, viewModelMatchName);


                if (viewModelMatchName != null) {
                    // read viewModel.remoteName.get()
                    viewModelMatchNameGet = viewModelMatchName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // keyIconView is written by two branches: its image follows keyIconRes, and its click
            // handler follows the view model.
            com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter.setImageUri(this.keyIconView, viewModelResIdGet);
            // keyWordView shows keyName and is written in the same pass as the key icon image.
            TextViewBindingAdapter.setText(this.keyWordView, viewModelKeyNameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // keyIconView triggers matchKeyCommand, nextKeyView triggers nextKeyCommand and
            // nextRemoteView triggers nextRemoteCommand. All three are null without a view model.
            ClickBindingAdapter.onClickCommand(this.keyIconView, viewModelMatchKeyCommand, false);
            ClickBindingAdapter.onClickCommand(this.nextKeyView, viewModelNextKeyCommand, false);
            ClickBindingAdapter.onClickCommand(this.nextRemoteView, viewModelNextRemoteCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tipView, viewModelMatchNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // controlDescView shows statusText, which is null when the view model or its
            // statusText is absent.
            TextViewBindingAdapter.setText(this.controlDescView, viewModelControlDescGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            // A non-null variable of another type makes the cast throw ClassCastException.
            setViewModel((com.daldaria.module_manage.viewModel.MatchDeviceAutomaticViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.MatchDeviceAutomaticViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every branch mask, so a new view model rereads every field and moves all
            // four listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requested after the field is assigned and the bit is set, so the pass sees the new view
        // model.
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.keyIconRes, viewModel.keyName
        flag 2 (0x4L): viewModel.remoteName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
