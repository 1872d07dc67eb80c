/*
 * Shows the cities of one province as a bound list and closes itself once a refresh signal
 * arrives. getData rebuilds cityItems with one ProvinceCityItemViewModel per City, each given this
 * view model, and cityItemBinding renders each item with the item_province_city layout through the
 * viewModel variable.
 */
package com.daldaria.module_manage.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.tiqiaa.tv.entity.City;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DeviceManageRepository;
import unnamed.EventConsumer;
import unnamed.ProvinceCityItemViewModel;
import unnamed.RefreshState;
import unnamed.RefreshStbEvent;
import unnamed.RxBus;

/**
 * Either a RefreshStbEvent or a RefreshState with its refresh flag set finishes this screen; a
 * false flag is ignored.
 */
public class ProvinceCityViewModel extends BaseViewModel<DeviceManageRepository> {

    public ObservableList<ProvinceCityItemViewModel> cityItems = new ObservableArrayList<>();
    public ItemBinding<ProvinceCityItemViewModel> cityItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_province_city);
    public ObservableField<String> provinceName = new ObservableField<>();
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt type = new ObservableInt();

    public ProvinceCityViewModel(@NonNull Application application) {
        super(application);

        // Both subscriptions are registered with addDisposable along with the view model's other
        // work.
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

    public void getData(List<City> cities) {
        // Clearing first makes each call replace the list rather than append to it; cities must be
        // non-null, and an empty list leaves no items.
        cityItems.clear();
        for (int i = 0; i < cities.size(); i++) {
            ProvinceCityItemViewModel itemViewModel = new ProvinceCityItemViewModel(this, cities.get(i));
            cityItems.add(itemViewModel);
        }
    }
}
