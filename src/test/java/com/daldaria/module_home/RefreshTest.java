/*
 * Renames the family on the server behind the home tab's back, then posts RefreshState(true) on
 * the bus. The test passes only if the home reloads and shows the new name, since nothing else
 * tells it about the change.
 */
package com.daldaria.module_home;

import static org.junit.Assert.assertEquals;

import com.daldaria.module_comm.entity.request.mine.UpdateFamilyInfoRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_home.ui.fragment.HomeFragment;

import org.junit.Test;

import unnamed.RefreshState;
import unnamed.RxBus;

/**
 * HOME-H3: a RefreshState(true) posted on the bus (as the mine/manage screens do) reloads the family.
 */
public class RefreshTest extends HomeTestBase {

    @Test
    public void refreshStateReloadsFamily() {
        signIn("13900000301");
        FamilyDetailResponse family = createFamily("旧名字", "客厅");
        HomeFragment home = openHome();
        idleUntil(() -> "旧名字".equals(text(home, R.id.bind_2)));

        UpdateFamilyInfoRequest rename = new UpdateFamilyInfoRequest();
        rename.setId(family.getId());
        rename.setName("新名字");
        // The rename goes straight to the server, so the shown name stays old until the posted
        // event makes the home fetch again.
        familyApi().updateFamilyInfo(rename).blockingFirst();
        RxBus.getDefault().post(new RefreshState(true));

        idleUntil(() -> "新名字".equals(text(home, R.id.bind_2)));
        assertEquals("新名字", text(home, R.id.bind_2));
    }
}
