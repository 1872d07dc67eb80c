package com.daldaria.module_home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_manage.ui.activity.EspTouchTypeActivity;

import org.junit.Test;

/**
 * HOME-H6: the header's add button opens the device-type screen for the family's first room.
 */
public class AddDeviceHeaderTest extends HomeTestBase {

    @Test
    public void addButtonOpensDeviceTypes() {
        signIn("13900000601");
        FamilyDetailResponse family = createFamily("添加家", "客厅", "卧室");
        HomeFragment home = openHome();
        idleUntil(() -> "添加家".equals(text(home, R.id.bind_2)));
        // The name shows before the family's detail (rooms, edit right) arrives; its room tabs show after it.
        androidx.viewpager.widget.ViewPager pager = home.requireView().findViewById(R.id.view_page);
        idleUntil(() -> pager.getAdapter().getCount() == 3);

        home.requireView().findViewById(R.id.bind_4).performClick();

        Intent intent = nextStarted();
        assertEquals(EspTouchTypeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(family.getRooms().get(0).getId(), intent.getIntExtra("roomId", -1));
        assertEquals(family.getId(), intent.getIntExtra("familyId", -1));
    }
}
