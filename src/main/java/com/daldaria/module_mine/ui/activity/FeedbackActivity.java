/*
 * Lets the user attach pictures to a feedback form. A picture event from the view model asks for
 * storage read and write permissions under request code 100. Once they are granted, a reused
 * dialog offers the album or the camera. Album results with at least one item call the view
 * model's setData once and then upload each item in order. A camera result uploads only its first
 * item.
 */
package com.daldaria.module_mine.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.weight.dialog.AddPicDialog;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.FeedbackViewModel;

import java.util.List;

import unnamed.FeedbackBinding;
import unnamed.PictureSelectorManager;

@Route(path = "/mine/feedback")
public class FeedbackActivity extends BaseActivity<FeedbackBinding, FeedbackViewModel> {

    /**
     * Created on the first granted permission request and kept for later ones, so the same dialog
     * instance is shown each time.
     */
    private AddPicDialog addPicDialog;

    //打开相册
    private void album(){
        PictureSelectorManager pictureSelectorManager = PictureSelectorManager.getInstance();
        // The result callback is registered before getAlbum opens the picker, with 8 passed
        // alongside this activity.
        pictureSelectorManager.addOnAlbumResultCallback(new PictureSelectorManager.OnAlbumResultCallback() {
            @Override
            public void OnAlbumResult(List<LocalMedia> list) {
                // A null or empty list does nothing. Otherwise setData runs once before the
                // uploads; for example, three chosen images give one setData call and then three
                // uploadPic calls.
                if(list!=null && list.size()>0){
                    viewModel.setData();
                    for (int index=0;index<list.size();index++){
                        viewModel.uploadPic(list.get(index));
                    }
                }
            }
        });
        pictureSelectorManager.getAlbum(this,8);
    }

    //打开照相机
    private void photo(){
        PictureSelectorManager pictureSelectorManager = PictureSelectorManager.getInstance();
        pictureSelectorManager.addOnPhotographResultCallback(new PictureSelectorManager.OnPhotographResultCallback(){

            @Override
            public void OnPhotographResult(List<LocalMedia> list) {
                if(list!=null && list.size()>0){
                    // Only index 0 is uploaded; any further items in the camera result are
                    // ignored.
                    viewModel.uploadPic(list.get(0));
                }
            }
        });
        pictureSelectorManager.getPhotograph(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The same setData call that the album flow repeats before each batch of uploads.
        viewModel.setData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.picEvents.addPicEvent.observe(this, isAddPic -> {
            // Asks for both storage permissions under code 100; the dialog appears only when
            // permissionSuccess receives that code. The event's Boolean value does not change the
            // flow.
            isEasyPermissions(100, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            isAddPic.booleanValue();
        });
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only request code 100 is handled; any other granted code gets just the base handling.
        switch (requestCode){
            case 100:
                if(addPicDialog==null){
                    addPicDialog = new AddPicDialog(this);
                }
                // Listeners are set again on every grant. Each one dismisses the dialog before
                // starting its picker.
                addPicDialog.setOnAlbumClickListener(new AddPicDialog.OnAlbumClickListener() {
                    @Override
                    public void albumClick(DialogInterface dialog) {
                        dialog.dismiss();
                        album();
                    }
                });
                addPicDialog.setOnPhotoClickListener(new AddPicDialog.OnPhotoClickListener() {
                    @Override
                    public void photoClick(DialogInterface dialog) {
                        dialog.dismiss();
                        photo();
                    }
                });
                addPicDialog.show();
                break;
        }
    }
}
