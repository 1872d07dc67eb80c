/*
 * Checks the privacy dialog shown over a freshly opened main screen. Agree closes the dialog and
 * stores true under common_privacy, while cancel finishes the main activity and stores nothing.
 * The first clickable span in the dialog text starts NormalWebViewActivity, and a stored true
 * means no privacy dialog at all. shownDialog throws when the dialog is absent, so each test fails
 * fast if the dialog never appeared.
 */
package com.daldaria.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.weight.dialog.PrivacyDialog;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.NormalWebViewActivity;

import org.junit.Test;

/**
 * MAIN-M2: the privacy dialog over the main screen: agree is remembered, cancel closes the app, the links open the
 * web page.
 */
public class PrivacyConsentTest extends MainTestBase {

    @Test
    public void agreeIsRemembered() {
        openMain();
        PrivacyDialog dialog = shownDialog(PrivacyDialog.class);

        dialog.findViewById(com.daldaria.module_comm.R.id.tv_agree).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(SpUtils.getInstance().getBoolean("common_privacy", false));
    }

    @Test
    public void cancelClosesMainScreen() {
        MainActivity main = openMain().get();

        shownDialog(PrivacyDialog.class).findViewById(com.daldaria.module_comm.R.id.tv_cancel).performClick();

        assertTrue(main.isFinishing());
        // Cancel must leave the flag unset, so the dialog would show again on the next start.
        assertFalse(SpUtils.getInstance().getBoolean("common_privacy", false));
    }

    @Test
    public void agreementLinkOpensWebPage() {
        openMain();
        TextView content = shownDialog(PrivacyDialog.class).findViewById(com.daldaria.module_comm.R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

        // The span's onClick is called directly with the content view rather than through a touch;
        // links[0] is the first span in text order.
        links[0].onClick(content);

        assertEquals(NormalWebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreedBeforeNoDialog() {
        // The flag is stored before openMain because the screen decides whether to show the dialog
        // while it starts.
        SpUtils.getInstance().put("common_privacy", true);

        openMain();

        // Only PrivacyDialog instances are counted, since the update dialog may legitimately be
        // shown.
        assertEquals(0, org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrivacyDialog).count());
    }
}
