/*
 * Turns a layout resource id into its binding object, and a root-view tag back into a layout id.
 * layoutCodes maps the five resource ids to small local codes. getDataBinder switches on that code
 * and builds the binding class only when the root view's tag is the matching "layout/<name>_0"
 * string. InnerLayoutIdLookup serves the reverse lookup, and InnerBrLookup gives names for binding
 * variable ids. Both lookups are read-only tables filled in static initialisers.
 */
package com.daldaria.module_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.HomeNormalWebViewBindingImpl;
import unnamed.HomeWebViewBindingImpl;
import unnamed.MainActivityBindingImpl;
import unnamed.PdfActivityBindingImpl;
import unnamed.SplashBinding;

/**
 * Maps this module's layout ids to their binding classes; layouts not listed here are left to the
 * mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means "not one of this module's layouts".
   */
  private static final int LAYOUT_MAINACTSPLASH = 1;

  private static final int LAYOUT_MAINACTMAIN = 2;

  private static final int LAYOUT_HOMEACTNORMALWEBVIEW = 3;

  private static final int LAYOUT_HOMEACTWEBVIEW = 4;

  private static final int LAYOUT_MAINACTPDF = 5;

  /**
   * Keyed by R.layout resource id, valued by the local codes above; sized for exactly the five
   * entries put in the static block.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(R.layout.main_act_splash, LAYOUT_MAINACTSPLASH);
    layoutCodes.put(R.layout.main_act_main, LAYOUT_MAINACTMAIN);
    layoutCodes.put(R.layout.home_act_normal_webview, LAYOUT_HOMEACTNORMALWEBVIEW);
    layoutCodes.put(R.layout.home_act_webview, LAYOUT_HOMEACTWEBVIEW);
    layoutCodes.put(R.layout.main_act_pdf, LAYOUT_MAINACTPDF);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below: the library's base adapters and the common module's
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daldaria.module_comm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layout id yields 0, skips the switch and ends in the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout inflated without a tag cannot be matched to a variant, so it fails loudly
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTSPLASH: {
          // Only the exact "_0" tag is accepted; a view tagged for another layout throws rather
          // than getting a binding whose fields would not fit it.
          if ("layout/main_act_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTMAIN: {
          if ("layout/main_act_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTNORMALWEBVIEW: {
          if ("layout/home_act_normal_webview_0".equals(tag)) {
            return new HomeNormalWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_normal_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTWEBVIEW: {
          if ("layout/home_act_webview_0".equals(tag)) {
            return new HomeWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_act_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTPDF: {
          if ("layout/main_act_pdf_0".equals(tag)) {
            return new PdfActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act_pdf is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a binding built from several root views. So apart from the
    // exception for an untagged first view, this overload always returns null.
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
    // A null tag and an unknown tag both give 0, the same "no layout" value used by layoutCodes.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than BR._all (0) and BR.viewModel (1).
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The holder classes are initialised by the JVM only on first access, so each table is built the
   * first time its lookup runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // These keys must stay identical to the tag strings compared in getDataBinder, or
      // getLayoutId and getDataBinder disagree.
      sKeys.put("layout/main_act_splash_0", R.layout.main_act_splash);
      sKeys.put("layout/main_act_main_0", R.layout.main_act_main);
      sKeys.put("layout/home_act_normal_webview_0", R.layout.home_act_normal_webview);
      sKeys.put("layout/home_act_webview_0", R.layout.home_act_webview);
      sKeys.put("layout/main_act_pdf_0", R.layout.main_act_pdf);
    }
  }
}
