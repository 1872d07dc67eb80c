/*
 * Keeps a room-name row in step with a RoomItemViewModel. The name text follows viewModel.name,
 * the delete and edit icons swap visibility on viewModel.editMode, and taps on the row and on the
 * delete icon go to the model's rename and delete commands. The observable listeners, setViewModel
 * and invalidateAll record changes as bits in dirtyFlags. The base class later calls
 * executeBindings, which consumes those bits and updates only the views whose inputs changed, with
 * dirtyFlags read and written under a lock on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

public class EditableRoomNameBindingImpl extends RoomEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Gives the view with id line slot 4 of the five binding slots; that slot is passed to the
    // superclass as a plain View.
    viewsWithIds.put(R.id.line, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView roomNameText;
  @NonNull
  private final ImageView editIcon;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x8.
   */
  private long dirtyFlags = -1;

  public EditableRoomNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array: slots 0 to 3 hold the root, delete icon, name text and
    // edit icon, as the casts below read them, and slot 4 holds the line view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private EditableRoomNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields are observed: slot 0 is viewModel.editMode and slot 1 is viewModel.name.
    // onFieldChange uses the same ids.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[4]
    );
    // Clears each view's tag once the view sits in its slot; setRootTag then links the root to
    // this binding, and invalidateAll schedules the first full pass.
    this.deleteIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.roomNameText = (android.widget.TextView) bindings[2];
    this.roomNameText.setTag(null);
    this.editIcon = (android.widget.ImageView) bindings[3];
    this.editIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x8 alone already selects every group in executeBindings.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is editMode and slot 1 is name, matching the updateRegistration calls; an unknown
    // slot reports no change.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelIsEdit((ObservableBoolean) object, fieldId);
      }
      case 1: {
        return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelIsEdit(ObservableBoolean ViewModelIsEdit, int fieldId) {
    // Only a whole-object notification (BR._all) marks the bit; any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRoomName(ObservableField<String> ViewModelRoomName,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelRoomName = null;
    int viewModelIsEditIsEditViewGONEViewVISIBLE = 0;
    BindingCommand viewModelClickRename = null;
    BindingCommand viewModelClickDelete = null;
    androidx.databinding.ObservableBoolean viewModelIsEdit = null;
    int viewModelIsEditIsEditViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelRoomName1 = null;
    RoomItemViewModel viewModel = this.viewModel;

    // Bits: 0x1 editMode changed, 0x2 name changed, 0x4 viewModel replaced, 0x8 full rebind. 0xf
    // means any of them.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xc means viewModel replaced or full rebind; the click commands are plain fields, so only
      // those events can change them.
      if ((dirtyFlags & 0xcL) != 0) {

        // read viewModel.clickRename
        viewModelClickRename = (viewModel != null) ? viewModel.clickRename : null;
        // read viewModel.clickDelete
        viewModelClickDelete = (viewModel != null) ? viewModel.clickDelete : null;
      }
      // 0xd means editMode changed, viewModel replaced or full rebind. For example, a flip of
      // editMode alone sets 0x1, which passes this mask but not 0xc or 0xe, so only the two icon
      // visibilities are recomputed.
      if ((dirtyFlags & 0xdL) != 0) {

        // read viewModel.editMode
        viewModelIsEdit = (viewModel != null) ? viewModel.editMode : null;
        // Re-registering on each pass moves the listener to the current viewModel's editMode, or
        // drops it when viewModel is null.
        updateRegistration(0, viewModelIsEdit);


        // read viewModel.editMode.get()
        boolean viewModelIsEditGet = false;
        // With no viewModel or no editMode the row shows as not editing: the delete icon is GONE
        // and the edit icon VISIBLE.
        if (viewModelIsEdit != null) {
          viewModelIsEditGet = viewModelIsEdit.get();
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModelIsEditGet) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
        }


        // read viewModel.editMode.get() ? View.GONE : View.VISIBLE
        viewModelIsEditIsEditViewGONEViewVISIBLE = ((viewModelIsEditGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
        viewModelIsEditIsEditViewVISIBLEViewGONE = ((viewModelIsEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0xe means name changed, viewModel replaced or full rebind.
      if ((dirtyFlags & 0xeL) != 0) {

        // read viewModel.name
        viewModelRoomName1 = (viewModel != null) ? viewModel.name : null;
        // Same re-registration as for editMode, in slot 1.
        updateRegistration(1, viewModelRoomName1);


        // read viewModel.name.get()
        viewModelRoomName = (viewModelRoomName1 != null) ? viewModelRoomName1.get() : null;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.deleteIcon.setVisibility(viewModelIsEditIsEditViewVISIBLEViewGONE);
      this.editIcon.setVisibility(viewModelIsEditIsEditViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The delete icon carries the delete command and the row root carries the rename command;
      // both are null when viewModel is null.
      ClickBindingAdapter.onClickCommand(this.deleteIcon, viewModelClickDelete, false);
      ClickBindingAdapter.onClickCommand(this.rootLayout, viewModelClickRename, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.roomNameText, viewModelRoomName);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false, so the caller knows the
    // variable was not set here.
    if (BR.viewModel == variableId) {
      setViewModel((RoomItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoomItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x4 selects all three groups in executeBindings; notifyPropertyChanged tells observers of
      // this binding that BR.viewModel changed before the rebind is requested.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
