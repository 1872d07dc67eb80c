/*
 * Callback taking three int option values and a View.
 */
package unnamed;

import android.view.View;

public interface OptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
