/*
 * Backs a map location search screen. A text change sets the keyword and raises searchKeyword so
 * the view can run a search. The view feeds the resulting tips back through setSearchData, which
 * rebuilds searchItems as at most five row models. Tapping a row raises selectedTip and empties
 * the list. updateFamilyInfo then sends the chosen tip's name and coordinates to the server and
 * raises updateSuccessEvent on success, with the one-shot events in LocationEvents carrying each
 * step to the view.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.amap.api.services.help.Tip;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.UpdateFamilyInfoRequest;
import com.daldaria.module_comm.entity.response.mine.FamilyDetailResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.FamilyApi;
import unnamed.MapLocationItemViewModel;
import unnamed.MineApiManager;
import unnamed.SingleLiveEvent;

public class MapLocationViewModel extends BaseViewModel<MineApiManager> {

    public ObservableList<MapLocationItemViewModel> searchItems = new ObservableArrayList<>();
    public ItemBinding<MapLocationItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_map_location);

    /**
     * When false, the next text change is ignored once and the flag turns back on (see
     * textChangeCommand).
     */
    public ObservableBoolean searchEnabled = new ObservableBoolean(true);
    public ObservableField<String> keyword = new ObservableField<>();


    public LocationEvents events = new LocationEvents();

    public class LocationEvents{
        public SingleLiveEvent<String> searchKeyword = new SingleLiveEvent<>();
        public SingleLiveEvent<Tip> selectedTip = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> updateSuccessEvent = new SingleLiveEvent<>();
    }

    public BindingCommand<String> textChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // A false flag swallows exactly one change: neither the keyword nor the search event
            // is updated, and the flag resets so the following change searches again.
            if(searchEnabled.get()){
                keyword.set(s);
                events.searchKeyword.setValue(s);
            }else{
                searchEnabled.set(true);
            }
        }
    });

    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both the field and the result rows are emptied, so old results do not stay listed
            // under an empty search box.
            keyword.set("");
            searchItems.clear();
        }
    });

    public void searchItemClick(Tip tip){
        // The tip is emitted before the list is cleared; the event carries the Tip itself, so
        // clearing the row models does not affect what the view receives.
        events.selectedTip.setValue(tip);
        searchItems.clear();
    }

    /**
     * 最多显示 5 条数据
     *
     * @param datas
     */
    public void setSearchData(List<Tip> datas){
        // Null input leaves count at 0, so the list is only emptied; for example 8 tips give count
        // 5, and 3 tips give count 3.
        int count = 0;
        if(datas != null){
            if(datas.size() > 5){
                count = 5;
            }else{
                count = datas.size();
            }
        }
        searchItems.clear();

        for(int i = 0; i < count; i++){
            // Each row receives its index i and the shown total count, not datas.size(); with 8
            // tips the rows get indices 0 to 4 and a count of 5.
            MapLocationItemViewModel viewModel = new MapLocationItemViewModel(this, datas.get(i), i, count);
            searchItems.add(viewModel);
        }
    }

    public MapLocationViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    @SuppressLint("CheckResult")
    public void updateFamilyInfo(Tip tip, int id){
        UpdateFamilyInfoRequest request = new UpdateFamilyInfoRequest();
        request.setAddress(tip.getName());
        // Latitude and longitude go into the request as strings built with String.valueOf from the
        // tip's point.
        request.setLatitude(String.valueOf(tip.getPoint().getLatitude()));
        request.setLongitude(String.valueOf(tip.getPoint().getLongitude()));
        request.setId(id);
        model.updateFamilyInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<FamilyDetailResponse>(true) {

                    @Override
                    public void printError(String error) {
                        ToastUtils.failToastShort(error);
                    }

                    @Override
                    public void onResult(FamilyDetailResponse familyDetailResponse) {
                        // Only a success raises updateSuccessEvent; an error shows a toast and
                        // raises nothing.
                        events.updateSuccessEvent.setValue(true);
                    }
                });
    }
}
