/*
 * Shows a full-screen, transparent-backed popup menu with device-manage and room-manage entries,
 * positioned vertically near a screen y coordinate passed in by the caller. Any tap on the root
 * layout dismisses it, while the two entries only call their listeners with fixed which values and
 * leave dismissal to the caller. setData moves the menu box and only works after onCreate has
 * looked up the box.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.DensityUtils;

public class HomeMoreDialog extends Dialog {

    private float floatX;
    private float floatY;
    private RelativeLayout rlLayout;
    private DialogInterface.OnClickListener onDeviceManageListener;
    private DialogInterface.OnClickListener onRoomManageListener;

    public HomeMoreDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_more);

        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window covers the whole screen so that a tap anywhere outside the menu lands on the
        // root layout and dismisses.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(params);


        RelativeLayout rlRootLayout=findViewById(R.id.rl_root_layout);
        rlRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlLayout=findViewById(R.id.rl_layout);

        RelativeLayout rlDeviceManage=findViewById(R.id.rl_device_manage);
        RelativeLayout rlRoomManage=findViewById(R.id.rl_room_manage);

        rlDeviceManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeviceManageListener!=null){
                    // Device management is reported with which = 0 and room management with which
                    // = 1, so one shared listener could tell them apart.
                    onDeviceManageListener.onClick(HomeMoreDialog.this,0);
                }
            }
        });

        rlRoomManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRoomManageListener!=null){
                    onRoomManageListener.onClick(HomeMoreDialog.this,1);
                }
            }
        });

    }

    /**
     * Only y is used: the menu box gets a top margin of y minus 30dp and a 20dp right margin. For
     * example, at a density of 3 with y = 300px, the top margin is 300 - 90 = 210px. If y is 30dp
     * or less, the layout is left unchanged, and before onCreate the call does nothing.
     */
    public void setData(float x, float y) {
        if (rlLayout!=null){
            if(y>0&&y>DensityUtils.dp2px(30)){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlLayout.getLayoutParams();
                layoutParams.setMargins(0,(int)y-DensityUtils.dp2px(30),DensityUtils.dp2px(20),0);
                rlLayout.setLayoutParams(layoutParams);
            }
        }
    }

    public void setOnDeviceManageListener(OnClickListener onDeviceManageListener) {
        this.onDeviceManageListener = onDeviceManageListener;
    }

    public void setOnRoomManageListener(OnClickListener onRoomManageListener) {
        this.onRoomManageListener = onRoomManageListener;
    }

}
