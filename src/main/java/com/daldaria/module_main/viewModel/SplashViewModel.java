/*
 * View model built on the same ApiRepository wiring as MainViewModel, from the shared ApiClient's
 * AppApi; homeAdvert has an empty body, so calling it sends no request.
 */
package com.daldaria.module_main.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.http.ApiClient;

import unnamed.ApiRepository;
import unnamed.AppApi;

public class SplashViewModel extends BaseViewModel<ApiRepository> {

    public SplashViewModel(@NonNull Application application) {
        super(application, ApiRepository.getInstance(ApiClient.getInstance().create(AppApi.class)));
    }

    @SuppressLint("CheckResult")
    public void homeAdvert() {

    }
}
