/*
 * Resolves the data-binding classes for this module's one layout. getDataBinder turns a layout
 * resource id into a local index through LAYOUT_IDS, checks the root view's tag and builds an
 * ApConfigNetBindingImpl. getLayoutId does the reverse, from tag string to resource id, and
 * convertBrIdToString turns variable ids into names. collectDependencies lists the base-adapters
 * mapper and the common module's mapper alongside this one, so their layouts and ids are resolved
 * as well.
 */
package com.daldaria.module_iflyos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApConfigNetBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID = 1;

  /**
   * Maps a resource layout id to a local index. SparseIntArray.get returns 0 for unknown keys, so
   * 0 means the layout is not from this module.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.iflyos_act_ap_config_net, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Unknown layouts fall through to null, so another mapper can handle them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID: {
          // The tag must match exactly. Only "layout/iflyos_act_ap_config_net_0" yields a binding,
          // and any other non-null tag throws.
          if ("layout/iflyos_act_ap_config_net_0".equals(tag)) {
            return new ApConfigNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iflyos_act_ap_config_net is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so no case matches and this overload
      // returns null whenever the array is non-empty.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 1.
    String tmpVal = BrIdMap.BR_NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldaria.module_comm.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested static classes, these tables are filled the first time a lookup touches them, not
   * when the mapper is created.
   */
  private static class BrIdMap {
    static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "viewModel");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(1);

    static {
      LAYOUT_IDS_BY_TAG.put("layout/iflyos_act_ap_config_net_0", R.layout.iflyos_act_ap_config_net);
    }
  }
}
