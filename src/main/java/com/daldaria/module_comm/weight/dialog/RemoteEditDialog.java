/*
 * Pops a small rename and delete menu at a given point on a full-screen transparent window. When
 * the menu would run past the right or bottom edge, it flips to the left of or above the point.
 * Screen and menu sizes are measured once in the constructor. setLocation positions the menu
 * through its margins and only has an effect after onCreate has found the menu view. Tapping
 * outside the menu dismisses the dialog, while the two actions only forward to listeners.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldaria.module_comm.R;
import com.daldaria.module_comm.utils.DensityUtils;

public class RemoteEditDialog extends Dialog {
    private OnClickListener onDeleteListener;
    private OnClickListener onRemaneListener;

    private ConstraintLayout clRoot;

    /**
     * Menu size in pixels, fixed at 114 by 110 dp, used to decide whether the menu fits to the
     * right of and below the touch point.
     */
    private final int dialogWidth;
    private final int dialogHeight;

    private int screenWidth;
    private int screenHeight;

    public RemoteEditDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);

        screenWidth = DensityUtils.getScreenWidth(context);
        screenHeight = DensityUtils.getScreenHeight(context);
        dialogWidth = DensityUtils.dp2px(114.0F);
        dialogHeight = DensityUtils.dp2px(110.0F);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remote_edit);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window fills the screen so the root layout catches taps anywhere and the margins set
        // in setLocation count from the window's top-left corner.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        RelativeLayout rlRoot = findViewById(R.id.rl_root);
        // Any tap that reaches the full-screen root outside the menu closes the dialog.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        clRoot = findViewById(R.id.cl_root);
        TextView tvRemane = findViewById(R.id.tv_remane);
        TextView tvDelete = findViewById(R.id.tv_delete);
        tvRemane.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onRemaneListener != null){
                    // The action does not dismiss the dialog; the listener gets the dialog and 0
                    // as the which argument.
                    onRemaneListener.onClick(RemoteEditDialog.this, 0);
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDeleteListener != null){
                    onDeleteListener.onClick(RemoteEditDialog.this, 0);
                }
            }
        });
    }

    public void setOnDeleteListener(OnClickListener listener){
        onDeleteListener = listener;
    }

    public void setOnRemaneListener(OnClickListener listener){
        onRemaneListener = listener;
    }

    /**
     * Before onCreate clRoot is null and the call does nothing, so call it after show. When the
     * menu fits, its top-left goes at (x, y); otherwise it moves left and/or up by its own size.
     * Example with screenWidth 1080 and dialogWidth 342: x = 900 is not below 738, so the left
     * margin becomes 558 and the menu's right edge sits at x.
     */
    public void setLocation(int x, int y) {
        if (clRoot != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) clRoot.getLayoutParams();
            if (x < screenWidth - dialogWidth) {
                if (y < screenHeight - dialogHeight) {
                    params.setMargins(x, y ,0, 0);
                } else {
                    params.setMargins(x, y - dialogHeight, 0, 0);
                }
            } else {
                if (y < screenHeight - dialogHeight) {
                    params.setMargins(x - dialogWidth, y, 0, 0);
                } else {
                    params.setMargins(x - dialogWidth, y - dialogHeight, 0, 0);
                }
            }
            clRoot.setLayoutParams(params);
        }
    }
}
