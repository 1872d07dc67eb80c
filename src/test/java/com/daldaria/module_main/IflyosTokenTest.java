package com.daldaria.module_main;

import static org.junit.Assert.assertNotNull;

import com.iflytek.home.sdk.IFlyHome;

import org.junit.Test;

/**
 * MAIN-M7: with a signed-in user, the main screen fetches the iFLYOS token and hands it to the SDK.
 */
public class IflyosTokenTest extends MainTestBase {

    @Test
    public void signedInMainScreenSetsIflyosToken() {
        IFlyHome.INSTANCE.setCustomToken(null);
        signIn("13900000701");

        openMain();

        idleUntil(() -> IFlyHome.INSTANCE.getToken() != null);
        assertNotNull(IFlyHome.INSTANCE.getToken());
    }

    @Test
    public void loggedOutNoToken() {
        IFlyHome.INSTANCE.setCustomToken(null);

        openMain();
        idleUntil(() -> true);

        org.junit.Assert.assertNull(IFlyHome.INSTANCE.getToken());
    }
}
