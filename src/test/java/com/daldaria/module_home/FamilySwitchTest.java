/*
 * Creates two families, opens the home tab and taps the family name to show FamilyListDialog. One
 * test picks the second row and waits for the home to switch to "乙家" and the dialog to close. The
 * other taps the "家庭管理" row and checks that FamilyManageActivity starts.
 */
package com.daldaria.module_home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldaria.module_comm.weight.dialog.FamilyListDialog;
import com.daldaria.module_home.ui.fragment.HomeFragment;
import com.daldaria.module_mine.ui.activity.FamilyManageActivity;

import org.junit.Test;

/**
 * HOME-H4: tapping the family name lists the families; a row switches the home to that family, "家庭管理" opens
 * family management.
 */
public class FamilySwitchTest extends HomeTestBase {

    @Test
    public void pickAnotherFamily() {
        signIn("13900000401");
        createFamily("甲家", "客厅");
        createFamily("乙家", "厨房");
        HomeFragment home = openHome();
        // The family created first is the one shown first.
        idleUntil(() -> "甲家".equals(text(home, R.id.bind_2)));

        home.requireView().findViewById(R.id.bind_2).performClick();
        FamilyListDialog dialog = shownDialog(FamilyListDialog.class);
        RecyclerView rows = dialog.findViewById(com.daldaria.module_comm.R.id.recycle_view);
        // The dialog's RecyclerView has no children until it is measured and laid out, so a
        // 1080-wide pass with height of at most 2000 creates the rows before getChildAt.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 2000);
        // Child 1 is the second row, which is expected to be "乙家" when rows keep creation order.
        rows.getChildAt(1).findViewById(com.daldaria.module_comm.R.id.cl_root).performClick();

        idleUntil(() -> "乙家".equals(text(home, R.id.bind_2)));
        // Picking a row also dismisses the dialog.
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void familyManageRowOpensManagement() {
        signIn("13900000402");
        createFamily("丙家", "客厅");
        HomeFragment home = openHome();
        idleUntil(() -> "丙家".equals(text(home, R.id.bind_2)));

        home.requireView().findViewById(R.id.bind_2).performClick();
        // The management row sits outside the RecyclerView, so it can be clicked without a layout
        // pass.
        shownDialog(FamilyListDialog.class).findViewById(com.daldaria.module_comm.R.id.rl_family_manage).performClick();

        assertEquals(FamilyManageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
