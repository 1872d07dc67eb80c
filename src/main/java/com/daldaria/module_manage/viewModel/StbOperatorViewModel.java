/*
 * Backs a list screen of set-top-box providers: getData turns each TvProvider into an item view
 * model shown with the item_stb_operator layout, then appends one extra fixed-name entry with id
 * -1. The screen closes itself when either a RefreshStbEvent or a RefreshState event with its
 * refresh flag set arrives on the RxBus.
 */
package com.daldaria.module_manage.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.tiqiaa.tv.entity.TvProvider;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.EventConsumer;
import unnamed.RefreshStbEvent;
import unnamed.RefreshState;
import unnamed.RxBus;
import unnamed.StbProviderItemViewModel;
import unnamed.DeviceManageRepository;

public class StbOperatorViewModel extends BaseViewModel<DeviceManageRepository> {
    public ObservableList<StbProviderItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each row's item view model to the layout's viewModel variable.
     */
    public ItemBinding<StbProviderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_stb_operator);
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt cityId = new ObservableInt();
    public ObservableInt type = new ObservableInt();

    public StbOperatorViewModel(@NonNull Application application) {
        super(application);
        registerRxBus();
    }

    private void registerRxBus() {
        addDisposable(RxBus.getDefault().toObservable(RefreshStbEvent.class)
                .subscribe(new EventConsumer<RefreshStbEvent>() {
                    @Override
                    public void accept(RefreshStbEvent event) throws Exception {
                        if (event.isRefresh()) {
                            StbOperatorViewModel.this.finish();
                        }
                    }
                }));
        // Both event types trigger the same close; an event whose refresh flag is false is
        // ignored.
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class)
                .subscribe(new EventConsumer<RefreshState>() {
                    @Override
                    public void accept(RefreshState event) throws Exception {
                        if (event.isRefresh()) {
                            StbOperatorViewModel.this.finish();
                        }
                    }
                }));
    }

    public void getData(List<TvProvider> list) {
        // Clearing first means each call replaces the list rather than adding to it; list must be
        // non-null.
        items.clear();
        for (int i = 0; i < list.size(); i++) {
            StbProviderItemViewModel item = new StbProviderItemViewModel(this, list.get(i));
            items.add(item);
        }
        // Added after the real providers so it always ends the list, and an empty input still
        // leaves this one entry.
        TvProvider tvProvider = new TvProvider();
        tvProvider.setName("其他有线");
        tvProvider.setId(-1);
        StbProviderItemViewModel unknownSat = new StbProviderItemViewModel(this, tvProvider);
        items.add(unknownSat);
    }
}
