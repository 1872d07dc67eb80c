/*
 * Shows a modal, centred notice for a device that is offline, with an image, a back button, and an
 * inline tappable "reconnect" link appended to the last tip line. setData must be called before
 * the dialog is first shown: the image URL is read once in onCreate, while the room, family and
 * product values are read only when the link is tapped. The dialog cannot be cancelled by back
 * press or outside touch, and the back button only forwards to the finish listener.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.daldaria.module_comm.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceOfflineTipDialog extends Dialog {

    private Context context;
    /**
     * Called with this dialog and which = 0 when the back icon is tapped; the dialog does not
     * dismiss itself, so the listener must do so.
     */
    private DialogInterface.OnClickListener onFinishClickListener;
    private String picUrl;
    private int familyId;
    private int roomId;
    private String proNo;

    public DeviceOfflineTipDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_device_offline_tip);

        // With both cancel paths disabled, the back icon and the link are the only ways out of the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFinishClickListener != null) {
                    onFinishClickListener.onClick(DeviceOfflineTipDialog.this, 0);
                }
            }
        });

        ImageView ivPic = findViewById(R.id.iv_pic);
        // Loads picUrl as it stands when the dialog is created; later calls to setData do not
        // reload the image.
        Glide.with(context).load(picUrl).into(ivPic);

        TextView tvTip4 = findViewById(R.id.tv_tip_4);
        SpannableString msg = new SpannableString("重新连接");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Routes to the reconnect tip screen, passing the room, family and product values
                // that setData most recently stored.
                ARouter.getInstance().build("/manage/esptouch/tip")
                        .withInt("roomId", roomId)
                        .withInt("familyId", familyId)
                        .withString("proNo", proNo)
                        .navigation();

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling from the superclass and changes only the text
                // colour.
                super.updateDrawState(ds);
                // 设置文字颜色
                ds.setColor(context.getResources().getColor(R.color.color_2da9e0));
            }
        };
        // The span covers the whole appended string, so the entire reconnect phrase is tappable.
        msg.setSpan(clickableSpan, 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip4.setText("3.检查是否修改了路由器的名称或密码，如果有修改请重置设备");
        tvTip4.append(msg);
        // Without LinkMovementMethod the TextView does not deliver touches to the ClickableSpan,
        // so the link would not respond.
        tvTip4.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Stores the values used both at creation (picture) and on link tap (route extras).
     */
    public void setData(String picUrl,int familyId,int roomId,String proNo) {
        this.picUrl = picUrl;
        this.familyId = familyId;
        this.roomId = roomId;
        this.proNo = proNo;
    }


    public void setOnFinishClickListener(OnClickListener onFinishClickListener) {
        this.onFinishClickListener = onFinishClickListener;
    }

}
