/*
 * Single-method callback that hands a View over for custom layout.
 */
package unnamed;

import android.view.View;

public interface CustomLayoutCallback {
    void customLayout(View view);
}
