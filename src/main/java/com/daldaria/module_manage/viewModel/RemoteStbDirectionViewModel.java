/*
 * Holds the display state for a set-top-box remote's direction page. initData reads the KeyEntity
 * in keyEntity and switches a button's background from the grey image to the blue one when the key
 * code paired with that button is in the key map, and switches the more icon when the entity
 * reports more keys. Taps arrive through keyCommand as integer codes and are handed on through
 * stbHolder's single-live event for an observer to consume. keyEntity must be set before initData,
 * which reads it with no null check.
 */
package com.daldaria.module_manage.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.KeyEntity;
import com.daldaria.module_comm.entity.request.manage.MyKey;
import com.daldaria.module_manage.R;

import java.util.Map;

import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.DeviceManageRepository;
import unnamed.IntCallback;

/**
 * 机顶盒
 */

public class RemoteStbDirectionViewModel extends BaseViewModel<DeviceManageRepository> {
    public ObservableField<KeyEntity> keyEntity = new ObservableField<>();
    /**
     * Only checked for null in keyCommand; accepted presses go to stbHolder.keyEvent, not to this
     * callback.
     */
    public ObservableField<IntCallback> keyCallback = new ObservableField<>();

    /**
     * Each image starts grey; initData can only switch it to blue, never back.
     */
    public ObservableInt menuBgRes = new ObservableInt(R.mipmap.ic_remote_menutext_grey_bg);
    public ObservableInt homeBgRes = new ObservableInt(R.mipmap.ic_remote_home_grey_bg);
    public ObservableInt exitBgRes = new ObservableInt(R.mipmap.ic_remote_exittext_grey_bg);
    public ObservableInt backBgRes = new ObservableInt(R.mipmap.ic_remote_backtext_grey_bg);
    public ObservableInt changeBgRes = new ObservableInt(R.mipmap.ic_remote_changetext_grey_bg);
    public ObservableInt moreIconRes = new ObservableInt(R.mipmap.ic_air_more);

    public StbKeyHolder stbHolder = new StbKeyHolder();

    public BindingCommand<Integer> keyCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // Presses are dropped while no keyCallback is set, and a null code is ignored.
            if (integer == null || keyCallback.get()==null)
                return;
            stbHolder.keyEvent.setValue(integer);
        }
    });

    public RemoteStbDirectionViewModel(@NonNull Application application) {
        // No repository is passed, and this class makes no model calls.
        super(application);

    }

    public void initData(){
        KeyEntity entity = keyEntity.get();
        // A null entity or key map throws here.
        Map<Integer, MyKey> keyMap = entity.getKeyMap();
        boolean hasMore = entity.isHasMore();

        // keys present on the remote are shown highlighted
        if (keyMap.get(822)!=null){
            menuBgRes.set(R.mipmap.ic_remote_menutext_blue_bg);
        }
        if (keyMap.get(1010)!=null){
            homeBgRes.set(R.mipmap.ic_remote_home_blue_bg);
        }
        if (keyMap.get(823)!=null){
            exitBgRes.set(R.mipmap.ic_remote_exittext_blue_bg);
        }
        if (keyMap.get(806)!=null){
            backBgRes.set(R.mipmap.ic_remote_backtext_blue_bg);
        }
        if (keyMap.get(805)!=null){
            changeBgRes.set(R.mipmap.ic_remote_changetext_blue_bg);
        }
        // The more icon depends on the entity's flag, not on the key map.
        if (hasMore){
            moreIconRes.set(R.mipmap.ic_air_more_blue);
        }
    }

    /**
     * Inner class, so each holder belongs to one view model instance; the view observes keyEvent
     * through stbHolder.
     */
    public class StbKeyHolder{
        public SingleLiveEvent<Integer> keyEvent = new SingleLiveEvent<>();
    }

}
