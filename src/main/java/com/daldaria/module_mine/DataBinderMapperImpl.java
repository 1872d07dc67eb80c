/*
 * Maps this module's 40 layout resources to their ViewDataBinding classes. A layout resource id
 * first goes through layoutCodes to a local code from 1 to 40. getDataBinder then switches on that
 * code, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId works the other way, turning such a tag back into a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString names variable ids from InnerBrLookup. The
 * constants, both lookup tables and the switch cases must change together when a layout is added
 * or removed.
 */
package com.daldaria.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ItemDeviceListBindingImpl;
import unnamed.DeviceItemBinding;
import unnamed.ItemFamilyCreateBindingImpl;
import unnamed.MemberItemBinding;
import unnamed.ItemFamilyManageBinding;
import unnamed.PicItemBinding;
import unnamed.NameBgBinding;
import unnamed.EditableRoomNameBindingImpl;
import unnamed.ItemRoomNameBinding;
import unnamed.MineItemBinding;
import unnamed.AccountCancelTipBinding2;
import unnamed.MineActAccountCheckBinding;
import unnamed.AccountSafeBindingImpl;
import unnamed.BindPhoneBinding;
import unnamed.MineActBindPhoneAgainBinding;
import unnamed.MineActChangePwdBinding;
import unnamed.DeviceDetailBinding;
import unnamed.MineActDeviceListBinding;
import unnamed.DeviceManageBinding2;
import unnamed.FamilyCreateBinding;
import unnamed.MineActFamilyDetailBinding;
import unnamed.MineActFamilyManageBinding;
import unnamed.FamilyMemberDetailBinding2;
import unnamed.FamilyNameBinding2;
import unnamed.MineActFeedbackBinding;
import unnamed.ForgetPwdBinding;
import unnamed.MineActJoinFamilyBinding;
import unnamed.LoginBindingImpl;
import unnamed.MineActMapLocationBinding;
import unnamed.RoomListBinding;
import unnamed.MineActRoomNameBinding;
import unnamed.ZXingScanActivityBinding;
import unnamed.SetPwdBinding;
import unnamed.MineActThirdLoginBinding;
import unnamed.MineActUserAvatarBinding;
import unnamed.UserInfoBinding2;
import unnamed.MineActUserNicknameBinding;
import unnamed.MineActWallpaperListBinding;
import unnamed.WallpaperSetBinding;
import unnamed.MineFmMineBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes must stay positive and distinct. SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats only values above 0 as layouts of this module.
   */
  private static final int LAYOUT_ITEMDEVICELIST = 1;

  private static final int LAYOUT_ITEMDEVICEMANAGE = 2;

  private static final int LAYOUT_ITEMFAMILYCREATE = 3;

  private static final int LAYOUT_ITEMFAMILYDETAILMEMBER = 4;

  private static final int LAYOUT_ITEMFAMILYMANAGE = 5;

  private static final int LAYOUT_ITEMFEEDBACKPIC = 6;

  private static final int LAYOUT_ITEMMAPLOCATION = 7;

  private static final int LAYOUT_ITEMROOMLIST = 8;

  private static final int LAYOUT_ITEMROOMNAME = 9;

  private static final int LAYOUT_ITEMWALLPAPERLIST = 10;

  /**
   * Codes 1 to 10 are the item_ layouts and 11 onward the mine_ layouts, numbered in alphabetical
   * order of layout name. The values are only used as switch keys, so beyond being unique the
   * order carries no meaning.
   */
  private static final int LAYOUT_MINEACTACCOUNTCANCELTIP = 11;

  private static final int LAYOUT_MINEACTACCOUNTCHECK = 12;

  private static final int LAYOUT_MINEACTACCOUNTSAFE = 13;

  private static final int LAYOUT_MINEACTBINDPHONE = 14;

  private static final int LAYOUT_MINEACTBINDPHONEAGAIN = 15;

  private static final int LAYOUT_MINEACTCHANGEPWD = 16;

  private static final int LAYOUT_MINEACTDEVICEDETAIL = 17;

  private static final int LAYOUT_MINEACTDEVICELIST = 18;

  private static final int LAYOUT_MINEACTDEVICEMANAGE = 19;

  private static final int LAYOUT_MINEACTFAMILYCREATE = 20;

  private static final int LAYOUT_MINEACTFAMILYDETAIL = 21;

  private static final int LAYOUT_MINEACTFAMILYMANAGE = 22;

  private static final int LAYOUT_MINEACTFAMILYMEMBERDETAIL = 23;

  private static final int LAYOUT_MINEACTFAMILYNAME = 24;

  private static final int LAYOUT_MINEACTFEEDBACK = 25;

  private static final int LAYOUT_MINEACTFORGETPWD = 26;

  private static final int LAYOUT_MINEACTJOINFAMILY = 27;

  private static final int LAYOUT_MINEACTLOGIN = 28;

  private static final int LAYOUT_MINEACTMAPLOCATION = 29;

  private static final int LAYOUT_MINEACTROOMLIST = 30;

  private static final int LAYOUT_MINEACTROOMNAME = 31;

  private static final int LAYOUT_MINEACTSCAN = 32;

  private static final int LAYOUT_MINEACTSETPWD = 33;

  private static final int LAYOUT_MINEACTTHIRDLOGIN = 34;

  private static final int LAYOUT_MINEACTUSERAVATAR = 35;

  private static final int LAYOUT_MINEACTUSERINFO = 36;

  private static final int LAYOUT_MINEACTUSERNICKNAME = 37;

  private static final int LAYOUT_MINEACTWALLPAPERLIST = 38;

  private static final int LAYOUT_MINEACTWALLPAPERSET = 39;

  /**
   * The highest code, which equals the number of mapped layouts and the initial capacity given to
   * layoutCodes and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_MINEFMMINE = 40;

  /**
   * Keyed by R.layout resource id, with the local code above as the value. A resource id not put
   * here reads back as 0, which makes getDataBinder return null without touching the view. It is
   * sized for the 40 entries put in the static block below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(40);

  static {
    // Each put must pair a layout with the constant whose switch case builds that layout's
    // binding. Pairing item_device_list with another code would make getDataBinder compare against
    // the wrong tag literal and throw, or build the wrong binding class.
    layoutCodes.put(R.layout.item_device_list, LAYOUT_ITEMDEVICELIST);
    layoutCodes.put(R.layout.item_device_manage, LAYOUT_ITEMDEVICEMANAGE);
    layoutCodes.put(R.layout.item_family_create, LAYOUT_ITEMFAMILYCREATE);
    layoutCodes.put(R.layout.item_family_detail_member, LAYOUT_ITEMFAMILYDETAILMEMBER);
    layoutCodes.put(R.layout.item_family_manage, LAYOUT_ITEMFAMILYMANAGE);
    layoutCodes.put(R.layout.item_feedback_pic, LAYOUT_ITEMFEEDBACKPIC);
    layoutCodes.put(R.layout.item_map_location, LAYOUT_ITEMMAPLOCATION);
    layoutCodes.put(R.layout.item_room_list, LAYOUT_ITEMROOMLIST);
    layoutCodes.put(R.layout.item_room_name, LAYOUT_ITEMROOMNAME);
    layoutCodes.put(R.layout.item_wallpaper_list, LAYOUT_ITEMWALLPAPERLIST);
    layoutCodes.put(R.layout.mine_act_account_cancel_tip, LAYOUT_MINEACTACCOUNTCANCELTIP);
    layoutCodes.put(R.layout.mine_act_account_check, LAYOUT_MINEACTACCOUNTCHECK);
    layoutCodes.put(R.layout.mine_act_account_safe, LAYOUT_MINEACTACCOUNTSAFE);
    layoutCodes.put(R.layout.mine_act_bind_phone, LAYOUT_MINEACTBINDPHONE);
    layoutCodes.put(R.layout.mine_act_bind_phone_again, LAYOUT_MINEACTBINDPHONEAGAIN);
    layoutCodes.put(R.layout.mine_act_change_pwd, LAYOUT_MINEACTCHANGEPWD);
    layoutCodes.put(R.layout.mine_act_device_detail, LAYOUT_MINEACTDEVICEDETAIL);
    layoutCodes.put(R.layout.mine_act_device_list, LAYOUT_MINEACTDEVICELIST);
    layoutCodes.put(R.layout.mine_act_device_manage, LAYOUT_MINEACTDEVICEMANAGE);
    layoutCodes.put(R.layout.mine_act_family_create, LAYOUT_MINEACTFAMILYCREATE);
    layoutCodes.put(R.layout.mine_act_family_detail, LAYOUT_MINEACTFAMILYDETAIL);
    layoutCodes.put(R.layout.mine_act_family_manage, LAYOUT_MINEACTFAMILYMANAGE);
    layoutCodes.put(R.layout.mine_act_family_member_detail, LAYOUT_MINEACTFAMILYMEMBERDETAIL);
    layoutCodes.put(R.layout.mine_act_family_name, LAYOUT_MINEACTFAMILYNAME);
    layoutCodes.put(R.layout.mine_act_feedback, LAYOUT_MINEACTFEEDBACK);
    layoutCodes.put(R.layout.mine_act_forget_pwd, LAYOUT_MINEACTFORGETPWD);
    layoutCodes.put(R.layout.mine_act_join_family, LAYOUT_MINEACTJOINFAMILY);
    layoutCodes.put(R.layout.mine_act_login, LAYOUT_MINEACTLOGIN);
    layoutCodes.put(R.layout.mine_act_map_location, LAYOUT_MINEACTMAPLOCATION);
    layoutCodes.put(R.layout.mine_act_room_list, LAYOUT_MINEACTROOMLIST);
    layoutCodes.put(R.layout.mine_act_room_name, LAYOUT_MINEACTROOMNAME);
    layoutCodes.put(R.layout.mine_act_scan, LAYOUT_MINEACTSCAN);
    layoutCodes.put(R.layout.mine_act_set_pwd, LAYOUT_MINEACTSETPWD);
    layoutCodes.put(R.layout.mine_act_third_login, LAYOUT_MINEACTTHIRDLOGIN);
    layoutCodes.put(R.layout.mine_act_user_avatar, LAYOUT_MINEACTUSERAVATAR);
    layoutCodes.put(R.layout.mine_act_user_info, LAYOUT_MINEACTUSERINFO);
    layoutCodes.put(R.layout.mine_act_user_nickname, LAYOUT_MINEACTUSERNICKNAME);
    layoutCodes.put(R.layout.mine_act_wallpaper_list, LAYOUT_MINEACTWALLPAPERLIST);
    layoutCodes.put(R.layout.mine_act_wallpaper_set, LAYOUT_MINEACTWALLPAPERSET);
    // The static block runs once when the class is initialized, so the table is full before any
    // getDataBinder call can read it.
    layoutCodes.put(R.layout.mine_fm_mine, LAYOUT_MINEFMMINE);
  }

  /**
   * Returns a new list on each call holding two mappers: the data binding base adapters mapper and
   * the module_comm mapper. The data binding runtime can consult these for layouts and BR ids that
   * are not in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // module_comm's mapper is constructed directly by class name, so that package must be on this
    // module's compile classpath.
    result.add(new com.daldaria.module_comm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. Id 0 gives "_all", id 1 gives "viewModel",
   * and any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.mine_act_login maps to code 28,
   * the view's tag must equal "layout/mine_act_login_0", and a LoginBindingImpl is returned. A
   * layoutId absent from layoutCodes yields null without reading the tag. For a mapped layout, a
   * view with no tag throws RuntimeException, and a tag that differs throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means the layout is not one of this module's. The test below relies on every
    // real code being positive.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be mapped, so views of other layouts may
      // carry any tag or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag gets this RuntimeException of its own rather than the per-layout
        // IllegalArgumentException below. The literal-first equals calls in the cases would also
        // tolerate null, but they would report it as an invalid tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, so no case falls through to the next. Calling equals on the
      // literal also rejects a tag that is not a String, which then reaches the throw with its
      // toString in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDEVICELIST: {
          // Example: a view tagged "layout/item_device_list_1" or "layout/item_device_list" fails
          // this exact-match test and gets the IllegalArgumentException below.
          if ("layout/item_device_list_0".equals(tag)) {
            return new ItemDeviceListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEMANAGE: {
          if ("layout/item_device_manage_0".equals(tag)) {
            // item_device_manage is bound with DeviceItemBinding, whose name does not follow the
            // layout name. When editing, read the case to find the class instead of inferring it
            // from names.
            return new DeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYCREATE: {
          if ("layout/item_family_create_0".equals(tag)) {
            return new ItemFamilyCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_family_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYDETAILMEMBER: {
          if ("layout/item_family_detail_member_0".equals(tag)) {
            // item_family_detail_member builds MemberItemBinding, and item_map_location further
            // down builds NameBgBinding. These class names also differ from their layouts.
            return new MemberItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_family_detail_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYMANAGE: {
          if ("layout/item_family_manage_0".equals(tag)) {
            return new ItemFamilyManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_family_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKPIC: {
          if ("layout/item_feedback_pic_0".equals(tag)) {
            return new PicItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPLOCATION: {
          if ("layout/item_map_location_0".equals(tag)) {
            return new NameBgBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_map_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMLIST: {
          if ("layout/item_room_list_0".equals(tag)) {
            // item_room_list builds EditableRoomNameBindingImpl, while item_room_name at code 9
            // builds ItemRoomNameBinding. Swapping codes 8 and 9 in layoutCodes would hand each
            // room layout the other's tag check and fail with IllegalArgumentException.
            return new EditableRoomNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMNAME: {
          if ("layout/item_room_name_0".equals(tag)) {
            return new ItemRoomNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERLIST: {
          if ("layout/item_wallpaper_list_0".equals(tag)) {
            // item_wallpaper_list is bound with MineItemBinding. The tag literal here, the
            // layoutCodes entry and the InnerLayoutIdLookup key must all name item_wallpaper_list.
            return new MineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTACCOUNTCANCELTIP: {
          if ("layout/mine_act_account_cancel_tip_0".equals(tag)) {
            return new AccountCancelTipBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_account_cancel_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTACCOUNTCHECK: {
          if ("layout/mine_act_account_check_0".equals(tag)) {
            return new MineActAccountCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_account_check is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTACCOUNTSAFE: {
          if ("layout/mine_act_account_safe_0".equals(tag)) {
            return new AccountSafeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTBINDPHONE: {
          if ("layout/mine_act_bind_phone_0".equals(tag)) {
            return new BindPhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTBINDPHONEAGAIN: {
          if ("layout/mine_act_bind_phone_again_0".equals(tag)) {
            return new MineActBindPhoneAgainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_bind_phone_again is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTCHANGEPWD: {
          if ("layout/mine_act_change_pwd_0".equals(tag)) {
            return new MineActChangePwdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTDEVICEDETAIL: {
          if ("layout/mine_act_device_detail_0".equals(tag)) {
            return new DeviceDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTDEVICELIST: {
          if ("layout/mine_act_device_list_0".equals(tag)) {
            return new MineActDeviceListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTDEVICEMANAGE: {
          if ("layout/mine_act_device_manage_0".equals(tag)) {
            return new DeviceManageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_device_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTFAMILYCREATE: {
          if ("layout/mine_act_family_create_0".equals(tag)) {
            return new FamilyCreateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_family_create is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTFAMILYDETAIL: {
          if ("layout/mine_act_family_detail_0".equals(tag)) {
            return new MineActFamilyDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_family_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTFAMILYMANAGE: {
          if ("layout/mine_act_family_manage_0".equals(tag)) {
            return new MineActFamilyManageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_family_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTFAMILYMEMBERDETAIL: {
          if ("layout/mine_act_family_member_detail_0".equals(tag)) {
            return new FamilyMemberDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_family_member_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTFAMILYNAME: {
          if ("layout/mine_act_family_name_0".equals(tag)) {
            return new FamilyNameBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_family_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTFEEDBACK: {
          if ("layout/mine_act_feedback_0".equals(tag)) {
            return new MineActFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTFORGETPWD: {
          if ("layout/mine_act_forget_pwd_0".equals(tag)) {
            return new ForgetPwdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTJOINFAMILY: {
          if ("layout/mine_act_join_family_0".equals(tag)) {
            return new MineActJoinFamilyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_join_family is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTLOGIN: {
          if ("layout/mine_act_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTMAPLOCATION: {
          if ("layout/mine_act_map_location_0".equals(tag)) {
            return new MineActMapLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_map_location is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTROOMLIST: {
          if ("layout/mine_act_room_list_0".equals(tag)) {
            return new RoomListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTROOMNAME: {
          if ("layout/mine_act_room_name_0".equals(tag)) {
            return new MineActRoomNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_room_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTSCAN: {
          if ("layout/mine_act_scan_0".equals(tag)) {
            // mine_act_scan is bound with ZXingScanActivityBinding. As in every case, the tag
            // literal, the layoutCodes entry and the InnerLayoutIdLookup key for this layout must
            // name the same resource.
            return new ZXingScanActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTSETPWD: {
          if ("layout/mine_act_set_pwd_0".equals(tag)) {
            return new SetPwdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_set_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTTHIRDLOGIN: {
          if ("layout/mine_act_third_login_0".equals(tag)) {
            return new MineActThirdLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_third_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTUSERAVATAR: {
          if ("layout/mine_act_user_avatar_0".equals(tag)) {
            return new MineActUserAvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_user_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTUSERINFO: {
          if ("layout/mine_act_user_info_0".equals(tag)) {
            return new UserInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTUSERNICKNAME: {
          if ("layout/mine_act_user_nickname_0".equals(tag)) {
            return new MineActUserNicknameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_user_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTWALLPAPERLIST: {
          if ("layout/mine_act_wallpaper_list_0".equals(tag)) {
            return new MineActWallpaperListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTWALLPAPERSET: {
          if ("layout/mine_act_wallpaper_set_0".equals(tag)) {
            return new WallpaperSetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_wallpaper_set is invalid. Received: " + tag);
        }
        // Code 40 is the one layout here named neither item_ nor mine_act_. A layout added after
        // it needs a new constant, entries in both tables and its own case.
        case  LAYOUT_MINEFMMINE: {
          if ("layout/mine_fm_mine_0".equals(tag)) {
            return new MineFmMineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fm_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId not in layoutCodes. A null result tells the caller this mapper
    // does not handle that layout.
    return null;
  }

  /**
   * Works the other way from the tag checks in getDataBinder, turning a tag such as
   * "layout/mine_fm_mine_0" into R.layout.mine_fm_mine. A null tag, or one not in
   * InnerLayoutIdLookup, gives 0, the same not-found value that layoutCodes uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value stays a boxed Integer so that a missing key shows up as null instead of throwing
    // on unboxing. The ternary below turns that null into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, reads the tag only from
   * views[0], and throws if that tag is null for a mapped layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before the lookup so that views[0] below can neither be out of range nor read from a
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so every mapped layout passes the tag check and reaches the
      // null return. Only the single-view getDataBinder builds bindings for this module.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holder class: its static block runs on the first access to sKeys, so the BR name table is
   * built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Holds exactly the two keys put below, which matches the capacity of 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the data binding _all id, used to signal that every property changed. The numbers
      // here must match the BR ids they name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder class that is first loaded by a getLayoutId call with a non-null tag, since a null tag
   * returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must be the exact tag strings checked in getDataBinder. A key that differed from a
     * case literal would let getLayoutId return an id whose binding then fails that case's tag
     * check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Example: "layout/item_device_list_0" maps to R.layout.item_device_list, which layoutCodes
      // then maps to code 1 and the ItemDeviceListBindingImpl case.
      sKeys.put("layout/item_device_list_0", R.layout.item_device_list);
      sKeys.put("layout/item_device_manage_0", R.layout.item_device_manage);
      sKeys.put("layout/item_family_create_0", R.layout.item_family_create);
      sKeys.put("layout/item_family_detail_member_0", R.layout.item_family_detail_member);
      sKeys.put("layout/item_family_manage_0", R.layout.item_family_manage);
      sKeys.put("layout/item_feedback_pic_0", R.layout.item_feedback_pic);
      sKeys.put("layout/item_map_location_0", R.layout.item_map_location);
      sKeys.put("layout/item_room_list_0", R.layout.item_room_list);
      sKeys.put("layout/item_room_name_0", R.layout.item_room_name);
      sKeys.put("layout/item_wallpaper_list_0", R.layout.item_wallpaper_list);
      sKeys.put("layout/mine_act_account_cancel_tip_0", R.layout.mine_act_account_cancel_tip);
      sKeys.put("layout/mine_act_account_check_0", R.layout.mine_act_account_check);
      sKeys.put("layout/mine_act_account_safe_0", R.layout.mine_act_account_safe);
      sKeys.put("layout/mine_act_bind_phone_0", R.layout.mine_act_bind_phone);
      sKeys.put("layout/mine_act_bind_phone_again_0", R.layout.mine_act_bind_phone_again);
      sKeys.put("layout/mine_act_change_pwd_0", R.layout.mine_act_change_pwd);
      sKeys.put("layout/mine_act_device_detail_0", R.layout.mine_act_device_detail);
      sKeys.put("layout/mine_act_device_list_0", R.layout.mine_act_device_list);
      sKeys.put("layout/mine_act_device_manage_0", R.layout.mine_act_device_manage);
      sKeys.put("layout/mine_act_family_create_0", R.layout.mine_act_family_create);
      sKeys.put("layout/mine_act_family_detail_0", R.layout.mine_act_family_detail);
      sKeys.put("layout/mine_act_family_manage_0", R.layout.mine_act_family_manage);
      sKeys.put("layout/mine_act_family_member_detail_0", R.layout.mine_act_family_member_detail);
      sKeys.put("layout/mine_act_family_name_0", R.layout.mine_act_family_name);
      sKeys.put("layout/mine_act_feedback_0", R.layout.mine_act_feedback);
      sKeys.put("layout/mine_act_forget_pwd_0", R.layout.mine_act_forget_pwd);
      sKeys.put("layout/mine_act_join_family_0", R.layout.mine_act_join_family);
      sKeys.put("layout/mine_act_login_0", R.layout.mine_act_login);
      sKeys.put("layout/mine_act_map_location_0", R.layout.mine_act_map_location);
      sKeys.put("layout/mine_act_room_list_0", R.layout.mine_act_room_list);
      sKeys.put("layout/mine_act_room_name_0", R.layout.mine_act_room_name);
      sKeys.put("layout/mine_act_scan_0", R.layout.mine_act_scan);
      sKeys.put("layout/mine_act_set_pwd_0", R.layout.mine_act_set_pwd);
      sKeys.put("layout/mine_act_third_login_0", R.layout.mine_act_third_login);
      sKeys.put("layout/mine_act_user_avatar_0", R.layout.mine_act_user_avatar);
      sKeys.put("layout/mine_act_user_info_0", R.layout.mine_act_user_info);
      sKeys.put("layout/mine_act_user_nickname_0", R.layout.mine_act_user_nickname);
      sKeys.put("layout/mine_act_wallpaper_list_0", R.layout.mine_act_wallpaper_list);
      sKeys.put("layout/mine_act_wallpaper_set_0", R.layout.mine_act_wallpaper_set);
      // The last of the 40 keys, one for each constant from LAYOUT_ITEMDEVICELIST through
      // LAYOUT_MINEFMMINE.
      sKeys.put("layout/mine_fm_mine_0", R.layout.mine_fm_mine);
    }
  }
}
