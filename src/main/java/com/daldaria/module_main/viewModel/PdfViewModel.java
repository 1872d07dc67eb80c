/*
 * Bare view model that hands the Application to BaseViewModel and supplies no repository.
 */
package com.daldaria.module_main.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.base.BaseViewModel;

public class PdfViewModel extends BaseViewModel {
    public PdfViewModel(@NonNull Application application) {
        super(application);
    }
}
