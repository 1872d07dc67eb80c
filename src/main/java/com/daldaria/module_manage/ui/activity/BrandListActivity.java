/*
 * Lists Brand entries for one appliance type and lets the user jump to them by letter. initData
 * reads the extras into the view model and starts loading through RemoteClient; the load callback
 * fetches the brands for the type, fills viewModel.brands and signals ActivityHandler, which asks
 * the view model to build the list. Observers close the screen when loadingState turns true and
 * scroll to a letter's first position.
 */
package com.daldaria.module_manage.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tiqiaa.remote.entity.Brand;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.BrandListViewModel;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AbstractBrandListBinding;
import unnamed.RemoteClient;
import unnamed.RemoteDownloader;

/**
 * 品牌列表
 */
@Route(path = "/manage/brand/list")
public class BrandListActivity extends BaseActivity<AbstractBrandListBinding, BrandListViewModel> implements RemoteDownloader.BrandLoadedListener {

    private int type;
    private RemoteClient client;
    /**
     * Created with the activity, so its messages are handled on the looper of the thread that
     * built the activity.
     */
    private ActivityHandler mHandler=new ActivityHandler(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_device_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent=getIntent();
        // Both extras default to 0. type goes into applianceType and deviceId (the hub) into
        // deviceId.
        type=intent.getIntExtra("type",0);
        int deviceId=intent.getIntExtra("deviceId",0);
        viewModel.applianceType.set(type);
        viewModel.deviceId.set(deviceId);

        client = new RemoteClient(getApplicationContext());
        // load_brands calls back onBrandLoaded on this activity, and the brand list is only filled
        // from there.
        client.load_brands(this);

        // With no item animator, list updates redraw without change animations.
        binding.brandRecyclerView.setItemAnimator(null);

        viewModel.setPYData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //关闭页面
        viewModel.events.loadingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    finish();
                }
            }
        });

        //跳转到指定位置
        viewModel.events.selectedLetter.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Integer position=viewModel.letterPositions.get(s);
                // A letter with no entry in letterPositions is ignored; otherwise its first
                // position is scrolled to the top with no offset.
                if(position!=null){
                    LinearLayoutManager mLayoutManager= (LinearLayoutManager) binding.brandRecyclerView.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position,0);
                }

            }
        });
    }

    @Override
    public void onBrandLoaded(int errorCode, List<Brand> brands) {
        // The errorCode and brands of the first load are not used; the list comes from the
        // getDataBrands callback below.
        client.getBrandByType(type,null);
        client.getDataBrands(type, 1, null, new RemoteDownloader.BrandLoadedListener() {
            @Override
            public void onBrandLoaded(int i, List<Brand> list) {
                // Replaces rather than appends, so repeated callbacks leave only the latest list;
                // the message then moves the rebuild onto the handler's thread.
                viewModel.brands.clear();
                viewModel.brands.addAll(list);
                mHandler.sendEmptyMessage(100);
                LogUtils.i(""+list.size());
            }
        });
    }

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity alive; a
     * message arriving after it is collected does nothing.
     */
    static class ActivityHandler extends Handler{

        private final WeakReference<BrandListActivity> activityRef;

        public ActivityHandler(BrandListActivity activity){
            activityRef=new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Only what 100 is handled; any other message is ignored.
                case 100:
                    BrandListActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.viewModel.getBrandData("");
                    }
                    break;
            }
        }
    }

}
