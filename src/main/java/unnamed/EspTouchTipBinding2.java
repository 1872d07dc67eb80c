/*
 * Binds an EspTouchTipViewModel to a tip screen. The model's specification, guideMessage and
 * productName observables and its two commands drive views under a LinearLayout root. Setting the
 * model, or a change in a registered field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the same lock and re-applies only the
 * views they cover. The constructor's invalidateAll call forces the first full pass.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.EspTouchTipViewModel;

public class EspTouchTipBinding2 extends EspTouchTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    static {
        // Views that have an id but no binding expression go in fixed slots 5 and 6 of the array
        // that mapBindings fills, and the constructor reads them back from those indexes.
        SPARSE_VIEWS_WITH_IDS = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS.put(R.id.title_view, 5);
        SPARSE_VIEWS_WITH_IDS.put(R.id.view_page, 6);
    }

    /**
     * Pending-change bits: 0x01 specification, 0x02 guideMessage, 0x04 productName, 0x08 a new
     * viewModel and 0x10 full invalidation. The field starts at -1 with every bit set, and the
     * constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tipTextView;

    public EspTouchTipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 7 slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private EspTouchTipBinding2(DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // 3 is the count of observable slots, ids 0 to 2, that onFieldChange switches on and
        // executeBindings registers.
        super(bindingComponent, root, 3
              , (TitleView) bindings[5]
              , (TextView) bindings[2]
              , (TextView) bindings[4]
              , (TextView) bindings[1]
              , (ViewPager) bindings[6]
              );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipTextView = (TextView) bindings[3];
        this.tipTextView.setTag(null);
        this.guideTextView.setTag(null);
        this.showTipView.setTag(null);
        this.productNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigning instead of ORing is enough, because every mask tested in
                    // executeBindings includes 0x10, so this one bit refreshes every view.
                    mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the first argument of the updateRegistration calls in executeBindings: 0 is
        // specification, 1 is guideMessage and 2 is productName. Returning true requests a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpecification((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelGuideMsg((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value for BR.viewModel that is not an EspTouchTipViewModel
        // throws ClassCastException.
        if(BR.viewModel == variableId) {
            setViewModel((EspTouchTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelSpecification(ObservableField<String> viewModelSpecification, int fieldId) {
        // Only a whole-value change (BR._all) marks the view dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideMsg(ObservableField<String> viewModelGuideMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EspTouchTipViewModel viewModel) {
        // Only the flag update is synchronized. Bit 0x08 is in every content mask, so a new or
        // null model refreshes all views and moves each registration to the new model's fields.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means that a change arriving while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSpecification = null;
        int textViewVisible = 0;
        BindingCommand viewModelShowTipCommand = null;
        BindingCommand viewModelDetailCommand = null;
        String viewModelGuideMsg = null;
        String viewModelTitle = null;
        ObservableField<String> viewModelSpecificationGet = null;
        ObservableField<String> viewModelGuideMsgGet = null;
        EspTouchTipViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitleGet = null;

        // Example: a guideMessage change sets only 0x02. Of the masks 0x19, 0x18, 0x1a and 0x1c,
        // only 0x1a shares a bit with it, so only guideTextView gets new text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelSpecificationGet = viewModel.specification;
                    }
                    // Registering in slot 0 routes later changes of this field to
                    // onChangeViewModelSpecification. A null field drops the listener left from a
                    // previous model.
                    updateRegistration(0, viewModelSpecificationGet);


                    if (viewModelSpecificationGet != null) {
                        viewModelSpecification = viewModelSpecificationGet.get();
                    }
                    // A null or empty specification, which includes the case of no model, hides
                    // the tip text with GONE. Any other value makes it VISIBLE.
                    textViewVisible = !TextUtils.isEmpty(viewModelSpecification) ? View.VISIBLE : View.GONE;
            }
                // Commands are plain fields with no listener, so they are re-read only for a new
                // model or a full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            viewModelShowTipCommand = viewModel.showTipCommand;
                            viewModelDetailCommand = viewModel.detailCommand;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelGuideMsgGet = viewModel.guideMessage;
                        }
                        updateRegistration(1, viewModelGuideMsgGet);


                        if (viewModelGuideMsgGet != null) {
                            viewModelGuideMsg = viewModelGuideMsgGet.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            viewModelTitleGet = viewModel.productName;
                        }
                        updateRegistration(2, viewModelTitleGet);


                        if (viewModelTitleGet != null) {
                            viewModelTitle = viewModelTitleGet.get();
                        }
                }
            }

        if ((dirtyFlags & 0x19L) != 0) {
            // tipTextView only gets its visibility and click action here, and no text is bound to
            // it.
            this.tipTextView.setVisibility(textViewVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindingAdapter.onClickCommand(this.tipTextView, viewModelDetailCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ClickBindingAdapter.onClickCommand(this.showTipView, viewModelShowTipCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.guideTextView, viewModelGuideMsg);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.productNameView, viewModelTitle);
        }
    }
}
