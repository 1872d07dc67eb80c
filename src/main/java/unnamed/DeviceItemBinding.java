/*
 * Fills one device list row from a DeviceItemViewModel3: picture, device and room names, online
 * status, wifi visibility and icon, a checked icon, and a click command on the whole row. Seven
 * observables are registered in slots 0 to 6, and a change in slot n marks bit 1 << n in
 * mDirtyFlags. Replacing the view model marks 0x80 and invalidateAll sets 0x100. executeBindings
 * takes and clears the flags under the lock, reads again each value whose mask matches, then
 * pushes the results to the views in one batch.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.daldaria.module_comm.binding.viewAdapter.imageView.ViewAdapter;
import com.daldaria.module_mine.BR;

/**
 * The base class holds labelView, valueView and the viewModel field; this class adds the other six
 * views and all of the flag handling.
 */
public class DeviceItemBinding extends ItemDeviceManageBinding  {

  // variable ===================================================================

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // A null id table means each of the eight views is located by its binding tag rather than by
    // id.
    sViewsWithIds = null;
  }

  /**
   * Dirty bits: 0x1 picUrl, 0x2 isOnline, 0x4 roomName, 0x8 checkIconRes, 0x10 deviceName, 0x20
   * isShowWifi, 0x40 isShowWifiRes, 0x80 view model replaced, 0x100 invalidateAll. Starting at -1
   * sets every bit, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags= -1;

  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  //设备图片
  private final ImageView devicePicImage;

  @androidx.annotation.NonNull
  //信号强弱
  private final ImageView wifiImage;

  @androidx.annotation.NonNull
  //在线离线背景
  private final View onlineStatusView;

  @androidx.annotation.NonNull
  //在线 离线
  private final TextView onlineStatusText;

  @androidx.annotation.NonNull
  private final ImageView checkedImage;

  // view ===================================================================

  public DeviceItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Eight slots: 0 root, 1 picture, 2 label, 3 wifi icon, 4 room text, 5 status background, 6
    // status text, 7 checked icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots used by updateRegistration; slots 2 and 4 feed the base
    // class's labelView and valueView, which show deviceName and roomName.
    super(bindingComponent, root, 7
            ,(TextView) bindings[2]
            ,(TextView) bindings[4]
    );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
   //设备
    this.devicePicImage = (ImageView) bindings[1];
    this.devicePicImage.setTag(null);
    //Wifi
    this.wifiImage = (ImageView) bindings[3];
    this.wifiImage.setTag(null);
    //在线
    this.onlineStatusView = (View) bindings[5];
    this.onlineStatusView.setTag(null);
    this.onlineStatusText = (TextView) bindings[6];
    this.onlineStatusText.setTag(null);
    //选中状态
    this.checkedImage = (ImageView) bindings[7];
    this.checkedImage.setTag(null);
    this.labelView.setTag(null);
    this.valueView.setTag(null);

    setRootTag(root);
    // Sets the flags to 0x100 and requests a pass. With no view model yet, the texts become null,
    // both status views are shown because the online value defaults to 0, and the wifi icon is
    // hidden because the wifi flag defaults to false.
    invalidateAll();
  }


  /**
   * Each onChange handler marks its bit only when fieldId is BR._all. Any other id
   * returns false and leaves the flags as they were.
   */
  private boolean onChangeViewModelDeviceName(ObservableField<String> viewModelDeviceName, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    return true;
  }

  private boolean onChangeViewModelIsCheckedRes(ObservableInt viewModelIsCheckedRes, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    return true;
  }

  private boolean onChangeViewModelIsOnline(ObservableInt viewModelIsOnline, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onChangeViewModelIsShowWifi(ObservableBoolean viewModelIsShowWifi, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    return true;
  }

  private boolean onChangeViewModelIsShowWifiRes(ObservableInt viewModelIsShowWifiRes, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    return true;
  }

  private boolean onChangeViewModelPicUrl(ObservableField<String> viewModelPicUrl, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onChangeViewModelRoomName(ObservableField<String> viewModelRoomName, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number equals the slot passed to updateRegistration, and each handler sets bit 1
    // << slot; for example case 4 deviceName gives 0x10 and case 6 isShowWifiRes gives 0x40. The
    // handlers above are declared in a different order than their slots.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPicUrl((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsOnline((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelRoomName((ObservableField<String>) object, fieldId);
      case 3 :
        //选中框
        return onChangeViewModelIsCheckedRes((ObservableInt) object, fieldId);
      case 4 :
        //设备名称
        return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
      case 5 :
        //是否显示信号
        return onChangeViewModelIsShowWifi((ObservableBoolean) object, fieldId);
      case 6 :
        //信号源
        return onChangeViewModelIsShowWifiRes((ObservableInt) object, fieldId);

    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until the next executeBindings zeroes the flags, including the 0x100 left by
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not ORed; 0x100 is in every mask executeBindings tests, so all values are read
      // again and all views rewritten.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {

    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the same lock the handlers use, so a change arriving during a
      // pass sets a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> viewModelRoomName = null;
    String viewModelRoomNameGet = null;
    ObservableField<String> viewModelDeviceName = null;
    ObservableInt viewModelIsCheckedRes = null;
    //信号
    ObservableInt viewModelIsShowWifiRes = null;
    //是否显示wifi
    ObservableBoolean viewModelIsShowWifi = null;
    //离线还是在线
    ObservableInt viewModelIsOnline = null;
    DeviceItemViewModel3 viewModel = this.viewModel;
    ObservableField<String> viewModelPicUrl = null;
    String viewModelDeviceNameGet = null;
    int roomViewModelOnlineStatusVisibility = 0;
    java.lang.String viewModelPicUrlGet = null;
    BindingCommand clickCommand = null;
    int viewModelIsCheckedResGet = 0;
    int roomViewModelWifiImageVisibility = 0;
    int viewModelIsShowWifiResGet = 0;

    //不为0
    if ((dirtyFlags & 0x1ffL) != 0) {
      //设备图片
      if ((dirtyFlags & 0x181L) != 0) {
        // Mask 0x181 is the picUrl bit plus the view-model and invalidate bits. With a null model
        // the listener in slot 0 is removed and a null url reaches the image adapter.
        if(viewModel != null) {
          viewModelPicUrl = viewModel.picUrl;
        }
        this.updateRegistration(0, viewModelPicUrl);
        if (viewModelPicUrl != null) {
          viewModelPicUrlGet = viewModelPicUrl.get();
        }
      }
      //在线离线
      if ((dirtyFlags & 0x182L) != 0) {
        if(viewModel != null) {
          //离线还是在线
          viewModelIsOnline = viewModel.isOnline;
        }
        this.updateRegistration(1, viewModelIsOnline);
        int viewModelIsOnlineGet = 0;
        if (viewModelIsOnline != null) {
          viewModelIsOnlineGet = viewModelIsOnline.get();
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsOnlineGetInt0RoomViewModelOnlineStatusTextVisibilityGone = false;
        // A null view model or isOnline field leaves the value at 0, so the status views are then
        // shown.
        androidDatabindingViewDataBindingSafeUnboxViewModelIsOnlineGetInt0RoomViewModelOnlineStatusTextVisibilityGone = (viewModelIsOnlineGet) == (0);
        if ((dirtyFlags & 0x182L) != 0) {
          if (androidDatabindingViewDataBindingSafeUnboxViewModelIsOnlineGetInt0RoomViewModelOnlineStatusTextVisibilityGone) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        // 值为0时可见，否则隐藏
        roomViewModelOnlineStatusVisibility = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsOnlineGetInt0RoomViewModelOnlineStatusTextVisibilityGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // clickCommand is a plain field, so only a view model swap or invalidateAll (0x180)
      // refreshes the row's command.
      if ((dirtyFlags & 0x180L) != 0) {
          if(viewModel != null) {
            clickCommand = viewModel.clickCommand;
          }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        if(viewModel != null) {
          viewModelRoomName = viewModel.roomName;
        }
        this.updateRegistration(2, viewModelRoomName);
        if (viewModelRoomName != null) {
          viewModelRoomNameGet = viewModelRoomName.get();
        }
      }
      //选中框
      if ((dirtyFlags & 0x188L) != 0) {
        if(viewModel != null) {
          viewModelIsCheckedRes = viewModel.checkIconRes;
        }
        // Slot 3 must match case 3 of onFieldChange; with a null model, 0 is passed as the checked
        // icon value.
        this.updateRegistration(3, viewModelIsCheckedRes);
        if (viewModelIsCheckedRes != null) {
          viewModelIsCheckedResGet = viewModelIsCheckedRes.get();
        }
      }
      //设备名称
      if ((dirtyFlags & 0x190L) != 0) {
        if(viewModel != null) {
          viewModelDeviceName = viewModel.deviceName;
        }
        this.updateRegistration(4, viewModelDeviceName);
        if (viewModelDeviceName != null) {
          viewModelDeviceNameGet = viewModelDeviceName.get();
        }
      }
      //是否显示wifi
      if ((dirtyFlags & 0x1a0L) != 0) {
        if(viewModel != null) {
          viewModelIsShowWifi = viewModel.isShowWifi;
        }
        this.updateRegistration(5, viewModelIsShowWifi);
        boolean viewModelIsShowWifiGet = false;
        if (viewModelIsShowWifi != null) {
          viewModelIsShowWifiGet = viewModelIsShowWifi.get();
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
          if (viewModelIsShowWifiGet) {
            dirtyFlags |= 0x1000L;
          }
          else {
            dirtyFlags |= 0x800L;
          }
        }
        // Example: isShowWifi true gives VISIBLE; false or a missing field gives GONE for
        // wifiImage.
        roomViewModelWifiImageVisibility = ((viewModelIsShowWifiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      // 信号动态图片
      if ((dirtyFlags & 0x1c0L) != 0) {
        if(viewModel != null) {
          viewModelIsShowWifiRes = viewModel.isShowWifiRes;
        }
        // Slot 6 tracks the icon value apart from slot 5, so a new icon value refreshes only the
        // image and a change to isShowWifi refreshes only the visibility.
        this.updateRegistration(6, viewModelIsShowWifiRes);
        if (viewModelIsShowWifiRes != null) {
          viewModelIsShowWifiResGet = viewModelIsShowWifiRes.get();
        }
      }


    }

    // batch finished
    if ((dirtyFlags & 0x180L) != 0) {
      // The row's root receives the command, which is null when there is no view model.
      ClickBindingAdapter.onClickCommand(this.rootLayout,clickCommand,false);
    }
    // 图片加载
    if ((dirtyFlags & 0x181L) != 0) {
      // Only the url varies between calls; the other zero and false arguments are fixed for this
      // row.
      ViewAdapter.LivingListBean(this.devicePicImage,viewModelPicUrlGet,0,0,false,0,0,0);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      this.wifiImage.setVisibility(roomViewModelWifiImageVisibility);
    }
    // 信号
    if ((dirtyFlags & 0x1c0L) != 0) {
      ViewAdapter.setImageUri(this.wifiImage, viewModelIsShowWifiResGet);
    }
    // 离线在线
    if ((dirtyFlags & 0x182L) != 0) {
      // The background view and the text share one computed visibility, so they always show or
      // hide together.
      this.onlineStatusView.setVisibility((roomViewModelOnlineStatusVisibility));
      this.onlineStatusText.setVisibility((roomViewModelOnlineStatusVisibility));
    }
    if ((dirtyFlags & 0x188L) != 0) {
      ViewAdapter.setImageUri(this.checkedImage, viewModelIsCheckedResGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // labelView shows deviceName and valueView shows roomName, and each is refreshed only by its
      // own bit or by the 0x180 pair.
      TextViewBindingAdapter.setText(this.labelView, viewModelDeviceNameGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.valueView, viewModelRoomNameGet);
    }

  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // Only BR.viewModel is accepted; the cast throws if a non-null object is not a
      // DeviceItemViewModel3, and any other id returns false.
      setViewModel((DeviceItemViewModel3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable DeviceItemViewModel3 ViewModel) {
    // Stores into the inherited field before marking 0x80, so the scheduled pass reads every value
    // from the new model and moves all seven registrations to it.
    this.viewModel = ViewModel;

    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    //数据更新，通知下
    notifyPropertyChanged(BR.viewModel);
    // Schedules the pass instead of running it now.
    super.requestRebind();
  }


}
