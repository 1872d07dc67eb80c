package com.daldaria.module_main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.ui.activity.SplashActivity;
import com.daldaria.testsupport.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Main-module helpers: the program started up to its main screen.
 */
public abstract class MainTestBase extends AppTestBase {

    /** Starts the program, skips the splash and answers the controller of the main screen it opens. */
    protected static ActivityController<MainActivity> openMain() {
        SplashActivity splash = startApp();
        splash.findViewById(R.id.down_time).performClick();
        Intent intent = nextStarted();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** The shown dialog of the given class (the privacy and the update dialog may both be up). */
    protected static <T extends Dialog> T shownDialog(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
