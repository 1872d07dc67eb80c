/*
 * Starts the app at its splash screen and checks both ways forward: waiting out the countdown,
 * timed against the wall clock, or clicking the down_time text. Either way the splash must finish,
 * and openNext must turn the recorded intent into a MainActivity.
 */
package com.daldaria.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.daldaria.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * MAIN-M1: the splash counts down its three seconds and moves on to the main screen, by itself or on a tap.
 */
public class SplashTest extends AppTestBase {

    @Test
    public void countdownOpensMainScreen() {
        long start = System.currentTimeMillis();
        SplashActivity splash = startApp();
        TextView countDown = splash.findViewById(R.id.down_time);
        // The pattern accepts 跳过 3, 跳过 2 or 跳过 1, because a tick may already have passed by the
        // time the text is read.
        assertTrue(countDown.getText().toString().matches("跳过 [123]"));

        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Three seconds less a 100 ms margin: a start recorded any sooner than 2900 ms fails the
        // test.
        assertTrue(System.currentTimeMillis() - start >= 2900);
        // The label has stopped at 1, so the final tick is not shown as 0 before the start.
        assertEquals("跳过 1", countDown.getText().toString());

        assertTrue(openNext(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapSkipsCountdown() {
        // No wall-clock check here: the click alone must finish the splash at once.
        SplashActivity splash = startApp();

        splash.findViewById(R.id.down_time).performClick();

        assertTrue(splash.isFinishing());
        assertTrue(openNext(splash) instanceof MainActivity);
    }
}
