/*
 * Tests the feedback screen. A fresh user opens it from the mine tab, types a description, picks
 * two pictures through the picture selector's static result listener and submits. The server's
 * stored feedback, found by its content text, must hold both pictures' URLs. An empty description
 * must be refused with a toast and must leave the server's feedback count unchanged.
 */
package com.daldaria.module_mine.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;

import com.daldaria.module_mine.R;
import com.daldaria.module_mine.family.MineFamilyTestBase;
import com.daldaria.module_mine.ui.activity.FeedbackActivity;
import com.daldaria.module_mine.viewModel.FeedbackViewModel;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FeedbackBinding;

/** Feedback with text and pictures. */
public class FeedbackTest extends MineFamilyTestBase {

    private static FeedbackActivity openFeedback(String phone) {
        signIn(phone);
        openMineTab().feedbackCommand.execute();
        return openFromApp();
    }

    /**
     * Writes a real 4×4 JPEG into the app cache and wraps it as selector media, with both path and
     * real path set and an image MIME type.
     */
    private static LocalMedia picture(String fileName) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    /**
     * Returns the first server feedback whose content equals the given text, or null while it has
     * not arrived.
     */
    private static Map<String, Object> feedbackOf(String content) {
        for (Map<String, Object> feedback : server.feedbacks()) {
            if (content.equals(feedback.get("content"))) {
                return feedback;
            }
        }
        return null;
    }

    @Test
    public void feedbackIsSubmittedWithItsPictures() throws IOException {
        // Storage permissions are granted before the screen opens so the album choice can go
        // ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackActivity screen = openFeedback(newPhone());
        FeedbackBinding form = bindingOf(screen);
        FeedbackViewModel viewModel = form.getViewModel();
        // A suffix from nanoTime keeps the content unique so feedbackOf finds this test's entry.
        String content = "遥控器无响应" + System.nanoTime() % 10000;
        form.contentEdit.setText(content);
        // The counter shows the content length over 100; waiting on it confirms the text reached
        // the screen's logic.
        idleUntil(() -> (content.length() + "/100").equals(((android.widget.TextView) screen.findViewById(R.id.content_count)).getText().toString()));

        // The first picture slot's click opens a dialog, and its album entry starts the picker.
        viewModel.picItems.get(0).startClickCommand.execute();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("a.jpg"));
        picked.add(picture("b.jpg"));
        // Delivers the results straight to the selector's static listener, in the order a then b.
        PictureSelectionConfig.listener.onResult(picked);
        // Both pictures must be uploaded before submitting, so the request carries their URLs.
        idleUntil(() -> viewModel.uploadedPaths.size() == 2);

        form.submitText.performClick();
        idleUntil(() -> feedbackOf(content) != null);
        String pics = (String) feedbackOf(content).get("pics");
        // The server stores the picture URLs joined by ;; in pick order, so two parts are
        // expected, for example …a.jpg;;…b.jpg.
        String[] urls = pics.split(";;");
        assertEquals(2, urls.length);
        assertTrue(urls[0].endsWith("a.jpg") && urls[1].endsWith("b.jpg"));
        // The screen finishes after a successful submit.
        idleUntil(screen::isFinishing);
    }

    @Test
    public void emptyDescriptionIsRefused() {
        FeedbackActivity screen = openFeedback(newPhone());
        // The count is taken before the tap so the check does not depend on feedback left by other
        // tests.
        int before = server.feedbacks().size();
        ((FeedbackBinding) bindingOf(screen)).submitText.performClick();
        assertEquals("问题描述不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.feedbacks().size());
    }
}
