/*
 * Maps this module's four data-binding layouts to their binding classes and back. A layout
 * resource id is first turned into a local code through layoutCodes, then the view's tag is
 * checked against the one expected tag for that layout before the binding is built. Tag strings
 * map back to resource ids through InnerLayoutIdLookup. Layouts of other modules are left to the
 * mappers returned by collectDependencies.
 */
package com.daldaria.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DeviceItemBinding2;
import unnamed.DeviceItemTitleBinding;
import unnamed.HomeDevicesBinding;
import unnamed.HomeFragmentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_HOME = 1;

  private static final int LAYOUT_HOMEDEVICES = 2;

  private static final int LAYOUT_ITEMHOMEFMDEVICE = 3;

  private static final int LAYOUT_ITEMHOMEFMDEVICETITLE = 4;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an id not in the table, which
   * getDataBinder reads as a layout this mapper does not know.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.home_fm_home, LAYOUT_HOME);
    layoutCodes.put(R.layout.home_fm_home_devices, LAYOUT_HOMEDEVICES);
    layoutCodes.put(R.layout.item_home_fm_device, LAYOUT_ITEMHOMEFMDEVICE);
    layoutCodes.put(R.layout.item_home_fm_device_title, LAYOUT_ITEMHOMEFMDEVICETITLE);
  }

  /**
   * Adds the base-adapter mapper and the module_comm mapper, so bindings for their layouts are
   * resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldaria.module_comm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.home_fm_home gives LAYOUT_HOME (1); any other layout gives 0 and falls
    // through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged view fails at once, since the tag is the only check that
      // the view came from the expected layout.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOME: {
          if ("layout/home_fm_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDEVICES: {
          if ("layout/home_fm_home_devices_0".equals(tag)) {
            return new HomeDevicesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fm_home_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFMDEVICE: {
          if ("layout/item_home_fm_device_0".equals(tag)) {
            return new DeviceItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fm_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFMDEVICETITLE: {
          if ("layout/item_home_fm_device_title_0".equals(tag)) {
            return new DeviceItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fm_device_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input, or a layout not in layoutCodes, returns null; a known layout requires a
    // tag on the first view and still returns null after that check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * The indices must stay equal to BR: 0 is "_all" and 1 is "viewModel".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/home_fm_home_0", R.layout.home_fm_home);
      sKeys.put("layout/home_fm_home_devices_0", R.layout.home_fm_home_devices);
      sKeys.put("layout/item_home_fm_device_0", R.layout.item_home_fm_device);
      sKeys.put("layout/item_home_fm_device_title_0", R.layout.item_home_fm_device_title);
    }
  }
}
