/*
 * Drives one picture or video item from a FeedbackViewModel2. It passes picUrl and radiusSize to
 * an image adapter for picImageView, wires start and end click commands, and chooses which of
 * three image views is visible from an integer type. picUrl, radiusSize and type are registered as
 * local fields 0, 1 and 2, and a change to one sets bit 1, 2 or 4 in mDirtyFlags; setViewModel
 * sets 8 and invalidateAll sets 16. executeBindings snapshots and clears the flags under the lock
 * and re-applies only the updates whose mask overlaps them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.BR;

public class PicItemBinding extends FeedbackPicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ImageView ivStart;
    @NonNull
    private final ImageView ivEnd;
    /**
     * Bits: 1 picUrl, 2 radiusSize, 4 type, 8 new view model, 16 full rebind; 31 covers all of
     * them.
     */
    private long mDirtyFlags;

    public PicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover views 0 to 3; no includes and no id-only views are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId BR._all marks picUrl dirty. Any other id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewModelPicUrl(ObservableField<String> picUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRadiusSize(ObservableInt radiusSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(ObservableInt type, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPicUrl((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelRadiusSize((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelType((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String picUrlGet = null;
        BindingCommand startOnClickCommand = null;
        BindingCommand endOnClickCommand = null;
        int typeGet = 0;
        int viewVISIBLEViewGONE = 0;
        int ivStartViewGONE = 0;
        int ivEndViewGONE = 0;
        int radiusSizeGet = 0;
        FeedbackViewModel2 viewModel = this.mViewModel;
        boolean typeIsPic = false;
        boolean typeIsVideo = false;
        if ((31 & dirtyFlags) != 0) {
            // Mask 27 = 16|8|2|1. The URL and radius are read together because the image call
            // needs both, so a change to either one reloads the image.
            if ((dirtyFlags & 27) != 0) {
                ObservableField<String> picUrl = null;
                ObservableInt radiusSize = null;
                if (viewModel != null) {
                    picUrl = viewModel.picUrl;
                    radiusSize = viewModel.radiusSize;
                }
                updateRegistration(0, picUrl);
                updateRegistration(1, radiusSize);
                if (picUrl != null) {
                    picUrlGet = picUrl.get();
                }

                if (radiusSize != null) {
                    radiusSizeGet = radiusSize.get();
                }

            }
            // The click commands are plain fields, so they are re-read only on a view-model swap
            // or a full rebind (mask 24).
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                startOnClickCommand = viewModel.startClickCommand;
                endOnClickCommand = viewModel.endClickCommand;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableInt type = null;
                if (viewModel != null) {
                    type = viewModel.type;
                }
                updateRegistration(2, type);
                if (type != null) {
                    typeGet = type.get();
                }

                // Type 2 sets typeIsPic and type 1 sets typeIsVideo. Any other value, including
                // the default 0 when type or the view model is missing, leaves both false.
                typeIsPic = typeGet == 2;
                typeIsVideo = typeGet == 1;
                if ((dirtyFlags & 28) != 0) {
                    if (typeIsPic) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    if (typeIsVideo) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // Worked cases: type 1 shows picImageView and ivEnd and hides ivStart; type 2
                // shows only ivStart; type 0 hides all three (0 is View.VISIBLE, 8 is View.GONE).
                viewVISIBLEViewGONE = typeIsVideo ? 0 : 8;
                ivStartViewGONE = typeIsPic ? 0 : 8;
                ivEndViewGONE = typeIsVideo ? 0 : 8;
            }
        }
        if ((dirtyFlags & 28) != 0) {
            this.picImageView.setVisibility(viewVISIBLEViewGONE);
            this.ivStart.setVisibility(ivStartViewGONE);
            this.ivEnd.setVisibility(ivEndViewGONE);
        }
        if ((27 & dirtyFlags) != 0) {
            // This runs with a null URL and radius 0 when the view model or its fields are absent.
            ViewAdapter.LivingPicBean(this.picImageView, picUrlGet, radiusSizeGet);
        }
        if ((24 & dirtyFlags) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivStart, startOnClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivEnd, endOnClickCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private PicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three registrations. Slot 2 becomes picImageView in
        // the superclass, while slots 1 and 3 are ivStart and ivEnd in this class.
        super(bindingComponent, root, 3, (ImageView) bindings[2]
        );
        // The -1 is replaced by 16 through invalidateAll at the end of the constructor, which
        // schedules the first full pass.
        this.mDirtyFlags = -1L;
        this.picImageView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivStart = (ImageView) bindings[1];
        this.ivStart.setTag(null);
        this.ivEnd = (ImageView) bindings[3];
        this.ivEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
