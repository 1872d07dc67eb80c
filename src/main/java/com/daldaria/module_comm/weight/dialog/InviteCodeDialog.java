package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldaria.module_comm.R;

/**
 * Shows a bottom sheet with two invite options and a cancel button, each option forwarding to its
 * own optional listener. The option entries do not dismiss the dialog, so the listeners must close
 * it if needed, while cancel and an outside touch both dismiss it.
 */
public class InviteCodeDialog extends Dialog {

    private OnInviteByWechatListener onInviteByWechatListener;
    private OnInviteByCodeListener onInviteByCodeListener;

    public InviteCodeDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code);

        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        // Pinned to the bottom at full width with height fitted to the content, giving an
        // action-sheet layout.
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(params);

        TextView tvCancel=findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ConstraintLayout clInviteWechat=findViewById(R.id.cl_invite_wechat);
        ConstraintLayout clInviteCode=findViewById(R.id.cl_invite_code);
        clInviteWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteByWechatListener!=null){
                    // Does nothing when no listener is set; the dialog stays open either way.
                    onInviteByWechatListener.inviteByWechat();
                }
            }
        });
        clInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteByCodeListener!=null){
                    // Same contract as the other entry: it calls the optional listener without
                    // dismissing.
                    onInviteByCodeListener.inviteByCode();
                }

            }
        });

    }

    public void setOnInviteByCodeListener(OnInviteByCodeListener onInviteByCodeListener) {
        this.onInviteByCodeListener = onInviteByCodeListener;
    }

    public void setOnInviteByWechatListener(OnInviteByWechatListener onInviteByWechatListener) {
        this.onInviteByWechatListener = onInviteByWechatListener;
    }

    /**
     * Callbacks take no arguments, so any invite data must come from the caller's own state.
     */
    public interface OnInviteByCodeListener{
        void inviteByCode();
    }

    public interface OnInviteByWechatListener{
        void inviteByWechat();
    }
}
