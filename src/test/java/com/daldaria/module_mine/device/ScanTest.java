/*
 * Checks that the QR scanner opens the web page for a scanned link. cameraSees renders a QR code
 * image into the app cache and names it in the qrcode.cameraImage system property, which the
 * scanner reads as its camera frame. The After method clears the property so it does not carry
 * into other tests.
 */
package com.daldaria.module_mine.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.daldaria.module_mine.family.MineFamilyTestBase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The QR scanner: a scanned link opens the web page. */
public class ScanTest extends MineFamilyTestBase {

    /** Points the scanner's camera at a picture of a QR code holding {@code text}. */
    private static void cameraSees(String text) throws WriterException, IOException {
        // Encodes the text as a 240×240 QR matrix. The bitmap below is the same size, so each
        // matrix cell maps to one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // Set modules become opaque black and the rest opaque white.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the written pixels stay exactly black and white.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("qrcode.cameraImage", file.getPath());
    }

    @After
    public void noCameraImage() {
        System.clearProperty("qrcode.cameraImage");
    }

    @Test
    public void scannedLinkOpensTheWebPage() throws Exception {
        String url = server.baseUrl() + "files/help.html";
        cameraSees(url);
        // Camera permission is granted before the scanner opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openMineTab().qrScanCommand.execute();
        openFromApp();
        // Waits until the scanner starts another activity; peek leaves it queued for
        // getNextStartedActivity.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started page is checked by class name and by its url extra, which must equal the
        // encoded text.
        assertEquals("com.daldaria.module_main.ui.activity.NormalWebViewActivity", page.getComponent().getClassName());
        assertEquals(url, page.getExtras().getString("url"));
    }
}
