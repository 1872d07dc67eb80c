/*
 * Drives the device management screen for one family. It lists the family's devices as
 * DeviceItemViewModel3 rows, tracks which rows are selected, and deletes the selection as a batch
 * after a confirmation dialog. Selection lives in selectedItems, and hasSelection and deleteIcon
 * are recomputed from whether that map is empty each time it changes. Delete requests count down
 * pendingDeletes, and the final RefreshState reaches this ViewModel's own subscription, which
 * calls getDeviceList. getDeviceList resets the selection, drops responses from outdated requests
 * and preselects a row matching remoteDeviceId or deviceId.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.FamilyDeviceResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.DensityUtils;
import unnamed.AppContext;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.dialog.NormalDialog;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.DeviceItemViewModel3;
import unnamed.EventConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.RefreshState;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceManageViewModel extends BaseViewModel<MineApiManager> {

    public ObservableList<DeviceItemViewModel3> devices = new ObservableArrayList<>();
    public ItemBinding<DeviceItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_device_manage);
    /**
     * True while the list has no rows. It is set by getDeviceList and after each successful
     * delete.
     */
    public ObservableBoolean empty = new ObservableBoolean(true);
    public ObservableInt itemMargin = new ObservableInt(DensityUtils.dp2px(15.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContext.getContext().getResources().getColor(R.color.transparent));
    /**
     * Maps each selected response to its row, so a successful delete can drop both the selection
     * entry and the row. Keys are the response objects from the last load.
     */
    public Map<FamilyDeviceResponse, DeviceItemViewModel3> selectedItems = new HashMap<>();

    public ObservableBoolean hasSelection = new ObservableBoolean(false);

    /**
     * Switches between the inactive and active delete icon in step with hasSelection.
     */
    public ObservableInt deleteIcon = new ObservableInt(R.mipmap.ic_delete_no);
    public ObservableInt familyId = new ObservableInt(0);
    public ObservableInt roomId = new ObservableInt(0);
    /**
     * When remoteDeviceId is above 0, getDeviceList preselects the row with that remote id and
     * ignores deviceId. Otherwise a deviceId above 0 preselects the matching device row. 0 in both
     * means no preselection.
     */
    public ObservableInt deviceId = new ObservableInt(0);
    public ObservableInt remoteDeviceId = new ObservableInt(0);

    /**
     * Counts delete requests still outstanding. It is raised by the selection size when a batch
     * starts and lowered once each time a request ends, whether it succeeded or failed.
     */
    private int pendingDeletes;
    /**
     * Grows with every list request that passes the familyId check. Only a response whose captured
     * id still equals it is applied.
     */
    private int deviceListRequestId = 0;


    /**
     * Does nothing without a selection. The dialog text counts the selection, so three rows give
     * 删除所选的3个设备么？.
     */
    public BindingCommand deleteSelectedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (hasSelection.get()) {
                final NormalDialog dialog = new NormalDialog(AppManager.getAppManager().currentActivity());
                dialog.setOnCancelListener("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnSureListener("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The whole batch is added before any request starts, so the count cannot
                        // reach zero midway. It is added to rather than assigned, so a batch
                        // started while another is still running refreshes once after both end.
                        // Example: with 3 selected and one failure, the three callbacks take it 3
                        // to 2 to 1 to 0, and then one RefreshState goes out.
                        pendingDeletes += selectedItems.size();
                        for (Map.Entry<FamilyDeviceResponse, DeviceItemViewModel3> entry : selectedItems.entrySet()) {
                            FamilyDeviceResponse key = entry.getKey();
                            DeviceItemViewModel3 value = entry.getValue();
                            // Type 1 entries are deleted as family devices by deviceId. Every
                            // other type goes through the remote deletion by its remote id.
                            if (key.getType() == 1) {
                                deleteDevice(key, value);
                            } else {
                                deleteRemote(key, value);
                            }
                        }
                    }
                });
                dialog.show();
                dialog.setContent("删除所选的" + selectedItems.size() + "个设备么？");
            }
        }
    });

    public BindingCommand addDeviceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation happens only when a family is set. roomId is passed as it is and may be
            // 0.
            if (familyId.get() > 0) {
                ARouter.getInstance().build("/manage/esptouch/type")
                        .withInt("roomId", roomId.get())
                        .withInt("familyId", familyId.get())
                        .navigation();
            }
        }
    });

    public DeviceManageViewModel(@NonNull Application application) {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
        // Reloads on a RefreshState with its refresh flag set. These are posted by
        // onDeleteFinished and also by DeviceDetailViewModel and FamilyCreateViewModel.
        addDisposable(RxBus.getDefault().toObservable(RefreshState.class).subscribe(new EventConsumer<RefreshState>() {
            @Override
            public void accept(RefreshState event) throws Exception {
                if (event.isRefresh()) {
                    getDeviceList();
                }
            }
        }));
    }

    @SuppressLint("CheckResult")
    private void deleteDevice(final FamilyDeviceResponse deviceResponse, final DeviceItemViewModel3 item) {
        // Removes the device from the family by familyId and the entry's own deviceId.
        model.deleteDevice(familyId.get(), deviceResponse.getDeviceId())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String code) {
                        ToastUtils.failToastShort(code);
                        // Failures still count down, so one failed device does not hold back the
                        // batch refresh.
                        onDeleteFinished();
                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        // The row and its selection entry are dropped at once, and empty,
                        // hasSelection and deleteIcon follow. The screen therefore updates before
                        // the final reload.
                        devices.remove(item);
                        if (devices != null && devices.size() > 0) {
                            empty.set(false);
                        } else {
                            empty.set(true);
                        }
                        selectedItems.remove(deviceResponse);
                        if (selectedItems.isEmpty()) {
                            hasSelection.set(false);
                            deleteIcon.set(R.mipmap.ic_delete_no);
                        } else {
                            hasSelection.set(true);
                            deleteIcon.set(R.mipmap.ic_delete_yes);
                        }
                        onDeleteFinished();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void deleteRemote(final FamilyDeviceResponse deviceResponse, final DeviceItemViewModel3 item) {
        // Deletes by the entry's remote id only; familyId is not sent. Success and failure are
        // handled as in deleteDevice.
        model.deleteRemote(deviceResponse.getDeviceRemoteId())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true) {
                    @Override
                    public void printError(String code) {
                        ToastUtils.failToastShort(code);
                        onDeleteFinished();
                    }

                    @Override
                    public void onResult(BaseResponse data) {
                        devices.remove(item);
                        if (devices != null && devices.size() > 0) {
                            empty.set(false);
                        } else {
                            empty.set(true);
                        }
                        selectedItems.remove(deviceResponse);
                        if (selectedItems.isEmpty()) {
                            hasSelection.set(false);
                            deleteIcon.set(R.mipmap.ic_delete_no);
                        } else {
                            hasSelection.set(true);
                            deleteIcon.set(R.mipmap.ic_delete_yes);
                        }
                        onDeleteFinished();
                    }
                });
    }

    // Posted once every started request has finished. This ViewModel itself listens for
    // RefreshState and reloads through getDeviceList.
    private void onDeleteFinished() {
        pendingDeletes--;
        if (pendingDeletes == 0) {
            RxBus.getDefault().post(new RefreshState(true));
        }
    }

    @SuppressLint("CheckResult")
    public void getDeviceList() {
        // State is reset before the familyId check. With familyId 0 the screen shows an empty list
        // with no selection, and no request is made. The reset also clears what the delete
        // commands left selected, and rows stay gone until the response arrives.
        devices.clear();
        empty.set(true);
        selectedItems.clear();
        hasSelection.set(false);
        deleteIcon.set(R.mipmap.ic_delete_no);
        if (familyId.get() == 0) {
            return;
        }
        // Captures this call's id. If getDeviceList runs again before the reply, say with ids 1
        // then 2, the reply for 1 fails the check in onResult and is discarded. Errors are toasted
        // whatever their id.
        final int requestId = ++deviceListRequestId;
        model.getDeviceList(familyId.get(), null)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<FamilyDeviceResponse>>(true) {
                    @Override
                    public void printError(String code) {
                        ToastUtils.failToastShort(code);
                    }

                    @Override
                    public void onResult(List<FamilyDeviceResponse> data) {
                        if (requestId != deviceListRequestId)
                            return;
                        // A null or empty reply leaves empty true and the list cleared.
                        if (data != null && data.size() > 0) {
                            empty.set(false);
                            for (int i = 0; i < data.size(); i++) {
                                DeviceItemViewModel3 item = new DeviceItemViewModel3(DeviceManageViewModel.this, data.get(i));
                                devices.add(item);
                                // The row is ticked with the checked icon and registered through
                                // setItemChecked, so the delete button becomes active at once.
                                // Example: remoteDeviceId 7 ticks the entry whose remote id is 7,
                                // whatever deviceId holds.
                                if (remoteDeviceId.get() > 0) {
                                    if (remoteDeviceId.get() == data.get(i).getDeviceRemoteId()) {
                                        item.isChecked.set(true);
                                        if (item.isChecked.get()) {
                                            item.checkIconRes.set(R.mipmap.ic_check_yes);
                                        } else {
                                            item.checkIconRes.set(R.mipmap.ic_check_no);
                                        }
                                        setItemChecked(true, data.get(i), item);
                                    }
                                } else {
                                    // 注意这里只处理设备，不处理红外遥控
                                    if (deviceId.get() > 0) {
                                        if (deviceId.get() == data.get(i).getDeviceId()) {
                                            item.isChecked.set(true);
                                            if (item.isChecked.get()) {
                                                item.checkIconRes.set(R.mipmap.ic_check_yes);
                                            } else {
                                                item.checkIconRes.set(R.mipmap.ic_check_no);
                                            }
                                            setItemChecked(true, data.get(i), item);
                                        }
                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Adds or removes one selection entry, then recomputes hasSelection and deleteIcon from
     * whether any entries remain. Putting an already selected response again replaces its row, so
     * the count in the delete dialog does not grow. Removing a response that is not selected
     * changes nothing.
     */
    public void setItemChecked(boolean checked, FamilyDeviceResponse deviceResponse, DeviceItemViewModel3 item) {
        if (checked) {
            selectedItems.put(deviceResponse, item);
        } else {
            selectedItems.remove(deviceResponse);
        }
        if (selectedItems.isEmpty()) {
            hasSelection.set(false);
            deleteIcon.set(R.mipmap.ic_delete_no);
        } else {
            hasSelection.set(true);
            deleteIcon.set(R.mipmap.ic_delete_yes);
        }
    }

}
