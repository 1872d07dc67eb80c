/*
 * Shows a centered, full-width prompt for the password of a named Wi-Fi network. The caller sets
 * the network name and two callbacks: one receives the typed password when the connect button is
 * pressed, and the other is told when the user wants to pick a different network. A show/hide
 * toggle switches the password field between masked and plain text and updates its icon and label.
 * Cancel dismisses the dialog itself, while the connect and change-network actions leave
 * dismissing to their callbacks.
 */
package com.daldaria.module_comm.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.R;

/**
 * 连接WIFI密码输入Dialog
 */
public class LinkWifiDialog extends Dialog {

    /**
     * Starts false to match the masked state that onCreate sets up; each tap of the toggle flips
     * it.
     */
    private boolean isPwdShow = false;

    private TextView tvWifiName;

    private String wifiName;

    private DialogInterface.OnClickListener onChangeWifiListener;

    private OnLinkListener onLinkListener;

    public LinkWifiDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_link_wifi);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams dialogLp = dialogWindow.getAttributes();
        dialogLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(dialogLp);

        // The name is cached, so a name set before the dialog is first shown is applied here.
        tvWifiName = findViewById(R.id.tv_wifi_name);
        if(wifiName != null){
            tvWifiName.setText(wifiName);
        }
        EditText etPwd = findViewById(R.id.et_pwd);
        ImageView ivShowPwd = findViewById(R.id.iv_show_pwd);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvLink = findViewById(R.id.tv_link);
        ImageView ivChangeWifi = findViewById(R.id.iv_change_wifi);

        //密码隐藏或显示-默认不显示
        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ivShowPwd.setImageResource(R.mipmap.ic_pwd_hide);

        //控制密码是否显示
        ivShowPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPwdShow = !isPwdShow;
                if(isPwdShow){
                    // HideReturnsTransformationMethod leaves ordinary characters visible, which is
                    // what unmasks the password.
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivShowPwd.setImageResource(R.mipmap.ic_pwd_show);
                    ((TextView) findViewById(R.id.tv_show_pwd_word)).setText("隐藏");
                }else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowPwd.setImageResource(R.mipmap.ic_pwd_hide);
                    ((TextView) findViewById(R.id.tv_show_pwd_word)).setText("显示");
                }

                //光标重新定位
                if(!TextUtils.isEmpty(etPwd.getText().toString())){
                    // Puts the caret at the end, at an index equal to the text length (for example
                    // 8 for an eight-character password), so typing continues after the existing
                    // characters.
                    etPwd.setSelection(etPwd.getText().toString().length());
                }
            }
        });

        //取消，关闭弹窗
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //密码确定
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //没有Wifi名称
                if(TextUtils.isEmpty(tvWifiName.getText().toString())){
                    // Connect is ignored while the name view shows no text, for example after
                    // setWifiName was given an empty string.
                    return;
                }
                if(onLinkListener != null){
                    // The password is passed on as typed, with no length check, so an empty
                    // password reaches the listener too.
                    onLinkListener.onLink(etPwd.getText().toString());
                }
            }
        });

        //重新选择连接Wifi
        ivChangeWifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onChangeWifiListener != null){
                    // Passes which value 0; the dialog stays open unless the listener dismisses
                    // it.
                    onChangeWifiListener.onClick(LinkWifiDialog.this,0);
                }
            }
        });
    }

    public void setOnChangeWifiListener(OnClickListener onChangeWifiListener) {
        this.onChangeWifiListener = onChangeWifiListener;
    }

    public void setOnLinkListener(OnLinkListener onLinkListener) {
        this.onLinkListener = onLinkListener;
    }

    //设置WifiName
    public void setWifiName(String wifiName){
        // Cached so onCreate can apply it when the text view does not exist yet.
        this.wifiName = wifiName;
        if(tvWifiName != null){
            tvWifiName.setText(wifiName);
        }
    }

    /**
     * Callback for the connect button, receiving the raw contents of the password field.
     */
    public interface OnLinkListener{
        void onLink(String pwd);
    }
}
