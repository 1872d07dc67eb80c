/*
 * Drives a numeric keypad overlay for a remote: keyEntity supplies a map of available keys,
 * initData lights up the matching icons, and numberCommand forwards presses to the view through
 * numberEvents. Every icon starts grey, and it turns blue only in initData when its key is in the
 * map. keyEntity must be set before initData runs, and keyCallback must be set before any press is
 * forwarded.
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

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.DeviceManageRepository;
import unnamed.IntCallback;
import unnamed.SingleLiveEvent;

public class RemoteNumberViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * Source of the key map that initData reads; calling initData while this is unset throws a
     * NullPointerException.
     */
    public ObservableField<KeyEntity> keyEntity = new ObservableField<>();
    /**
     * Only checked for null here, as the gate for numberCommand; it is never invoked in this
     * class.
     */
    public ObservableField<IntCallback> keyCallback = new ObservableField<>();

    /**
     * Each icon starts grey and may be turned blue by initData, which never turns it back to grey.
     */
    public ObservableInt zeroIcon = new ObservableInt(R.mipmap.ic_remote_zero_grey_bg);
    public ObservableInt oneIcon = new ObservableInt(R.mipmap.ic_remote_one_grey_bg);
    public ObservableInt twoIcon = new ObservableInt(R.mipmap.ic_remote_two_grey_bg);
    public ObservableInt threeIcon = new ObservableInt(R.mipmap.ic_remote_three_grey_bg);
    public ObservableInt fourIcon = new ObservableInt(R.mipmap.ic_remote_four_grey_bg);
    public ObservableInt fiveIcon = new ObservableInt(R.mipmap.ic_remote_five_grey_bg);
    public ObservableInt sixIcon = new ObservableInt(R.mipmap.ic_remote_six_grey_bg);
    public ObservableInt sevenIcon = new ObservableInt(R.mipmap.ic_remote_seven_grey_bg);
    public ObservableInt eightIcon = new ObservableInt(R.mipmap.ic_remote_eight_grey_bg);
    public ObservableInt nineIcon = new ObservableInt(R.mipmap.ic_remote_nine_grey_bg);
    public ObservableInt collectionIcon = new ObservableInt(R.mipmap.ic_remote_collection_grey_bg);
    public ObservableInt sureIcon = new ObservableInt(R.mipmap.ic_remote_suretext_grey_bg);

    //封装一个界面发生改变的观察者
    public NumberEvents numberEvents = new NumberEvents();

    /**
     * A press is forwarded only when the number is non-null and keyCallback has been set.
     * Otherwise it is dropped without feedback.
     */
    public BindingCommand<Integer> numberCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer num) {
            if (num != null) {
                if (keyCallback.get() != null) {
                    numberEvents.numberEvent.setValue(num);
                }
            }
        }
    });

    public RemoteNumberViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Matches each icon to one key-map entry: digits 0 to 9 use their own value as the key, the
     * collection icon uses 2001 and the sure icon uses 817.
     */
    public void initData() {
        Map<Integer, MyKey> keyMap = keyEntity.get().getKeyMap();
        // A missing entry leaves that icon grey; for example, a map holding only keys 1 and 817
        // lights the one icon and the sure icon.
        if (keyMap.get(0) != null) {
            zeroIcon.set(R.mipmap.ic_remote_zero_blue_bg);
        }
        if (keyMap.get(1) != null) {
            oneIcon.set(R.mipmap.ic_remote_one_blue_bg);
        }
        if (keyMap.get(2) != null) {
            twoIcon.set(R.mipmap.ic_remote_two_blue_bg);
        }
        if (keyMap.get(3) != null) {
            threeIcon.set(R.mipmap.ic_remote_three_blue_bg);
        }
        if (keyMap.get(4) != null) {
            fourIcon.set(R.mipmap.ic_remote_four_blue_bg);
        }
        if (keyMap.get(5) != null) {
            fiveIcon.set(R.mipmap.ic_remote_five_blue_bg);
        }
        if (keyMap.get(6) != null) {
            sixIcon.set(R.mipmap.ic_remote_six_blue_bg);
        }
        if (keyMap.get(7) != null) {
            sevenIcon.set(R.mipmap.ic_remote_seven_blue_bg);
        }
        if (keyMap.get(8) != null) {
            eightIcon.set(R.mipmap.ic_remote_eight_blue_bg);
        }
        if (keyMap.get(9) != null) {
            nineIcon.set(R.mipmap.ic_remote_nine_blue_bg);
        }

        // Keys 2001 and 817 sit in the same map as the digits but are not digit buttons.
        if (keyMap.get(2001) != null) {
            collectionIcon.set(R.mipmap.ic_remote_collection_blue_bg);
        }

        if (keyMap.get(817) != null) {
            sureIcon.set(R.mipmap.ic_remote_suretext_blue_bg);
        }
    }

    /**
     * Carries the Integer passed to numberCommand, posted only while keyCallback is set.
     */
    public class NumberEvents {
        public SingleLiveEvent<Integer> numberEvent = new SingleLiveEvent<>();

    }
}
