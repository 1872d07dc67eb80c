/*
 * Connects a nickname-editing layout to a UserNickNameViewModel. The constructor maps the views
 * and forces a first full bind. After that, changes to the view model's nickName observable and
 * calls to setViewModel each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits and writes the nickname into etName, or attaches the text-change and clear
 * commands, depending on which bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.UserNickNameViewModel;

/**
 * Binds UserNickNameViewModel to mine_act_user_nickname.xml.
 */
public class MineActUserNicknameBinding extends ActivityUserNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the bindings array. Slots 2 and 3 go to the superclass as the
     * title view and the edit text. Slots 0 and 1 are the root and the clear image, which have no
     * id here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.et_name, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * The bits are 0x1 when the nickName observable changed, 0x2 when the view model was replaced
     * and 0x4 for a full rebind. The field starts with every bit set until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActUserNicknameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineActUserNicknameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only viewModel.nickName is observed, under local id 0.
        super(bindingComponent, root, 1
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 lies inside both masks used by executeBindings (0x7 and
            // 0x6), so every binding is redone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserNickNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserNickNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) of local field 0 sets bit 0x1. Any other local id
        // or property id returns false and schedules nothing.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserNickNameViewModel viewModel = this.viewModel;
        String viewModelNickNameGet = null;
        BindingCommand<String> viewModelNickNameChangedCommand = null;
        BindingCommand viewModelClearCommand = null;

        // The text is rebound for any bit. For example, 0x1 alone (the text changed) rewrites
        // etName but leaves the listener and click binding as they are, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelNickName = null;
            if (viewModel != null) {
                // read viewModel.nickName
                viewModelNickName = viewModel.nickName;
            }
            // Moves the observer to the current nickName field, and drops it when the view model
            // or the field is null.
            updateRegistration(0, viewModelNickName);
            if (viewModelNickName != null) {
                viewModelNickNameGet = viewModelNickName.get();
            }
        }
        // The commands are read only when the view model was replaced or on a full rebind. With a
        // null view model they stay null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelNickNameChangedCommand = viewModel.nickNameChangedCommand;
            viewModelClearCommand = viewModel.clearCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextWatcherBindingAdapter.addTextChangedListener(this.etName, viewModelNickNameChangedCommand);
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelClearCommand, false);
        }
    }
}
