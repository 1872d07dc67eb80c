/*
 * Lists the remotes a provider offers in one city and saves the one the user selects.
 * ARouter.inject fills the routing fields in initParam, initData copies them into the view model
 * and starts loading, and the loaded CityProviderRemote list is appended to cityRemotes before
 * setData. A remoteSelectedEvent downloads the matching remote by its remote_id, adds it to
 * LocalRemoteStore and binds the selection.
 */
package com.daldaria.module_manage.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.ircode.impl.InfraredFetcher;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.tv.entity.CityProviderRemote;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.MatchStbDeviceViewModel;

import java.util.List;

import unnamed.ActMatchStbDeviceBinding;
import unnamed.LocalRemoteStore;
import unnamed.ProviderRemoteClient;
import unnamed.ProviderRemoteListener;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/match/stb/device")
public class MatchStbDeviceActivity extends BaseActivity<ActMatchStbDeviceBinding, MatchStbDeviceViewModel> {
    private RemoteClient remoteClient;
    private InfraredFetcher fetcher;

    /**
     * These fields are filled from intent extras of the same names by ARouter.inject. They are not
     * private so the injector can assign them.
     */
    @Autowired
    int deviceId;
    @Autowired
    String providerName;
    @Autowired
    int providerId;
    @Autowired
    int cityId;
    @Autowired
    int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_match_stb_device;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Fills the routing fields from the intent; initData depends on them being set.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.brand.set(providerName);
        // The provider name serves as both brand and device name.
        viewModel.stbName.set(providerName);
        viewModel.remoteId.set(type);
        viewModel.deviceId.set(deviceId);

        setup();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null selection is skipped; any other starts the download.
        viewModel.events.remoteSelectedEvent.observe(this, new Observer<CityProviderRemote>() {
            @Override
            public void onChanged(CityProviderRemote cityProviderRemote) {
                if (cityProviderRemote != null)
                    onMatchCompleted(cityProviderRemote);
            }
        });
    }

    private void setup() {
        remoteClient = new RemoteClient(getApplicationContext());
        fetcher = new InfraredFetcher(getApplicationContext());

        loadRemote();
    }

    private void loadRemote() {
        // Loads by cityId and providerId from the injected extras; the outcome is judged by the
        // list alone, and setData runs even when no list arrives.
        new ProviderRemoteClient(getApplicationContext()).load_provider_remotes(cityId, providerId, new ProviderRemoteListener.LoadListener() {
            @Override
            public void onLoaded(int errorCode, List<CityProviderRemote> remotes) {
                if (remotes != null && remotes.size() > 0) {
                    // Appended without clearing, so a second load would add to the earlier
                    // entries.
                    viewModel.cityRemotes.addAll(remotes);
                    viewModel.setData();
                } else {
                    viewModel.setData();
                }
            }
        });
    }

    private void onMatchCompleted(CityProviderRemote remote) {
        if (remote != null) {
            // Downloads by remote_id; a non-zero errorCode shows a toast and stops there, with
            // nothing stored.
            remoteClient.download_remote(remote.getRemote_id(), new RemoteDownloader.RemoteDownloadListener() {
                @Override
                public void onRemoteDownloaded(int errorCode, Remote ir) {
                    if (errorCode != 0) {
                        ToastUtils.failToastShort("下载遥控器失败");
                        return;
                    }
                    new LocalRemoteStore().addRemote(ir);
                    // bindRemote receives the selected CityProviderRemote, not the downloaded
                    // Remote.
                    viewModel.bindRemote(remote);
                }
            });
        }
    }
}
