/*
 * Keeps a phone re-binding form in step with its view model. It covers the phone and code text,
 * the send-code button's label and background, the submit view's background, and the text-change
 * and click commands. Setting the view model, or a change in any of five observed fields, ORs a
 * bit into a shared dirty mask; executeBindings later takes and clears that mask under the lock,
 * reads only the fields whose bits are set, and pushes them to the views. Bits 0x1 to 0x10 belong
 * to phone, code, sendCodeText, canSendCode and canSubmit in that order, 0x20 to a new view model
 * and 0x40 to a full rebind, so a mask such as 0x61 also fires on those last two.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.BindPhoneAgainViewModel;

/**
 * Binds BindPhoneAgainViewModel to mine_act_bind_phone_again.xml.
 */
public class MineActBindPhoneAgainBinding extends BindPhoneAgainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the array mapBindings fills; slots 0 and 1 (root layout and
     * submit text) are kept as private fields here, while slots 2 to 8 are handed to the
     * superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.phone_label, 4);
        sViewsWithIds.put(R.id.code_label, 5);
        sViewsWithIds.put(R.id.phone_input, 6);
        sViewsWithIds.put(R.id.code_input, 7);
        sViewsWithIds.put(R.id.get_code_button, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts as all ones but is replaced by invalidateAll in the constructor; every read and write
     * happens inside synchronized (this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActBindPhoneAgainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest index (8) put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineActBindPhoneAgainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local ids (0 to 4) that executeBindings registers through
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[2]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag data binding used to locate this view while mapBindings ran.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass, which binds every view because invalidateAll sets the full-rebind
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x40 is part of every mask in executeBindings, so it alone
            // re-reads all five fields and re-attaches all four commands.
            mDirtyFlags = 0x40L;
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
            setViewModel((BindPhoneAgainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BindPhoneAgainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is likewise in every mask, so a new view model, or null, refreshes all views
            // and registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object notifications (BR._all) on local ids 0 to 4; for example a
        // code change on id 1 sets 1L << 1 = 0x2, which matches only the 0x62 masks, so only the
        // code text is rebound. Returning false requests no rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 5) {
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
            // Takes a snapshot and clears it under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindPhoneAgainViewModel viewModel = this.viewModel;
        String viewModelPhoneGet = null;
        String viewModelCodeGet = null;
        String viewModelSendCodeTextGet = null;
        boolean viewModelCanSendCodeGet = false;
        boolean viewModelCanSubmitGet = false;
        BindingCommand<String> viewModelPhoneChangedCommand = null;
        BindingCommand<String> viewModelCodeChangedCommand = null;
        BindingCommand viewModelSendCodeCommand = null;
        BindingCommand viewModelSubmitCommand = null;

        // 0x61 is the phone bit 0x1 plus the new-view-model bit 0x20 and the full-rebind bit 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> viewModelPhone = null;
            if (viewModel != null) {
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
            }
            // Registers the current phone field under id 0; passing null when there is no view
            // model drops the previous registration, so a replaced view model's field is no longer
            // observed.
            updateRegistration(0, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> viewModelCode = null;
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.code;
            }
            updateRegistration(1, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeGet = viewModelCode.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> viewModelSendCodeText = null;
            if (viewModel != null) {
                // read viewModel.sendCodeText
                viewModelSendCodeText = viewModel.sendCodeText;
            }
            updateRegistration(2, viewModelSendCodeText);
            if (viewModelSendCodeText != null) {
                viewModelSendCodeTextGet = viewModelSendCodeText.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableBoolean viewModelCanSendCode = null;
            if (viewModel != null) {
                // read viewModel.canSendCode
                viewModelCanSendCode = viewModel.canSendCode;
            }
            updateRegistration(3, viewModelCanSendCode);
            if (viewModelCanSendCode != null) {
                viewModelCanSendCodeGet = viewModelCanSendCode.get();
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableBoolean viewModelCanSubmit = null;
            if (viewModel != null) {
                // read viewModel.canSubmit
                viewModelCanSubmit = viewModel.canSubmit;
            }
            updateRegistration(4, viewModelCanSubmit);
            if (viewModelCanSubmit != null) {
                viewModelCanSubmitGet = viewModelCanSubmit.get();
            }
        }
        // Commands are plain fields, not observables, so they are read only on a new view model or
        // a full rebind; with a null view model they stay null and null is passed to the adapters.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            viewModelPhoneChangedCommand = viewModel.phoneChangedCommand;
            viewModelCodeChangedCommand = viewModel.codeChangedCommand;
            viewModelSendCodeCommand = viewModel.sendCodeCommand;
            viewModelSubmitCommand = viewModel.submitCommand;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.getCodeButton, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // True canSendCode picks radius_27a5de_21 and false picks radius_4c27a5de_21; false is
            // the default when no view model or field exists.
            BackgroundBindingAdapter.setBackground(this.getCodeButton, DrawableUtils.getDrawable(this.getCodeButton.getContext(), viewModelCanSendCodeGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView1 is the submit text from slot 1, and its background follows canSubmit
            // with the same two drawables.
            BackgroundBindingAdapter.setBackground(this.mboundView1, DrawableUtils.getDrawable(this.mboundView1.getContext(), viewModelCanSubmitGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs under the same 0x60 mask that read the commands, so each view gets the command
            // from the current view model.
            TextWatcherBindingAdapter.addTextChangedListener(this.phoneInput, viewModelPhoneChangedCommand);
            TextWatcherBindingAdapter.addTextChangedListener(this.codeInput, viewModelCodeChangedCommand);
            ClickBindingAdapter.onClickCommand(this.getCodeButton, viewModelSendCodeCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelSubmitCommand, false);
        }
    }
}
