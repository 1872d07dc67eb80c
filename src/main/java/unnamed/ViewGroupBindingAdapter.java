package unnamed;

import android.view.ViewGroup;

/**
 * Sets a bound background resource on a layout; 0 leaves the layout without background.
 */
public class ViewGroupBindingAdapter {

    public static void setViewGroupResId(ViewGroup viewGroup, int resId) {
        viewGroup.setBackgroundResource(resId);
    }
}
