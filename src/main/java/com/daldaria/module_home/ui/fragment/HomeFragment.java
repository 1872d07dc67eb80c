/*
 * Home screen: loads the families, shows one pager tab for all rooms plus one per room, and offers
 * family switching and room or device management. initData wires the refresh layout, pager, tab
 * strip and the more button, then requests the families; view-model events drive the rest, with
 * detailLoaded rebuilding the tabs through initTab and loadFinished ending the refresh. A missing
 * access token makes refresh end at once and, on resume, clears the data and rebuilds the tabs.
 */
package com.daldaria.module_home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseFragment;
import com.daldaria.module_comm.utils.SpUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_comm.weight.authConfig.BaseUIConfig;
import com.daldaria.module_comm.weight.dialog.FamilyListDialog;
import com.daldaria.module_comm.weight.dialog.HomeMoreDialog;
import com.daldaria.module_comm.weight.linear.ScrollableHelper;
import com.daldaria.module_comm.weight.linear.ScrollableLayout;
import com.daldaria.module_comm.weight.slidTab.FragmentStateAdapter;
import com.daldaria.module_home.R;
import com.daldaria.module_home.BR;
import com.daldaria.module_home.viewModel.HomeFMViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeFmHomeBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;

@Route(path = "/home/Home")
public class HomeFragment extends BaseFragment<HomeFmHomeBinding, HomeFMViewModel> {

    private List<String> tabName = new ArrayList<>();
    /**
     * Kept in step with fragments and tabName, one entry per tab: 0 for the all-rooms tab, else
     * the room id.
     */
    private List<Integer> tabNameId = new ArrayList<>();
    /**
     * Pages of the pager, one per tab; each is built from the /home/Home/devices route, so each
     * can be cast to ScrollableContainer.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentStateAdapter mAdapter;
    /**
     * Raw screen coordinates of the last touch-down on moreImageView, used to place the
     * more-options dialog.
     */
    private float currX, currY;
    /**
     * Both dialogs are created on first use and reused after that.
     */
    private HomeMoreDialog homeMoreDialog;
    private FamilyListDialog familyListDialog;
    private BaseUIConfig mUIConfig;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fm_home;
    }

    @Override
    public void initData() {
        // Starts from the family id saved in preferences; the family dialog can later replace it.
        int familyId = SpUtils.getInstance().getInt("user_family_id");
        viewModel.familyId.set(familyId);
        mUIConfig = BaseUIConfig.init(getActivity());
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without an access token the refresh ends at once; otherwise it ends when
                // loadFinished fires after the family request.
                if (TextUtils.isEmpty(TokenStore.getAccessToken())) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    viewModel.getFamilyList();
                }
            }
        });
        viewModel.getFamilyList();
        // The adapter starts on the empty lists; pages appear once initTab fills them.
        mAdapter = new FragmentStateAdapter(getChildFragmentManager(), fragments, tabName);
        binding.viewPager.setAdapter(mAdapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        binding.scrollableLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(View currentView, int scrollY, int oldScrollY, int maxY) {
                // Pull-to-refresh is allowed only while the scrollable layout is at its top; for
                // example scrollY 0 enables it and 40 disables it.
                binding.refreshLayout.setEnableRefresh(scrollY <= 0);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Points the scrollable layout at the selected page so it uses the visible page's
                // scrollable view; skipped while there are no pages.
                if (fragments.size() > 0) {
                    binding.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(position));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.moreImageView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is recorded, and false is returned so the event still reaches
                // the click listener below.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    currX = event.getRawX();
                    currY = event.getRawY();
                }
                return false;
            }
        });
        binding.moreImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu opens only once a family id above 0 is set.
                if (viewModel.familyId.get() > 0) {
                    if (homeMoreDialog == null) {
                        homeMoreDialog = new HomeMoreDialog(getActivity());
                    }
                    homeMoreDialog.show();
                    // Positioned after show() at the last touch-down point; both listeners are set
                    // anew on each click of the reused dialog.
                    homeMoreDialog.setData(currX, currY);
                    homeMoreDialog.setOnDeviceManageListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 房间和设备管理
                            dialog.dismiss();
                            // Device management needs edit rights and at least one room, and opens
                            // on the first room's id.
                            if (viewModel.canEdit.get()) {
                                if (viewModel.rooms != null && viewModel.rooms.size() > 0) {
                                    ARouter.getInstance().build("/mine/device/manage")
                                            .withInt("roomId", viewModel.rooms.get(0).getId())
                                            .withInt("familyId", viewModel.familyId.get())
                                            .navigation();
                                } else {
                                    ToastUtils.failToastShort("请先添加房间");
                                }
                            } else {
                                ToastUtils.failToastShort("暂无权限编辑");
                            }
                        }
                    });
                    homeMoreDialog.setOnRoomManageListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 房间和设备管理
                            dialog.dismiss();
                            // Does nothing until familyDetail is loaded, since the room list
                            // screen is passed that object.
                            if (viewModel.familyDetail != null) {
                                if (viewModel.canEdit.get()) {
                                    ARouter.getInstance().build("/mine/room/list")
                                            .withSerializable("familyDetail", viewModel.familyDetail)
                                            .navigation();
                                } else {
                                    ToastUtils.failToastShort("暂无权限编辑");
                                }

                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.showFamilyList.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Each true event reopens the same dialog with the current families and the
                // selected family id.
                if (value) {
                    if (familyListDialog == null) {
                        familyListDialog = new FamilyListDialog(getActivity());
                    }
                    familyListDialog.show();
                    familyListDialog.setData(viewModel.families, viewModel.familyId.get());
                    familyListDialog.setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog's which argument is taken as the chosen family id, and
                            // the family detail is then reloaded for it.
                            viewModel.familyId.set(which);
                            viewModel.getFamilyDetail();
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        viewModel.uiEvents.loadFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Ends the pull-to-refresh spinner on any value, true or false.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uiEvents.detailLoaded.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // A loaded family detail rebuilds the tabs from the new rooms.
                if (value) {
                    initTab();
                }
            }
        });
        viewModel.uiEvents.loginRequired.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    // Same trigger as in HomeDevicesFragment: a true value calls sdkInit on the UI
                    // config.
                    mUIConfig.sdkInit();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out, the view model is cleared and the tabs are rebuilt from it, so they
        // reflect the cleared data.
        if (TextUtils.isEmpty(TokenStore.getAccessToken())) {
            viewModel.clearData();
            initTab();
        }
    }

    /**
     * Rebuilds every tab and page from the view model: one all-rooms page, then one per room. For
     * rooms with ids 5 and 7 this gives three pages: all (roomId 0, firstRoomId 5), room 5 and
     * room 7 (firstRoomId 0 each).
     */
    private void initTab() {
        tabNameId.clear();
        tabName.clear();
        fragments.clear();
        tabName.add("全部");
        tabNameId.add(0);
        fragments.add((Fragment) ARouter.getInstance().build("/home/Home/devices")
                .withInt("familyId", viewModel.familyId.get())
                .withString("familyName", viewModel.familyName.get())
                .withInt("roomId", 0)
                .withBoolean("isCreater", viewModel.canEdit.get())
                .withInt("firstRoomId", viewModel.rooms != null && viewModel.rooms.size() > 0 ? viewModel.rooms.get(0).getId() : 0)
                .navigation());
        for (int i = 0; i < viewModel.rooms.size(); i++) {
            tabName.add(viewModel.rooms.get(i).getName());
            tabNameId.add(viewModel.rooms.get(i).getId());
            fragments.add((Fragment) ARouter.getInstance().build("/home/Home/devices")
                    .withInt("familyId", viewModel.familyId.get())
                    .withString("familyName", viewModel.familyName.get())
                    .withBoolean("isCreater", viewModel.canEdit.get())
                    .withInt("roomId", viewModel.rooms.get(i).getId())
                    .withInt("firstRoomId", 0)
                    .navigation());
        }
        // The adapter gets the refilled lists and the tab strip is bound to the pager again
        // afterwards.
        mAdapter.setData(fragments, tabName);
        binding.slidingTabLayout.setViewPager(binding.viewPager);
        // Keeps every page alive: three pages give a limit of 3, so switching tabs does not drop a
        // page.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.slidingTabLayout.setCurrentTab(0);
        // Selects the first tab and points the scrollable layout at its page; the all-rooms page
        // is always added, so index 0 exists.
        if (fragments.size() > 0) {
            binding.scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(0));
        }
    }

}
