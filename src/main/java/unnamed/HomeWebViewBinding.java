/*
 * Abstract binding for the web page screen that keeps the title bar, progress bar and web view,
 * plus a bindable view model slot named mViewModel. A generated subclass finds the views, passes
 * them to the constructor in order and implements setViewModel. getViewModel returns the stored
 * model, which is null until one is set.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_main.viewModel.WebViewModel;

/**
 * Binding of home_act_webview: title bar, loading progress bar and the web view.
 */
public abstract class HomeWebViewBinding extends ViewDataBinding {

    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    @Bindable
    protected WebViewModel mViewModel;

    protected HomeWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleBar, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    @Nullable
    public WebViewModel getViewModel() {
        return mViewModel;
    }
}
