/*
 * Family name editor whose mode comes from the editType extra. With editType 2 it renames an
 * existing family: it reads familyId and calls the view model. When nameSavedEvent reports the
 * saved name, that name is returned as the result. With any other editType, which defaults to 0,
 * the typed name is returned directly with no view-model call. Both paths finish with RESULT_OK
 * and a "familyName" extra, which the create and detail screens read in onActivityResult.
 */
package com.daldaria.module_mine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FamilyNameViewModel;

import unnamed.FamilyNameBinding;

@Route(path = "/mine/family/name")
public class FamilyNameActivity extends BaseActivity<FamilyNameBinding, FamilyNameViewModel> {

    /**
     * Kept as a field because the title-bar click handler chooses its path from it later.
     */
    private int editType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_family_name;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        editType = intent.getIntExtra("editType", 0);
        String familyName = intent.getStringExtra("familyName");
        // Prefills the editor with the current name; this is null when the extra is absent.
        viewModel.familyName.set(familyName);
        if (editType == 2) {
            int familyId = intent.getIntExtra("familyId", 0);
            viewModel.familyId.set(familyId);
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
                // An empty field blocks both modes and shows a toast instead.
                if (TextUtils.isEmpty(binding.nameEditText.getText())) {
                    ToastUtils.failToastShort("请输入家庭名称");
                    return;
                }
                if (editType == 2) {
                    // No result is set here; the screen finishes only when nameSavedEvent fires.
                    viewModel.UpdateFamilyName();
                } else {
                    // Create mode returns the typed text at once, with no server call.
                    Intent intent1 = new Intent();
                    intent1.putExtra("familyName", binding.nameEditText.getText().toString());
                    setResult(Activity.RESULT_OK, intent1);
                    finish();
                }

            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.nameSavedEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Returns the name reported by the view model, not the raw editor text.
                Intent intent1 = new Intent();
                intent1.putExtra("familyName", s);
                setResult(Activity.RESULT_OK, intent1);
                finish();
            }
        });
    }

}
