package unnamed;

import android.view.View;

/**
 * Receives the insets applied to a view and returns the insets to pass on.
 */
public interface WindowInsetsListener {

    /**
     * v is the view the insets are being applied to.
     */
    WindowInsetsState onApplyWindowInsets(View v,
                                               WindowInsetsState insets);
}
