package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 嵌套滑动回调函数
 */
public interface NestedScrollCallbacks {
    // 是否接受嵌套滑动，axes是嵌套滑动的方向
    boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes);
    // 接受嵌套滑动后调用，axes是嵌套滑动的方向
    void onNestedScrollAccepted(@NonNull View child, @NonNull View target,  int axes);
    // 是在停止嵌套滑动时调用
    void onStopNestedScroll(@NonNull View target);
    // 目标视图滚动后调用，传入已消耗和未消耗的距离
    void onNestedScroll(@NonNull View target,
                        int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed
    );
    // 目标视图滚动前调用，consumed 用于返回已消耗的距离
    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed);
    // velocityX 和velocityY  在x轴和y轴方向上的速度，单位为像素/秒
    // consumed 如果目标视图已消耗了fling，则为真
    boolean onNestedFling(@NonNull View target, float velocityX,
                          float velocityY, boolean consumed);
    // velocityX 和velocityY  在x轴和y轴方向上的速度，单位为像素/秒
    boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY
    );
    // 获取嵌套滚动轴
    int getNestedScrollAxes();
}
