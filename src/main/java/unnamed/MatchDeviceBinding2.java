/*
 * Binds a key-matching screen's view model to its header, image buttons and texts. Observed fields
 * set pendingFlags bits through onFieldChange: 0x1 for tipText, 0x2 for keyResId and 0x4 for
 * keyName; setViewModel adds 0x8 and invalidateAll adds 0x10. executeBindings clears the bits
 * under the lock and updates only the views whose inputs changed. tipText feeds textTitle,
 * keyResId the imageBack image, and keyName both matchNameView and keyWordView, while three
 * commands become the click handlers of imageBack, imageAdd and imageMore.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.MatchDeviceViewModel;

public class MatchDeviceBinding2 extends MatchDeviceBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts     includes     = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray        viewsWithIds = new SparseIntArray();
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView matchNameView;
    @androidx.annotation.NonNull
    private final TextView keyWordView;

    private long       pendingFlags = -1;

    // positions of the views that are only found by id
    static {
        // Slots 6 to 8 are found only by id. They are passed to the superclass and keep their
        // tags, unlike the views whose tags the constructor clears.
        viewsWithIds.put(R.id.title_view, 6);
        viewsWithIds.put(R.id.tv_tip, 7);
        viewsWithIds.put(R.id.tv_key_word, 8);
    }

    public MatchDeviceBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: 0 root, 1 textTitle, 2 imageBack, 3 match name, 4 imageAdd, 5 imageMore, 6
        // title view, 7 tip text, 8 the key's name over imageBack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private MatchDeviceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots; the views that follow fill the superclass's fields,
        // which is why imageBack, textTitle, imageAdd and imageMore are reached through this
        // afterwards.
        super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (com.daldaria.module_comm.weight.titleView.TitleView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
        this.imageBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.matchNameView = (TextView) bindings[3];
        this.matchNameView.setTag(null);
        // keyWordView is held here, not in the superclass, and receives the same keyName text as
        // matchNameView.
        this.keyWordView = (TextView) bindings[8];
        this.textTitle.setTag(null);
        this.imageAdd.setTag(null);
        this.imageMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is bit 0x10, present in every mask in executeBindings, so the first pass
                // after construction sets every image, handler and text.
                pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls, 0 tipText, 1 keyResId and 2 keyName,
        // whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelControlDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMatchName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks tipText dirty; other field ids are ignored and reported as
     * unhandled.
     */
    private boolean onChangeViewModelControlDesc(ObservableField<String> ViewModelControlDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResId(ObservableInt ViewModelResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMatchName(ObservableField<String> ViewModelMatchName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Snapshot then zero under the lock: a field change arriving mid-pass sets fresh bits
            // and requests another pass instead of being dropped.
            pendingFlags = 0;
        }
        int viewModelResIdGet = 0;
        BindingCommand viewModelConfirmCommand = null;
        BindingCommand viewModelSelectKeyCommand = null;
        java.lang.String viewModelMatchNameGet = null;
        androidx.databinding.ObservableInt viewModelResId = null;
        java.lang.String viewModelControlDescGet = null;
        BindingCommand viewModelNextRemoteCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelControlDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMatchName = null;
        com.daldaria.module_manage.viewModel.MatchDeviceViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The three commands are plain fields with no observer, so only a new view model or
            // invalidateAll (0x18) rereads them.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                        // read viewModel.selectKeyCommand
                        viewModelSelectKeyCommand = viewModel.selectKeyCommand;
                        // read viewModel.nextRemoteCommand
                        viewModelNextRemoteCommand = viewModel.nextRemoteCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyName
                        viewModelMatchName = viewModel.keyName;
                    }
                    // Called even when viewModel is null, so slot 2 always follows the current
                    // keyName field.
                    updateRegistration(2, viewModelMatchName);


                    if (viewModelMatchName != null) {
                        // read viewModel.keyName.get()
                        viewModelMatchNameGet = viewModelMatchName.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tipText
                        viewModelControlDesc = viewModel.tipText;
                    }
                    updateRegistration(0, viewModelControlDesc);


                    if (viewModelControlDesc != null) {
                        // read viewModel.tipText.get()
                        viewModelControlDescGet = viewModelControlDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyResId
                        viewModelResId = viewModel.keyResId;
                    }
                    updateRegistration(1, viewModelResId);


                    // When the view model or keyResId is missing the id stays 0, and 0 is still
                    // passed to setImageUri.
                    if (viewModelResId != null) {
                        // read viewModel.keyResId.get()
                        viewModelResIdGet = viewModelResId.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The imported ViewAdapter is the image-view one; the click bindings below use ClickBindingAdapter.
            ViewAdapter.setImageUri(this.imageBack, viewModelResIdGet);
        }
        // None of the observed-field bits reaches this mask, so the handlers are rebound only with
        // a new view model or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.imageBack, viewModelSelectKeyCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageAdd, viewModelConfirmCommand, false);
            ClickBindingAdapter.onClickCommand(this.imageMore, viewModelNextRemoteCommand, false);
        }
        // Example: a keyName change alone leaves dirtyFlags at 0x4; 0x4 & 0x18 is 0, so the
        // handlers are untouched, while 0x4 & 0x1c is nonzero, so both key-name texts update.
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both views show the same keyName value, which is null when the view model or the
            // field is absent.
            TextViewBindingAdapter.setText(this.matchNameView, viewModelMatchNameGet);
            TextViewBindingAdapter.setText(this.keyWordView, viewModelMatchNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // textTitle shows tipText, which the code holds under the name
            // viewModelControlDescGet.
            TextViewBindingAdapter.setText(this.textTitle, viewModelControlDescGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted; anything else returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MatchDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MatchDeviceViewModel ViewModel) {
        // The view model may be null; in that case every read in executeBindings falls back to
        // null, 0 or no command.
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
