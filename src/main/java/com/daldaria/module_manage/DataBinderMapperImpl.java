/*
 * Turns this module's layout resources into their binding objects, so a view built from one of
 * those layouts can get its binding. A layout resource id first maps through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 54. The main getDataBinder then switches
 * on that number, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding class. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names the two binding variable
 * ids through InnerBrLookup. collectDependencies returns the mappers of the base adapters library
 * and of module_comm, so layouts not listed here can be resolved there.
 */
package com.daldaria.module_manage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AirRemoteBinding2;
import unnamed.AirSceneBinding;
import unnamed.AirSceneChuShiBindingImpl;
import unnamed.AirSceneCoolBindingImpl;
import unnamed.AirSceneGoHomeBinding;
import unnamed.AirSceneWarmBindingImpl;
import unnamed.AirCleanerRemoteBinding;
import unnamed.AirExecuteTimeBinding;
import unnamed.ActivityEsptouchBinding;
import unnamed.DeviceSceneBindingImpl;
import unnamed.BrandInfoBinding;
import unnamed.BrandListBinding;
import unnamed.ControlPanelBindingImpl;
import unnamed.CityNameBindingImpl;
import unnamed.DeviceActionBindingImpl;
import unnamed.DeviceControlSelectBinding;
import unnamed.DeviceInfoBindingImpl;
import unnamed.DeviceLocationBinding2;
import unnamed.DeviceSceneSettingBindingImpl;
import unnamed.DeviceUpdateBindingImpl;
import unnamed.DeviceVersionBinding;
import unnamed.EquipmentTypeBindingImpl;
import unnamed.EspTouchTipBinding2;
import unnamed.EspTouchTypeBindingImpl;
import unnamed.FanRemoteBindingImpl;
import unnamed.HeaterRemoteBinding2;
import unnamed.ImageBinding;
import unnamed.ImageNameBinding;
import unnamed.ItemDeviceLocationBinding2;
import unnamed.ItemDeviceSceneSettingBinding;
import unnamed.ItemEsptouchTypeBinding;
import unnamed.ItemMatchStbDeviceBinding2;
import unnamed.ItemProvinceBinding;
import unnamed.ItemStbOperatorBinding2;
import unnamed.LightRemoteBindingImpl;
import unnamed.ManageActAirTempHumidityChartBinding2;
import unnamed.ManageActEsptouchSuccessBinding2;
import unnamed.ManageActProvinceBinding;
import unnamed.ManageActStbOperatorBinding2;
import unnamed.MatchDeviceAutomaticBinding;
import unnamed.MatchDeviceBinding2;
import unnamed.MatchStbDeviceBindingImpl;
import unnamed.RoomEspTouchBinding;
import unnamed.ProjectorRemoteBinding2;
import unnamed.ProvinceCityBinding;
import unnamed.RemoteControlBinding;
import unnamed.RemoteItemBinding;
import unnamed.RemoteNumberBindingImpl;
import unnamed.RemoteSetBindingImpl;
import unnamed.RemoteStbDirectionBinding;
import unnamed.RemoteTvDirectionBindingImpl;
import unnamed.RoomNameItemBinding2;
import unnamed.STBRemoteBindingImpl;
import unnamed.TextItemBinding;

/**
 * Holds no instance state; every answer comes from static tables filled once in static
 * initializers. Adding a layout takes four matching edits: a new constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. Each must use the same layout name, or the tables disagree with the switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module"; a constant of 0 would make its layout
   * unreachable. Each value must be unique, since the switch dispatches on it.
   */
  private static final int LAYOUT_ACTIVITYESPTOUCH = 1;

  /**
   * item_air_remote is built as ImageBinding in the switch, so this constant follows the layout
   * name, not the binding class.
   */
  private static final int LAYOUT_ITEMAIRREMOTE = 2;

  /**
   * item_brand_list is built as BrandInfoBinding, while BrandListBinding belongs to
   * manage_act_device_list (28); the two are easy to swap by mistake.
   */
  private static final int LAYOUT_ITEMBRANDLIST = 3;

  /**
   * item_device_control_select is built as RemoteItemBinding; the screen
   * manage_act_device_control_select (26) uses DeviceControlSelectBinding instead.
   */
  private static final int LAYOUT_ITEMDEVICECONTROLSELECT = 4;

  private static final int LAYOUT_ITEMDEVICELOCATION = 5;

  private static final int LAYOUT_ITEMDEVICESCENESETTING = 6;

  /**
   * item_equipment_type is built as ImageNameBinding, while manage_act_equipment_type (34) gets
   * EquipmentTypeBindingImpl.
   */
  private static final int LAYOUT_ITEMEQUIPMENTTYPE = 7;

  private static final int LAYOUT_ITEMESPTOUCHTYPE = 8;

  /**
   * The list item item_match_stb_device uses ItemMatchStbDeviceBinding2; the screen
   * manage_act_match_stb_device (43) uses MatchStbDeviceBindingImpl.
   */
  private static final int LAYOUT_ITEMMATCHSTBDEVICE = 9;

  /**
   * item_pinyin_list is built as TextItemBinding, a class name that does not echo the layout name.
   */
  private static final int LAYOUT_ITEMPINYINLIST = 10;

  /**
   * item_province uses ItemProvinceBinding, and manage_act_province (45) uses
   * ManageActProvinceBinding.
   */
  private static final int LAYOUT_ITEMPROVINCE = 11;

  /**
   * item_province_city is built as CityNameBindingImpl, while manage_act_province_city (46) is
   * built as ProvinceCityBinding.
   */
  private static final int LAYOUT_ITEMPROVINCECITY = 12;

  /**
   * item_room_esptouch is built as RoomNameItemBinding2; mine_act_room_esptouch (54) is built as
   * RoomEspTouchBinding.
   */
  private static final int LAYOUT_ITEMROOMESPTOUCH = 13;

  /**
   * item_stb_operator uses ItemStbOperatorBinding2; the screen manage_act_stb_operator (48) uses
   * ManageActStbOperatorBinding2.
   */
  private static final int LAYOUT_ITEMSTBOPERATOR = 14;

  private static final int LAYOUT_MANAGEACTAIREXCUTETIME = 15;

  private static final int LAYOUT_MANAGEACTAIRREMOTE = 16;

  /**
   * Numbers 17 to 21 cover the air scene layouts; each of the five gets its own binding class in
   * the switch, none shared.
   */
  private static final int LAYOUT_MANAGEACTAIRSCENE = 17;

  private static final int LAYOUT_MANAGEACTAIRSCENECHUSHI = 18;

  private static final int LAYOUT_MANAGEACTAIRSCENECOOL = 19;

  private static final int LAYOUT_MANAGEACTAIRSCENEGOHOME = 20;

  private static final int LAYOUT_MANAGEACTAIRSCENEWARM = 21;

  private static final int LAYOUT_MANAGEACTAIRTEMPHUMIDITYCHART = 22;

  private static final int LAYOUT_MANAGEACTAIRCLEANERREMOTE = 23;

  private static final int LAYOUT_MANAGEACTCONTROLPANEL = 24;

  private static final int LAYOUT_MANAGEACTDEVICEACTION = 25;

  private static final int LAYOUT_MANAGEACTDEVICECONTROLSELECT = 26;

  private static final int LAYOUT_MANAGEACTDEVICEINFO = 27;

  /**
   * manage_act_device_list is served by BrandListBinding in the switch.
   */
  private static final int LAYOUT_MANAGEACTDEVICELIST = 28;

  private static final int LAYOUT_MANAGEACTDEVICELOCATION = 29;

  private static final int LAYOUT_MANAGEACTDEVICESCENE = 30;

  private static final int LAYOUT_MANAGEACTDEVICESCENESETTING = 31;

  private static final int LAYOUT_MANAGEACTDEVICEUPDATE = 32;

  private static final int LAYOUT_MANAGEACTDEVICEVERSION = 33;

  private static final int LAYOUT_MANAGEACTEQUIPMENTTYPE = 34;

  private static final int LAYOUT_MANAGEACTESPTOUCHSUCCESS = 35;

  private static final int LAYOUT_MANAGEACTESPTOUCHTIP = 36;

  private static final int LAYOUT_MANAGEACTESPTOUCHTYPE = 37;

  private static final int LAYOUT_MANAGEACTFANREMOTE = 38;

  private static final int LAYOUT_MANAGEACTHEATERREMOTE = 39;

  private static final int LAYOUT_MANAGEACTLIGHTREMOTE = 40;

  private static final int LAYOUT_MANAGEACTMATCHDEVICE = 41;

  private static final int LAYOUT_MANAGEACTMATCHDEVICEAUTOMATIC = 42;

  private static final int LAYOUT_MANAGEACTMATCHSTBDEVICE = 43;

  private static final int LAYOUT_MANAGEACTPROJECTORREMOTE = 44;

  private static final int LAYOUT_MANAGEACTPROVINCE = 45;

  private static final int LAYOUT_MANAGEACTPROVINCECITY = 46;

  private static final int LAYOUT_MANAGEACTREMOTESET = 47;

  private static final int LAYOUT_MANAGEACTSTBOPERATOR = 48;

  private static final int LAYOUT_MANAGEACTSTBREMOTE = 49;

  private static final int LAYOUT_MANAGEACTTVREMOTE = 50;

  /**
   * Numbers 51 to 53 carry the manage_fm_ prefix but share the same numbering and switch as the
   * other layouts.
   */
  private static final int LAYOUT_MANAGEFMREMOTENUMBER = 51;

  private static final int LAYOUT_MANAGEFMREMOTESTBDIRECTION = 52;

  private static final int LAYOUT_MANAGEFMREMOTETVDIRECTION = 53;

  /**
   * The highest number, 54, equals the entry count of every table in this class.
   */
  private static final int LAYOUT_MINEACTROOMESPTOUCH = 54;

  /**
   * Maps R.layout ids, which are large resource integers, to the compact numbers above; the
   * capacity 54 matches the puts in the static block. SparseIntArray keeps keys sorted, so get is
   * a binary search, and an absent key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class is initialised, before any method can read the table. Put order
    // does not affect lookups, but each R.layout id must appear only once, since a second put for
    // the same key would replace the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esptouch, LAYOUT_ACTIVITYESPTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_remote, LAYOUT_ITEMAIRREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_list, LAYOUT_ITEMBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_control_select, LAYOUT_ITEMDEVICECONTROLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_location, LAYOUT_ITEMDEVICELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_scene_setting, LAYOUT_ITEMDEVICESCENESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_equipment_type, LAYOUT_ITEMEQUIPMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_esptouch_type, LAYOUT_ITEMESPTOUCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_stb_device, LAYOUT_ITEMMATCHSTBDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pinyin_list, LAYOUT_ITEMPINYINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province, LAYOUT_ITEMPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_province_city, LAYOUT_ITEMPROVINCECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_esptouch, LAYOUT_ITEMROOMESPTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stb_operator, LAYOUT_ITEMSTBOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_air_excute_time, LAYOUT_MANAGEACTAIREXCUTETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_air_remote, LAYOUT_MANAGEACTAIRREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_air_scene, LAYOUT_MANAGEACTAIRSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_air_scene_chushi, LAYOUT_MANAGEACTAIRSCENECHUSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_air_scene_cool, LAYOUT_MANAGEACTAIRSCENECOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_air_scene_gohome, LAYOUT_MANAGEACTAIRSCENEGOHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_air_scene_warm, LAYOUT_MANAGEACTAIRSCENEWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_air_temp_humidity_chart, LAYOUT_MANAGEACTAIRTEMPHUMIDITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_aircleaner_remote, LAYOUT_MANAGEACTAIRCLEANERREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_control_panel, LAYOUT_MANAGEACTCONTROLPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_action, LAYOUT_MANAGEACTDEVICEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_control_select, LAYOUT_MANAGEACTDEVICECONTROLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_info, LAYOUT_MANAGEACTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_list, LAYOUT_MANAGEACTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_location, LAYOUT_MANAGEACTDEVICELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_scene, LAYOUT_MANAGEACTDEVICESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_scene_setting, LAYOUT_MANAGEACTDEVICESCENESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_update, LAYOUT_MANAGEACTDEVICEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_device_version, LAYOUT_MANAGEACTDEVICEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_equipment_type, LAYOUT_MANAGEACTEQUIPMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_esptouch_success, LAYOUT_MANAGEACTESPTOUCHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_esptouch_tip, LAYOUT_MANAGEACTESPTOUCHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_esptouch_type, LAYOUT_MANAGEACTESPTOUCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_fan_remote, LAYOUT_MANAGEACTFANREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_heater_remote, LAYOUT_MANAGEACTHEATERREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_light_remote, LAYOUT_MANAGEACTLIGHTREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_match_device, LAYOUT_MANAGEACTMATCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_match_device_automatic, LAYOUT_MANAGEACTMATCHDEVICEAUTOMATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_match_stb_device, LAYOUT_MANAGEACTMATCHSTBDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_projector_remote, LAYOUT_MANAGEACTPROJECTORREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_province, LAYOUT_MANAGEACTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_province_city, LAYOUT_MANAGEACTPROVINCECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_remote_set, LAYOUT_MANAGEACTREMOTESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_stb_operator, LAYOUT_MANAGEACTSTBOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_stb_remote, LAYOUT_MANAGEACTSTBREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_act_tv_remote, LAYOUT_MANAGEACTTVREMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_fm_remote_number, LAYOUT_MANAGEFMREMOTENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_fm_remote_stb_direction, LAYOUT_MANAGEFMREMOTESTBDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_fm_remote_tv_direction, LAYOUT_MANAGEFMREMOTETVDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_act_room_esptouch, LAYOUT_MINEACTROOMESPTOUCH);
  }

  /**
   * Builds the binding for a single-root layout. The outcome is a new binding when layoutId
   * belongs to this module and the tag matches, null when layoutId is unknown here, or an
   * exception when the layout is known but the tag is null or different. Example:
   * R.layout.manage_act_fan_remote gives 38, the tag must be "layout/manage_act_fan_remote_0", and
   * the result is new FanRemoteBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put in the static block, including ids of other modules' layouts, comes
    // back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag read and the switch and drops to the final null, so an unknown
    // layout never causes an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; view must be non-null at this point or getTag
      // throws NullPointerException.
      final Object tag = view.getTag();
      // A missing tag is caught before the switch, so it raises RuntimeException rather than the
      // IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through to the next; each number from 1
      // to 54 has a case, so every known layout lands in one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYESPTOUCH: {
          // The literal is "layout/" plus the layout name plus "_0". Calling equals on the literal
          // means a tag of a non-String type just fails the match and reaches the throw rather
          // than a cast error.
          if ("layout/activity_esptouch_0".equals(tag)) {
            return new ActivityEsptouchBinding(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, that is its toString value.
          throw new IllegalArgumentException("The tag for activity_esptouch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRREMOTE: {
          if ("layout/item_air_remote_0".equals(tag)) {
            // Binding class names do not always repeat the layout name; the pairing of layout and
            // class is fixed only by these cases.
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_air_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDLIST: {
          if ("layout/item_brand_list_0".equals(tag)) {
            // BrandInfoBinding here, BrandListBinding further down for manage_act_device_list.
            return new BrandInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICECONTROLSELECT: {
          if ("layout/item_device_control_select_0".equals(tag)) {
            // RemoteItemBinding, not DeviceControlSelectBinding, which belongs to the screen
            // layout.
            return new RemoteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_control_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICELOCATION: {
          if ("layout/item_device_location_0".equals(tag)) {
            return new ItemDeviceLocationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESCENESETTING: {
          if ("layout/item_device_scene_setting_0".equals(tag)) {
            return new ItemDeviceSceneSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_scene_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEQUIPMENTTYPE: {
          if ("layout/item_equipment_type_0".equals(tag)) {
            // ImageNameBinding serves item_equipment_type.
            return new ImageNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMESPTOUCHTYPE: {
          if ("layout/item_esptouch_type_0".equals(tag)) {
            return new ItemEsptouchTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_esptouch_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHSTBDEVICE: {
          if ("layout/item_match_stb_device_0".equals(tag)) {
            return new ItemMatchStbDeviceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_stb_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPINYINLIST: {
          if ("layout/item_pinyin_list_0".equals(tag)) {
            // TextItemBinding serves item_pinyin_list.
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pinyin_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCE: {
          if ("layout/item_province_0".equals(tag)) {
            return new ItemProvinceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROVINCECITY: {
          if ("layout/item_province_city_0".equals(tag)) {
            // CityNameBindingImpl serves the item layout; ProvinceCityBinding serves
            // manage_act_province_city.
            return new CityNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_province_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMESPTOUCH: {
          if ("layout/item_room_esptouch_0".equals(tag)) {
            // RoomNameItemBinding2 serves the item; RoomEspTouchBinding serves
            // mine_act_room_esptouch.
            return new RoomNameItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_esptouch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTBOPERATOR: {
          if ("layout/item_stb_operator_0".equals(tag)) {
            return new ItemStbOperatorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stb_operator is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIREXCUTETIME: {
          if ("layout/manage_act_air_excute_time_0".equals(tag)) {
            return new AirExecuteTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_air_excute_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIRREMOTE: {
          if ("layout/manage_act_air_remote_0".equals(tag)) {
            return new AirRemoteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_air_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIRSCENE: {
          if ("layout/manage_act_air_scene_0".equals(tag)) {
            return new AirSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_air_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIRSCENECHUSHI: {
          if ("layout/manage_act_air_scene_chushi_0".equals(tag)) {
            return new AirSceneChuShiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_air_scene_chushi is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIRSCENECOOL: {
          if ("layout/manage_act_air_scene_cool_0".equals(tag)) {
            return new AirSceneCoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_air_scene_cool is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIRSCENEGOHOME: {
          if ("layout/manage_act_air_scene_gohome_0".equals(tag)) {
            return new AirSceneGoHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_air_scene_gohome is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIRSCENEWARM: {
          if ("layout/manage_act_air_scene_warm_0".equals(tag)) {
            return new AirSceneWarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_air_scene_warm is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIRTEMPHUMIDITYCHART: {
          if ("layout/manage_act_air_temp_humidity_chart_0".equals(tag)) {
            return new ManageActAirTempHumidityChartBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_air_temp_humidity_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTAIRCLEANERREMOTE: {
          if ("layout/manage_act_aircleaner_remote_0".equals(tag)) {
            return new AirCleanerRemoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_aircleaner_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTCONTROLPANEL: {
          if ("layout/manage_act_control_panel_0".equals(tag)) {
            return new ControlPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_control_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICEACTION: {
          if ("layout/manage_act_device_action_0".equals(tag)) {
            return new DeviceActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_action is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICECONTROLSELECT: {
          if ("layout/manage_act_device_control_select_0".equals(tag)) {
            // DeviceControlSelectBinding serves the screen, while the item layout of the same stem
            // uses RemoteItemBinding.
            return new DeviceControlSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_control_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICEINFO: {
          if ("layout/manage_act_device_info_0".equals(tag)) {
            return new DeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICELIST: {
          if ("layout/manage_act_device_list_0".equals(tag)) {
            // manage_act_device_list is built as BrandListBinding.
            return new BrandListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICELOCATION: {
          if ("layout/manage_act_device_location_0".equals(tag)) {
            return new DeviceLocationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_location is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICESCENE: {
          if ("layout/manage_act_device_scene_0".equals(tag)) {
            return new DeviceSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICESCENESETTING: {
          if ("layout/manage_act_device_scene_setting_0".equals(tag)) {
            return new DeviceSceneSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_scene_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICEUPDATE: {
          if ("layout/manage_act_device_update_0".equals(tag)) {
            return new DeviceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_update is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTDEVICEVERSION: {
          if ("layout/manage_act_device_version_0".equals(tag)) {
            return new DeviceVersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_device_version is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTEQUIPMENTTYPE: {
          if ("layout/manage_act_equipment_type_0".equals(tag)) {
            return new EquipmentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_equipment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTESPTOUCHSUCCESS: {
          if ("layout/manage_act_esptouch_success_0".equals(tag)) {
            return new ManageActEsptouchSuccessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_esptouch_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTESPTOUCHTIP: {
          if ("layout/manage_act_esptouch_tip_0".equals(tag)) {
            return new EspTouchTipBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_esptouch_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTESPTOUCHTYPE: {
          if ("layout/manage_act_esptouch_type_0".equals(tag)) {
            return new EspTouchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_esptouch_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTFANREMOTE: {
          if ("layout/manage_act_fan_remote_0".equals(tag)) {
            return new FanRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_fan_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTHEATERREMOTE: {
          if ("layout/manage_act_heater_remote_0".equals(tag)) {
            return new HeaterRemoteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_heater_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTLIGHTREMOTE: {
          if ("layout/manage_act_light_remote_0".equals(tag)) {
            return new LightRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_light_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTMATCHDEVICE: {
          if ("layout/manage_act_match_device_0".equals(tag)) {
            return new MatchDeviceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_match_device is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTMATCHDEVICEAUTOMATIC: {
          if ("layout/manage_act_match_device_automatic_0".equals(tag)) {
            return new MatchDeviceAutomaticBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_match_device_automatic is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTMATCHSTBDEVICE: {
          if ("layout/manage_act_match_stb_device_0".equals(tag)) {
            return new MatchStbDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_match_stb_device is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTPROJECTORREMOTE: {
          if ("layout/manage_act_projector_remote_0".equals(tag)) {
            return new ProjectorRemoteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_projector_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTPROVINCE: {
          if ("layout/manage_act_province_0".equals(tag)) {
            return new ManageActProvinceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_province is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTPROVINCECITY: {
          if ("layout/manage_act_province_city_0".equals(tag)) {
            // ProvinceCityBinding serves the screen; CityNameBindingImpl serves
            // item_province_city.
            return new ProvinceCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_province_city is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTREMOTESET: {
          if ("layout/manage_act_remote_set_0".equals(tag)) {
            return new RemoteSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_remote_set is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTSTBOPERATOR: {
          if ("layout/manage_act_stb_operator_0".equals(tag)) {
            return new ManageActStbOperatorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_stb_operator is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTSTBREMOTE: {
          if ("layout/manage_act_stb_remote_0".equals(tag)) {
            return new STBRemoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_stb_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEACTTVREMOTE: {
          if ("layout/manage_act_tv_remote_0".equals(tag)) {
            // The screen manage_act_tv_remote uses RemoteControlBinding, while
            // manage_act_stb_remote uses STBRemoteBindingImpl.
            return new RemoteControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_act_tv_remote is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEFMREMOTENUMBER: {
          if ("layout/manage_fm_remote_number_0".equals(tag)) {
            return new RemoteNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_fm_remote_number is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEFMREMOTESTBDIRECTION: {
          if ("layout/manage_fm_remote_stb_direction_0".equals(tag)) {
            return new RemoteStbDirectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_fm_remote_stb_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEFMREMOTETVDIRECTION: {
          if ("layout/manage_fm_remote_tv_direction_0".equals(tag)) {
            return new RemoteTvDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_fm_remote_tv_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTROOMESPTOUCH: {
          if ("layout/mine_act_room_esptouch_0".equals(tag)) {
            // Last case; RoomEspTouchBinding is built only for the mine_act_room_esptouch tag.
            return new RoomEspTouchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_act_room_esptouch is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts; a known layout always
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its R.layout id. Example: "layout/item_province_0"
   * gives R.layout.item_province. Null and unknown tags both give 0, so 0 means "not found", and
   * only tags ending in "_0" are listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking null first returns 0 without touching the map; no null key is ever stored in it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 54-entry map is
    // built only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Returning a null Integer as int would throw NullPointerException on unboxing, hence the
    // explicit check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name: 0 gives "_all", 1 gives "viewModel", and any other
   * id gives null, as SparseArray.get does for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with the base adapters mapper first and the module_comm
   * mapper second; layouts and ids this mapper cannot answer can be looked up in them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new mapper instance is built on each call rather than shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldaria.module_comm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for bindings spanning several root views. No layout of this module produces a binding
   * here: every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is read; a null tag throws, and any other tag
      // leaves the if and falls to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Holder for binding variable names; as a nested class its table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts; keys are 0 and 1 only.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys are the same strings the switch
   * in getDataBinder compares against, and its values are the same R.layout ids put into
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 54 is an initial size hint matching the entry count; HashMap still resizes as needed under
     * its default load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key must equal the literal in the matching switch case; if they differ, getLayoutId
      // returns an id whose binding then rejects that same tag.
      sKeys.put("layout/activity_esptouch_0", R.layout.activity_esptouch);
      sKeys.put("layout/item_air_remote_0", R.layout.item_air_remote);
      sKeys.put("layout/item_brand_list_0", R.layout.item_brand_list);
      sKeys.put("layout/item_device_control_select_0", R.layout.item_device_control_select);
      sKeys.put("layout/item_device_location_0", R.layout.item_device_location);
      sKeys.put("layout/item_device_scene_setting_0", R.layout.item_device_scene_setting);
      sKeys.put("layout/item_equipment_type_0", R.layout.item_equipment_type);
      sKeys.put("layout/item_esptouch_type_0", R.layout.item_esptouch_type);
      sKeys.put("layout/item_match_stb_device_0", R.layout.item_match_stb_device);
      sKeys.put("layout/item_pinyin_list_0", R.layout.item_pinyin_list);
      sKeys.put("layout/item_province_0", R.layout.item_province);
      sKeys.put("layout/item_province_city_0", R.layout.item_province_city);
      sKeys.put("layout/item_room_esptouch_0", R.layout.item_room_esptouch);
      sKeys.put("layout/item_stb_operator_0", R.layout.item_stb_operator);
      sKeys.put("layout/manage_act_air_excute_time_0", R.layout.manage_act_air_excute_time);
      sKeys.put("layout/manage_act_air_remote_0", R.layout.manage_act_air_remote);
      sKeys.put("layout/manage_act_air_scene_0", R.layout.manage_act_air_scene);
      sKeys.put("layout/manage_act_air_scene_chushi_0", R.layout.manage_act_air_scene_chushi);
      sKeys.put("layout/manage_act_air_scene_cool_0", R.layout.manage_act_air_scene_cool);
      sKeys.put("layout/manage_act_air_scene_gohome_0", R.layout.manage_act_air_scene_gohome);
      sKeys.put("layout/manage_act_air_scene_warm_0", R.layout.manage_act_air_scene_warm);
      sKeys.put("layout/manage_act_air_temp_humidity_chart_0", R.layout.manage_act_air_temp_humidity_chart);
      sKeys.put("layout/manage_act_aircleaner_remote_0", R.layout.manage_act_aircleaner_remote);
      sKeys.put("layout/manage_act_control_panel_0", R.layout.manage_act_control_panel);
      sKeys.put("layout/manage_act_device_action_0", R.layout.manage_act_device_action);
      sKeys.put("layout/manage_act_device_control_select_0", R.layout.manage_act_device_control_select);
      sKeys.put("layout/manage_act_device_info_0", R.layout.manage_act_device_info);
      sKeys.put("layout/manage_act_device_list_0", R.layout.manage_act_device_list);
      sKeys.put("layout/manage_act_device_location_0", R.layout.manage_act_device_location);
      sKeys.put("layout/manage_act_device_scene_0", R.layout.manage_act_device_scene);
      sKeys.put("layout/manage_act_device_scene_setting_0", R.layout.manage_act_device_scene_setting);
      sKeys.put("layout/manage_act_device_update_0", R.layout.manage_act_device_update);
      sKeys.put("layout/manage_act_device_version_0", R.layout.manage_act_device_version);
      sKeys.put("layout/manage_act_equipment_type_0", R.layout.manage_act_equipment_type);
      sKeys.put("layout/manage_act_esptouch_success_0", R.layout.manage_act_esptouch_success);
      sKeys.put("layout/manage_act_esptouch_tip_0", R.layout.manage_act_esptouch_tip);
      sKeys.put("layout/manage_act_esptouch_type_0", R.layout.manage_act_esptouch_type);
      sKeys.put("layout/manage_act_fan_remote_0", R.layout.manage_act_fan_remote);
      sKeys.put("layout/manage_act_heater_remote_0", R.layout.manage_act_heater_remote);
      sKeys.put("layout/manage_act_light_remote_0", R.layout.manage_act_light_remote);
      sKeys.put("layout/manage_act_match_device_0", R.layout.manage_act_match_device);
      sKeys.put("layout/manage_act_match_device_automatic_0", R.layout.manage_act_match_device_automatic);
      sKeys.put("layout/manage_act_match_stb_device_0", R.layout.manage_act_match_stb_device);
      sKeys.put("layout/manage_act_projector_remote_0", R.layout.manage_act_projector_remote);
      sKeys.put("layout/manage_act_province_0", R.layout.manage_act_province);
      sKeys.put("layout/manage_act_province_city_0", R.layout.manage_act_province_city);
      sKeys.put("layout/manage_act_remote_set_0", R.layout.manage_act_remote_set);
      sKeys.put("layout/manage_act_stb_operator_0", R.layout.manage_act_stb_operator);
      sKeys.put("layout/manage_act_stb_remote_0", R.layout.manage_act_stb_remote);
      sKeys.put("layout/manage_act_tv_remote_0", R.layout.manage_act_tv_remote);
      sKeys.put("layout/manage_fm_remote_number_0", R.layout.manage_fm_remote_number);
      sKeys.put("layout/manage_fm_remote_stb_direction_0", R.layout.manage_fm_remote_stb_direction);
      sKeys.put("layout/manage_fm_remote_tv_direction_0", R.layout.manage_fm_remote_tv_direction);
      // The keys here, the R.layout ids in INTERNAL_LAYOUT_ID_LOOKUP and the switch cases each
      // cover the same 54 layouts.
      sKeys.put("layout/mine_act_room_esptouch_0", R.layout.mine_act_room_esptouch);
    }
  }
}
