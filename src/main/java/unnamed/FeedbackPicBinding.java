/*
 * Abstract data-binding class for the item_feedback_pic layout that exposes its single ImageView
 * and a bindable FeedbackViewModel2. Static inflate and bind methods build instances through
 * ViewDataBinding. The short overloads supply DataBindingUtil's default component, and the
 * component-taking overloads pass the item_feedback_pic layout id. A subclass implements
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.R;

public abstract class FeedbackPicBinding extends ViewDataBinding {

    /**
     * Never assigned in this class, so getViewModel returns null until a subclass's setViewModel
     * stores a value.
     */
    @Bindable
    protected FeedbackViewModel2 mViewModel;

    @NonNull
    public final ImageView picImageView;

    /**
     * The ImageView arrives already looked up, and the local field count goes straight to
     * ViewDataBinding.
     */
    protected FeedbackPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView picImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picImageView = picImageView;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel2 viewModel);

    @Nullable
    public FeedbackViewModel2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedbackPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeedbackPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackPicBinding>inflateInternal(inflater, R.layout.item_feedback_pic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeedbackPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedbackPicBinding>inflateInternal(inflater, R.layout.item_feedback_pic, null, false, component);
    }

    @Deprecated
    public static FeedbackPicBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_feedback_pic instead of inflating a new one; the
        // cast relies on the library returning this layout's binding type.
        return (FeedbackPicBinding)bind(component, view, R.layout.item_feedback_pic);
    }
}
