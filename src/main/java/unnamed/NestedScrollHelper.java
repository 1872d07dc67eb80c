/*
 * Tracks the nested-scroll axes a parent has accepted, holding touch and non-touch scrolls apart
 * so that stopping one does not clear the other; the ViewGroup passed in is ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class NestedScrollHelper {
    private int touchAxes;
    private int nonTouchAxes;

    public NestedScrollHelper(@NonNull ViewGroup viewGroup) {
        // do nothing
    }

    public int getNestedScrollAxes() {
        // Example: touch on SCROLL_AXIS_VERTICAL (2) plus non-touch on SCROLL_AXIS_HORIZONTAL (1)
        // reports 3.
        return touchAxes | nonTouchAxes;
    }

    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        // type 0 is a touch scroll
        onNestedScrollAccepted(child, target, axes, 0);
    }

    public void onStopNestedScroll(@NonNull View child) {
        onStopNestedScroll(child, 0);
    }

    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        // type 1 is a non-touch scroll, every other type counts as touch
        if (type != 1) {
            // A later accept of the same type replaces the stored axes rather than adding to them.
            touchAxes = axes;
        } else {
            nonTouchAxes = axes;
        }
    }

    public void onStopNestedScroll(@NonNull View target, int type) {
        if (type != 1) {
            touchAxes = ViewGroup.SCROLL_AXIS_NONE;
        } else {
            nonTouchAxes = ViewGroup.SCROLL_AXIS_NONE;
        }
    }

}
