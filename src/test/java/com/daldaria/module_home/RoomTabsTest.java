/*
 * Creates a family with two rooms and checks the home pager. The titles must be "全部" and then the
 * rooms in the order given at creation, and the pages must be device pages.
 */
package com.daldaria.module_home;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daldaria.module_home.ui.fragment.HomeDevicesFragment;
import com.daldaria.module_home.ui.fragment.HomeFragment;

import org.junit.Test;

/**
 * HOME-H2: one tab "全部" plus one tab per room, each a device page.
 */
public class RoomTabsTest extends HomeTestBase {

    @Test
    public void oneTabPerRoomAfterAll() {
        signIn("13900000201");
        createFamily("二号家", "客厅", "书房");

        HomeFragment home = openHome();
        ViewPager pager = home.requireView().findViewById(R.id.view_page);
        // Two rooms plus "全部" make 3. The count only grows once the family detail arrives, so the
        // asserts wait for it.
        idleUntil(() -> pager.getAdapter().getCount() == 3);

        PagerAdapter tabs = pager.getAdapter();
        assertEquals("全部", tabs.getPageTitle(0));
        assertEquals("客厅", tabs.getPageTitle(1));
        assertEquals("书房", tabs.getPageTitle(2));
        // Index 2 is the last room's page, so this checks that later room tabs get device pages as
        // well, not just the first.
        assertEquals(HomeDevicesFragment.class, home.getChildFragmentManager().getFragments().get(2).getClass());
    }
}
