/*
 * Abstract binding for the plain web page screen that keeps the title bar, the progress bar and
 * the web view, plus a bindable view model slot named mViewModel. HomeNormalWebViewBindingImpl
 * fills it: it maps the views, passes them to this constructor and stores the model in
 * setViewModel, which getViewModel reads back.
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
import com.daldaria.module_main.viewModel.NormalWebViewModel;

/**
 * Binding of home_act_normal_webview: title bar, loading progress bar and the web view.
 */
public abstract class HomeNormalWebViewBinding extends ViewDataBinding {

    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    @Bindable
    protected NormalWebViewModel mViewModel;

    protected HomeNormalWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleBar, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable NormalWebViewModel viewModel);

    @Nullable
    public NormalWebViewModel getViewModel() {
        return mViewModel;
    }
}
