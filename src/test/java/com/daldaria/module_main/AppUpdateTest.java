/*
 * Drives the update dialog that the main screen opens. With storage permissions granted, tapping
 * submit must write the served package to AppConfig.apkPath and start an ACTION_VIEW installer
 * intent. A failed download must show the failure toast and close the dialog. The @Before step
 * must run before openMain, because the screen's view model and download read the process-wide
 * state it resets. isShown lets idleUntil poll Robolectric's shown-dialog list until the dialog
 * appears.
 */
package com.daldaria.module_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.daldaria.module_comm.config.AppConfig;
import com.daldaria.module_main.ui.activity.MainActivity;
import com.daldaria.module_main.viewModel.MainViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import sun.misc.Unsafe;
import unnamed.VersionUpdateDialog;

/**
 * MAIN-M5: the main screen offers the server's newer version; "submit" downloads the package to AppConfig.apkPath
 * and opens the installer; a failed download says so.
 */
public class AppUpdateTest extends MainTestBase {

    /**
     * AppConfig.apkPath and the view-model factory's application are kept once per process, from the first app
     * instance; this JVM runs one app per test, so both are pointed at this test's app (its FileProvider root and
     * the context the installer is started from).
     */
    @Before
    public void processStateOfThisApp() throws Exception {
        // Clearing the cached factory singleton makes the next lookup build a new factory around
        // the current application; otherwise it would keep the first test's app.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field field = AppConfig.class.getDeclaredField("apkPath");
        // The value is written through Unsafe at the field's static base and offset, which skips
        // the access and modifier checks that Field.set applies.
        Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Unsafe unsafe = (Unsafe) unsafeField.get(null);
        // For example, with an external files dir of /x/files the path becomes
        // /x/files/mallSha.apk; updateDownloadsAndInstalls reads the downloaded bytes back from
        // this same path.
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
                RuntimeEnvironment.getApplication().getExternalFilesDir(null).getAbsolutePath() + "/mallSha.apk");
    }

    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        // Only this test grants storage access; failedDownloadSaysSo grants none and instead calls
        // downloadApk on the view model directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openMain();
        // The update dialog appears only after the version check answers, so the test idles for it
        // instead of reading it straight after openMain; shownDialog then picks it by class, since
        // the privacy dialog may be up too.
        idleUntil(() -> isShown(VersionUpdateDialog.class));
        VersionUpdateDialog dialog = shownDialog(VersionUpdateDialog.class);
        assertEquals("检测到新版本:V1.0.1",
                ((TextView) dialog.findViewById(com.daldaria.module_comm.R.id.version_name)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(com.daldaria.module_comm.R.id.clear).getVisibility());

        // The click starts the download, and the dialog closes when that finishes, so the file and
        // intent are checked only after it is gone.
        dialog.findViewById(com.daldaria.module_comm.R.id.submit).performClick();

        idleUntil(() -> !dialog.isShowing());
        // The whole file is decoded as UTF-8 and must match the served body exactly, trailing
        // newline included.
        assertEquals("stand-in application package 1.0.1\n",
                new String(Files.readAllBytes(new File(AppConfig.apkPath).toPath()), StandardCharsets.UTF_8));
        // nextStarted consumes the most recent recorded start; here that is the installer intent.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void failedDownloadSaysSo() {
        MainActivity main = openMain().get();
        idleUntil(() -> isShown(VersionUpdateDialog.class));
        VersionUpdateDialog dialog = shownDialog(VersionUpdateDialog.class);
        // Scoped to the same activity, the provider returns the MainViewModel instance the screen
        // already holds.
        MainViewModel viewModel = new ViewModelProvider(main).get(MainViewModel.class);

        // The download is called directly with a URL under the test server, and the test expects
        // that download to fail.
        viewModel.downloadApk(server.baseUrl() + "files/0/missing.apk");

        // The test polls the latest toast's text, because the failure is reported asynchronously.
        idleUntil(() -> "下载失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    /**
     * Unlike shownDialog, this answers false instead of throwing, so it can serve as an idleUntil
     * condition.
     */
    private static boolean isShown(Class<?> type) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
