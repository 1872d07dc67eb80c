/*
 * Holds the scan screen's top layout, background image and scanner view, plus the bound
 * ZXingScanViewModel. The constructor stores each view after the ViewDataBinding super call; a
 * concrete subclass implements setViewModel, and getViewModel reads the stored model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_mine.viewModel.ZXingScanViewModel;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Binding base for mine_act_scan.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView ivScanBg;

    /**
     * Typed as the library's ZXingView so callers can use its scanning methods directly without a
     * cast.
     */
    @NonNull
    public final ZXingView qrCodeView;

    @Bindable
    protected ZXingScanViewModel viewModel;

    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout topLayout, ImageView ivScanBg, ZXingView qrCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.ivScanBg = ivScanBg;
        this.qrCodeView = qrCodeView;
    }

    public abstract void setViewModel(@Nullable ZXingScanViewModel viewModel);

    @Nullable
    public ZXingScanViewModel getViewModel() {
        return viewModel;
    }
}
