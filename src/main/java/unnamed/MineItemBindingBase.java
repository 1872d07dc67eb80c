/*
 * Abstract base of a wallpaper item binding. It holds the cell's image and text views and a
 * WallpaperItemViewModel. A subclass supplies the views and implements setViewModel. getViewModel
 * returns mViewModel as it is, which is null until a model is stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for item_wallpaper_list.
 */
public abstract class MineItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @Bindable
    protected WallpaperItemViewModel mViewModel;

    /**
     * The local field count is passed unchanged to ViewDataBinding.
     */
    protected MineItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable WallpaperItemViewModel viewModel);

    @Nullable
    public WallpaperItemViewModel getViewModel() {
        return mViewModel;
    }
}
