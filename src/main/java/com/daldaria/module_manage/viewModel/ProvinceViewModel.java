/*
 * Shows a list of provinces as bound items and closes itself once a refresh signal arrives.
 * getData turns each Province into a ProvinceItemViewModel holding this view model, and
 * provinceItemBinding draws it with the item_province layout through the viewModel variable.
 */
package com.daldaria.module_manage.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.tiqiaa.tv.entity.Province;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DeviceManageRepository;
import unnamed.EventConsumer;
import unnamed.ProvinceItemViewModel;
import unnamed.RefreshState;
import unnamed.RefreshStbEvent;
import unnamed.RxBus;

/**
 * Any RefreshStbEvent or RefreshState whose refresh flag is true finishes the screen; events with
 * a false flag change nothing.
 */
public class ProvinceViewModel extends BaseViewModel<DeviceManageRepository> {

    public ObservableList<ProvinceItemViewModel> provinceItems = new ObservableArrayList<>();

    public ItemBinding<ProvinceItemViewModel> provinceItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_province);

    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt type = new ObservableInt();

    public ProvinceViewModel(@NonNull Application application) {
        super(application);

        // Both subscriptions are handed to addDisposable with the rest of the view model's work.
        addDisposable(RxBus.getDefault().toObservable(RefreshStbEvent.class)
                .subscribe(new EventConsumer<RefreshStbEvent>() {
                    @Override
                    public void accept(RefreshStbEvent refreshStbEvent) throws Exception {
                        if (refreshStbEvent.isRefresh()) {
                            finish();
                        }
                    }
                }));
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class)
                .subscribe(new EventConsumer<RefreshState>() {
                    @Override
                    public void accept(RefreshState refreshRemote) throws Exception {
                        if (refreshRemote.isRefresh()) {
                            finish();
                        }
                    }
                }));
    }

    public void getData(List<Province> provinces) {
        // The list is cleared before filling, so repeated calls replace the items; provinces must
        // be non-null.
        provinceItems.clear();
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceItemViewModel itemViewModel = new ProvinceItemViewModel(this, provinces.get(i));
            provinceItems.add(itemViewModel);
        }
    }
}
