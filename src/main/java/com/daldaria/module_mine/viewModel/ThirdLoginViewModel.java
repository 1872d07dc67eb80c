/*
 * Holds the state for a login screen with no model: a loading flag the view sets through
 * loadingCommand, a close action that finishes the current activity, a bind-phone action that
 * routes to "/mine/bind/phone", and a back action that calls the base finish().
 */
package com.daldaria.module_mine.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.MineApiManager;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThirdLoginViewModel extends BaseViewModel<MineApiManager>
{

    /**
     * Starts true and changes only when the view invokes loadingCommand with a new value.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);

    public BindingCommand closeCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // Goes through AppManager's current activity, unlike backCommand, which uses the base
            // finish().
            AppManager.getAppManager().currentActivity().finish();
        }
    });

    public BindingCommand bindPhoneCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            ARouter.getInstance().build("/mine/bind/phone").navigation();
        }
    });

    public BindingCommand<Boolean> loadingCommand = new BindingCommand<>(new BindingConsumer<Boolean>()
    {
        @Override
        public void call(Boolean aBoolean)
        {
            loading.set(aBoolean);
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            finish();
        }
    });

    public ThirdLoginViewModel(@NonNull @NotNull Application application)
    {
        // Only the application is passed, so this class makes no network calls.
        super(application);
    }
}
