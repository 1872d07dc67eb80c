/*
 * Wraps one equipment-type response as a list-item view model. Its observable fields feed the item
 * layout, and its click command opens another screen through ARouter. The constructor copies the
 * entity's name, id and picture into the observables. On click, the command reads the selected
 * type id plus the title and subtitle held by the parent EquipmentTypeViewModel. It then opens the
 * province picker, the operator page or the brand list, depending on the item's type and on
 * whether a title is set.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.BaseViewModel2;
import com.daldaria.module_comm.entity.response.manage.EquitmentTypeResponse;
import com.daldaria.module_manage.viewModel.EquipmentTypeViewModel;

public class EquipmentTypeItem extends BaseViewModel2<EquipmentTypeViewModel> {
    //type
    public ObservableInt type = new ObservableInt();
    //名字
    public ObservableField<String> name = new ObservableField<>();
    //图片
    public ObservableField<String> picUrl = new ObservableField<>();
    //条目点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // instanceof is also false for a null viewModel, so a click then does nothing.
            if (viewModel instanceof EquipmentTypeViewModel) {
                // deviceId is the parent's current selection rather than this item's data, and it
                // is passed on every route.
                int deviceId = ((EquipmentTypeViewModel) viewModel).selectedTypeId.get();
                // type holds the entity id set in the constructor; only the values 5 and 10 take
                // the location-dependent route, and any other value opens the brand list.
                if (type.get() == 5 || type.get() == 10) {
                    String title = ((EquipmentTypeViewModel) viewModel).title.get();
                    String subtitle = ((EquipmentTypeViewModel) viewModel).subtitle.get();
                    // TextUtils.isEmpty treats a null title and an empty one alike, so both lead
                    // to province selection.
                    if (TextUtils.isEmpty(title)) {
                        //如果当前没有选中地点，就先选择地点，否则直接搜索运营商
                        ARouter
                                .getInstance()
                                .build("/manage/stb/province")
                                .withInt("deviceId",deviceId)
                                .withInt("type",type.get())
                                .navigation();
                    } else {
                        //选择了地点，直接进入机顶盒运营商页
                        ARouter
                                .getInstance()
                                .build("/manage/stb/operator")
                                .withString("provinceName", title)
                                .withString("cityName", subtitle)
                                .withInt("deviceId",deviceId)
                                .withInt("type",type.get())
                                .navigation();
                    }
                } else {
                    ARouter
                            .getInstance()
                            .build("/manage/brand/list")
                            .withInt("type", type.get())
                            .withInt("deviceId",deviceId)
                            .navigation();
                }

            }


        }
    });

    public EquipmentTypeItem(@NonNull EquipmentTypeViewModel viewModel, EquitmentTypeResponse entity) {
        super(viewModel);
        name.set(entity.getRemoteName());
        type.set(entity.getId());
        picUrl.set(entity.getRemotePic());
    }
}
