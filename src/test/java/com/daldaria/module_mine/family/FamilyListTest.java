/*
 * Drives the app from the mine tab through the family management screen to the create-family form,
 * then checks what the server holds. One test sets the name through a screen opened for a result,
 * taps two room presets and saves from the title bar, expecting exactly those two rooms on the
 * server and the name back in the management list. The other saves with nothing filled in and
 * expects a toast and an unchanged family count.
 */
package com.daldaria.module_mine.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.daldaria.module_mine.ui.activity.FamilyCreateActivity;
import com.daldaria.module_mine.ui.activity.FamilyManageActivity;
import com.daldaria.module_mine.ui.activity.FamilyNameActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FamilyNameBinding;
import unnamed.MineActFamilyCreateBinding;

/** The family list and creating a family. */
public class FamilyListTest extends MineFamilyTestBase {

    /** The right-hand text of a screen's title bar ("保存", "完成", ...). */
    static void tapTitleText(android.view.View titleView) {
        ((ViewGroup) titleView).getChildAt(2).performClick();
    }

    @Test
    public void createdFamilyIsHeldByTheServerAndListed() {
        // A number no other test uses makes the server register a fresh user, so the family looked
        // up by name below is this test's own.
        signIn(newPhone());
        openMineTab().familyCommand.execute();
        FamilyManageActivity manage = openFromApp();
        // The management list loads on another thread; waiting for the "创建家庭" text keeps tapText
        // from failing before it is drawn.
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), "创建家庭") != null);
        tapText(manage, "创建家庭");
        FamilyCreateActivity create = openFromApp();
        MineActFamilyCreateBinding form = bindingOf(create);

        form.familyNameLayout.performClick();
        // The name field starts its screen for a result, so that screen comes from create's own
        // for-result queue, not the application queue read by openFromApp.
        FamilyNameActivity nameScreen = openForResult(create);
        // nanoTime modulo 100000 gives a suffix from 0 to 99999; for example, a nanoTime ending in
        // 123456789 gives "家56789".
        String name = "家" + System.nanoTime() % 100000;
        ((FamilyNameBinding) bindingOf(nameScreen)).nameEditText.setText(name);
        tapTitleText(((FamilyNameBinding) bindingOf(nameScreen)).titleView);
        // Without handing the name screen's result back, the form never learns the name.
        returnResult(create, nameScreen);
        idleUntil(() -> viewWithText(create.getWindow().getDecorView(), "客厅") != null);
        tapText(create, "客厅");
        tapText(create, "厨房");
        // Saving sends the create request asynchronously, so the server is polled below rather
        // than read at once.
        tapTitleText(form.titleView);

        idleUntil(() -> family(name) != null);
        List<String> rooms = new ArrayList<>();
        for (Map<String, Object> room : listOf(family(name), "rooms")) {
            rooms.add((String) room.get("name"));
        }
        assertEquals(2, rooms.size());
        assertTrue(rooms.contains("客厅") && rooms.contains("厨房"));
        // The management screen opened before creating must come to show the new name without
        // being reopened.
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), name) != null);
    }

    @Test
    public void familyWithoutNameIsRefused() {
        signIn(newPhone());
        openMineTab().familyCommand.execute();
        FamilyManageActivity manage = openFromApp();
        idleUntil(() -> viewWithText(manage.getWindow().getDecorView(), "创建家庭") != null);
        // The count is taken before tapping, so the last assertion shows that no family at all was
        // created.
        int before = server.families().size();
        tapText(manage, "创建家庭");
        FamilyCreateActivity create = openFromApp();
        tapTitleText(((MineActFamilyCreateBinding) bindingOf(create)).titleView);
        assertEquals("请输入家庭名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.families().size());
        assertNotNull(create);
    }
}
