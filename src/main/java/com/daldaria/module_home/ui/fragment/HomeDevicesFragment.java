/*
 * Shows the devices of one family, or of one room in it, as a two-column grid, and is built by
 * HomeFragment as a pager page through its route. Route arguments are injected into the fields in
 * initParam, copied into the view model in initData, and then the device list is requested.
 * onResume keeps the view model's login flag in step with the stored token, and getScrollableView
 * hands the grid to the enclosing scrollable layout.
 */
package com.daldaria.module_home.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseFragment;
import com.daldaria.module_comm.weight.authConfig.BaseUIConfig;
import com.daldaria.module_comm.weight.linear.ScrollableHelper;
import com.daldaria.module_home.R;
import com.daldaria.module_home.BR;
import com.daldaria.module_home.viewModel.HomeDevicesViewModel;

import unnamed.HomeDevicesBindingBase;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TokenStore;

@Route(path = "/home/Home/devices")
public class HomeDevicesFragment extends BaseFragment<HomeDevicesBindingBase, HomeDevicesViewModel> implements ScrollableHelper.ScrollableContainer {

    @Autowired
    int familyId;//家庭id
    @Autowired
    String familyName;//家庭名称
    @Autowired
    int roomId;//房间id
    @Autowired
    boolean isCreater;//true才能编辑  false不可以编辑
    /**
     * Id of the family's first room, or 0; HomeFragment sets it only on the all-rooms tab and
     * passes 0 on each room tab.
     */
    @Autowired
    int firstRoomId;
    /**
     * Kept so that a loginRequired event can call sdkInit on it.
     */
    private BaseUIConfig mUIConfig;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fm_home_devices;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.familyId.set(familyId);
        viewModel.familyName.set(familyName);
        viewModel.roomId.set(roomId);
        viewModel.canEdit.set(isCreater);
        viewModel.firstRoomId.set(firstRoomId);
        mUIConfig = BaseUIConfig.init(getActivity());
        // Requested only after the fields above are copied in, so they are set when the list is
        // asked for.
        viewModel.getDeviceList();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // An item whose itemType is 3 spans both columns, any other takes one; so a type-3
                // item at position 0 fills the first row and the next two items share a row.
                return viewModel.deviceItems != null && viewModel.deviceItems.size() > 0 && (viewModel.deviceItems.get(position).itemType.get() == 3) ? 2 : 1;
            }
        });
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam so the route arguments are in the fields before
        // initData reads them.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.loginRequired.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    mUIConfig.sdkInit();
                }
            }
        });
    }

    @Override
    public View getScrollableView() {
        // Falls back to a lookup by R.id.recycle_view when the binding exists but its recyclerView
        // field is null, and returns null before the binding exists.
        if (binding != null && binding.recyclerView == null) {
            return binding.getRoot().findViewById(R.id.recycle_view);
        } else if (binding == null) {
            return null;
        }
        return binding.recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLogin is set to true only while an access token exists.
        if (TextUtils.isEmpty(TokenStore.getAccessToken())) {
            viewModel.isLogin.set(false);
        } else {
            viewModel.isLogin.set(true);
        }
    }
}
