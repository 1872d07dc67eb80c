/*
 * Sets up a family with two rooms, one bound hub and wallpaper 2 through the API, opens the home
 * tab, and checks the family name, the "1个设备" count and the pink wallpaper it shows.
 */
package com.daldaria.module_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.daldaria.module_comm.entity.request.mine.UpdateFamilyInfoRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_home.ui.fragment.HomeFragment;

import org.junit.Test;

/**
 * HOME-H1: the home tab loads the signed-in user's family: name, device count and wallpaper.
 */
public class FamilyLoadTest extends HomeTestBase {

    @Test
    public void homeShowsFamilyFromServer() {
        signIn("13900000101");
        FamilyDetailResponse family = createFamily("阳光之家", "客厅", "卧室");
        bindHub(family.getId(), family.getRooms().get(0).getId(), "a1:b2:c3:00:01:01");
        UpdateFamilyInfoRequest wallpaper = new UpdateFamilyInfoRequest();
        wallpaper.setId(family.getId());
        // Wallpaper 2 is expected to display ic_wallpaper_pink_bg.
        wallpaper.setBackground(2);
        familyApi().updateFamilyInfo(wallpaper).blockingFirst();

        HomeFragment home = openHome();
        // Only the device count is awaited; the name and wallpaper assertions that follow assume
        // they are already set by then.
        idleUntil(() -> "1个设备".equals(text(home, R.id.bind_3)));

        assertEquals("阳光之家", text(home, R.id.bind_2));
        ImageView wallpaperView = home.requireView().findViewById(R.id.bind_1);
        assertEquals(R.mipmap.ic_wallpaper_pink_bg, shadowOf(wallpaperView.getDrawable()).getCreatedFromResId());
    }
}
