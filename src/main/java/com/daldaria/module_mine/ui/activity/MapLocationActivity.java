/*
 * Lets the user pick a place on a map and hands it back as a LocationEvent or saves it to a
 * family. There are three ways to choose: typing a keyword and tapping a suggestion, dragging the
 * map, or jumping to the device position. onCreate sets up the map, the location, camera and
 * geocode listeners, and the title buttons, while initViewObservable reacts to view-model events
 * for keyword changes, tapped suggestions and a finished update. The shared field currTip holds
 * the latest candidate place and is what confirming sends, and city narrows keyword suggestions
 * once a location fix has reported it. The map view gets each activity lifecycle step through the
 * overrides at the end of the class.
 */
package com.daldaria.module_mine.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import standin.amap.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import standin.amap.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.MapLocationViewModel;

import java.util.List;

import unnamed.LocationEvent;
import unnamed.MapLocationBinding;
import unnamed.RxBus;

@Route(path = "/mine/map/location")
public class MapLocationActivity extends BaseActivity<MapLocationBinding, MapLocationViewModel> {
    /**
     * Candidate place that confirming sends. It is replaced by a device fix, by a reverse-geocoded
     * camera centre or by a tapped suggestion, and it stays null until one of these happens.
     */
    private Tip currTip;
    /**
     * The single pin on the map. It is created either from the intent's starting place or when the
     * map finishes loading, and it is reused after that.
     */
    private Marker marker;
    /**
     * Reverse geocoder created in onCreate. Every finished camera move queries it, and its
     * listener may overwrite currTip and the keyword.
     */
    private GeocodeSearch geocodeSearch;
    private AMap aMap;
    /**
     * City name from the extras of the latest location fix, passed to the input-tips query. It is
     * null until a fix with extras has arrived.
     */
    private String city;
    /**
     * Raised when a suggestion is tapped, so that the reverse-geocode result of the camera move
     * that follows keeps the tip's own name instead of the street address. That result clears it
     * again.
     */
    private boolean isItemClick = false;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_map_location;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 输入查询关键词改变
         */
        viewModel.events.searchKeyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyword) {
                if (TextUtils.isEmpty(keyword)) {
                    binding.backIcon.setImageResource(R.mipmap.ic_search);
                    ((TextView) findViewById(R.id.tv_back_icon_word)).setText("搜索");
                } else {
                    binding.backIcon.setImageResource(R.mipmap.ic_black_back_2);
                    ((TextView) findViewById(R.id.tv_back_icon_word)).setText("清除");
                }
                String newText = keyword.trim();
                if (!TextUtils.isEmpty(newText)) {
                    // city is the one from the last location fix, or null if none has arrived yet.
                    InputtipsQuery inputQuery = new InputtipsQuery(newText, city);
                    Inputtips inputTips = new Inputtips(MapLocationActivity.this, inputQuery);
                    inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                        @Override
                        public void onGetInputtips(List<Tip> list, int i) {
                            if (i == 1000) {// 返回搜索结果
                                // Result lists with any other code are dropped without telling the
                                // user.
                                viewModel.setSearchData(list);
                            }
                        }
                    });
                    inputTips.requestInputtipsAsyn();
                }
            }
        });
        /**
         * 查询结果项点击
         */
        viewModel.events.selectedTip.observe(this, new Observer<Tip>() {
            @Override
            public void onChanged(Tip tip) {
                currTip = tip;
                isItemClick = true;
                viewModel.searchEnabled.set(false);
                viewModel.keyword.set(tip.getName());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        tip.getPoint().getLatitude(), tip.getPoint().getLongitude()), 18));
            }
        });
        /**
         * 确定
         */
        viewModel.events.updateSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean must) {
                if (must && currTip != null) {
                    RxBus.getDefault().post(new LocationEvent(currTip));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The consent flags are set before the map and the search objects below are created.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        binding.mapView.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A familyId above 0 later makes confirming save the place to that family through the view
        // model, while the default 0 means post the tip and finish.
        int familyId = intent.getIntExtra("familyId", 0);
        String locationName = intent.getStringExtra("locationName");
        // Both coordinates default to 0 and are read only when locationName is present.
        double latitude = intent.getDoubleExtra("latitude", 0f);
        double longitude = intent.getDoubleExtra("longitude", 0f);
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        // With a starting place name, the pin and camera go straight to the given coordinates at
        // zoom 18 and the keyword box shows that name. Otherwise the locating dot is switched on
        // and the first fix drives the camera.
        if (!TextUtils.isEmpty(locationName)) {
            LatLng latLng = new LatLng(latitude, longitude);
            if (marker == null) {
                marker = aMap.addMarker(new MarkerOptions()
                        .position(latLng));
            } else {
                marker.setPosition(latLng);
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            viewModel.keyword.set(locationName);
        } else {
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(1);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
            // Each fix with extras recentres the camera at zoom 18, stores the city for
            // suggestions and builds a new tip at the fix coordinates, named from the AoiName
            // extra, which is null if that extra is missing. A fix without extras, or a null fix,
            // is only logged.
            aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    // 定位回调监听

                    if (location != null) {
                        Bundle bundle = location.getExtras();
                        if (bundle != null) {
                            city = bundle.getString("City");//获取城市
                            Log.e("amap", "定位信息， code: " + bundle.getInt("errorCode")
                                    + " errorInfo: " + bundle.getString("errorInfo") + " locationType: "
                                    + bundle.getInt("locationType"));
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
                            currTip = new Tip();
                            LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                            currTip.setPostion(latLonPoint);
                            String name = bundle.getString("AoiName");
                            currTip.setName(name);
                            viewModel.searchEnabled.set(false);
                            viewModel.keyword.set(name);
                        } else {
                            Log.e("amap", "定位信息， bundle is null ");
                        }
                    } else {
                        Log.e("amap", "定位失败");
                    }
                }
            });
        }
        // When the map has loaded, the pin is placed at the screen pixel of the camera centre,
        // which is the same point each finished camera move reverse-geocodes.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                LatLng latLng = aMap.getCameraPosition().target;
                // This reuses the pin from the starting-place branch if one exists, and otherwise
                // adds a pin with no position, which the next line places.
                if (marker == null) marker = aMap.addMarker(new MarkerOptions());
                android.graphics.Point point = aMap.getProjection().toScreenLocation(latLng);
                marker.setPositionByPixels(point.x, point.y);
            }
        });
        // If building the geocoder throws, the error is only printed and geocodeSearch stays null.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    if (rCode == 1000) {//返回1000代表成功
                        if (result != null && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getFormatAddress() != null) {
                            String addressName = result.getRegeocodeAddress().getFormatAddress();
                            // The formatted address replaces the keyword and currTip only when
                            // search is off and the move did not come from a tapped suggestion.
                            // For example, after a tap isItemClick is true, so the tapped tip
                            // keeps its name and the flag is reset below for the next drag.
                            if (!viewModel.searchEnabled.get() && !isItemClick) {
                                viewModel.keyword.set(addressName);
                                currTip = new Tip();
                                LatLonPoint latLonPoint = new LatLonPoint(result.getRegeocodeQuery().getPoint().getLatitude(), result.getRegeocodeQuery().getPoint().getLongitude());
                                currTip.setPostion(latLonPoint);
                                currTip.setName(addressName);
                            }
                            // Both flags are reset after every lookup that returns an address,
                            // whichever branch above ran.
                            viewModel.searchEnabled.set(false);
                            isItemClick = false;
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Every camera move that settles, whether from a drag, a fix or a tapped suggestion,
        // starts one asynchronous reverse geocode of the new centre. The 10 and the
        // coordinate-type string are passed to RegeocodeQuery as they stand.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.e("amap", "CameraPosition， latitude: " + cameraPosition.target.latitude
                        + "    longitude: " + cameraPosition.target.longitude);
                LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                RegeocodeQuery latLonPoint2 = new RegeocodeQuery(latLonPoint, 10, "autonavi");
                geocodeSearch.getFromLocationAsyn(latLonPoint2);
            }

            @Override
            public void onCameraChange(CameraPosition position) {

            }
        });
        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {

            }

            // With no tip, confirming just closes the screen. With a familyId, the view model
            // saves the place and the updateSuccessEvent observer closes the screen later.
            // Otherwise the tip is posted on RxBus and the screen closes at once.
            @Override
            public void onRightTextClick() {
                if (currTip != null) {
                    if (familyId > 0) {
                        viewModel.updateFamilyInfo(currTip, familyId);
                    } else {
                        RxBus.getDefault().post(new LocationEvent(currTip));
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        // Tapping this icon turns device locating on again and replaces any earlier location
        // listener. Unlike the start-up listener, this one only zooms to 18 and moves the camera
        // to no coordinates itself, but it still rebuilds currTip from the fix.
        binding.confirmIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationType(1);
                aMap.setMyLocationStyle(myLocationStyle);
                aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
                aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                    @Override
                    public void onMyLocationChange(Location location) {
                        // 定位回调监听

                        if (location != null) {
                            Bundle bundle = location.getExtras();
                            if (bundle != null) {
                                city = bundle.getString("City");//获取城市
                                Log.e("amap", "定位信息， code: " + bundle.getInt("errorCode")
                                        + " errorInfo: " + bundle.getString("errorInfo") + " locationType: "
                                        + bundle.getInt("locationType"));
                                aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                                currTip = new Tip();
                                LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                                currTip.setPostion(latLonPoint);
                                String name = bundle.getString("AoiName");
                                currTip.setName(name);
                                viewModel.searchEnabled.set(false);
                                viewModel.keyword.set(name);
                            } else {
                                Log.e("amap", "定位信息， bundle is null ");
                            }
                        } else {
                            Log.e("amap", "定位失败");
                        }
                    }
                });
            }
        });
    }

    /**
     * These overrides forward the destroy, pause, resume and state-saving steps to the map view
     * after the base class has handled them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
}
