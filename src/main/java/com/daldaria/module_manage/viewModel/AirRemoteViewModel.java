/*
 * Backs an air-conditioner remote screen: it keeps the remote's key table and the current
 * AirRemoteState, turns that state into bindable icons, texts and backgrounds, and sends infrared
 * codes for one device through the repository. The bound commands and sendInstruction emit Key
 * values on events.key. setInfraredData posts each infrared frame and stores the returned message
 * id, which loopCheckInstruct then checks once before clearing it and ending the checking state.
 * setKeysData builds keyMap, the list items and the more-dialog types, and setData reads keyMap,
 * so keys should be loaded before state is rendered. getDeviceData separately fetches room
 * temperature and humidity and picks backgrounds whose bands depend on the current month.
 */
package com.daldaria.module_manage.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.tiqiaa.irdnasdk.IrDnaSdkHelper;
import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirSleep;
import com.tiqiaa.remote.entity.AirWindAmount;
import com.tiqiaa.remote.entity.AirWindDirection;
import com.tiqiaa.remote.entity.AirWindHoz;
import com.tiqiaa.remote.entity.AirWindVer;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.manage.DeviceCodeRequest;
import com.daldaria.module_comm.entity.response.manage.CheckInstructResponse;
import com.daldaria.module_comm.entity.response.manage.DeviceDataResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.SpanUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.BindingCommand;
import unnamed.EventConsumer;
import unnamed.DeviceManageRepository;
import unnamed.SceneUpdateEvent;
import unnamed.DeviceApi;
import unnamed.AirRemoteItemViewModel;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 空调遥控器界面ViewModel
 */
public class AirRemoteViewModel extends BaseViewModel<DeviceManageRepository> {

    /**
     * Rebuilt by setKeysData; every entry receives the full state in setData, and the last entry
     * is always the one created with type 0.
     */
    public ObservableList<AirRemoteItemViewModel> items = new ObservableArrayList<>();
    // 列表条目绑定
    public ItemBinding<AirRemoteItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_air_remote);
    /**
     * Device that the requests target; getDeviceData does nothing while it is 0 or below, and
     * sendDeviceCode sends it as it is.
     */
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt deviceRemoteId = new ObservableInt();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Raw strings from the last device data response; getDeviceData also parses them as doubles to
     * choose the backgrounds.
     */
    public ObservableField<String> temperature = new ObservableField<>();
    public ObservableField<String> humidity = new ObservableField<>();
    public ObservableField<SpannableString> temperatureText = new ObservableField<>();
    public ObservableField<SpannableString> humidityText = new ObservableField<>();
    /**
     * Drawable ids that getDeviceData picks from the month and the reading; an empty reading
     * leaves the previous id in place.
     */
    public ObservableInt temperatureBackground = new ObservableInt();
    public ObservableInt humidityBackground = new ObservableInt();
    /**
     * Message id of the last sent infrared code; set on a successful send and emptied by
     * loopCheckInstruct after a check or a failure, and an empty value makes loopCheckInstruct
     * stop at once.
     */
    public ObservableField<String> instructionCode = new ObservableField<>();
    /**
     * Key type to Key, filled by setKeysData; sendInstruction looks keys up here, and setData
     * tests for type 870 to choose how the sweep display is derived.
     */
    public Map<Integer, Key> keyMap = new HashMap<>();
    /**
     * Types of keys that have neither a bound command nor a list item; they are handed to the more
     * dialog.
     */
    private List<Integer> keyTypes = new ArrayList<>();
    /**
     * Source of the values setData renders; setData does nothing while it is null.
     */
    public ObservableField<AirRemoteState> airState = new ObservableField<>();
    /**
     * True only when the state's power value is 1; the temperature and mode commands refuse to
     * send while it is false.
     */
    public ObservableBoolean powerOn = new ObservableBoolean();
    public ObservableInt powerIcon = new ObservableInt(0);
    public ObservableInt windSpeedIcon = new ObservableInt(0);
    public ObservableField<String> windSpeedText = new ObservableField<>();
    public ObservableInt windDirectionIcon = new ObservableInt(0);
    public ObservableField<String> windDirectionText = new ObservableField<>();
    public ObservableInt autoSweepIcon = new ObservableInt();
    public ObservableField<String> autoSweepText = new ObservableField<>();
    public ObservableBoolean manualSweep = new ObservableBoolean();
    public ObservableField<String> modeTemperatureText = new ObservableField<>();
    /**
     * Set to the state's temperature value minus 16 in every listed mode, e.g. 26 gives 10.
     */
    public ObservableInt targetTemperature = new ObservableInt();
    public ObservableField<String> modeText = new ObservableField<>();
    public ObservableInt modeBackground = new ObservableInt();
    public ObservableInt modeIcon = new ObservableInt();
    public ObservableBoolean sleepOn = new ObservableBoolean(false);

    /**
     * One-shot signals to the view; this class only sets them, and the view decides how to react.
     */
    public RemoteEvents events = new RemoteEvents();

    public class RemoteEvents {
        // 点击按键
        public SingleLiveEvent<Key> key = new SingleLiveEvent<>();
        // 指令检查状态
        public SingleLiveEvent<Boolean> checking = new SingleLiveEvent<>();
        // 定时窗口
        public SingleLiveEvent<Boolean> timingDialog = new SingleLiveEvent<>();
        // 更多功能
        public SingleLiveEvent<List<Integer>> moreDialog = new SingleLiveEvent<>();
        // 按键振动
        public SingleLiveEvent<Boolean> shake = new SingleLiveEvent<>();
    }

    /**
     * Builds the repository from the DeviceApi client and subscribes to scene updates through
     * RxBus, with the subscription handed to addDisposable.
     */
    public AirRemoteViewModel(@NonNull Application application) {
        super(application, DeviceManageRepository.getInstance(ApiClient.getInstance().create(DeviceApi.class)));
        addDisposable(RxBus.getDefault().toObservable(SceneUpdateEvent.class).subscribe(new EventConsumer<SceneUpdateEvent>() {
            @Override
            public void accept(SceneUpdateEvent s) throws Exception {
                // A non-empty new name renames the screen; only an event with an empty name and
                // the delete flag closes it, and an event with neither is ignored.
                if (!TextUtils.isEmpty(s.getNewName())) {
                    name.set(s.getNewName());
                } else {
                    if (s.isDelete()) {
                        finish();
                    }
                }
            }
        }));
    }

    /**
     * Posts one infrared frame for deviceId as text of the form {a,b,c}, keeping only values above
     * 0 and below 40000; e.g. [9000, 0, 4500, 45000, 560] becomes "{9000,4500,560}".
     */
    @SuppressLint("CheckResult")
    private void sendDeviceCode(int[] data) {
        DeviceCodeRequest request = new DeviceCodeRequest();
        request.setDeviceId(deviceId.get());
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        for (int i = 0; i < data.length; i++) {
            if (data[i] > 0 && data[i] < 40000) {
                builder.append(data[i] + ",");
            }
        }
        // Drops the trailing comma; when no value passed the filter the builder holds only "{"
        // (length 1), so nothing is removed and the message becomes "{}".
        if (builder.length() > 1)
            builder.deleteCharAt(builder.length() - 1);
        builder.append("}");
        request.setMessage(builder.toString());
        // Runs on the schedulers from RxUtils, maps errors through its exception transformer and
        // passes this view model as the subscribe callback.
        model.sendDeviceCode(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<String>(true) {
                    @Override
                    public void printError(String message) {
                        ToastUtils.failToastShort(message);
                    }

                    @Override
                    public void onResult(String data) {
                        // The returned message id starts the instruction check.
                        instructionCode.set(data);
                        // instructionCode is set first, so an observer that answers this signal by
                        // calling loopCheckInstruct already finds the id.
                        events.checking.setValue(true);
                    }
                });
    }

    /**
     * 获取设备上报数据
     */
    @SuppressLint("CheckResult")
    public void getDeviceData() {
        // With deviceId at 0 or below nothing is requested and no toast is shown.
        if (deviceId.get() > 0) {
            model.getDeviceData(deviceId.get())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribeWith(new HttpResultObserver<DeviceDataResponse>(true) {

                        @Override
                        public void printError(String message) {
                            ToastUtils.failToastShort(message);
                        }

                        @Override
                        public void onResult(DeviceDataResponse data) {
                            // Texts are updated before any background is chosen, so they change
                            // even when a reading is empty.
                            temperature.set(data.getTemperature());
                            humidity.set(data.getHumidity());
                            temperatureText.set(SpanUtils.getTempSpannable(data.getTemperature() + " ℃"));
                            humidityText.set(SpanUtils.getTempSpannable(data.getHumidity() + " %"));
                            // Calendar.MONTH is zero-based, hence the +1; months 5 to 10 use the
                            // summer bands, all others the winter bands.
                            Calendar calendar = Calendar.getInstance();
                            int month = calendar.get(calendar.MONTH) + 1;
                            if (month >= 5 && month <= 10) { // 夏天
                                if (!TextUtils.isEmpty(data.getTemperature())) {
                                    // Summer temperature bands: 24 to 26 suitable, up to 10 cold,
                                    // between 10 and 24 colder, above 26 up to 34 hotter, above 34
                                    // hot; e.g. 30 is hotter and 10.5 is colder.
                                    double temp = Double.parseDouble(data.getTemperature());
                                    if (temp >= 24 && temp <= 26) { // 舒服
                                        temperatureBackground.set(R.mipmap.ic_room_temp_suitable_bg);
                                    } else if (temp <= 10) { //冷
                                        temperatureBackground.set(R.mipmap.ic_room_temp_cold_bg);
                                    } else if (temp > 10 && temp < 24) { // 偏冷
                                        temperatureBackground.set(R.mipmap.ic_room_temp_colder_bg);
                                    } else if (temp > 26 && temp <= 34) { // 偏热
                                        temperatureBackground.set(R.mipmap.ic_room_temp_hoter_bg);
                                    } else { // 热
                                        temperatureBackground.set(R.mipmap.ic_room_temp_hot_bg);
                                    }
                                }
                                if (!TextUtils.isEmpty(data.getHumidity())) {
                                    // Summer humidity bands: 40 to 60 suitable, up to 20 dry,
                                    // between 20 and 40 drier, above 60 up to 80 damper, above 80
                                    // damp; e.g. 65 is damper.
                                    double humi = Double.parseDouble(data.getHumidity());
                                    if (humi >= 40 && humi <= 60) { // 舒服
                                        humidityBackground.set(R.mipmap.ic_room_humidity_suitable_bg);
                                    } else if (humi <= 20) { // 干燥
                                        humidityBackground.set(R.mipmap.ic_room_humidity_dry_bg);
                                    } else if (humi > 20 && humi < 40) { // 偏干燥
                                        humidityBackground.set(R.mipmap.ic_room_humidity_dryer_bg);
                                    } else if (humi > 60 && humi <= 80) { // 偏潮湿
                                        humidityBackground.set(R.mipmap.ic_room_humidity_damper_bg);
                                    } else { // 潮湿
                                        humidityBackground.set(R.mipmap.ic_room_humidity_damp_bg);
                                    }
                                }
                            } else { // 冬天
                                if (!TextUtils.isEmpty(data.getTemperature())) {
                                    // Winter widens the suitable temperature band to 18 to 25,
                                    // with 10 to 18 colder and above 25 up to 34 hotter; e.g. 20
                                    // is suitable here but colder in summer.
                                    double temp = Double.parseDouble(data.getTemperature());
                                    if (temp >= 18 && temp <= 25) { // 舒服
                                        temperatureBackground.set(R.mipmap.ic_room_temp_suitable_bg);
                                    } else if (temp <= 10) { //冷
                                        temperatureBackground.set(R.mipmap.ic_room_temp_cold_bg);
                                    } else if (temp > 10 && temp < 18) { // 偏冷
                                        temperatureBackground.set(R.mipmap.ic_room_temp_colder_bg);
                                    } else if (temp > 25 && temp <= 34) { // 偏热
                                        temperatureBackground.set(R.mipmap.ic_room_temp_hoter_bg);
                                    } else { // 热
                                        temperatureBackground.set(R.mipmap.ic_room_temp_hot_bg);
                                    }
                                }
                                if (!TextUtils.isEmpty(data.getHumidity())) {
                                    // Winter humidity bands: 30 to 80 suitable, up to 20 dry,
                                    // between 20 and 30 drier, above 80 up to 90 damper, above 90
                                    // damp; e.g. 85 is damper.
                                    double humi = Double.parseDouble(data.getHumidity());
                                    if (humi >= 30 && humi <= 80) { // 舒服
                                        humidityBackground.set(R.mipmap.ic_room_humidity_suitable_bg);
                                    } else if (humi <= 20) { // 干燥
                                        humidityBackground.set(R.mipmap.ic_room_humidity_dry_bg);
                                    } else if (humi > 20 && humi < 30) { // 偏干燥
                                        humidityBackground.set(R.mipmap.ic_room_humidity_dryer_bg);
                                    } else if (humi > 80 && humi <= 90) { // 偏潮湿
                                        humidityBackground.set(R.mipmap.ic_room_humidity_damper_bg);
                                    } else { // 潮湿
                                        humidityBackground.set(R.mipmap.ic_room_humidity_damp_bg);
                                    }
                                }
                            }
                            // The offline toast comes after every field is set, so the last
                            // reported values still show.
                            if (data.getIsOnline() == 0) {
                                ToastUtils.failToastShort("设备已离线。");
                            }
                        }
                    });
        }
    }

    /**
     * Asks whether the last sent code reached the device; every outcome clears the id and sets
     * checking to false, so each id is checked only once.
     */
    @SuppressLint("CheckResult")
    public void loopCheckInstruct() {
        // With no pending id the checking state simply ends and no request is made.
        if (TextUtils.isEmpty(instructionCode.get())) {
            events.checking.setValue(false);
            return;
        }
        model.loopCheckInstruct(instructionCode.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<CheckInstructResponse>(true) {
                    @Override
                    public void printError(String message) {
                        // The id is cleared before the toast, so a repeated call stops at the
                        // empty-id guard instead of checking again.
                        instructionCode.set("");
                        events.checking.setValue(false);
                        ToastUtils.failToastShort(message);
                    }

                    @Override
                    public void onResult(CheckInstructResponse data) {
                        instructionCode.set("");
                        // Only status 1 shows the success toast; any other status ends the check
                        // silently.
                        if (data.getStatus() == 1) {
                            ToastUtils.failToastShort("指令下发成功");
                        }
                        events.checking.setValue(false);
                    }
                });
    }

    /**
     * Posts the Key mapped to this type on events.key; if the remote has no such key, HashMap.get
     * yields null and null is posted.
     */
    public void sendInstruction(int keyType) {
        Key key = keyMap.get(keyType);
        events.key.setValue(key);
    }

    /**
     * 更新数据
     */
    public void setData() {
        // airState is read once; its power, wind amount, horizontal and vertical wind, mode,
        // temperature and sleep values are used directly, while a null wind direction is allowed.
        if (airState.get() != null) {
            AirRemoteState state = airState.get();
            // powerOn is true only for value 1, while the icon shows closed only for value 0.
            powerOn.set(state.getPower().value() == 1);
            powerIcon.set(state.getPower().value() == 0 ? R.mipmap.ic_switch_close : R.mipmap.ic_switch_open); //开关图标
            AirWindAmount amount = state.getWind_amount();
            // LEVEL_3 and LEVEL_4 share the high icon; an amount that matches none of these
            // branches leaves the previous icon and text.
            if(amount.value() == AirWindAmount.LEVEL_1.value()) { // 风速1
                windSpeedIcon.set(R.mipmap.ic_wind_speed_low);
                windSpeedText.set("风速 低");
            } else if(amount.value() == AirWindAmount.LEVEL_2.value()) { // 风速2
                windSpeedIcon.set(R.mipmap.ic_wind_speed_medium);
                windSpeedText.set("风速 中");
            } else if(amount.value() == AirWindAmount.LEVEL_3.value() || amount.value() == AirWindAmount.LEVEL_4.value()) { // 风速3|4
                windSpeedIcon.set(R.mipmap.ic_wind_speed_high);
                windSpeedText.set("风速 高");
            } else if(amount.value() == AirWindAmount.AUTO.value()) { // 风速auto
                windSpeedIcon.set(R.mipmap.ic_wind_speed_auto);
                windSpeedText.set("风速 自动");
            }

            // A null direction leaves every direction and sweep field as it was; AUTO changes only
            // the sweep fields and keeps the last up, middle or down icon and text.
            AirWindDirection direction = state.getWind_direction();
            if (direction != null) {
                if (direction.value() == AirWindDirection.DOWN.value()) { // 风向下
                    windDirectionIcon.set(R.mipmap.ic_wind_direction_bottom);
                    windDirectionText.set("风向 下");
                    autoSweepText.set("手动扫风");
                    manualSweep.set(true);
                    autoSweepIcon.set(R.mipmap.ic_auto_sweep_no);
                } else if (direction.value() == AirWindDirection.MIDDLE.value()) { // 风向中
                    windDirectionIcon.set(R.mipmap.ic_wind_direction_medium);
                    windDirectionText.set("风向 中");
                    autoSweepText.set("手动扫风");
                    manualSweep.set(true);
                    autoSweepIcon.set(R.mipmap.ic_auto_sweep_no);
                } else if (direction.value() == AirWindDirection.UP.value()) { // 风向上
                    windDirectionIcon.set(R.mipmap.ic_wind_direction_top);
                    windDirectionText.set("风向 上");
                    autoSweepText.set("手动扫风");
                    manualSweep.set(true);
                    autoSweepIcon.set(R.mipmap.ic_auto_sweep_no);
                } else if (direction.value() == AirWindDirection.AUTO.value()) { // 风向自动
                    autoSweepIcon.set(R.mipmap.ic_auto_sweep);
                    autoSweepText.set("自动扫风");
                    manualSweep.set(false);
                }
            }

            // Runs after the direction block and overrides its sweep result: without key 870,
            // manualSweep is always false, and the sweep text shows manual when either the
            // horizontal or the vertical flag is on.
            if (keyMap.get(870) == null) { // 没有870按键时，按水平/垂直扫风状态判断
                manualSweep.set(false);
                if (state.getWind_hoz().value() == AirWindHoz.HOZ_ON.value() || state.getWind_ver().value() == AirWindVer.VER_ON.value()) {
                    autoSweepText.set("手动扫风");
                    autoSweepIcon.set(R.mipmap.ic_auto_sweep_no);
                } else {
                    autoSweepIcon.set(R.mipmap.ic_auto_sweep);
                    autoSweepText.set("自动扫风");
                }
            }

            // Only AUTO shows "NA"; the other listed modes show t with a degree sign, e.g. t = 24
            // shows "24°". A mode matching no branch keeps the previous text, background and icon.
            AirMode mode = state.getMode();
            int t = state.getTemp().value();
            if (mode.value() == AirMode.AUTO.value()) { // 自动
                modeText.set("自动");
                modeBackground.set(R.mipmap.ic_mode_auto_bg);
                modeIcon.set(R.mipmap.ic_auto_mode_blue);
                modeTemperatureText.set("NA");
                targetTemperature.set(t - 16);
            } else if (mode.value() == AirMode.WIND.value()) { // 通风
                modeText.set("通风");
                modeBackground.set(R.mipmap.ic_through_air_bg);
                modeIcon.set(R.mipmap.ic_wind_mode_blue);
                modeTemperatureText.set(t + "°");
                targetTemperature.set(t - 16);
            } else if (mode.value() == AirMode.DRY.value()) {  // 除湿
                modeText.set("除湿");
                modeBackground.set(R.mipmap.ic_remove_wet_bg);
                modeIcon.set(R.mipmap.ic_dry_mode_blue);
                modeTemperatureText.set(t + "°");
                targetTemperature.set(t- 16);
            } else if (mode.value() == AirMode.HOT.value()) {  // 制热
                modeText.set("制热");
                modeBackground.set(R.mipmap.ic_make_hot_bg);
                modeIcon.set(R.mipmap.ic_warm_mode_blue);
                modeTemperatureText.set(t + "°");
                targetTemperature.set(t- 16);
            } else if (mode.value() == AirMode.COOL.value()) {  // 制冷
                modeText.set("制冷");
                modeBackground.set(R.mipmap.ic_make_cold_bg);
                modeIcon.set(R.mipmap.ic_cool_mode_blue);
                modeTemperatureText.set(t + "°");
                targetTemperature.set(t- 16);
            }

            // Must follow the mode block: when the unit is off, the generic icon replaces the mode
            // icon while mode text and background stay.
            if (!powerOn.get()) { // 关机进行特殊处理
                modeIcon.set(R.mipmap.ic_air_mode);
            }

            if (state.getSleep().value() == AirSleep.SLEEP_ON.value()) { // 睡眠开启
                sleepOn.set(true);
            } else {
                sleepOn.set(false);
            }

            // Each list item gets the same state after the screen fields are set.
            for (AirRemoteItemViewModel item : items) {
                item.setData(state);
            }
        }
    }

    /***
     * 设置红外数据
     */
    public void setInfraredData(List<Infrared> codes) {
        // Null or empty lists send nothing; otherwise each code is converted by
        // IrDnaSdkHelper.getIrCode from its frequency and data and posted as its own request, so
        // instructionCode ends up holding the id from whichever success is handled last.
        if (codes != null && codes.size() != 0) {
            for (Infrared code : codes) {
                sendDeviceCode(IrDnaSdkHelper.getIrCode(code.getFreq(), code.getData()));
            }
        }
    }

    /**
     * 设置按键数据
     */
    public void setKeysData(Remote remote) {
        // keyMap and both lists are rebuilt on every call. If two keys share a type, the later
        // one replaces the earlier one in the map.
        keyMap.clear();
        keyTypes.clear();
        items.clear();
        // Types that have a bound command (800, 811, 812, 832) or get a list item below stay out
        // of keyTypes; every other key adds its type, so a type repeated in the remote appears
        // twice in the more dialog.
        if (remote.getKeys() != null && remote.getKeys().size() > 0) {
            for (int i = 0; i < remote.getKeys().size(); i++) {
                keyMap.put(remote.getKeys().get(i).getType(), remote.getKeys().get(i));
                // 未在主界面或列表中展示的按键放入更多功能
                if (remote.getKeys().get(i).getType() != 833
                        && remote.getKeys().get(i).getType() != 835
                        && remote.getKeys().get(i).getType() != 834
                        && remote.getKeys().get(i).getType() != 870
                        && remote.getKeys().get(i).getType() != 872
                        && remote.getKeys().get(i).getType() != 873
                        && remote.getKeys().get(i).getType() != 876
                        && remote.getKeys().get(i).getType() != 800
                        && remote.getKeys().get(i).getType() != 811
                        && remote.getKeys().get(i).getType() != 812
                        && remote.getKeys().get(i).getType() != 832) {
                    keyTypes.add(remote.getKeys().get(i).getType());
                }
            }
            // Items follow this fixed order, not the order of the remote's keys, and only types
            // the remote has are added.
            if (keyMap.get(833) != null) {
                AirRemoteItemViewModel itemViewModel = new AirRemoteItemViewModel(this, 833);
                items.add(itemViewModel);
            }
            if (keyMap.get(835) != null) {
                AirRemoteItemViewModel itemViewModel = new AirRemoteItemViewModel(this, 835);
                items.add(itemViewModel);
            }
            if (keyMap.get(834) != null) {
                AirRemoteItemViewModel itemViewModel = new AirRemoteItemViewModel(this, 834);
                items.add(itemViewModel);
            }
            if (keyMap.get(870) != null) {
                AirRemoteItemViewModel itemViewModel = new AirRemoteItemViewModel(this, 870);
                items.add(itemViewModel);
            }
            if (keyMap.get(872) != null) {
                AirRemoteItemViewModel itemViewModel = new AirRemoteItemViewModel(this, 872);
                items.add(itemViewModel);
            }
            if (keyMap.get(873) != null) {
                AirRemoteItemViewModel itemViewModel = new AirRemoteItemViewModel(this, 873);
                items.add(itemViewModel);
            }
            if (keyMap.get(876) != null) {
                AirRemoteItemViewModel itemViewModel = new AirRemoteItemViewModel(this, 876);
                items.add(itemViewModel);
            }
        }
        // Added even when the remote has no keys, and always last; it receives airState as it is
        // now, which can still be null.
        AirRemoteItemViewModel itemViewModel = new AirRemoteItemViewModel(this, 0);
        itemViewModel.setData(airState.get());
        items.add(itemViewModel);
    }

    /**
     * Sends key type 811 only when the unit is on and not in AUTO mode; in AUTO it returns
     * silently after the shake, with no toast. Its mode is read from airState, so airState must be
     * set whenever powerOn is true.
     */
    public BindingCommand tempUpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // shake is raised before the power check, so the guards below return with it already
            // set.
            events.shake.setValue(true);
            if (!powerOn.get()) {
                ToastUtils.failToastShort("空调还未打开哦！");
                return;
            }

            if (airState.get().getMode().value() == AirMode.AUTO.value()) {
                return;
            }

            sendInstruction(811);
        }
    });

    /**
     * This follows the same guards as tempUpCommand but sends key type 812 instead of 811.
     */
    public BindingCommand tempDownCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Same shake-first order as tempUpCommand: the shake fires even when the power or AUTO
            // guard stops the send.
            events.shake.setValue(true);
            if (!powerOn.get()) {
                ToastUtils.failToastShort("空调还未打开哦！");
                return;
            }

            if (airState.get().getMode().value() == AirMode.AUTO.value()) {
                return;
            }

            sendInstruction(812);
        }
    });

    /**
     * No power or mode check: it shakes and sends key type 800 in any state, unlike the
     * temperature and mode commands, which do nothing while the unit is off.
     */
    public BindingCommand powerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.shake.setValue(true);
            sendInstruction(800);
        }
    });

    /**
     * Mode requires the unit to be on but is allowed in every mode.
     */
    public BindingCommand modeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            events.shake.setValue(true);
            if (!powerOn.get()) {
                ToastUtils.failToastShort("空调还未打开哦！");
                return;
            }
            sendInstruction(832);
        }
    });

    /**
     * Opens the temperature and humidity chart screen through ARouter with deviceId as an int
     * extra; neither a shake nor a power check happens here.
     */
    public BindingCommand chartCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/manage/air/temp/humidity/chart").withInt("deviceId", deviceId.get()).navigation();
        }
    });

    /**
     * 选择更多弹窗
     */
    public void showMoreDialog() {
        // Posts the list built by the latest setKeysData; before any keys are loaded it is empty.
        events.moreDialog.setValue(keyTypes);
    }

    /**
     * 展示定时弹窗
     */
    public void showTimingDialog() {
        // Only raises the event; the timing dialog's content is left to the view.
        events.timingDialog.setValue(true);
    }
}
