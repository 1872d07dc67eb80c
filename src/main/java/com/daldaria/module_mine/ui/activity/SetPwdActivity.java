/*
 * Password entry screen, titled change or set depending on the type extra, with a toggle that
 * shows or hides the typed characters. The type number also goes to the view model's
 * hintVisibility field. The view model's visibility event drives the input's transformation method
 * and the toggle's label.
 */
package com.daldaria.module_mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.SetPwdViewModel;

import unnamed.SetPwdBinding;

@Route(path = "/mine/set/pwd")
public class SetPwdActivity extends BaseActivity<SetPwdBinding, SetPwdViewModel> {
    /**
     * Defaults to 2, which gives the change-password title; any other value from the intent gives
     * the set-password title.
     */
    private int type = 2;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_set_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 2);
        if (type == 2) {
            binding.titleView.setText(getResources().getText(R.string.change_pwd));
        } else {
            binding.titleView.setText(getResources().getText(R.string.set_pwd));
        }
        // hintVisibility receives the raw type number, for example 2 when the extra is missing.
        viewModel.hintVisibility.set(type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 密码可见切换
         */
        viewModel.eyeEvents.visibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                // Visible text uses HideReturnsTransformationMethod and masked text uses
                // PasswordTransformationMethod. The label names what the next tap will do, so it
                // reads hide while the text is visible.
                if (isVisible) {
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((TextView) findViewById(R.id.tv_pwd_show_word)).setText("隐藏");
                } else {
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((TextView) findViewById(R.id.tv_pwd_show_word)).setText("显示");
                }
                // Swapping the transformation method moves the cursor, so it is put back after the
                // last character. This step is skipped when the field is empty.
                if (!TextUtils.isEmpty(binding.passwordInput.getText().toString())) {
                    binding.passwordInput.setSelection(binding.passwordInput.getText().toString().length());
                }
            }
        });
    }


}
