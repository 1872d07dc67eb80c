/*
 * Base binding for the splash layout. It exposes the countdown text and the splash image as fields
 * and holds the splash view model, which subclasses store in setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_main.viewModel.SplashViewModel;

/**
 * Binding of main_act_splash: the splash image and the countdown text.
 */
public abstract class MainSplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView countDownText;
    @NonNull
    public final ImageView splashImage;

    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * The two views arrive already found, countdown text first and image second.
     */
    protected MainSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countDownText, ImageView splashImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownText = countDownText;
        this.splashImage = splashImage;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        // Null until setViewModel stores one.
        return mViewModel;
    }
}
