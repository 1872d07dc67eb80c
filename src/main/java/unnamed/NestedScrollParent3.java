/*
 * Adds to NestedScrollingParent2 an onNestedScroll overload that takes an extra non-null int array
 * named consumed.
 */
package unnamed;

import android.view.View;

public interface NestedScrollParent3 extends androidx.core.view.NestedScrollingParent2 {

    void onNestedScroll(@androidx.annotation.NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed, int type, @androidx.annotation.NonNull int[] consumed);

}
