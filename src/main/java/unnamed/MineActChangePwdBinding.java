/*
 * Binds a password-change screen to its view model: the password text, an icon whose click runs
 * the visibility toggle command, and a submit view whose background follows canSubmit, plus the
 * text-change and click commands. Three observables use local ids 0 to 2 and dirty bits 0x1
 * (password), 0x2 (pwdIcon) and 0x4 (canSubmit); 0x8 marks a new view model and 0x10 a full
 * rebind. Setters and field callbacks OR bits into mDirtyFlags under the lock, and executeBindings
 * takes and clears them, reading and applying only the groups whose mask matches.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ChangePwdViewModel;

/**
 * Binds ChangePwdViewModel to mine_act_change_pwd.xml.
 */
public class MineActChangePwdBinding extends ChangePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 7 go to the superclass; slots 0 to 2 (root layout, toggle icon, submit text) are
     * kept as the private fields below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.password_edit, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.first_tip_text, 6);
        sViewsWithIds.put(R.id.second_tip_text, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.ImageView mboundView1;

    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * All ones until the constructor's invalidateAll replaces it with the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActChangePwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one more than the highest index 7 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineActChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local ids that updateRegistration uses.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so this alone refreshes every view.
            mDirtyFlags = 0x10L;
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
            setViewModel((ChangePwdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangePwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is also in every mask, so a new or null view model re-reads everything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a pwdIcon change arrives with local id 1, sets 1L << 1 = 0x2, matches only
        // 0x1a, and so only the icon image is rebound.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 3) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePwdViewModel viewModel = this.viewModel;
        String viewModelPasswordGet = null;
        // Stays 0 when there is no view model or field, and that 0 is passed on to setImageUri.
        int viewModelPwdIconGet = 0;
        boolean viewModelCanSubmitGet = false;
        BindingCommand<String> viewModelPasswordChangedCommand = null;
        BindingCommand viewModelToggleVisibleCommand = null;
        BindingCommand viewModelSubmitCommand = null;

        // 0x19 = password bit 0x1 | new view model 0x8 | full rebind 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelPassword = null;
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.password;
            }
            // Re-registering under id 0 on every read makes observation follow the current view
            // model's password field, or stop when that field is null.
            updateRegistration(0, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableInt viewModelPwdIcon = null;
            if (viewModel != null) {
                // read viewModel.pwdIcon
                viewModelPwdIcon = viewModel.pwdIcon;
            }
            updateRegistration(1, viewModelPwdIcon);
            if (viewModelPwdIcon != null) {
                viewModelPwdIconGet = viewModelPwdIcon.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean viewModelCanSubmit = null;
            if (viewModel != null) {
                // read viewModel.canSubmit
                viewModelCanSubmit = viewModel.canSubmit;
            }
            updateRegistration(2, viewModelCanSubmit);
            if (viewModelCanSubmit != null) {
                viewModelCanSubmitGet = viewModelCanSubmit.get();
            }
        }
        // Commands are not observed, so they are fetched only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelPasswordChangedCommand = viewModel.passwordChangedCommand;
            viewModelToggleVisibleCommand = viewModel.toggleVisibleCommand;
            viewModelSubmitCommand = viewModel.submitCommand;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hands the int from pwdIcon straight to the image adapter, so a change in pwdIcon
            // swaps the icon.
            ViewAdapter.setImageUri(this.mboundView1, viewModelPwdIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // True canSubmit picks radius_27a5de_21 and false picks radius_4c27a5de_21.
            BackgroundBindingAdapter.setBackground(this.mboundView2, DrawableUtils.getDrawable(this.mboundView2.getContext(), viewModelCanSubmitGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextWatcherBindingAdapter.addTextChangedListener(this.passwordEdit, viewModelPasswordChangedCommand);
            // The icon in slot 1 also serves as the toggle button, and the submit text in slot 2
            // runs submitCommand.
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelToggleVisibleCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelSubmitCommand, false);
        }
    }
}
