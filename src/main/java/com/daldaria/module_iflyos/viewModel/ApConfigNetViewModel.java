package com.daldaria.module_iflyos.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.base.BaseViewModel;

/**
 * Holds no state: the AP config screen talks to ApConfigNetService directly.
 */
public class ApConfigNetViewModel extends BaseViewModel {
    public ApConfigNetViewModel(@NonNull Application application) {
        super(application);
    }
}
