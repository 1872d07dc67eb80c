/*
 * Drives a set-password screen. Text from the bound field arrives through passwordChangedCommand,
 * which stores it and enables the confirm action once it has at least six characters. The eye
 * toggle flips pwdVisible, swaps the icon and posts the new state on eyeEvents so the view can
 * change the field itself. Confirming sends the password; on success the user profile is fetched,
 * cached in TokenStore and the current activity is finished. A failed password request only shows
 * a toast, while a failed profile fetch still closes the screen.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldaria.module_comm.base.AppManager;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.LogUtils;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.R;

import org.jetbrains.annotations.NotNull;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.SingleLiveEvent;
import unnamed.TokenStore;

public class SetPwdViewModel extends BaseViewModel<MineApiManager>
{

    public ObservableInt hintVisibility = new ObservableInt(0);
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Starts false to match the initial ic_pwd_hide icon; toggleVisibleCommand keeps this flag,
     * eyeIcon and the posted event in step.
     */
    public ObservableBoolean pwdVisible = new ObservableBoolean(false);
    public ObservableInt eyeIcon = new ObservableInt(R.mipmap.ic_pwd_hide);
    /**
     * Written only by checkSure and read by sureCommand as its guard, so it always reflects the
     * latest password length.
     */
    public ObservableBoolean sureEnabled = new ObservableBoolean(false);

    public EyeEvents eyeEvents = new EyeEvents();

    public BindingCommand toggleVisibleCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // The flag is flipped first and the branch reads the new value: a press from false
            // gives true, sets ic_pwd_show and posts true.
            pwdVisible.set(!pwdVisible.get());
            if (pwdVisible.get())
            {
                eyeIcon.set(R.mipmap.ic_pwd_show);
                // This class never touches the input field; the view observes visibleEvent and
                // changes how the text is shown.
                eyeEvents.visibleEvent.setValue(true);
            } else
            {
                eyeIcon.set(R.mipmap.ic_pwd_hide);
                eyeEvents.visibleEvent.setValue(false);
            }
        }
    });

    public BindingCommand<String> passwordChangedCommand = new BindingCommand<>(new BindingConsumer<String>()
    {
        @Override
        public void call(String s)
        {
            // Stored before checkSure runs because checkSure reads password.get(), not the
            // argument.
            password.set(s);
            checkSure();
        }
    });

    public BindingCommand sureCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // The command checks the flag again, so setPwd runs only with six or more characters
            // even if the bound button still fires while disabled.
            if (sureEnabled.get())
            {
                setPwd();
            }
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

    public SetPwdViewModel(@NonNull @NotNull Application application)
    {
        // Builds the model from the FamilyApi service created by the shared ApiClient.
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    // 密码至少 6 位才允许提交
    private void checkSure()
    {
        // Counts Java chars: "12345" gives 5 and disables confirm, "123456" gives 6 and enables
        // it.
        if (password.get().length() >= 6)
        {
            sureEnabled.set(true);
        } else
        {
            sureEnabled.set(false);
        }
    }

    @SuppressLint("CheckResult")
    private void setPwd()
    {
        // Sends the current field value; an error shows a toast and leaves the screen open so the
        // user can retry.
        model.setPwd(password.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<BaseResponse>(true)
                {
                    @Override
                    public void printError(String message)
                    {
                        ToastUtils.failToastShort(message);
                    }

                    @Override
                    public void onResult(BaseResponse baseResponse)
                    {
                        // Passes false, which is forwarded to the observer of the follow-up
                        // profile request.
                        getUserInfo(false);

                    }
                });
    }


    @SuppressLint("CheckResult")
    public void getUserInfo(boolean isLoading)
    {
        model.getUserInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<UserInfoResponse>(isLoading)
                {
                    @Override
                    public void printError(String message)
                    {
                        // The password is already set, so the screen closes as on success.
                        LogUtils.e(message);
                        AppManager.getAppManager().currentActivity().finish();
                    }

                    @Override
                    public void onResult(UserInfoResponse userInfoResponse)
                    {
                        // A null profile skips the cache write, but the screen still closes on the
                        // next line.
                        if (null != userInfoResponse)
                        {
                            TokenStore.saveUserInfo(userInfoResponse);
                        }
                        // Finishes whatever activity AppManager reports as current, rather than
                        // going through this view model's finish().
                        AppManager.getAppManager().currentActivity().finish();
                    }
                });
    }

    /**
     * Holds the one-shot event the view observes for password visibility changes.
     */
    public class EyeEvents
    {
        public SingleLiveEvent<Boolean> visibleEvent = new SingleLiveEvent<>();
    }


}
