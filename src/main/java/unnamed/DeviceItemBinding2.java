/*
 * Binds one device row to a DeviceItemViewModel4: nine observable fields and four commands of the
 * view model are pushed onto a LinearLayout row that shows either a device card or an add-device
 * tile. Observable changes arrive through onFieldChange, which routes each slot to a handler that
 * sets one bit in dirtyFlags. setViewModel and invalidateAll set their own bits and request a
 * rebind themselves. executeBindings then takes and clears the flags under the lock, rereads only
 * the fields whose masks meet the taken bits, and writes the results to the views. The private
 * constructor pulls the views out of the mapped array and ends with a full invalidation, so the
 * first pass writes everything.
 */
package unnamed;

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
import com.daldaria.module_home.BR;

public class DeviceItemBinding2 extends DeviceItemBindingBase {
    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by id rather than by binding tag; the static block puts them at
     * indexes 11 and 12 of the 13-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 onlineStatus, 2 roomName, 4 deviceName, 8 isControllable, 16 hasTop, 32
     * switchIconRes, 64 devicePicUrl, 128 signalIconRes, 256 itemType, 512 a new view model, 1024
     * full invalidation. It starts at -1, every bit set, until the constructor's invalidateAll
     * replaces it with 1024. Outside this initializer, every read and write of it holds the lock
     * on this.
     */
    private long dirtyFlags = -1;
    /**
     * Root row; it only has its tag cleared and takes no bound values.
     */
    private final LinearLayout mboundView0;
    private final ImageView signalImageView;
    private final View offlineMarkView;
    /**
     * Takes three bindings: visibility from isControllable, image from switchIconRes, and clicks
     * to toggleLightCommand.
     */
    private final ImageView lightSwitchImageView;

    static {
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.iv_add, 12);
    }

    /**
     * Maps all 13 views of the inflated row, by tag and by id, then hands the array to the private
     * constructor.
     */
    public DeviceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        // Copy and clear under the lock: a change that lands while this pass runs sets fresh bits
        // and causes another pass, instead of being wiped by a clear at the end.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model; when it is null every value
        // below keeps its default of null, 0 or false.
        DeviceItemViewModel4 viewModel = this.mViewModel;
        // A local keeps its default when its branch is skipped, but each view write below is
        // guarded by the same mask as the branch that fills its value, so a default is written
        // only when it is the real result.
        BindingCommand viewModelToggleLightCommand = null;
        String viewModelDeviceNameGet = null;
        int viewModelIsControllableGetViewVISIBLEViewGONE = 0;
        BindingCommand viewModelAddDeviceCommand = null;
        int viewModelSignalIconResGet = 0;
        BindingCommand viewModelManageCommand = null;
        int viewModelOnlineStatusInt0ViewVISIBLEViewGONE = 0;
        int viewModelHasTopGetViewVISIBLEViewGONE = 0;
        String viewModelDevicePicUrlGet = null;
        ObservableInt viewModelOnlineStatus = null;
        int viewModelSwitchIconResGet = 0;
        int viewModelItemTypeInt1ViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelHasTop = null;
        ObservableInt viewModelSwitchIconRes = null;
        ObservableInt viewModelItemType = null;
        ObservableBoolean viewModelIsControllable = null;
        ObservableField<String> viewModelDeviceName = null;
        ObservableField<String> viewModelRoomName = null;
        String viewModelRoomNameGet = null;
        int viewModelItemTypeInt1ViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelDevicePicUrl = null;
        BindingCommand viewModelPanelCommand = null;
        ObservableInt viewModelSignalIconRes = null;
        // 2047 covers all eleven bits; with none of them set nothing is reread and, since every
        // write mask lies inside it, nothing is written either.
        if ((2047 & dirtyFlags) != 0) {
            // 1537 = 1024 + 512 + 1: reread onlineStatus on full invalidation, a new view model, or
            // its own change. Every mask below follows the same pattern.
            if ((dirtyFlags & 1537) != 0) {
                if (viewModel != null) {
                    viewModelOnlineStatus = viewModel.onlineStatus;
                }
                // Slot 0 must agree with case 0 of onFieldChange, whose handler turns a change of
                // this observable into bit 1.
                updateRegistration(0, viewModelOnlineStatus);
                // A missing view model or observable reads as 0, so the offline marker shows;
                // status 2, for example, gives false below and hides it.
                int viewModelOnlineStatusGet = viewModelOnlineStatus != null ? viewModelOnlineStatus.get() : 0;
                boolean viewModelOnlineStatusInt0 = viewModelOnlineStatusGet == 0;
                if ((dirtyFlags & 1537) != 0) {
                    if (viewModelOnlineStatusInt0) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                // The offline marker and label are visible only when onlineStatus is exactly 0.
                viewModelOnlineStatusInt0ViewVISIBLEViewGONE = viewModelOnlineStatusInt0 ? View.VISIBLE : View.GONE;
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
            // Commands are plain fields, not observables, so they are reread only for a new view
            // model or full invalidation (1536 = 1024 + 512); swapping a command inside the same
            // view model takes effect only after one of those.
            if ((dirtyFlags & 1536) != 0) {
                if (viewModel != null) {
                    viewModelToggleLightCommand = viewModel.toggleLightCommand;
                    viewModelAddDeviceCommand = viewModel.addDeviceCommand;
                    viewModelPanelCommand = viewModel.panelCommand;
                    viewModelManageCommand = viewModel.manageCommand;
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
                    viewModelIsControllable = viewModel.isControllable;
                }
                updateRegistration(3, viewModelIsControllable);
                // A missing observable counts as false, which hides both the signal icon and the
                // light toggle.
                boolean viewModelIsControllableGet = viewModelIsControllable != null ? viewModelIsControllable.get() : false;
                if ((dirtyFlags & 1544) != 0) {
                    if (viewModelIsControllableGet) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                viewModelIsControllableGetViewVISIBLEViewGONE = viewModelIsControllableGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 1552) != 0) {
                if (viewModel != null) {
                    viewModelHasTop = viewModel.hasTop;
                }
                updateRegistration(4, viewModelHasTop);
                // False when missing, so topView is GONE by default.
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
                    viewModelSwitchIconRes = viewModel.switchIconRes;
                }
                updateRegistration(5, viewModelSwitchIconRes);
                // A missing switchIconRes leaves 0, which is still passed to setImageUri below.
                if (viewModelSwitchIconRes != null) {
                    viewModelSwitchIconResGet = viewModelSwitchIconRes.get();
                }
            }
            if ((dirtyFlags & 1600) != 0) {
                if (viewModel != null) {
                    viewModelDevicePicUrl = viewModel.devicePicUrl;
                }
                updateRegistration(6, viewModelDevicePicUrl);
                // A missing URL stays null and is still handed to the picture adapter below.
                if (viewModelDevicePicUrl != null) {
                    viewModelDevicePicUrlGet = viewModelDevicePicUrl.get();
                }
            }
            if ((dirtyFlags & 1664) != 0) {
                if (viewModel != null) {
                    viewModelSignalIconRes = viewModel.signalIconRes;
                }
                updateRegistration(7, viewModelSignalIconRes);
                if (viewModelSignalIconRes != null) {
                    viewModelSignalIconResGet = viewModelSignalIconRes.get();
                }
            }
            if ((dirtyFlags & 1792) != 0) {
                if (viewModel != null) {
                    viewModelItemType = viewModel.itemType;
                }
                updateRegistration(8, viewModelItemType);
                int viewModelItemTypeGet = viewModelItemType != null ? viewModelItemType.get() : 0;
                // Only type 1 shows deviceLayout; any other value, including the null default 0,
                // shows addDeviceLayout. The two visibilities are always opposite.
                boolean viewModelItemTypeInt1 = viewModelItemTypeGet == 1;
                if ((dirtyFlags & 1792) != 0) {
                    if (viewModelItemTypeInt1) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if ((dirtyFlags & 1792) != 0) {
                    if (viewModelItemTypeInt1) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                viewModelItemTypeInt1ViewVISIBLEViewGONE = viewModelItemTypeInt1 ? View.VISIBLE : View.GONE;
                viewModelItemTypeInt1ViewGONEViewVISIBLE = viewModelItemTypeInt1 ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 1792) != 0) {
            this.addDeviceLayout.setVisibility(viewModelItemTypeInt1ViewGONEViewVISIBLE);
            this.deviceLayout.setVisibility(viewModelItemTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1536) != 0) {
            // Guarded by 1536, so all four click adapters are rebound together; with a null view
            // model each gets a null command.
            ClickBindingAdapter.onClickCommand(this.addDeviceLayout, viewModelAddDeviceCommand, false);
            ClickBindingAdapter.onLongClickCommand(this.deviceLayout, viewModelManageCommand);
            ClickBindingAdapter.onClickCommand(this.deviceLayout, viewModelPanelCommand, false);
            ClickBindingAdapter.onClickCommand(this.lightSwitchImageView, viewModelToggleLightCommand, false);
        }
        if ((dirtyFlags & 1600) != 0) {
            // Runs only for bit 64 or the two global bits, so an unrelated change such as roomName
            // does not reload the picture.
            ViewAdapter.LivingListBean(this.ivDevicePic, viewModelDevicePicUrlGet, 0, 0, false, 0, 0, 0);
        }
        if ((dirtyFlags & 1544) != 0) {
            // The wifi icon and the light toggle share the isControllable visibility.
            this.signalImageView.setVisibility(viewModelIsControllableGetViewVISIBLEViewGONE);
            this.lightSwitchImageView.setVisibility(viewModelIsControllableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1664) != 0) {
            // signalImageView takes its visibility from isControllable and its image from
            // signalIconRes, each under its own mask, so either can change without rewriting the
            // other.
            ViewAdapter.setImageUri(this.signalImageView, viewModelSignalIconResGet);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.offlineMarkView.setVisibility(viewModelOnlineStatusInt0ViewVISIBLEViewGONE);
            this.tvOffline.setVisibility(viewModelOnlineStatusInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1568) != 0) {
            ViewAdapter.setImageUri(this.lightSwitchImageView, viewModelSwitchIconResGet);
        }
        if ((dirtyFlags & 1552) != 0) {
            this.topView.setVisibility(viewModelHasTopGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 1540) != 0) {
            // Writes null when the view model or deviceName is missing.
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
                // Bit 4 is the deviceName part of mask 1540.
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDevicePicUrl(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 64 is the devicePicUrl part of mask 1600.
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasTop(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 16 feeds mask 1552 and topView.
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwitchIconRes(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 32 feeds mask 1568 and the light toggle image.
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOnlineStatus(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 feeds mask 1537 and the offline views.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsControllable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 8 feeds mask 1544, both icon visibilities.
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSignalIconRes(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 128 feeds mask 1664, the signal image.
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRoomName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 2 feeds mask 1538 and tvRoomName.
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemType(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 256 feeds mask 1792, the two layouts.
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 512 and 1024, since each means executeBindings still has
            // views to write.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 1024 lies in every mask, so this one bit makes the next pass
            // reread and rewrite everything, and the field bits it replaces are covered anyway.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the slots passed to updateRegistration: 0 onlineStatus, 1 roomName, 2
        // deviceName, 3 isControllable, 4 hasTop, 5 switchIconRes, 6 devicePicUrl, 7 signalIconRes, 8
        // itemType.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOnlineStatus((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsControllable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelHasTop((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelSwitchIconRes((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelDevicePicUrl((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelSignalIconRes((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelItemType((ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change and asks for no rebind.
        return false;
    }

    /**
     * Only BR.viewModel is accepted, returning true; any other id returns false and changes
     * nothing. A non-null object of the wrong type fails the cast with ClassCastException.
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
            // 512 also lies in every mask, so a new view model rereads all nine observables,
            // registers them again and rebinds the commands.
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private DeviceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange; indexes 11
        // and 12 are the two views found by id.
        super(bindingComponent, root, 9, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[2], (ImageView) bindings[12], (ImageView) bindings[3], (View) bindings[11], (View) bindings[1], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6]);
        // Bound views carry the binding tags mapBindings used to find them; the tags are set to
        // null once the views are held.
        this.addDeviceLayout.setTag(null);
        this.deviceLayout.setTag(null);
        this.ivDevicePic.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signalImageView = (ImageView) bindings[5];
        this.signalImageView.setTag(null);
        this.offlineMarkView = (View) bindings[7];
        this.offlineMarkView.setTag(null);
        this.lightSwitchImageView = (ImageView) bindings[9];
        this.lightSwitchImageView.setTag(null);
        this.topView.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvOffline.setTag(null);
        this.tvRoomName.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the starting -1 with 1024 and requests the first pass, which writes every view.
        invalidateAll();
    }
}
