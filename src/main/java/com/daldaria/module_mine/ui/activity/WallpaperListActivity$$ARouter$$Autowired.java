/*
 * WallpaperListActivity triggers this itself by calling ARouter inject at the start of its
 * initParam.
 */
package com.daldaria.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "familyId" intent extra into WallpaperListActivity when ARouter inject is called on
 * it.
 */
public class WallpaperListActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Passing any object other than a WallpaperListActivity fails here with a ClassCastException.
    WallpaperListActivity substitute = (WallpaperListActivity)target;
    // The field's current value is the fallback, so a missing extra leaves familyId unchanged,
    // which is 0 on a new activity.
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
  }
}
