/*
 * Lets the user pick a new avatar and store it on the server. cameraCommand and albumCommand post
 * 0 or 1 on chooseSource for the view to open the matching picker; the view then hands the picked
 * media to uploadPic. uploadPic sends the first file as multipart part "attach", puts the first
 * returned URL into avatarUrl and calls updateAvatar, which saves that URL to the profile and to
 * the cached user info in TokenStore. The order matters: updateAvatar reads avatarUrl, so it runs
 * only after the upload result has set it.
 */
package com.daldaria.module_mine.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.luck.picture.lib.entity.LocalMedia;
import com.daldaria.module_comm.base.BaseViewModel;
import com.daldaria.module_comm.entity.request.mine.UserInfoRequest;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_comm.http.ApiClient;
import com.daldaria.module_comm.http.BaseResponse;
import com.daldaria.module_comm.http.HttpResultObserver;
import com.daldaria.module_comm.utils.RxUtils;
import com.daldaria.module_comm.utils.ToastUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.FamilyApi;
import unnamed.MineApiManager;
import unnamed.SingleLiveEvent;
import unnamed.TokenStore;

public class UserAvatarViewModel extends BaseViewModel<MineApiManager>
{
    /**
     * Holds the uploaded URL between uploadPic and updateAvatar; an empty upload result sets it to
     * "".
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ChooseEvents chooseEvents = new ChooseEvents();
    public BindingCommand cameraCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // The number is the only thing the observer gets: 0 comes from cameraCommand, 1 from
            // albumCommand.
            chooseEvents.chooseSource.setValue(0);
        }
    });
    public BindingCommand albumCommand = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            chooseEvents.chooseSource.setValue(1);
        }
    });

    public UserAvatarViewModel(@NonNull Application application)
    {
        super(application, MineApiManager.getInstance(ApiClient.getInstance().create(FamilyApi.class)));
    }

    private String getSelectPath(LocalMedia selectMedia)
    {
        //依次取压缩路径、Android Q 路径、真实路径，都为空时返回 null
        if (!TextUtils.isEmpty(selectMedia.getCompressPath()))
        {
            return selectMedia.getCompressPath();
        } else if (!TextUtils.isEmpty(selectMedia.getAndroidQToPath()))
        {
            return selectMedia.getAndroidQToPath();
        } else if (!TextUtils.isEmpty(selectMedia.getRealPath()))
        {
            return selectMedia.getRealPath();
        } else
        {
            return null;
        }
    }

    @SuppressLint("CheckResult")
    private void updateAvatar()
    {
        // The request carries only the avatar URL; no other profile field is set here.
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setAvatarUrl(avatarUrl.get());
        model.updateUserInfo(userInfoRequest)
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
                    public void onResult(BaseResponse response)
                    {
                        // Edits the cached profile in place so code reading TokenStore sees the
                        // new URL without fetching the profile again.
                        UserInfoResponse userInfoResponse = TokenStore.getUserInfo();
                        userInfoResponse.setAvatarUrl(avatarUrl.get());
                        TokenStore.saveUserInfo(userInfoResponse);
                        ToastUtils.successToastShort("头像设置成功");
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void uploadPic(List<LocalMedia> result)
    {
        // Uses only the first picked item; the list must hold at least one element or get(0)
        // throws IndexOutOfBoundsException.
        String path = getSelectPath(result.get(0));
        // With no usable path the method returns quietly, with no toast and no request.
        if (TextUtils.isEmpty(path))
        {
            return;
        }
        File file = new File(path);
        // The whole file becomes the request body, with media type "multipart/form-data".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives it in form field "attach" under the file's own name, e.g.
        // "IMG_1.jpg" for "/sdcard/IMG_1.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("attach", file.getName(), requestBody);
        model.uploadPic(part)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpResultObserver<List<String>>(true)
                {
                    @Override
                    public void printError(String message)
                    {
                        ToastUtils.failToastShort(message);
                    }

                    @Override
                    public void onResult(List<String> list)
                    {
                        // A null or empty list clears avatarUrl and skips updateAvatar, so the
                        // profile is not changed.
                        if (null != list && list.size() > 0)
                        {
                            avatarUrl.set(list.get(0));
                            updateAvatar();
                        } else
                        {
                            avatarUrl.set("");
                        }
                    }
                });
    }

    public class ChooseEvents
    {
        public SingleLiveEvent<Integer> chooseSource = new SingleLiveEvent<>();
    }
}
