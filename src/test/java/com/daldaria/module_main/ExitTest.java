package com.daldaria.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daldaria.module_main.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * MAIN-M6: the first back press warns, a second one within two seconds closes the app.
 */
public class ExitTest extends MainTestBase {

    @Test
    public void doubleBackExits() {
        MainActivity main = openMain().get();

        main.onBackPressed();
        assertEquals(main.getString(R.string.common_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
