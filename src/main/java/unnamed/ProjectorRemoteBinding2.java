/*
 * Binds a projector remote screen's views to a ProjectorRemoteViewModel. It fills icons and the
 * title from the model's observable fields and wires each button to one of the model's click
 * commands. setViewModel and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind, while onFieldChange sets one field's bit and returns true when an observed field
 * changes. executeBindings then takes and clears those bits, rereads only the fields whose own
 * bit, the view-model bit 0x800 or the invalidate bit 0x1000 is set, and pushes the values into
 * the matching views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.ProjectorRemoteViewModel;

public class ProjectorRemoteBinding2 extends ProjectorRemoteBinding {

    /**
     * Null tells mapBindings that this layout includes no other binding layouts, so there are no
     * child bindings to create or to check in hasPendingBindings.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slot indices 17 to 19 for the views that carry an id but no binding
     * expression; mapBindings finds them by id and stores them in those slots.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // The indices put here must match the slots read in the private constructor: 17 and 19 are
        // cast to RelativeLayout and 18 to ImageView, so changing either side alone breaks the
        // casts.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rl_volume_layout, 17);
        viewsWithIds.put(R.id.iv_volume, 18);
        viewsWithIds.put(R.id.rl_steering, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views exist only in this class, filled from slots 5 to 16. The five key views of plain
     * View type get only a click command, while the ImageViews also get an icon from the view
     * model.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView moreView;
    @androidx.annotation.NonNull
    private final android.view.View upKeyView;
    @androidx.annotation.NonNull
    private final android.view.View leftKeyView;
    @androidx.annotation.NonNull
    private final android.view.View rightKeyView;
    @androidx.annotation.NonNull
    private final android.view.View downKeyView;
    @androidx.annotation.NonNull
    private final android.view.View okKeyView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView menuExitView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView volUpView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView volDownView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView zoomInView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView zoomOutView;

    /**
     * The 20 is the size of the slot array that mapBindings returns, indices 0 to 19, and every
     * index the private constructor reads must fall inside it.
     */
    public ProjectorRemoteBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    /**
     * Private so that the array of found views is produced only by mapBindings in the public
     * constructor.
     */
    private ProjectorRemoteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots this binding may register, matching the
        // updateRegistration indices 0 to 10 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (TitleView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been fetched, so the binding tags the
        // layout put on views do not stay visible to other code that reads tags.
        this.ivBack.setTag(null);
        this.ivMenu.setTag(null);
        this.ivMute.setTag(null);
        this.ivPower.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreView = (android.widget.ImageView) bindings[10];
        this.moreView.setTag(null);
        this.upKeyView = (android.view.View) bindings[11];
        this.upKeyView.setTag(null);
        this.leftKeyView = (android.view.View) bindings[12];
        this.leftKeyView.setTag(null);
        this.rightKeyView = (android.view.View) bindings[13];
        this.rightKeyView.setTag(null);
        this.downKeyView = (android.view.View) bindings[14];
        this.downKeyView.setTag(null);
        this.okKeyView = (android.view.View) bindings[15];
        this.okKeyView.setTag(null);
        this.menuExitView = (android.widget.ImageView) bindings[16];
        this.menuExitView.setTag(null);
        this.volUpView = (android.widget.ImageView) bindings[5];
        this.volUpView.setTag(null);
        this.volDownView = (android.widget.ImageView) bindings[6];
        this.volDownView.setTag(null);
        this.zoomInView = (android.widget.ImageView) bindings[7];
        this.zoomInView.setTag(null);
        this.zoomOutView = (android.widget.ImageView) bindings[8];
        this.zoomOutView.setTag(null);
        this.titleView.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass. This also replaces
        // the all-ones starting value of mDirtyFlags with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this lock, because observable changes
        // can be reported on a different thread from the one running executeBindings.
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are dropped. Nothing
                // is lost, because 0x1000 is part of every mask in executeBindings and makes each
                // block run.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it at
        // once, so several changes in a row end in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no included child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel returns false, so the caller can tell this layout has no such
     * variable. A null variable is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daldaria.module_manage.viewModel.ProjectorRemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.daldaria.module_manage.viewModel.ProjectorRemoteViewModel ViewModel) {
        // The field is written before the bit is set. The pass that the bit triggers therefore
        // reads the new model, and a null model makes every value fall back to its default.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x800 is part of every mask in executeBindings, so swapping the model rereads
            // every field and rebinds every view and command.
            mDirtyFlags |= 0x800L;
        }
        // Anything observing this binding's BR.viewModel property learns of the new view model before
        // the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. The casts hold
        // only while those indices keep this pairing; for example, 4 is the remoteName
        // ObservableField<String> and every other id is an ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMuteRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEnlargeRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelVolUpRes((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelMoreRes((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelMenuExitRes((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelVolDownRes((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMenuRes((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelNarrowRes((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelPowerRes((ObservableInt) object, fieldId);
        }
        // No other index is ever registered by executeBindings, so an unknown id reports no change
        // and causes no rebind.
        return false;
    }
    private boolean onChangeViewModelBackRes(ObservableInt ViewModelBackRes, int fieldId) {
        // Only a whole-value change, reported with BR._all, marks the field dirty. Any other
        // property id returns false and triggers no rebind. The same rule holds for every handler
        // below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteRes(ObservableInt ViewModelMuteRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnlargeRes(ObservableInt ViewModelEnlargeRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolUpRes(ObservableInt ViewModelVolUpRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * It is registered at index 4 for viewModel.remoteName, and its bit 0x10 makes the next pass
     * reread the title.
     */
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoreRes(ObservableInt ViewModelMoreRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuExitRes(ObservableInt ViewModelMenuExitRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolDownRes(ObservableInt ViewModelVolDownRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuRes(ObservableInt ViewModelMenuRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNarrowRes(ObservableInt ViewModelNarrowRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * It is registered at index 10 for viewModel.switchIcon, and its bit 0x400 leads only to
     * ivPower's icon being set again.
     */
    private boolean onChangeViewModelPowerRes(ObservableInt ViewModelPowerRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change reported while this pass
        // runs sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so a setViewModel call in the middle of the pass
        // cannot give values from two different models.
        ProjectorRemoteViewModel viewModel = this.viewModel;
        // These defaults are pushed to the views as they are whenever the model or one of its
        // fields is null. Icons then get 0, the title gets null and each button gets a null
        // command.
        int viewModelBackResGet = 0;
        int viewModelMuteResGet = 0;
        int viewModelEnlargeResGet = 0;
        int viewModelVolUpResGet = 0;
        java.lang.String viewModelDeviceNameGet = null;
        int viewModelMoreResGet = 0;
        int viewModelMenuExitResGet = 0;
        int viewModelVolDownResGet = 0;
        int viewModelMenuResGet = 0;
        int viewModelNarrowResGet = 0;
        int viewModelPowerResGet = 0;
        BindingCommand viewModelMenuCommand = null;
        BindingCommand viewModelKey817Command = null;
        BindingCommand viewModelKey818Command = null;
        BindingCommand viewModelReduceCommand = null;
        BindingCommand viewModelKey820Command = null;
        BindingCommand viewModelKey819Command = null;
        BindingCommand viewModelZoomOutCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelPlusCommand = null;
        BindingCommand viewModelZoomInCommand = null;
        BindingCommand viewModelKeysCommand = null;
        BindingCommand viewModelKey823Command = null;
        BindingCommand viewModelKey821Command = null;
        BindingCommand viewModelMuteCommand = null;
        BindingCommand viewModelSwitchCommand = null;

        // 0x1fff covers all 13 flags, bits 0 to 12. If none is set, no field is read, and every
        // apply block below is skipped as well, since each of their masks lies inside it.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1801 is flag 0 (backIcon) plus 0x800 (view model) plus 0x1000 (invalidate). Each
            // later mask follows the same pattern with its own field's bit, for example 0x1810 for
            // remoteName.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt viewModelBackRes = null;
                if (viewModel != null) {
                    // read viewModel.backIcon
                    viewModelBackRes = viewModel.backIcon;
                }
                // This runs even when the model or field is null. Registering null drops the
                // listener from the previous observable, and a non-null field gets a listener that
                // reports to onFieldChange with index 0.
                updateRegistration(0, viewModelBackRes);

                if (viewModelBackRes != null) {
                    // read viewModel.backIcon.get()
                    viewModelBackResGet = viewModelBackRes.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableInt viewModelMuteRes = null;
                if (viewModel != null) {
                    // read viewModel.muteIcon
                    viewModelMuteRes = viewModel.muteIcon;
                }
                updateRegistration(1, viewModelMuteRes);

                if (viewModelMuteRes != null) {
                    // read viewModel.muteIcon.get()
                    viewModelMuteResGet = viewModelMuteRes.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableInt viewModelEnlargeRes = null;
                if (viewModel != null) {
                    // read viewModel.zoomInIcon
                    viewModelEnlargeRes = viewModel.zoomInIcon;
                }
                updateRegistration(2, viewModelEnlargeRes);

                if (viewModelEnlargeRes != null) {
                    // read viewModel.zoomInIcon.get()
                    viewModelEnlargeResGet = viewModelEnlargeRes.get();
                }
            }
            // The commands are plain fields, not observables, so they are read again only when the
            // model is swapped or all bindings are invalidated. A command replaced inside the same
            // model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.menuCommand
                    viewModelMenuCommand = viewModel.menuCommand;
                    // read viewModel.key817Command
                    viewModelKey817Command = viewModel.key817Command;
                    // read viewModel.key818Command
                    viewModelKey818Command = viewModel.key818Command;
                    // read viewModel.reduceCommand
                    viewModelReduceCommand = viewModel.reduceCommand;
                    // read viewModel.key820Command
                    viewModelKey820Command = viewModel.key820Command;
                    // read viewModel.key819Command
                    viewModelKey819Command = viewModel.key819Command;
                    // read viewModel.zoomOutCommand
                    viewModelZoomOutCommand = viewModel.zoomOutCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.plusCommand
                    viewModelPlusCommand = viewModel.plusCommand;
                    // read viewModel.zoomInCommand
                    viewModelZoomInCommand = viewModel.zoomInCommand;
                    // read viewModel.keysCommand
                    viewModelKeysCommand = viewModel.keysCommand;
                    // read viewModel.key823Command
                    viewModelKey823Command = viewModel.key823Command;
                    // read viewModel.key821Command
                    viewModelKey821Command = viewModel.key821Command;
                    // read viewModel.muteCommand
                    viewModelMuteCommand = viewModel.muteCommand;
                    // read viewModel.switchCommand
                    viewModelSwitchCommand = viewModel.switchCommand;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableInt viewModelVolUpRes = null;
                if (viewModel != null) {
                    // read viewModel.plusIcon
                    viewModelVolUpRes = viewModel.plusIcon;
                }
                updateRegistration(3, viewModelVolUpRes);

                if (viewModelVolUpRes != null) {
                    // read viewModel.plusIcon.get()
                    viewModelVolUpResGet = viewModelVolUpRes.get();
                }
            }
            // For example, remoteName.set reports bit 0x10. Then 0x10 & 0x1810 is nonzero, so the
            // title is read again, while every icon mask, such as 0x1801, gives zero and is
            // skipped.
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> viewModelDeviceName = null;
                if (viewModel != null) {
                    // read viewModel.remoteName
                    viewModelDeviceName = viewModel.remoteName;
                }
                updateRegistration(4, viewModelDeviceName);

                // ObservableField.get may itself return null, and that null is passed on to the
                // title unchanged.
                if (viewModelDeviceName != null) {
                    // read viewModel.remoteName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableInt viewModelMoreRes = null;
                if (viewModel != null) {
                    // read viewModel.moreIcon
                    viewModelMoreRes = viewModel.moreIcon;
                }
                updateRegistration(5, viewModelMoreRes);

                if (viewModelMoreRes != null) {
                    // read viewModel.moreIcon.get()
                    viewModelMoreResGet = viewModelMoreRes.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt viewModelMenuExitRes = null;
                if (viewModel != null) {
                    // read viewModel.menuExitIcon
                    viewModelMenuExitRes = viewModel.menuExitIcon;
                }
                updateRegistration(6, viewModelMenuExitRes);

                if (viewModelMenuExitRes != null) {
                    // read viewModel.menuExitIcon.get()
                    viewModelMenuExitResGet = viewModelMenuExitRes.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableInt viewModelVolDownRes = null;
                if (viewModel != null) {
                    // read viewModel.reduceIcon
                    viewModelVolDownRes = viewModel.reduceIcon;
                }
                updateRegistration(7, viewModelVolDownRes);

                if (viewModelVolDownRes != null) {
                    // read viewModel.reduceIcon.get()
                    viewModelVolDownResGet = viewModelVolDownRes.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableInt viewModelMenuRes = null;
                if (viewModel != null) {
                    // read viewModel.menuIcon
                    viewModelMenuRes = viewModel.menuIcon;
                }
                updateRegistration(8, viewModelMenuRes);

                if (viewModelMenuRes != null) {
                    // read viewModel.menuIcon.get()
                    viewModelMenuResGet = viewModelMenuRes.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableInt viewModelNarrowRes = null;
                if (viewModel != null) {
                    // read viewModel.zoomOutIcon
                    viewModelNarrowRes = viewModel.zoomOutIcon;
                }
                updateRegistration(9, viewModelNarrowRes);

                if (viewModelNarrowRes != null) {
                    // read viewModel.zoomOutIcon.get()
                    viewModelNarrowResGet = viewModelNarrowRes.get();
                }
            }
            // 0x1c00 is switchIcon's bit 0x400 plus 0x1800. Bit 0x400 also lies in the outer
            // 0x1fff test, so a change to switchIcon alone reaches this block.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableInt viewModelPowerRes = null;
                if (viewModel != null) {
                    // read viewModel.switchIcon
                    viewModelPowerRes = viewModel.switchIcon;
                }
                updateRegistration(10, viewModelPowerRes);

                if (viewModelPowerRes != null) {
                    // read viewModel.switchIcon.get()
                    viewModelPowerResGet = viewModelPowerRes.get();
                }
            }
        }
        // Each view is named by the key it shows and sends: ivBack shows backIcon and its clicks
        // run backCommand; ivMenu shows menuIcon and runs menuCommand.
        if ((dirtyFlags & 0x1801L) != 0) {
            // For example, after backIcon changes, dirtyFlags is 0x1, so only this icon is set
            // again. The click block below is skipped because 0x1 & 0x1800 is 0.
            ViewAdapter.setImageUri(this.ivBack, viewModelBackResGet);
        }
        // All fifteen click bindings share one mask because the commands are read together above.
        // After a model swap each view gets its new command, or null when the model is null.
        if ((dirtyFlags & 0x1800L) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivMenu, viewModelMenuCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivMute, viewModelMuteCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivPower, viewModelSwitchCommand, false);
            ClickBindingAdapter.onClickCommand(this.moreView, viewModelKeysCommand, false);
            // The key views each take a separate numbered command from the model. The pairing of
            // view field to command field is fixed here, so renaming either side means editing
            // this list.
            ClickBindingAdapter.onClickCommand(this.upKeyView, viewModelKey818Command, false);
            ClickBindingAdapter.onClickCommand(this.leftKeyView, viewModelKey820Command, false);
            ClickBindingAdapter.onClickCommand(this.rightKeyView, viewModelKey821Command, false);
            ClickBindingAdapter.onClickCommand(this.downKeyView, viewModelKey819Command, false);
            ClickBindingAdapter.onClickCommand(this.okKeyView, viewModelKey817Command, false);
            ClickBindingAdapter.onClickCommand(this.menuExitView, viewModelKey823Command, false);
            ClickBindingAdapter.onClickCommand(this.volUpView, viewModelPlusCommand, false);
            ClickBindingAdapter.onClickCommand(this.volDownView, viewModelReduceCommand, false);
            ClickBindingAdapter.onClickCommand(this.zoomInView, viewModelZoomInCommand, false);
            ClickBindingAdapter.onClickCommand(this.zoomOutView, viewModelZoomOutCommand, false);
        }
        // Bit 0x100, set by menuIcon's handler, selects this block, while ivMenu's click command
        // is set only in the 0x1800 block above.
        if ((dirtyFlags & 0x1900L) != 0) {
            ViewAdapter.setImageUri(this.ivMenu, viewModelMenuResGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ViewAdapter.setImageUri(this.ivMute, viewModelMuteResGet);
        }
        // ivPower takes its icon from switchIcon and its click from switchCommand, both tied to
        // this view.
        if ((dirtyFlags & 0x1c00L) != 0) {
            ViewAdapter.setImageUri(this.ivPower, viewModelPowerResGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewAdapter.setImageUri(this.moreView, viewModelMoreResGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ViewAdapter.setImageUri(this.menuExitView, viewModelMenuExitResGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewAdapter.setImageUri(this.volUpView, viewModelVolUpResGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewAdapter.setImageUri(this.volDownView, viewModelVolDownResGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewAdapter.setImageUri(this.zoomInView, viewModelEnlargeResGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // zoomOutView's icon comes from zoomOutIcon under bit 0x200, the slot 9 registration
            // above.
            ViewAdapter.setImageUri(this.zoomOutView, viewModelNarrowResGet);
        }
        // remoteName may be null or hold null, and then a null title is passed to the TitleView.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.titleView.setTitle(viewModelDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backIcon
        flag 1 (0x2L): viewModel.muteIcon
        flag 2 (0x4L): viewModel.zoomInIcon
        flag 3 (0x8L): viewModel.plusIcon
        flag 4 (0x10L): viewModel.remoteName
        flag 5 (0x20L): viewModel.moreIcon
        flag 6 (0x40L): viewModel.menuExitIcon
        flag 7 (0x80L): viewModel.reduceIcon
        flag 8 (0x100L): viewModel.menuIcon
        flag 9 (0x200L): viewModel.zoomOutIcon
        flag 10 (0x400L): viewModel.switchIcon
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
