/*
 * Reads the serializable "keyEntity" argument of a RemoteTvDirectionFragment and writes it into
 * the fragment's keyEntity field during ARouter injection.
 */
package com.daldaria.module_manage.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.daldaria.module_comm.entity.request.manage.KeyEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class RemoteTvDirectionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RemoteTvDirectionFragment substitute = (RemoteTvDirectionFragment)target;
    // Needs a non-null arguments Bundle; without the key the field becomes null, which initData
    // checks before use.
    substitute.keyEntity = (KeyEntity) substitute.getArguments().getSerializable("keyEntity");
  }
}
