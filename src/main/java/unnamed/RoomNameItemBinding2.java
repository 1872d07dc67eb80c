/*
 * Binds a RoomEspTouchItemViewModel to a list item, showing roomName in nameText and attaching
 * openEspTouchCommand as the root layout's click handler. roomName is watched as local field id 0.
 * Its changes set bit 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, and each requests a
 * rebind. executeBindings takes and clears those bits and re-applies only what they cover.
 */
package unnamed;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.daldaria.module_manage.BR;


public class RoomNameItemBinding2 extends ItemRoomEsptouchBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id; both slots come from views the layout tags for binding.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;

    /**
     * Starts with every bit set, so pending bindings are reported before invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    public RoomNameItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull android.view.View view) {
        // 2 slots: the root layout and the name text.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }
    private RoomNameItemBinding2(androidx.databinding.DataBindingComponent component, android.view.View view, Object[] bindings) {
        // 1 is the number of watched observables, the roomName field.
        super(component, view, 1
);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(view);
        // Forces a full first pass so the text and the click handler are both applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested by executeBindings (0x6 and 0x7), so the full pass
                // covers every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoomName(ObservableField<String> ViewModelRoomName, int fieldId) {
        // Only a whole-object notification marks the name dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any other variable id returns false so the caller knows it was not accepted.
            setViewModel((RoomEspTouchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RoomEspTouchItemViewModel ViewModel) {
        // The field is stored before the bit is set, so the rebind triggered below reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so changes during binding are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomEspTouchItemViewModel viewModel = this.viewModel;
        ObservableField<String> roomName = null;
        BindingCommand openEspTouchCommand = null;
        java.lang.String roomNameGet = null;

        // Any bit reads both the command and roomName, though the command is only applied under
        // the narrower 0x6 mask.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openEspTouchCommand
                    openEspTouchCommand = viewModel.openEspTouchCommand;
                    // read viewModel.roomName
                    roomName = viewModel.roomName;
                }

                // Moves the field-0 listener to the current roomName; after a view model swap the
                // old field no longer triggers rebinds.
                updateRegistration(0, roomName);

                if (roomName != null) {
                    // read viewModel.roomName.get()
                    roomNameGet = roomName.get();
                }
        }
        // 0x6 is a view model swap or a full rebind. A roomName change (0x1) reads the command
        // again but does not re-attach it.
        if ((dirtyFlags & 0x6L) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, openEspTouchCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the text on any bit, to null when there is no view model or roomName.
            TextViewBindingAdapter.setText(this.nameText, roomNameGet);
        }
    }
}
