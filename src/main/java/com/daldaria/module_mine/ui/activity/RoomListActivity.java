/*
 * Lists the rooms of a family passed in the intent and lets the title bar switch an edit mode that
 * is kept in the view model. The left and right title buttons change their icons and labels
 * together: edit mode shows cancel and done, and normal mode shows back and edit.
 */
package com.daldaria.module_mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.RoomListViewModel;

import unnamed.MineActRoomListBinding;

@Route(path = "/mine/room/list")
public class RoomListActivity extends BaseActivity<MineActRoomListBinding, RoomListViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_room_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The detail arrives as a Serializable extra and is handed to setRoomList as is, which is
        // null when the extra is absent.
        FamilyDetailResponse familyDetail = (FamilyDetailResponse) intent.getSerializableExtra("familyDetail");
        viewModel.setRoomList(familyDetail);
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                // In edit mode the back button acts as cancel: it leaves edit mode and restores
                // the normal buttons without calling refreshData. Outside edit mode it closes the
                // screen.
                if (viewModel.editMode.get()) {
                    viewModel.editMode.set(false);
                    binding.titleView.setRightIcon(R.mipmap.ic_edit_bg_2, "编辑");
                    binding.titleView.setIconLeft(R.mipmap.ic_black_back, "返回");
                } else {
                    finish();
                }
            }

            @Override
            public void onRightIconClick() {
                // Flips edit mode, relabels both title buttons to match the new value, then calls
                // refreshData whichever way the mode changed.
                viewModel.editMode.set(!viewModel.editMode.get());
                if (viewModel.editMode.get()){
                    binding.titleView.setRightIcon(R.mipmap.ic_sure_bg, "完成");
                    binding.titleView.setIconLeft(R.mipmap.ic_close_black, "取消");
                }else {
                    binding.titleView.setRightIcon(R.mipmap.ic_edit_bg_2, "编辑");
                    binding.titleView.setIconLeft(R.mipmap.ic_black_back, "返回");
                }
                viewModel.refreshData();
            }

            @Override
            public void onRightTextClick() {

            }
        });
    }


}
