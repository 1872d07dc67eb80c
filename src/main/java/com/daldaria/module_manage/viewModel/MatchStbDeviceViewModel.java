/*
 * Lists the remotes a city operator offers and binds the chosen one to the hub. The caller fills
 * deviceId, brand, stbName, remoteId and cityRemotes. setData then wraps each remote in a
 * RemoteItemViewModel for the list rendered through itemBinding. downloadRemote only raises
 * remoteSelectedEvent, and the bind request is sent when bindRemote is called with a remote.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.tiqiaa.tv.entity.CityProviderRemote;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.RemoteBindRequest;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DeviceApi;
import unnamed.DeviceManageRepository;
import unnamed.RefreshState;
import unnamed.RefreshStbEvent;
import unnamed.RemoteItemViewModel;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;

/**
 * Lists the remotes an operator offers in a city; the one the user picks is downloaded and bound
 * to the hub.
 */
public class MatchStbDeviceViewModel extends BaseViewModel<DeviceManageRepository> {
    //设备id
    public ObservableInt deviceId = new ObservableInt();
    public ObservableField<String> brand = new ObservableField<>();
    public ObservableField<String> stbName = new ObservableField<>();
    //模板id
    public ObservableInt remoteId = new ObservableInt();
    public ObservableField<String> remoteName = new ObservableField<>();

    public ObservableList<CityProviderRemote> cityRemotes = new ObservableArrayList<>();
    public ObservableList<RemoteItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row's view model is bound to the BR.viewModel variable of item_match_stb_device.
     */
    public ItemBinding<RemoteItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_match_stb_device);

    public class MatchEvents {
        public SingleLiveEvent<CityProviderRemote> remoteSelectedEvent = new SingleLiveEvent<>();
    }

    public MatchEvents events = new MatchEvents();

    public MatchStbDeviceViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
    }

    public void setData() {
        // The list title shows the set-top box name.
        remoteName.set(stbName.get());
        // Cleared first so that calling setData again rebuilds the rows instead of appending
        // duplicates.
        items.clear();
        for (CityProviderRemote remote : cityRemotes) {
            items.add(new RemoteItemViewModel(this, remote));
        }
    }

    /**
     * Nothing is downloaded here; the chosen remote is only passed to the observer of
     * remoteSelectedEvent.
     */
    public void downloadRemote(CityProviderRemote remote) {
        events.remoteSelectedEvent.setValue(remote);
    }

    /**
     * 保存遥控器
     */
    @SuppressLint("CheckResult")
    public void bindRemote(CityProviderRemote remote) {
        RemoteBindRequest request = new RemoteBindRequest();
        // The remote is saved under the set-top box name. Its control id comes from the chosen
        // CityProviderRemote's remote_id.
        request.setName(stbName.get());
        request.setDeviceId(deviceId.get() + "");
        request.setRemoteId(remoteId.get() + "");
        request.setControlId(remote.getRemote_id());
        request.setBrand(brand.get());

        model.bindRemote(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String msg) {
                        ToastUtils.failToastShort(msg);
                    }

                    @Override
                    public void onResult(String status) {
                        // The province, city and operator screens close on RefreshStbEvent; the
                        // panel reloads on RefreshState.
                        RxBus.getDefault().post(new RefreshStbEvent(true));
                        RxBus.getDefault().post(new RefreshState(true));
                        // finish() is inherited from BaseViewModel and runs only after both
                        // refresh events are posted.
                        finish();
                    }
                });
    }
}
