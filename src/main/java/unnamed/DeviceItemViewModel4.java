/*
 * Holds the display and identity state of one device item in a home device list and exposes tap
 * commands that navigate through ARouter. The constructor copies a FamilyDeviceResponse into
 * observables once and derives the background, signal icon, switch icon and controllability from
 * it. The commands read those observables at tap time, together with the parent
 * HomeDevicesViewModel's canEdit, roomId, firstRoomId and familyName. Adding a device and opening
 * device management both need canEdit, and the light toggle hands its work to the parent's
 * changeLight.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_home.R;
import com.daldaria.module_home.viewModel.HomeDevicesViewModel;

public class DeviceItemViewModel4 extends BaseViewModel2<HomeDevicesViewModel> {

    public ObservableInt itemType = new ObservableInt();
    public ObservableBoolean hasTop = new ObservableBoolean(false);

    public ObservableField<String> deviceName = new ObservableField<>();
    public ObservableField<String> roomName = new ObservableField<>();
    public ObservableField<String> devicePicUrl = new ObservableField<>();

    public ObservableInt familyId = new ObservableInt();
    public ObservableInt deviceId = new ObservableInt();
    public ObservableInt deviceType = new ObservableInt();
    public ObservableField<String> controlId = new ObservableField<>();
    public ObservableInt deviceRemoteId = new ObservableInt();
    public ObservableInt roomId = new ObservableInt();
    public ObservableInt remoteId = new ObservableInt();

    public ObservableInt onlineStatus = new ObservableInt();

    /**
     * Starts at the offline background, so an item built with a null bean still looks offline.
     */
    public ObservableInt backgroundRes = new ObservableInt(R.mipmap.ic_offline_bg);
    public ObservableBoolean isControllable = new ObservableBoolean();
    public ObservableInt signalIconRes = new ObservableInt();
    public ObservableInt switchIconRes = new ObservableInt();
    public ObservableBoolean isLightOn = new ObservableBoolean();
    public ObservableInt lightLevel = new ObservableInt();

    /**
     * tFamilyId becomes familyId, which every navigating command forwards as the familyId extra;
     * type and showTop are stored unchanged.
     */
    public DeviceItemViewModel4(@NonNull HomeDevicesViewModel viewModel, FamilyDeviceResponse bean, int type, int tFamilyId, boolean showTop) {
        super(viewModel);
        familyId.set(tFamilyId);
        itemType.set(type);
        hasTop.set(showTop);
        // With a null bean, only familyId, itemType and hasTop are set. Every other field keeps
        // its default of 0, null or false.
        if (bean != null) {
            roomId.set(bean.getRoomId());
            deviceName.set(bean.getProName());
            roomName.set(bean.getRoom());
            onlineStatus.set(bean.getIsOnline());
            devicePicUrl.set(bean.getProPic());
            deviceId.set(bean.getDeviceId());
            deviceType.set(bean.getType());
            controlId.set(bean.getControlId());
            deviceRemoteId.set(bean.getDeviceRemoteId());
            remoteId.set(bean.getRemoteId());
            // Only isOnline equal to 1 counts as online; 0, 2 or any other value gives the offline
            // background.
            if (bean.getIsOnline() == 1) { //在线
                backgroundRes.set(R.mipmap.ic_online_bg);
            } else {
                backgroundRes.set(R.mipmap.ic_offline_bg);
            }

            // Needs both type 1 and isOnline 1, so type 1 with isOnline 0, or type 2 with isOnline
            // 1, stays false.
            isControllable.set(false);
            if (bean.getType() == 1 && bean.getIsOnline() == 1) {
                isControllable.set(true);
            }

            // wifi图标
            if (bean.getDeviceSignal() == 4) {
                // Signals 4, 3 and 2 get their own icons; every other value, such as 0, 1 or 5,
                // falls through to the level 1 icon.
                signalIconRes.set(R.mipmap.ic_wifi_bg_blue_4);
            } else if (bean.getDeviceSignal() == 3) {
                signalIconRes.set(R.mipmap.ic_wifi_bg_blue_3);
            } else if (bean.getDeviceSignal() == 2) {
                signalIconRes.set(R.mipmap.ic_wifi_bg_blue_2);
            } else {
                signalIconRes.set(R.mipmap.ic_wifi_bg_blue_1);
            }

            // 开关状态
            if (bean.getIsOpen() == 1) {
                // Only isOpen equal to 1 means on. The boolean and the switch icon are always set
                // together, so they agree after construction.
                isLightOn.set(true);
                switchIconRes.set(R.mipmap.ic_switch_open_2);
            } else {
                isLightOn.set(false);
                switchIconRes.set(R.mipmap.ic_switch_close_2);
            }

            // 灯光亮度
            lightLevel.set(bean.getLight());
        }
    }

    /**
     * Each item gets its own command as a field initializer, and it reads parent and item state at
     * tap time, not at construction.
     */
    public BindingCommand addDeviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The instanceof test is also false for a null viewModel, in which case the tap does
            // nothing.
            if (viewModel instanceof HomeDevicesViewModel) {
                // When the parent's canEdit is false, the tap only shows a toast and never
                // navigates.
                if (!((HomeDevicesViewModel) viewModel).canEdit.get()) {
                    ToastUtils.failToastShort("暂无权限编辑");
                    return;
                }

                // A parent roomId of 0 takes the room from firstRoomId instead. Navigation then
                // happens only when firstRoomId is above 0, so 0 or a negative does nothing.
                if (((HomeDevicesViewModel) viewModel).roomId.get() == 0) {
                    if (((HomeDevicesViewModel) viewModel).firstRoomId.get() > 0) {
                        ARouter.getInstance().build("/manage/esptouch/type")
                                .withInt("roomId", ((HomeDevicesViewModel) viewModel).firstRoomId.get())
                                .withInt("familyId", familyId.get())
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/manage/esptouch/type")
                            .withInt("roomId", ((HomeDevicesViewModel) viewModel).roomId.get())
                            .withInt("familyId", familyId.get())
                            .navigation();
                }
            }
        }
    });

    public BindingCommand panelCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Type 1 devices open the control panel; any other type goes to a remote screen chosen
            // by remoteId.
            if (deviceType.get() == 1) {
                if (viewModel instanceof HomeDevicesViewModel) {
                    // The parent's canEdit value is forwarded under the isCreater key.
                    boolean isCreater = ((HomeDevicesViewModel) viewModel).canEdit.get();
                    ARouter.getInstance().build("/manage/control/panel")
                            .withInt("deviceId", deviceId.get())
                            .withInt("familyId", familyId.get())
                            .withInt("roomId", roomId.get())
                            .withString("familyName", ((HomeDevicesViewModel) viewModel).familyName.get())
                            .withString("roomName", roomName.get())
                            .withString("deviceName", deviceName.get())
                            .withBoolean("isCreater", isCreater)
                            .navigation();

                }
            } else {
                String remotePath = null;
                // Each listed remoteId picks one route, and 5, 10 and 11 share the stb route. For
                // example, remoteId 8 opens the light remote and remoteId 6 opens nothing.
                if (remoteId.get() == 2) {
                    remotePath = "/manage/air/remote";
                } else if (remoteId.get() == 8) {
                    remotePath = "/manage/light/remote";
                } else if (remoteId.get() == 13) {
                    remotePath = "/manage/aircleaner/remote";
                } else if (remoteId.get() == 12) {
                    remotePath = "/manage/heater/remote";
                } else if (remoteId.get() == 3) {
                    remotePath = "/manage/fan/remote";
                } else if (remoteId.get() == 4) {
                    remotePath = "/manage/projector/remote";
                } else if (remoteId.get() == 1) {
                    remotePath = "/manage/tv/remote";
                } else if (remoteId.get() == 5 || remoteId.get() == 10 || remoteId.get() == 11) {
                    remotePath = "/manage/stb/remote";
                }

                // An unmatched remoteId leaves remotePath null, so the tap opens nothing.
                if (!TextUtils.isEmpty(remotePath)) {
                    // The remoteId extra carries controlId as a string, not the remoteId field,
                    // which only chose the route.
                    ARouter.getInstance().build(remotePath)
                            .withString("remoteId", controlId.get())
                            .withInt("deviceId", deviceId.get())
                            .withInt("deviceRemoteId", deviceRemoteId.get())
                            .withInt("familyId", familyId.get())
                            .withString("deviceName", deviceName.get())
                            .navigation();
                }

            }
        }
    });

    public BindingCommand manageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Unlike addDeviceCommand, a missing edit right here returns silently without a toast.
            if (viewModel instanceof HomeDevicesViewModel) {
                if (!((HomeDevicesViewModel) viewModel).canEdit.get()) {
                    return;
                }

                ARouter.getInstance().build("/mine/device/manage")
                        .withInt("familyId", familyId.get())
                        .withInt("deviceId", deviceId.get())
                        .withInt("roomId", roomId.get())
                        .withInt("deviceRemoteId", deviceRemoteId.get())
                        .navigation();
            }
        }
    });

    public BindingCommand toggleLightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the inverse of isLightOn with the current lightLevel and deviceId. This
            // command does not flip isLightOn itself, so the item shows a new state only if
            // changeLight updates the item it is handed.
            if (viewModel instanceof HomeDevicesViewModel) {
                ((HomeDevicesViewModel) viewModel).changeLight(!isLightOn.get(), lightLevel.get(), deviceId.get(), DeviceItemViewModel4.this);
            }
        }
    });

}
