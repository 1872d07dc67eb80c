/*
 * Copies the arguments Bundle of a HomeDevicesFragment into its @Autowired fields when ARouter
 * injects that fragment, reading each value under a key equal to the field name.
 */
package com.daldaria.module_home.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeDevicesFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeDevicesFragment substitute = (HomeDevicesFragment)target;
    // A key missing from the Bundle leaves its default: 0 for the ints, false for the boolean,
    // null for the name.
    substitute.familyId = substitute.getArguments().getInt("familyId");
    substitute.familyName = substitute.getArguments().getString("familyName");
    substitute.roomId = substitute.getArguments().getInt("roomId");
    substitute.isCreater = substitute.getArguments().getBoolean("isCreater");
    substitute.firstRoomId = substitute.getArguments().getInt("firstRoomId");
  }
}
