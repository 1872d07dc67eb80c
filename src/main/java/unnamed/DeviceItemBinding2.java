package unnamed;

import com.daldaria.module_home.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_home.R;

/**
 * Dirty bits: bit n (n = 0..8) is the observable registered in slot n, 512 marks a new view model,
 * 1024 a full invalidation.
 */
public class DeviceItemBinding2 extends DeviceItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bindings to their index in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting with every bit set marks all bindings stale; the constructor's invalidateAll then
     * replaces this with 1024.
     */
    private long dirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final View mboundView3;
    private final ImageView mboundView5;

    static {
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.iv_add, 12);
    }

    public DeviceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps 13 views, indices 0..12; 12 is the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        DeviceItemViewModel4 viewModel = this.mViewModel;
        BindingCommand viewModelToggleLightCommand = null;
        String viewModelDeviceNameGet = null;
        int viewModelIsShowWifiGetViewVISIBLEViewGONE = 0;
        BindingCommand viewModelToggleDataLockCommand = null;
        int viewModelIsShowWifiResGet = 0;
        BindingCommand viewModelResetCommand = null;
        int viewModelIsOnlineInt0ViewVISIBLEViewGONE = 0;
        int viewModelHasTopGetViewVISIBLEViewGONE = 0;
        String viewModelDevicePicGet = null;
        ObservableInt viewModelIsOnline = null;
        int viewModelIsLightOpenResGet = 0;
        int viewModelTypeInt1ViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelHasTop = null;
        ObservableInt viewModelIsLightOpenRes = null;
        ObservableInt viewModelType = null;
        ObservableBoolean viewModelIsShowWifi = null;
        ObservableField<String> viewModelDeviceName = null;
        ObservableField<String> viewModelRoomName = null;
        String viewModelRoomNameGet = null;
        int viewModelTypeInt1ViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelDevicePic = null;
        BindingCommand viewModelConnectCommand = null;
        ObservableInt viewModelIsShowWifiRes = null;
        // 2047 covers bits 0..10: every observable, the new view model bit and full invalidation.
        if ((2047 & dirtyFlags) != 0) {
            // 1537 = 1024 + 512 + 1: reread onlineStatus on full invalidation, a new view model, or
            // its own change. Every mask below follows the same pattern.
            if ((dirtyFlags & 1537) != 0) {
                if (viewModel != null) {
                    viewModelIsOnline = viewModel.onlineStatus;
                }
                // Registering on every read moves the slot-0 listener to the current model's
                // field, so a replaced model's observable no longer drives this binding.
                updateRegistration(0, viewModelIsOnline);
                // A null view model or field counts as 0, which shows the offline views.
                int viewModelIsOnlineGet = viewModelIsOnline != null ? viewModelIsOnline.get() : 0;
                boolean viewModelIsOnlineInt0 = viewModelIsOnlineGet == 0;
                if ((dirtyFlags & 1537) != 0) {
                    if (viewModelIsOnlineInt0) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                // The offline marker and label are visible only when onlineStatus is exactly 0.
                viewModelIsOnlineInt0ViewVISIBLEViewGONE = viewModelIsOnlineInt0 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1538) != 0) {
                if (viewModel != null) {
                    viewModelRoomName = viewModel.roomName;
                }
                updateRegistration(1, viewModelRoomName);
                if (viewModelRoomName != null) {
                    viewModelRoomNameGet = viewModelRoomName.get();
                }
            }
            // 1536 carries no observable bit: the commands are plain fields, reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 1536) != 0) {
                if (viewModel != null) {
                    viewModelToggleLightCommand = viewModel.toggleLightCommand;
                    viewModelToggleDataLockCommand = viewModel.addDeviceCommand;
                    viewModelConnectCommand = viewModel.panelCommand;
                    viewModelResetCommand = viewModel.manageCommand;
                }
            }
            if ((dirtyFlags & 1540) != 0) {
                if (viewModel != null) {
                    viewModelDeviceName = viewModel.deviceName;
                }
                updateRegistration(2, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            if ((dirtyFlags & 1544) != 0) {
                if (viewModel != null) {
                    viewModelIsShowWifi = viewModel.isControllable;
                }
                updateRegistration(3, viewModelIsShowWifi);
                // A null model or field counts as false, hiding the wifi icon and the light
                // toggle.
                boolean viewModelIsShowWifiGet = viewModelIsShowWifi != null ? viewModelIsShowWifi.get() : false;
                if ((dirtyFlags & 1544) != 0) {
                    if (viewModelIsShowWifiGet) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                viewModelIsShowWifiGetViewVISIBLEViewGONE = viewModelIsShowWifiGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1552) != 0) {
                if (viewModel != null) {
                    viewModelHasTop = viewModel.checked;
                }
                updateRegistration(4, viewModelHasTop);
                boolean viewModelHasTopGet = viewModelHasTop != null ? viewModelHasTop.get() : false;
                if ((dirtyFlags & 1552) != 0) {
                    if (viewModelHasTopGet) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                viewModelHasTopGetViewVISIBLEViewGONE = viewModelHasTopGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1568) != 0) {
                if (viewModel != null) {
                    viewModelIsLightOpenRes = viewModel.switchIconRes;
                }
                updateRegistration(5, viewModelIsLightOpenRes);
                if (viewModelIsLightOpenRes != null) {
                    viewModelIsLightOpenResGet = viewModelIsLightOpenRes.get();
                }
            }
            if ((dirtyFlags & 1600) != 0) {
                if (viewModel != null) {
                    viewModelDevicePic = viewModel.devicePicUrl;
                }
                updateRegistration(6, viewModelDevicePic);
                if (viewModelDevicePic != null) {
                    viewModelDevicePicGet = viewModelDevicePic.get();
                }
            }
            if ((dirtyFlags & 1664) != 0) {
                if (viewModel != null) {
                    viewModelIsShowWifiRes = viewModel.signalIconRes;
                }
                updateRegistration(7, viewModelIsShowWifiRes);
                if (viewModelIsShowWifiRes != null) {
                    viewModelIsShowWifiResGet = viewModelIsShowWifiRes.get();
                }
            }
            if ((dirtyFlags & 1792) != 0) {
                if (viewModel != null) {
                    viewModelType = viewModel.itemType;
                }
                updateRegistration(8, viewModelType);
                int viewModelTypeGet = viewModelType != null ? viewModelType.get() : 0;
                // Only type 1 shows connectLayout; any other value, including the null default 0,
                // shows dataLockLayout. The two visibilities are always opposite.
                boolean viewModelTypeInt1 = viewModelTypeGet == 1;
                if ((dirtyFlags & 1792) != 0) {
                    if (viewModelTypeInt1) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if ((dirtyFlags & 1792) != 0) {
                    if (viewModelTypeInt1) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                viewModelTypeInt1ViewVISIBLEViewGONE = viewModelTypeInt1 ? View.VISIBLE : View.GONE;
                viewModelTypeInt1ViewGONEViewVISIBLE = viewModelTypeInt1 ? View.GONE : View.VISIBLE;
            }
        }
        // Each view is written only under the same mask that computed its value above, so locals
        // still at their defaults are never applied.
        if ((dirtyFlags & 1792) != 0) {
            this.dataLockLayout.setVisibility(viewModelTypeInt1ViewGONEViewVISIBLE);
            this.connectLayout.setVisibility(viewModelTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1536) != 0) {
            ClickBindingAdapter.onClickCommand(this.dataLockLayout, viewModelToggleDataLockCommand, false);
            ClickBindingAdapter.onLongClickCommand(this.connectLayout, viewModelResetCommand);
            ClickBindingAdapter.onClickCommand(this.connectLayout, viewModelConnectCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView5, viewModelToggleLightCommand, false);
        }
        if ((dirtyFlags & 1600) != 0) {
            ViewAdapter.LivingListBean(this.ivDevicePic, viewModelDevicePicGet, 0, 0, false, 0, 0, 0);
        }
        if ((dirtyFlags & 1544) != 0) {
            // The wifi icon and the light toggle share the isControllable visibility.
            this.mboundView2.setVisibility(viewModelIsShowWifiGetViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelIsShowWifiGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1664) != 0) {
            ViewAdapter.setImageUri(this.mboundView2, viewModelIsShowWifiResGet);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.mboundView3.setVisibility(viewModelIsOnlineInt0ViewVISIBLEViewGONE);
            this.tvOffline.setVisibility(viewModelIsOnlineInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1568) != 0) {
            ViewAdapter.setImageUri(this.mboundView5, viewModelIsLightOpenResGet);
        }
        if ((dirtyFlags & 1552) != 0) {
            this.topView.setVisibility(viewModelHasTopGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1540) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 1538) != 0) {
            TextViewBindingAdapter.setText(this.tvRoomName, viewModelRoomNameGet);
        }
    }

    /**
     * Each change handler sets its field's dirty bit only for BR._all notifications; any other
     * field id returns false and requests no rebind.
     */
    private boolean onChangeViewModelDeviceName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDevicePic(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasTop(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLightOpenRes(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsOnline(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowWifi(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowWifiRes(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRoomName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: 1024 alone passes every mask, so pending bits add
            // nothing.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the slots passed to updateRegistration: 0 onlineStatus, 1 roomName, 2
        // deviceName, 3 isControllable, 4 checked, 5 switchIconRes, 6 devicePicUrl, 7 signalIconRes, 8
        // itemType.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsOnline((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsShowWifi((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelHasTop((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsLightOpenRes((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelDevicePic((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelIsShowWifiRes((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Returns false for any variable this layout does not declare, telling the caller it was not
     * consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BR.viewModel == variableId) {
            setViewModel((DeviceItemViewModel4) obj);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable DeviceItemViewModel4 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 512 is part of every mask, so all observables are reread and re-registered from
            // the new model.
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private DeviceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable slots, ids 0..8. Binding indices follow the base-class view
        // order.
        super(bindingComponent, root, 9, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[2], (ImageView) bindings[12], (ImageView) bindings[3], (View) bindings[11], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6]);
        // The views were located through their layout tags; the tags are cleared once found.
        this.dataLockLayout.setTag(null);
        this.connectLayout.setTag(null);
        this.ivDevicePic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[9];
        this.mboundView5.setTag(null);
        this.topView.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvOffline.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
}
