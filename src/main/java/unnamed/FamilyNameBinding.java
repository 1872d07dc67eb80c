/*
 * Abstract binding that holds the family name screen's edit text and title view, plus a bindable
 * view model slot. The generated subclass finds the views, passes them in the constructor's order
 * and implements setViewModel. getViewModel reads back the stored model.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.viewModel.FamilyNameViewModel;

/**
 * Binding base for mine_act_family_name.
 */
public abstract class FamilyNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final TitleView titleView;

    @Bindable
    protected FamilyNameViewModel viewModel;

    protected FamilyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nameEditText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEditText = nameEditText;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable FamilyNameViewModel viewModel);

    /**
     * Returns null until something assigns the field.
     */
    @Nullable
    public FamilyNameViewModel getViewModel() {
        return viewModel;
    }
}
