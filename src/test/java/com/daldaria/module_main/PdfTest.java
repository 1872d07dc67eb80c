package com.daldaria.module_main;

import static org.junit.Assert.assertNotNull;

import com.daldaria.module_main.ui.activity.PdfActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * MAIN-M9: the PDF screen (no route, no caller in the code) comes up with its layout: title bar and web view.
 */
public class PdfTest extends MainTestBase {

    @Test
    public void pdfScreenShowsItsLayout() {
        startApp();

        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class).setup().get();

        assertNotNull(pdf.findViewById(R.id.title_view));
        assertNotNull(pdf.findViewById(R.id.web_view));
    }
}
