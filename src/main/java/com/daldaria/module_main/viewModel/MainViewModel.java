package com.daldaria.module_main.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.iflytek.home.sdk.IFlyHome;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.main.IflyosTokenResponse;
import com.daldaria.module_comm.entity.response.version.VersionBackResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiRepository;
import unnamed.AppApi;
import unnamed.SingleLiveEvent;
import unnamed.TokenCache;

public class MainViewModel extends BaseViewModel<ApiRepository> {

    private  String cachedToken;
    private String cachedTokenType;

    public class LiveDataGroup {
        public SingleLiveEvent<VersionBackResponse> versionResult = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> boolFlag =new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> intValue =new SingleLiveEvent<>();
    }
    public LiveDataGroup liveData;
    private Map<String, Object> params;

    /**
     * Builds the repository from an AppApi client. params and liveData are created once per view
     * model.
     */
    public MainViewModel(@NonNull Application application) {
        super(application, ApiRepository.getInstance(ApiClient.getInstance().create(AppApi.class)));
        params=new HashMap<>();
        liveData=new LiveDataGroup();
    }

    @SuppressLint("CheckResult")
    public void getIflyosToken(){
        // Requests the iflyos token. On success the access token is handed to IFlyHome before the
        // whole response is cached. printError is empty, so a failed request gives the caller no
        // signal and leaves earlier token state untouched.
        model.getIflyosToken()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<IflyosTokenResponse>(false) {
                    @Override
                    public void onResult(IflyosTokenResponse iflyosTokenResponse) {
                        // A null result changes neither IFlyHome nor TokenCache.
                        if(iflyosTokenResponse!=null){
                            IFlyHome.INSTANCE.setCustomToken(iflyosTokenResponse.getAccessToken());
                            TokenCache.saveIflyosToken(iflyosTokenResponse);
                        }
                    }

                    @Override
                    public void printError(String errorMsg) {

                    }
                });
    }
}
