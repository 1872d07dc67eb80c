/*
 * Holds the display state for a TV remote's direction page, which covers more buttons than the
 * set-top-box page. initData reads the KeyEntity in keyEntity and sets each of seven button
 * backgrounds to its blue image when the key code paired with that button has a non-null entry in
 * the key map, and sets the more icon to blue when the entity reports more keys. Taps come through
 * keyCommand as integer codes and are passed on through tvHolder's single-live event, which the
 * view observes. keyEntity must be filled before initData is called.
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

public class RemoteTvDirectionViewModel extends BaseViewModel<DeviceManageRepository> {
    public ObservableField<KeyEntity> keyEntity = new ObservableField<>();
    /**
     * Acts only as a gate: keyCommand checks it for null but never invokes it.
     */
    public ObservableField<IntCallback> keyCallback = new ObservableField<>();

    /**
     * All backgrounds default to grey, so a key that is missing from the map stays grey.
     */
    public ObservableInt menuBgRes = new ObservableInt(R.mipmap.ic_remote_menutext_grey_bg);
    public ObservableInt homeBgRes = new ObservableInt(R.mipmap.ic_remote_home_grey_bg);
    public ObservableInt exitBgRes = new ObservableInt(R.mipmap.ic_remote_exittext_grey_bg);
    public ObservableInt backBgRes = new ObservableInt(R.mipmap.ic_remote_backtext_grey_bg);
    public ObservableInt timeBgRes = new ObservableInt(R.mipmap.ic_remote_timetext_grey_bg);
    public ObservableInt forwardBgRes = new ObservableInt(R.mipmap.ic_remote_forward_grey_bg);
    public ObservableInt rewindBgRes = new ObservableInt(R.mipmap.ic_remote_rewind_grey_bg);
    public ObservableInt moreIconRes = new ObservableInt(R.mipmap.ic_air_more);

    public TvKeyHolder tvHolder = new TvKeyHolder();

    /**
     * The view binds this command with the code of the tapped key.
     */
    public BindingCommand<Integer> keyCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // Ignores a null code, and ignores every press until keyCallback has been set.
            if (integer == null || keyCallback.get()==null)
                return;
            tvHolder.keyEvent.setValue(integer);
        }
    });

    public RemoteTvDirectionViewModel(@NonNull Application application) {
        // Uses the base constructor without a repository; nothing here calls model.
        super(application);

    }

    public void initData(){
        KeyEntity entity = keyEntity.get();
        // initData does not check for a null entity or key map; either one throws here.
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
        if (keyMap.get(876)!=null){
            timeBgRes.set(R.mipmap.ic_remote_timetext_blue_bg);
        }
        if (keyMap.get(824)!=null){
            forwardBgRes.set(R.mipmap.ic_remote_forward_blue_bg);
        }
        if (keyMap.get(825)!=null){
            rewindBgRes.set(R.mipmap.ic_remote_rewind_blue_bg);
        }
        // The more icon follows the entity's flag, independent of the key map.
        if (hasMore){
            moreIconRes.set(R.mipmap.ic_air_more_blue);
        }
    }

    /**
     * Gives the view a single path, tvHolder.keyEvent, to observe the pressed codes.
     */
    public class TvKeyHolder{
        public SingleLiveEvent<Integer> keyEvent = new SingleLiveEvent<>();
    }

}
