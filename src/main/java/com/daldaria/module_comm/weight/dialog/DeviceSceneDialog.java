/*
 * Sets up a text-and-picture dialog with the tip text, an image and a single confirm button.
 */
package com.daldaria.module_comm.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.SpUtils;

/**
 * 设备场景首次进入的提示；点“知道了”后记下 "manage_scene"=false，不再提示
 */
public class DeviceSceneDialog extends NormalTextPicDialog {

    public DeviceSceneDialog(@NonNull Context context) {
        super(context);
        setContent("开启后，双击或长按设备按键即可执行你设置的动作");
        setPic(R.mipmap.ic_tip_bg);
        setOnSureListener("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stored through apply before the dialog closes, so the seen flag is recorded on
                // the first confirm.
                SpUtils.getInstance().put("manage_scene", false);
                dialog.dismiss();
            }
        });
    }
}
