/*
 * Binds the account-check form: the mobile text, the code input, the send-code button, the submit
 * button and the message. Six observable fields take slots 0 to 5 and bits 0x1 to 0x20.
 * setViewModel adds 0x40 and invalidateAll sets 0x80. executeBindings reads each field only when
 * its own bit or one of the two view-model bits is set, and re-registers it in its slot. It then
 * writes the texts and backgrounds, and on the view-model bits it binds the three commands.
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
import com.daldaria.module_mine.viewModel.AccountCheckViewModel;

/**
 * Binds AccountCheckViewModel to mine_act_account_check.xml.
 */
public class MineActAccountCheckBinding extends AccountCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no expressions: the code button takes index 3 and the title
        // index 5. Indexes 1, 2 and 4 are the bound views that mapBindings finds through their
        // layout tags.
        sViewsWithIds.put(R.id.get_code_button, 3);
        sViewsWithIds.put(R.id.title_view, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView1;

    @NonNull
    private final android.widget.EditText mboundView2;

    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineActAccountCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineActAccountCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the observer slot count, one for each watched field.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit. Every mask in executeBindings contains 0xc0, so all of
            // them match.
            mDirtyFlags = 0x80L;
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
            setViewModel((AccountCheckViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountCheckViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is also in every mask, so a new view model rereads all six fields and rebinds
            // the commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes (BR._all) on slots 0 to 5 count. Slot n becomes bit 1 << n, so
        // slot 5, the message, gives 0x20.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 6) {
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
        AccountCheckViewModel viewModel = this.viewModel;
        // These defaults apply when there is no view model or field: the texts become null, and
        // both booleans stay false, which picks the second drawable in each background choice
        // below.
        String viewModelMobileGet = null;
        String viewModelCodeGet = null;
        String viewModelSendCodeTextGet = null;
        boolean viewModelCanSendCodeGet = false;
        boolean viewModelCanSubmitGet = false;
        String viewModelMessageGet = null;
        BindingCommand<String> viewModelCodeChangedCommand = null;
        BindingCommand viewModelSendCodeCommand = null;
        BindingCommand viewModelSubmitCommand = null;

        // Each mask is the field's own bit plus 0xc0. Here 0xc1 means the mobile field changed,
        // the view model changed, or everything is being redrawn.
        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> viewModelMobile = null;
            if (viewModel != null) {
                // read viewModel.mobile
                viewModelMobile = viewModel.mobile;
            }
            // Re-registering moves slot 0's listener onto the current mobile field and drops any
            // earlier one.
            updateRegistration(0, viewModelMobile);
            if (viewModelMobile != null) {
                viewModelMobileGet = viewModelMobile.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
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
        if ((dirtyFlags & 0xc4L) != 0) {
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
        if ((dirtyFlags & 0xc8L) != 0) {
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
        // Example: canSubmit.set(true) calls onFieldChange(4, ..., BR._all) and sets 0x10. Only
        // masks containing 0x10 match it, so only this read and the mboundView4 background write
        // below run.
        if ((dirtyFlags & 0xd0L) != 0) {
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
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableField<String> viewModelMessage = null;
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            updateRegistration(5, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        // The commands are read only on the view-model bits. They are plain fields of the view
        // model and are not observed.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            viewModelCodeChangedCommand = viewModel.codeChangedCommand;
            viewModelSendCodeCommand = viewModel.sendCodeCommand;
            viewModelSubmitCommand = viewModel.submitCommand;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.getCodeButton, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // canSendCode picks which of the two rounded drawables the code button shows.
            BackgroundBindingAdapter.setBackground(this.getCodeButton, DrawableUtils.getDrawable(this.getCodeButton.getContext(), viewModelCanSendCodeGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView4 takes the submit click further down. canSubmit picks its background
            // here, and message sets its text just below.
            BackgroundBindingAdapter.setBackground(this.mboundView4, DrawableUtils.getDrawable(this.mboundView4.getContext(), viewModelCanSubmitGet ? R.drawable.radius_27a5de_21 : R.drawable.radius_4c27a5de_21));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The text watcher passes edits in the code box to codeChangedCommand. It is attached
            // only when a view-model bit is set.
            TextWatcherBindingAdapter.addTextChangedListener(this.mboundView2, viewModelCodeChangedCommand);
            ClickBindingAdapter.onClickCommand(this.getCodeButton, viewModelSendCodeCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelSubmitCommand, false);
        }
    }
}
