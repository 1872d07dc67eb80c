/*
 * Shows the signed-in user's avatar and replaces it with a photo from the camera or from the
 * album. A source choice from the view model is stored in type and storage permissions are
 * requested. permissionSuccess then opens the matching picker, and the picked media list goes to
 * the view model's uploadPic. type carries the choice across the asynchronous permission request
 * and is cleared once used.
 */
package com.daldaria.module_mine.ui.activity;

import android.Manifest;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.entity.response.mine.UserInfoResponse;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.UserAvatarViewModel;

import java.util.List;

import unnamed.PictureSelectorManager;
import unnamed.TokenStore;
import unnamed.UserAvatarBinding;

@Route(path = "/mine/user/avatar")
public class UserAvatarActivity extends BaseActivity<UserAvatarBinding, UserAvatarViewModel> {
    /**
     * Pending picture source: 0 opens the camera, 1 opens the album, and -1 means nothing is
     * pending.
     */
    private int type = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_user_avatar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // With no stored user info, the avatar field is left as it was.
        UserInfoResponse userInfo = TokenStore.getUserInfo();
        if (userInfo != null) {
            viewModel.avatarUrl.set(userInfo.getAvatarUrl());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 修改头像方式
         */
        viewModel.chooseEvents.chooseSource.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                type = integer;
                // Request code 100 links this request to the check in permissionSuccess.
                isEasyPermissions(100, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    public void permissionSuccess(int code) {
        super.permissionSuccess(code);
        // Other request codes are ignored. After code 100 the pending source goes back to -1, so a
        // later grant opens nothing until a new choice is made.
        if (code == 100) {
            if (type == 0) {
                photo();
            } else if (type == 1) {
                album();
            }
            type = -1;
        }
    }

    private void album() {
        PictureSelectorManager instance = PictureSelectorManager.getInstance();
        // Each call registers a callback on the shared manager instance before the album opens,
        // and the picked list goes straight to uploadPic.
        instance.addOnAlbumResultCallback(new PictureSelectorManager.OnAlbumResultCallback() {
            @Override
            public void OnAlbumResult(List<LocalMedia> result) {
                viewModel.uploadPic(result);
            }
        });
        instance.getAlbum(this, 1, null, 1, 1);
    }

    private void photo() {
        PictureSelectorManager instance = PictureSelectorManager.getInstance();
        // Same flow as album, but it opens the camera through getPhotograph.
        instance.addOnPhotographResultCallback(new PictureSelectorManager.OnPhotographResultCallback() {
            @Override
            public void OnPhotographResult(List<LocalMedia> result) {
                viewModel.uploadPic(result);
            }
        });
        instance.getPhotograph(this, 1, 1);
    }


}
