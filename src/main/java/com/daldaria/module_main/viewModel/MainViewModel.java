/*
 * Runs the main screen's network calls through the ApiRepository built in the constructor:
 * fetching an IflyosTokenResponse, checking for a newer version, and downloading then installing
 * an update package. Every request passes through the RxUtils transformers and hands its
 * Disposable to the view model through doOnSubscribe. Version and download results reach the
 * screen through liveData, while the token goes straight to IFlyHome and IflyosTokenStore. The
 * download path runs downloadApk, then saveApk inside the stream, then installApk on the file
 * written to AppConfig.apkPath.
 */
package com.daldaria.module_main.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.iflytek.home.sdk.IFlyHome;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.config.AppConfig;
import com.daldaria.module_comm.entity.response.main.IflyosTokenResponse;
import com.daldaria.module_comm.entity.response.version.VersionBackResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

import unnamed.ApiRepository;
import unnamed.AppApi;
import unnamed.SingleLiveEvent;
import unnamed.IflyosTokenStore;

public class MainViewModel extends BaseViewModel<ApiRepository> {

    private  String cachedToken;
    private String cachedTokenType;

    /**
     * Events the screen observes: versionInfo carries the checkVersion result, downloadResult is
     * true on a finished download and false on any error, and downloadProgress carries a 0 to 100
     * percentage.
     */
    public class LiveDataGroup {
        public SingleLiveEvent<VersionBackResponse> versionInfo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> downloadResult =new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> downloadProgress =new SingleLiveEvent<>();
    }
    public LiveDataGroup liveData;
    /**
     * Nothing is put into this map within the class, so checkVersion sends it empty.
     */
    private Map<String, Object> params;

    public MainViewModel(@NonNull Application application) {
        super(application, ApiRepository.getInstance(ApiClient.getInstance().create(AppApi.class)));
        params=new HashMap<>();
        liveData=new LiveDataGroup();
    }

    @SuppressLint("CheckResult")
    public void getIflyosToken(){
        model.getIflyosToken()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<IflyosTokenResponse>(false) {
                    @Override
                    public void onResult(IflyosTokenResponse iflyosTokenResponse) {
                        // A null result changes neither IFlyHome nor IflyosTokenStore.
                        if(iflyosTokenResponse!=null){
                            // Applies the access token to the IFlyHome SDK, then persists the
                            // whole response through IflyosTokenStore.
                            IFlyHome.INSTANCE.setCustomToken(iflyosTokenResponse.getAccessToken());
                            IflyosTokenStore.saveIflyosToken(iflyosTokenResponse);
                        }
                    }

                    @Override
                    public void printError(String errorMsg) {

                    }
                });
    }

    /**
     * Each call publishes whatever VersionBackResponse arrives; printError is empty, so a failure
     * publishes nothing.
     */
    @SuppressLint("CheckResult")
    public void checkVersion() {
        // 查询最新版本，结果交给界面弹出升级弹窗
        model.checkVersion(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<VersionBackResponse>(false) {
                    @Override
                    public void onResult(VersionBackResponse versionBackResponse) {
                        liveData.versionInfo.setValue(versionBackResponse);
                    }

                    @Override
                    public void printError(String errorMsg) {

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void downloadApk(String url) {
        // 下载安装包到 AppConfig.apkPath，过程中上报进度，完成后打开安装界面
        model.downloadApk(url)
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        // saveApk runs inside map, ahead of the schedulers transformer, so the
                        // file write is part of the stream and any IOException it throws reaches
                        // the error consumer below.
                        return saveApk(responseBody);
                    }
                })
                .compose(RxUtils.<File>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        liveData.downloadResult.setValue(true);
                        installApk(file);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures in the request or the file write all end here and are reported
                        // only as false; the throwable is not kept.
                        liveData.downloadResult.setValue(false);
                    }
                });
    }

    /**
     * Streams the body to AppConfig.apkPath in 8 KB chunks, overwriting any earlier file.
     * try-with-resources closes both streams even if a read or write throws, and the IOException
     * then propagates to downloadApk.
     */
    private File saveApk(ResponseBody responseBody) throws IOException {
        File file = new File(AppConfig.apkPath);
        // OkHttp reports -1 when the length is unknown, which turns progress reporting off below
        // and avoids dividing by it.
        long total = responseBody.contentLength();
        long current = 0;
        byte[] buffer = new byte[8192];
        int length;
        try (InputStream inputStream = responseBody.byteStream();
             OutputStream outputStream = new FileOutputStream(file)) {
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                current += length;
                if (total > 0) {
                    // postValue can be called from any thread, unlike setValue; current*100 is
                    // computed in long before the cast, e.g. 2,097,152 of 8,388,608 bytes gives
                    // 25.
                    liveData.downloadProgress.postValue((int) (current * 100 / total));
                }
            }
        }
        return file;
    }

    private void installApk(File file) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getApplication(), getApplication().getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the activity starts from the application context, and the
        // read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getApplication().startActivity(intent);
    }
}
