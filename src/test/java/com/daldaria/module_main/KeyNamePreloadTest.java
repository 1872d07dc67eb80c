/*
 * Empties KeyNameMap's static keyNames map through reflection, opens the main screen and idles
 * until a background load refills it, then checks one entry. The map must be cleared first because
 * its static content survives between tests in one JVM.
 */
package com.daldaria.module_main;

import static org.junit.Assert.assertEquals;

import com.daldaria.module_comm.utils.KeyNameMap;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * MAIN-M4: opening the main screen fills the IR key-name table in the background.
 */
public class KeyNamePreloadTest extends MainTestBase {

    @Test
    public void mainScreenPreloadsKeyNames() throws Exception {
        Field field = KeyNameMap.class.getDeclaredField("keyNames");
        field.setAccessible(true);
        Map<?, ?> keyNames = (Map<?, ?>) field.get(null);
        keyNames.clear();

        openMain();

        idleUntil(() -> !keyNames.isEmpty());
        assertEquals("电源", keyNames.get(0x0320));
    }
}
