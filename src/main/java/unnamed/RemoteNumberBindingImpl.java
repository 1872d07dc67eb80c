/*
 * Binds a numeric keypad of twelve image keys to a view model. Each key shows an image resource
 * read from its own observable field and is bound to one shared command with a fixed number. Field
 * listeners and setViewModel only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears the bits at once, rereads only the dirty fields and
 * updates only their keys. A new view model or invalidateAll rereads every field, moves every
 * listener and rebinds the command on all twelve keys.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.RemoteNumberViewModel;

/**
 * Dirty bits: each of the twelve observable fields owns 1 << localFieldId, from oneIcon at 0x1 to
 * sevenIcon at 0x800. 0x1000 marks a new view model and 0x2000 a full invalidation, so 0x3fff
 * spans all fourteen bits.
 */
public class RemoteNumberBindingImpl extends RemoteNumberBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view is found by id alone, so every slot comes from the binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array; held here only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then replaces it with 0x2000. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RemoteNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 and the twelve keys at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RemoteNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields, local ids 0 to 11, which the switch in
        // onFieldChange and the updateRegistration calls must cover. A slot holding a view of
        // another type fails its cast with ClassCastException.
        super(bindingComponent, root, 12
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
        );
        // Clears the binding tags mapBindings read to find each key, so all thirteen mapped views
        // end with a null tag.
        this.collectionKeyImage.setTag(null);
        this.eightKeyImage.setTag(null);
        this.fiveKeyImage.setTag(null);
        this.fourKeyImage.setTag(null);
        this.nineKeyImage.setTag(null);
        this.oneKeyImage.setTag(null);
        this.sevenKeyImage.setTag(null);
        this.sixKeyImage.setTag(null);
        this.sureKeyImage.setTag(null);
        this.threeKeyImage.setTag(null);
        this.twoKeyImage.setTag(null);
        this.zeroKeyImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes last because executeBindings, which it requests, uses every key field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000. It replaces any pending bits, which is enough because every mask in
            // executeBindings includes 0x2000, so the next pass rereads all twelve fields and
            // rebinds every key and the command.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any change sets a bit;
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. A non-null value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.RemoteNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.daldaria.module_manage.viewModel.RemoteNumberViewModel ViewModel) {
        // The reference is set before bit 0x1000 is raised so the pass that follows reads the new
        // view model. notifyPropertyChanged informs listeners on this binding, and requestRebind
        // schedules executeBindings. With null, every key gets image 0 and a null command, and
        // updateRegistration with null drops all twelve field listeners.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order fields were first registered, not the key digits. For
        // example, sixIcon is id 3 (bit 0x8) and sevenIcon is id 11 (bit 0x800). The case numbers
        // must match the ids passed to updateRegistration below.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOneRes((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCollectionRes((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTwoRes((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelSixRes((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelThreeRes((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelEightRes((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelNineRes((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelSureRes((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelFourRes((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelZeroRes((ObservableInt) object, fieldId);
            case 10:
                return onChangeViewModelFiveRes((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelSevenRes((ObservableInt) object, fieldId);
        }
        // An id outside 0 to 11 returns false, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelOneRes(ObservableInt ViewModelOneRes, int fieldId) {
        // Only the whole-value BR._all change dirties a key; other property ids return false
        // and schedule no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCollectionRes(ObservableInt ViewModelCollectionRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // collectionIcon is id 1, bit 0x2, though its key sends 2001.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTwoRes(ObservableInt ViewModelTwoRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * sixIcon sits at id 3, so its bit is 1 << 3 = 0x8, tested through 0x3008 in executeBindings.
     */
    private boolean onChangeViewModelSixRes(ObservableInt ViewModelSixRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThreeRes(ObservableInt ViewModelThreeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEightRes(ObservableInt ViewModelEightRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNineRes(ObservableInt ViewModelNineRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSureRes(ObservableInt ViewModelSureRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // sureIcon, id 7, owns 0x80; its key sends 817 rather than a digit.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFourRes(ObservableInt ViewModelFourRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // fourIcon is id 8, so 0x100 is a field bit here; the new-view-model bit is
                // 0x1000.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelZeroRes(ObservableInt ViewModelZeroRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFiveRes(ObservableInt ViewModelFiveRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSevenRes(ObservableInt ViewModelSevenRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // sevenIcon, id 11, owns 0x800, the highest field bit; the next bit up, 0x1000, is
                // the view model bit.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change during this pass raises
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are bound when the view model or a field is null: image 0 for every key
        // and a null numberCommand.
        int viewModelOneRes = 0;
        BindingCommand<Integer> viewModelNumberCommand = null;
        int viewModelCollectionRes = 0;
        int viewModelTwoRes = 0;
        int viewModelSixRes = 0;
        int viewModelThreeRes = 0;
        int viewModelEightRes = 0;
        int viewModelNineRes = 0;
        int viewModelSureRes = 0;
        int viewModelFourRes = 0;
        int viewModelZeroRes = 0;
        int viewModelFiveRes = 0;
        int viewModelSevenRes = 0;
        // Read once so all blocks in this pass use the same view model.
        com.daldaria.module_manage.viewModel.RemoteNumberViewModel viewModel = this.viewModel;

        // 0x3fff spans all fourteen bits, so any nonzero snapshot passes and the inner masks pick
        // which fields are reread.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // 0x3001 is oneIcon's bit 0x1 plus 0x1000 (new view model) plus 0x2000 (invalidateAll).
            // Every block below pairs its own bit with 0x3000 the same way.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt viewModelOneResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.oneIcon
                    viewModelOneResField = viewModel.oneIcon;
                }
                // Moves the id 0 listener to the oneIcon field now held, or removes it when that
                // field is null; later oneIcon changes then reach onFieldChange with id 0.
                updateRegistration(0, viewModelOneResField);
                if (viewModelOneResField != null) {
                    // get returns the current resource id; if oneIcon is null the default 0 stays.
                    viewModelOneRes = viewModelOneResField.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableInt viewModelCollectionResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.collectionIcon
                    viewModelCollectionResField = viewModel.collectionIcon;
                }
                updateRegistration(1, viewModelCollectionResField);
                if (viewModelCollectionResField != null) {
                    viewModelCollectionRes = viewModelCollectionResField.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableInt viewModelTwoResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.twoIcon
                    viewModelTwoResField = viewModel.twoIcon;
                }
                updateRegistration(2, viewModelTwoResField);
                if (viewModelTwoResField != null) {
                    viewModelTwoRes = viewModelTwoResField.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableInt viewModelSixResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.sixIcon
                    viewModelSixResField = viewModel.sixIcon;
                }
                // Registered as id 3 though it is the six key, matching case 3 in onFieldChange.
                updateRegistration(3, viewModelSixResField);
                if (viewModelSixResField != null) {
                    viewModelSixRes = viewModelSixResField.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableInt viewModelThreeResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.threeIcon
                    viewModelThreeResField = viewModel.threeIcon;
                }
                updateRegistration(4, viewModelThreeResField);
                if (viewModelThreeResField != null) {
                    viewModelThreeRes = viewModelThreeResField.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableInt viewModelEightResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.eightIcon
                    viewModelEightResField = viewModel.eightIcon;
                }
                updateRegistration(5, viewModelEightResField);
                if (viewModelEightResField != null) {
                    viewModelEightRes = viewModelEightResField.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableInt viewModelNineResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.nineIcon
                    viewModelNineResField = viewModel.nineIcon;
                }
                updateRegistration(6, viewModelNineResField);
                if (viewModelNineResField != null) {
                    viewModelNineRes = viewModelNineResField.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableInt viewModelSureResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.sureIcon
                    viewModelSureResField = viewModel.sureIcon;
                }
                updateRegistration(7, viewModelSureResField);
                if (viewModelSureResField != null) {
                    viewModelSureRes = viewModelSureResField.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableInt viewModelFourResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.fourIcon
                    viewModelFourResField = viewModel.fourIcon;
                }
                updateRegistration(8, viewModelFourResField);
                if (viewModelFourResField != null) {
                    viewModelFourRes = viewModelFourResField.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableInt viewModelZeroResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.zeroIcon
                    viewModelZeroResField = viewModel.zeroIcon;
                }
                // zeroIcon is id 9 here, unrelated to the 0 that zeroKeyImage sends.
                updateRegistration(9, viewModelZeroResField);
                if (viewModelZeroResField != null) {
                    viewModelZeroRes = viewModelZeroResField.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableInt viewModelFiveResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.fiveIcon
                    viewModelFiveResField = viewModel.fiveIcon;
                }
                updateRegistration(10, viewModelFiveResField);
                if (viewModelFiveResField != null) {
                    viewModelFiveRes = viewModelFiveResField.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableInt viewModelSevenResField = null;
                if (viewModel != null) {
                    // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.sevenIcon
                    viewModelSevenResField = viewModel.sevenIcon;
                }
                // Example: sevenIcon changing calls onFieldChange with id 11, which sets 0x800.
                // The snapshot 0x800 matches only this block's mask 0x3800 and the sevenKeyImage
                // update, so the other eleven keys and the command are left alone.
                updateRegistration(11, viewModelSevenResField);
                if (viewModelSevenResField != null) {
                    viewModelSevenRes = viewModelSevenResField.get();
                }
            }
        }
        // numberCommand is a plain field with no listener, so it is reread only for a new view
        // model or invalidateAll. A new command assigned on the same view model reaches the keys
        // only after one of those.
        if ((dirtyFlags & 0x3000L) != 0) {

            if (viewModel != null) {
                // read com.daldaria.module_manage.viewModel.RemoteNumberViewModel.numberCommand
                viewModelNumberCommand = viewModel.numberCommand;
            }
        }
        // The image shown on each key and the parameter it sends must match. For example,
        // oneKeyImage shows oneIcon and sends 1, and zeroKeyImage shows zeroIcon and sends
        // 0.
        if ((dirtyFlags & 0x3001L) != 0) {
            ViewAdapter.setImageUri(this.oneKeyImage, viewModelOneRes);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewAdapter.setImageUri(this.collectionKeyImage, viewModelCollectionRes);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewAdapter.setImageUri(this.twoKeyImage, viewModelTwoRes);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            ViewAdapter.setImageUri(this.sixKeyImage, viewModelSixRes);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // threeKeyImage uses the id 4 bit, 0x10, since threeIcon was registered fifth.
            ViewAdapter.setImageUri(this.threeKeyImage, viewModelThreeRes);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ViewAdapter.setImageUri(this.eightKeyImage, viewModelEightRes);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewAdapter.setImageUri(this.nineKeyImage, viewModelNineRes);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewAdapter.setImageUri(this.sureKeyImage, viewModelSureRes);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // fourKeyImage is rebound on bit 0x100 with 0x3000, the same mask that gated reading
            // fourIcon.
            ViewAdapter.setImageUri(this.fourKeyImage, viewModelFourRes);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            ViewAdapter.setImageUri(this.zeroKeyImage, viewModelZeroRes);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            ViewAdapter.setImageUri(this.fiveKeyImage, viewModelFiveRes);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // sevenKeyImage is the last image update; its mask 0x3800 matches the block that read
            // sevenIcon.
            ViewAdapter.setImageUri(this.sevenKeyImage, viewModelSevenRes);
        }
        // All twelve keys share one numberCommand and differ only in the parameter. Digit keys
        // send 0 to 9. collectionKeyImage (collectionIcon) sends 2001 and sureKeyImage (sureIcon)
        // sends 817; both values lie outside 0 to 9, so the command can tell them apart from
        // digits.
        if ((dirtyFlags & 0x3000L) != 0) {
            ClickBindingAdapter.onClickParamsCommand(this.collectionKeyImage, viewModelNumberCommand, false, 2001);
            ClickBindingAdapter.onClickParamsCommand(this.eightKeyImage, viewModelNumberCommand, false, 8);
            ClickBindingAdapter.onClickParamsCommand(this.fiveKeyImage, viewModelNumberCommand, false, 5);
            ClickBindingAdapter.onClickParamsCommand(this.fourKeyImage, viewModelNumberCommand, false, 4);
            ClickBindingAdapter.onClickParamsCommand(this.nineKeyImage, viewModelNumberCommand, false, 9);
            ClickBindingAdapter.onClickParamsCommand(this.oneKeyImage, viewModelNumberCommand, false, 1);
            ClickBindingAdapter.onClickParamsCommand(this.sevenKeyImage, viewModelNumberCommand, false, 7);
            ClickBindingAdapter.onClickParamsCommand(this.sixKeyImage, viewModelNumberCommand, false, 6);
            ClickBindingAdapter.onClickParamsCommand(this.sureKeyImage, viewModelNumberCommand, false, 817);
            ClickBindingAdapter.onClickParamsCommand(this.threeKeyImage, viewModelNumberCommand, false, 3);
            ClickBindingAdapter.onClickParamsCommand(this.twoKeyImage, viewModelNumberCommand, false, 2);
            // These twelve calls run only under 0x3000, so a single icon change rebinds that key's
            // image but leaves every key's command and parameter as they were.
            ClickBindingAdapter.onClickParamsCommand(this.zeroKeyImage, viewModelNumberCommand, false, 0);
        }
    }
}
