/*
 * Each of the two extras is read on its own, so one can be present without the other;
 * WallpaperSetActivity triggers this from its initParam.
 */
package com.daldaria.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "type" and "familyId" intent extras into WallpaperSetActivity when ARouter inject is
 * called.
 */
public class WallpaperSetActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WallpaperSetActivity substitute = (WallpaperSetActivity)target;
    // Each field's current value is the fallback, so an absent extra leaves that field as it was,
    // which is 0 on a new activity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.familyId = substitute.getIntent().getIntExtra("familyId", substitute.familyId);
  }
}
