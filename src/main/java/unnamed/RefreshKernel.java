/*
 * Operations a refresh layout offers its components: moving the spinner, switching load-more and
 * scroll-boundary rules, registering header and footer views, forwarding a touch-down, and
 * reporting its scrollable and root views.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshKernel {

    void setEnableLoadMoreWhenContentNotFull(boolean enable);

    void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

    ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);

    void moveSpinner(int spinner, int style,int duration);

    void setUpComponent(RefreshComponent component, View fixedHeader, View fixedFooter);

    boolean canRefresh();

    boolean canLoadMore();

    /**
     * 主动触发onTouchEvent中的ACTION_DOWN
     */
    void onActionDown(MotionEvent e);

    /**
     * Both view getters are annotated never to return null.
     */
    @NonNull
    View getScrollableView();

    @NonNull View getView();
}
