/*
 * Takes a room name and sends the title bar's confirm to one of three view-model actions chosen by
 * the intent's type extra. initData copies the family and room ids into the view model and
 * pre-fills the current name only for type 3. Confirming with an empty name shows a toast and runs
 * no action.
 */
package com.daldaria.module_mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.RoomNameViewModel;

import unnamed.RoomNameBinding;

@Route(path = "/mine/room/name")
public class RoomNameActivity extends BaseActivity<RoomNameBinding, RoomNameViewModel> {
    /**
     * Read from the intent in initData and checked again on confirm, and 0 when the extra is
     * missing.
     */
    private int type;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_room_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // Both ids default to 0 when absent and are passed to the view model unchanged.
        int familyId = intent.getIntExtra("familyId", 0);
        int roomId = intent.getIntExtra("roomId", 0);
        String roomName = intent.getStringExtra("roomName");
        viewModel.familyId.set(familyId);
        viewModel.roomId.set(roomId);
        if (type == 3) {
            viewModel.roomName.set(roomName);
        }
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {

            }

            @Override
            public void onRightTextClick() {
                if (TextUtils.isEmpty(viewModel.roomName.get())) {
                    ToastUtils.failToastShort("请输入房间名称");
                    return;
                }
                // Type 3 calls changeRoomName, type 2 calls addRoomClick, and any other value,
                // including the default 0, calls sureClick.
                if (type == 3) {
                    viewModel.changeRoomName();
                } else if (type == 2) {
                    viewModel.addRoomClick();
                } else {
                    viewModel.sureClick();
                }
            }
        });
    }


}
