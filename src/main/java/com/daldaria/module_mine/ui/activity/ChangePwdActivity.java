/*
 * Shows the screen for setting a new login password, at /mine/change/pwd. The injected code is
 * written into the view model's confirmPassword field. A visibility event switches the password
 * field between plain and masked text and updates the show/hide label. A change-success event
 * shows a dialog that closes the screen on confirm.
 */
package com.daldaria.module_mine.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.weight.dialog.NormalTextPicDialog;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ChangePwdViewModel;

import unnamed.ChangePwdBinding;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * desc   : 设置登录密码
 */
@Route(path = "/mine/change/pwd")
public class ChangePwdActivity extends BaseActivity<ChangePwdBinding, ChangePwdViewModel> {
    @Autowired
    String code;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_change_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills code from the intent before the base setup continues.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // The routed code goes into confirmPassword, not into a field named code.
        viewModel.confirmPassword.set(code);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.passwordVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the password as plain text with the label 隐藏; false masks it and
                // shows 显示.
                if (aBoolean) {
                    //密码可见
                    binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((TextView) findViewById(R.id.tv_pwd_show_word)).setText("隐藏");
                } else {
                    //密码不可见
                    binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((TextView) findViewById(R.id.tv_pwd_show_word)).setText("显示");
                }
                // Puts the cursor after the last character, for example at 8 for an 8-character
                // password; skipped when the field is empty.
                if (!TextUtils.isEmpty(binding.passwordEdit.getText().toString())) {
                    //让光标移动在最后面
                    binding.passwordEdit.setSelection(binding.passwordEdit.getText().toString().length());
                }
            }
        });
        viewModel.events.changeSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value shows the success dialog.
                if (aBoolean) {
                    NormalTextPicDialog dialog = new NormalTextPicDialog(ChangePwdActivity.this);
                    dialog.setContent("修改成功");
                    dialog.setPic(R.mipmap.ic_success_bg);
                    dialog.setOnSureListener("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Closes this screen after the dialog is dismissed.
                            finish();
                        }
                    });
                    dialog.show();
                    dialog.setCanotCancel();
                }
            }
        });
    }
}
