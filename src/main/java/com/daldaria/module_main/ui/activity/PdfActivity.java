/*
 * Binds layout main_act_pdf to a PdfViewModel under the layout's viewModel variable and adds
 * nothing else to BaseActivity.
 */
package com.daldaria.module_main.ui.activity;

import android.os.Bundle;

import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_main.BR;
import com.daldaria.module_main.R;
import com.daldaria.module_main.viewModel.PdfViewModel;

import unnamed.PdfActivityBinding;

/**
 * Pdf 查看
 */
public class PdfActivity extends BaseActivity<PdfActivityBinding,PdfViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_act_pdf;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
