/*
 * Shows the equipment-type screen and fills its title and subtitle with the user's current
 * province and city. It reads the selected device id from the launching intent into the view model
 * and asks for fine and coarse location permission with request code 1007. Once that is granted,
 * it starts an AMap location client, and each successful fix writes into the view model. The
 * client is held in a field, replaced on each new start and released in onDestroy. The screen
 * closes when the view model's close event emits true.
 */
package com.daldaria.module_manage.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.viewModel.EquipmentTypeViewModel;

import unnamed.EquipmentTypeBinding;

@Route(path = "/manage/equipment/type")
public class EquipmentTypeActivity extends BaseActivity<EquipmentTypeBinding, EquipmentTypeViewModel> {
    //声明AmapLocationClient类对象
    public AMapLocationClient mlocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_equipment_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "deviceId" extra yields 0, which then becomes the selected type id.
        int deviceId = getIntent().getIntExtra("deviceId", 0);
        viewModel.selectedTypeId.set(deviceId);
        // setData runs after selectedTypeId is set, so it sees the id from the intent.
        viewModel.setData();
        // Location starts only through permissionSuccess with this same code 1007; permissionFail
        // does nothing, so without permission the title and subtitle stay as the view model set
        // them.
        isEasyPermissions(1007,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /*
     * 获取本地城市
     * */
    private void locationData(){
        try {
            // Releasing any earlier client first keeps a repeated grant from leaving two clients
            // running and both writing to the view model.
            releaseLocationClient();
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        // Error code 0 means success; any other code is only logged, and the title
                        // and subtitle keep their last values.
                        if (amapLocation.getErrorCode() == 0) {
                            //定位成功回调信息，设置相关消息
                            amapLocation.getLocationType();
                            amapLocation.getLatitude();
                            amapLocation.getLongitude();
                            amapLocation.getAccuracy();
                            viewModel.title.set(amapLocation.getProvince()); //省
                            viewModel.subtitle.set(amapLocation.getCity()); //城市
                        } else {
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + amapLocation.getErrorCode() + ", errInfo:"
                                    + amapLocation.getErrorInfo());
                        }
                    }
                }
            });
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            // A failure while creating or starting the client is only printed, and the screen goes
            // on without location data.
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value closes the screen; false is ignored.
                if (aBoolean) {
                    finish();
                }
            }
        });

    }

    @Override
    public void permissionSuccess(int requestCode) {
        if (requestCode == 1007) {
            locationData();
        }
    }

    @Override
    public void permissionFail(int requestCode) {

    }

    @Override
    protected void onDestroy() {
        // Releasing before super.onDestroy stops further location callbacks from writing into the
        // view model of a finished screen.
        releaseLocationClient();
        super.onDestroy();
    }

    /** Stops and frees the location client of an earlier request, if any. */
    private void releaseLocationClient() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            // Nulling the field makes later calls to this method do nothing until a new client is
            // created.
            mlocationClient = null;
        }
    }
}
