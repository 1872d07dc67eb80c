/*
 * Shows the set-top-box direction pad behind the "/manage/remote/stb/direction" route and passes
 * each pressed key code to the host activity. onAttach insists that the host implements
 * IntCallback and holds it until onDetach. initParam uses ARouter to fill keyEntity from the
 * arguments. initData gives the view model the callback and, when present, the KeyEntity before
 * calling its initData. initViewObservable relays every integer from viewModel.stbHolder.keyEvent
 * to the host.
 */
package com.daldaria.module_manage.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daldaria.module_comm.base.BaseFragment;
import com.daldaria.module_comm.entity.request.manage.KeyEntity;
import com.daldaria.module_manage.R;
import com.daldaria.module_manage.BR;
import com.daldaria.module_manage.viewModel.RemoteStbDirectionViewModel;

import unnamed.IntCallback;
import unnamed.RemoteStbDirectionBindingBase;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/manage/remote/stb/direction")
public class RemoteStbDirectionFragment extends BaseFragment<RemoteStbDirectionBindingBase, RemoteStbDirectionViewModel> {

    /**
     * Host activity reference; only valid between onAttach and onDetach, so it can be null while
     * events are delivered.
     */
    private IntCallback callback;

    /**
     * Package-private so the ARouter injector in the same package can assign it; null when no
     * "keyEntity" argument was supplied.
     */
    @Autowired
    KeyEntity keyEntity;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.manage_fm_remote_stb_direction;
    }

    @Override
    public void initData() {
        super.initData();
        // Set before the null check so key presses reach the host even when no KeyEntity was
        // passed.
        viewModel.keyCallback.set(callback);
        if (keyEntity != null) {
            viewModel.keyEntity.set(keyEntity);
            viewModel.initData();
        }
    }

    @Override
    public void initParam() {
        // Must precede super.initParam so keyEntity is populated before the base class moves on.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.stbHolder.keyEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The callback may already be null after onDetach, so the forward is skipped then.
                if (null != callback) {
                    callback.callBack(integer);
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not an IntCallback makes attaching fail with a RuntimeException.
        if (context instanceof IntCallback) {
            this.callback = (IntCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement RemoteButtonCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }
}
