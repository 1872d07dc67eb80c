/*
 * Backs the family list screen. getFamilyList fetches the user's families, and addItem rebuilds
 * the bound items list, ending it with two fixed entries of type 1 and type 2. A
 * FamilyRefreshEvent with isRefresh true triggers a reload; FamilyDetailViewModel posts it after
 * deleting or leaving a family. familyCreate and joinFamily navigate to their screens.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.FamilyItemResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.EventConsumer;
import unnamed.FamilyApi;
import unnamed.FamilyItemViewModel;
import unnamed.FamilyRefreshEvent;
import unnamed.MineApiManager;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyManageViewModel extends BaseViewModel<MineApiManager> {

    public ObservableList<FamilyItemViewModel> items = new ObservableArrayList<>();

    /**
     * recycleView Adapter
     */
    public ItemBinding<FamilyItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_family_manage);

    public FamilyManageViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
        // Events with isRefresh false are ignored.
        addDisposable(RxBus.getDefault().toObservable(FamilyRefreshEvent.class)
                .subscribe(new EventConsumer<FamilyRefreshEvent>() {
                    @Override
                    public void accept(FamilyRefreshEvent event) throws Exception {
                        if (event.isRefresh()) {
                            getFamilyList();
                        }
                    }
                }));

    }

    /**
     * 添加家庭item
     */
    public void addItem(List<FamilyItemResponse> data) {
        // Cleared first so each call replaces the list instead of appending.
        items.clear();

        if (data != null && data.size() != 0) {
            // 家庭列表
            for (int i = 0; i < data.size(); i++) {
                FamilyItemViewModel item = null;
                // Only the first family gets the true flag. With 3 families the list is true,
                // false, false, then the type-1 and type-2 entries: 5 items.
                if (i == 0) {
                    item = new FamilyItemViewModel(this, data.get(i), true);
                } else {
                    item = new FamilyItemViewModel(this, data.get(i), false);
                }

                items.add(item);
            }
        }

        // 末尾固定追加类型为 1 和 2 的两项
        FamilyItemResponse create = new FamilyItemResponse();
        // The two trailing entries carry only their type, and they are added even when data is
        // null or empty.
        create.setType(1);
        FamilyItemViewModel createItem = new FamilyItemViewModel(this, create, false);
        items.add(createItem);

        FamilyItemResponse join = new FamilyItemResponse();
        join.setType(2);
        FamilyItemViewModel joinItem = new FamilyItemViewModel(this, join, false);
        items.add(joinItem);
    }


    /**
     * 创建家庭
     */
    public void familyCreate() {
        ARouter.getInstance().build("/mine/family/create").navigation();
    }

    /**
     * 加入家庭
     */
    public void joinFamily() {
        ARouter.getInstance().build("/mine/family/join").navigation();
    }


    /**
     * 获取家庭列表
     */
    @SuppressLint("CheckResult")
    public void getFamilyList() {
        model.getFamilyList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<FamilyItemResponse>>(true) {

                    @Override
                    public void printError(String errorMessage) {
                        // On error the list is rebuilt with no families, which drops stale entries
                        // but keeps the two fixed ones.
                        addItem(null);
                        ToastUtils.failToastShort(errorMessage);
                    }

                    @Override
                    public void onResult(List<FamilyItemResponse> response) {
                        addItem(response);
                    }
                });

    }

}
