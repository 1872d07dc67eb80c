/*
 * Shows the control panel for one device: initData reads the device, family and room ids, names
 * and creator flag from the launching intent, hands the ids and flag to ControlPanelViewModel and
 * asks it to load device data and timing data. Results come back only through LiveData watched in
 * initViewObservable: lightValue moves the brightness bar, loaded fills the remote list adapter
 * and ends the pull-to-refresh, and switchOn restyles the bar, the switch icon and its label. User
 * input flows the other way: a finished drag or a switch tap calls changeLight, list delete and
 * rename go to the view model with the row position, and the title's right icon opens the device
 * info screen.
 */
package com.daldaria.module_manage.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.response.manage.ControlRemoteResponse;
import com.daldaria.module_comm.weight.titleView.TitleView;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.ControlPanelViewModel;

import unnamed.ControlPanelBinding;
import unnamed.ControlRemoteAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Callers reach this screen through the router path below. initData reads the extras deviceId,
 * familyId, roomId, deviceName, familyName, roomName and isCreater by these exact keys.
 */
@Route(path = "/manage/control/panel")
public class ControlPanelActivity extends BaseActivity<ControlPanelBinding, ControlPanelViewModel> {

    /**
     * Assigned in initData. The loaded observer dereferences it, so it must be set before that
     * LiveData first delivers true.
     */
    private ControlRemoteAdapter adapter;

    /**
     * The base class inflates this layout and binds it to ControlPanelBinding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.manage_act_control_panel;
    }

    /**
     * The view model is bound into the layout under the viewModel variable, so layout expressions
     * can read its fields.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Every observer takes this activity as lifecycle owner, so LiveData stops delivering once the
     * activity is destroyed.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiStates.lightValue.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null or zero lightValue leaves the seek bar untouched, so a reported 0 never
                // moves the thumb back to the start.
                if (integer != null&&integer>0){
                    binding.seekBar.setProgress(integer);
                }
            }
        });
        // finishRefresh runs for both true and false deliveries, so the refresh spinner stops even
        // when no data is applied.
        viewModel.uiStates.loaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b){
                    // A hub without readings passes empty texts, which hide those sections.
                    adapter.setTempHumidityData(String.valueOf(viewModel.temperatureText.get() == null ? "" : viewModel.temperatureText.get()),String.valueOf(viewModel.humidityText.get() == null ? "" : viewModel.humidityText.get()));
                    // The adapter gets the view model's remotes list as it stands at this
                    // delivery.
                    adapter.setData(viewModel.remotes);
                }
                binding.refreshLayout.finishRefresh();
            }
        });

        // Only the exact value 1 counts as on. Every other value, 0 included, takes the grey,
        // disabled branch.
        viewModel.uiStates.switchOn.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer==1){
                    binding.seekBar.setClickable( true);
                    binding.seekBar.setEnabled( true);
                    binding.seekBar.setSelected( true);
                    binding.seekBar.setFocusable( true);
                    binding.seekBar.setIsOpen(true);
                    // The bounds of the old progress drawable are saved and copied onto the new
                    // one. The swapped-in drawable then draws at the bar's current size without
                    // waiting for another layout.
                    Rect rect = binding.seekBar.getProgressDrawable().getBounds();
                    binding.seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_light_seekbar));
                    binding.seekBar.getProgressDrawable().setBounds(rect);
                    binding.seekBar.setThumb(getResources().getDrawable(R.mipmap.ic_seekbar_thumb_bg_1));
                    // The switch icon and the label under it change together with the bar, so all
                    // three show the same state.
                    binding.ivSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.ic_switch_open_3));
                    ((TextView) findViewById(R.id.tv_switch_word)).setText("关灯");

                }else {
                    binding.seekBar.setClickable(false);
                    binding.seekBar.setEnabled(false);
                    binding.seekBar.setSelected( false);
                    binding.seekBar.setFocusable( false);
                    binding.seekBar.setIsOpen(false);
                    Rect rect = binding.seekBar.getProgressDrawable().getBounds();
                    binding.seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_light_seekbar_grey));
                    binding.seekBar.getProgressDrawable().setBounds(rect);
                    binding.seekBar.setThumb(getResources().getDrawable(R.mipmap.ic_seekbar_thumb_bg_2));
                    binding.ivSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.ic_switch_close_3));
                    ((TextView) findViewById(R.id.tv_switch_word)).setText("开灯");
                }

            }
        });

    }

    /**
     * Missing int extras default to 0, missing strings to null and a missing isCreater to false.
     * These defaults flow unchanged into the view model and the info route.
     */
    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        final int deviceId = intent.getIntExtra("deviceId",0);
        final int familyId = intent.getIntExtra("familyId",0);
        final int roomId = intent.getIntExtra("roomId",0);
        String deviceName = intent.getStringExtra("deviceName");
        final String familyName = intent.getStringExtra("familyName");
        final String roomName = intent.getStringExtra("roomName");
        final boolean isCreater = intent.getBooleanExtra("isCreater",false);
        // The title shows the raw deviceName extra, which is null when the caller did not pass it.
        binding.titleView.setTitle(deviceName);
        // The family id, device id and creator flag are stored in the view model before the two
        // load calls that follow.
        viewModel.familyId.set(familyId);
        viewModel.deviceId.set(deviceId);
        viewModel.isCreater.set(isCreater);
        viewModel.getDeviceData();
        viewModel.getTimingData();

        binding.titleView.setOnTitleClick(new TitleView.OnTitleClick() {
            @Override
            public void onGoBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                // The specification and specUrl values are read at click time, so they reflect the
                // last load. Before any load they hold whatever the view model's fields start
                // with. The other values are the ones captured from the intent.
                ARouter.getInstance()
                        .build("/manage/device/info")
                        .withInt("deviceId",deviceId)
                        .withInt("familyId",familyId)
                        .withInt("roomId",roomId)
                        .withString("familyName",familyName)
                        .withString("roomName",roomName)
                        .withString("specification",viewModel.specification.get())
                        .withString("specUrl",viewModel.specUrl.get())
                        .withBoolean("isCreater",isCreater)
                        .navigation();

            }

            // The right text of the title has no action on this screen.
            @Override
            public void onRightTextClick() {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // With no item animator, updates from setData and setTempHumidityData redraw rows without
        // change animations.
        binding.recyclerView.setItemAnimator(null);

        // The creator flag and the family and device ids are handed to the adapter once, at
        // creation.
        adapter = new ControlRemoteAdapter(this,isCreater);
        adapter.setNormalData(familyId,deviceId);
        binding.recyclerView.setAdapter(adapter);
        // Delete passes the item's id and its row position to the view model.
        adapter.setOnItemDeleteListener(new ControlRemoteAdapter.DeleteListener() {
            @Override
            public void onDelete(ControlRemoteResponse data, int position) {
                viewModel.deleteRemote(data.getId(),position);
            }
        });

        // Rename passes the whole item, the entered name and the row position.
        adapter.setOnItemRenameListener(new ControlRemoteAdapter.RenameListener() {
            @Override
            public void onRename(ControlRemoteResponse data, String newName,int position) {
                viewModel.remoteRename(data,newName,position);
            }
        });

        // A pull repeats the same two loads as initData. The loaded observer then ends the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getDeviceData();
                viewModel.getTimingData();
            }
        });

        // Only the end of a drag triggers a request; progress changes and the touch start are
        // ignored.
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Brightness is sent only when a drag ends, not on each progress step, and it
                // carries the current light.
                viewModel.changeLight(viewModel.isOpen.get()==1,seekBar.getProgress(),viewModel.light.get());
            }
        });

        // Flips isOpen between 0 and 1 and restyles the bar at once, without waiting for
        // switchOn.
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the light switch state
                viewModel.isOpen.set(viewModel.isOpen.get()==1?0:1);
                if (viewModel.isOpen.get()==1){
                    // Both branches send the new on/off state with the current bar value and -1 as
                    // mode, unlike a drag, which sends light.
                    viewModel.changeLight(viewModel.isOpen.get()==1,binding.seekBar.getProgress(),-1);

                    // This styling mirrors the switchOn observer. A change to one block must be
                    // copied to the other or the two paths will disagree.
                    binding.seekBar.setClickable( true);
                    binding.seekBar.setEnabled( true);
                    binding.seekBar.setSelected( true);
                    binding.seekBar.setFocusable( true);
                    binding.seekBar.setIsOpen(true);
                    Rect rect = binding.seekBar.getProgressDrawable().getBounds();
                    binding.seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_light_seekbar));
                    binding.seekBar.getProgressDrawable().setBounds(rect);
                    binding.seekBar.setThumb(getResources().getDrawable(R.mipmap.ic_seekbar_thumb_bg_1));
                    binding.ivSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.ic_switch_open_3));
                    ((TextView) findViewById(R.id.tv_switch_word)).setText("关灯");

                }else {
                    // The off branch makes the same changeLight call, now with isOpen false, then
                    // greys out the bar.
                    viewModel.changeLight(viewModel.isOpen.get()==1,binding.seekBar.getProgress(),-1);

                    binding.seekBar.setClickable(false);
                    binding.seekBar.setEnabled(false);
                    binding.seekBar.setSelected( false);
                    binding.seekBar.setFocusable( false);
                    binding.seekBar.setIsOpen(false);
                    Rect rect = binding.seekBar.getProgressDrawable().getBounds();
                    binding.seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_light_seekbar_grey));
                    binding.seekBar.getProgressDrawable().setBounds(rect);
                    binding.seekBar.setThumb(getResources().getDrawable(R.mipmap.ic_seekbar_thumb_bg_2));
                    binding.ivSwitch.setImageDrawable(getResources().getDrawable(R.mipmap.ic_switch_close_3));
                    ((TextView) findViewById(R.id.tv_switch_word)).setText("开灯");

                }
            }
        });

    }
}
