/*
 * Barcode scanner screen that decodes the formats in a shared hint map, either live from the
 * camera or from one picture picked in the album. The view model raises album and torch events.
 * The album event goes through a storage permission request, and when that request succeeds with
 * code 100 the picker opens; the picked file's path is then decoded by the same view. A successful
 * decode vibrates the device and opens a web view route for results starting with "http".
 */
package com.daldaria.module_mine.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.luck.picture.lib.entity.LocalMedia;
import com.daldaria.module_comm.base.BaseActivity;
import com.daldaria.module_comm.utils.ToastUtils;
import com.daldaria.module_mine.BR;
import com.daldaria.module_mine.R;
import com.daldaria.module_mine.viewModel.ZXingScanViewModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityScanBinding;
import unnamed.PictureSelectorManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Scanner screen; decode results and camera errors come back through the QRCodeView.Delegate callbacks
 * below.
 */
@Route(path = "/mine/scan")
public class ZXingScanAvtivity extends BaseActivity<ActivityScanBinding, ZXingScanViewModel>  implements QRCodeView.Delegate {

    private static final int REQUEST_CHOOSE_IMAGE = 18;

    /**
     * Tracks the light's state here, since the view is only told to open or close it.
     */
    private boolean torchOn;

    /**
     * Built once at class load and shared by every instance. It lists 17 formats, asks ZXing for
     * more effort per image with TRY_HARDER, and sets UTF-8 as the character set.
     */
    static final Map<DecodeHintType, Object> ALL_HINT_MAP;
    static {
        ALL_HINT_MAP = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> all = new ArrayList<>();
        all.add(BarcodeFormat.AZTEC);
        all.add(BarcodeFormat.CODABAR);
        all.add(BarcodeFormat.CODE_39);
        all.add(BarcodeFormat.CODE_93);
        all.add(BarcodeFormat.CODE_128);
        all.add(BarcodeFormat.DATA_MATRIX);
        all.add(BarcodeFormat.EAN_8);
        all.add(BarcodeFormat.EAN_13);
        all.add(BarcodeFormat.ITF);
        all.add(BarcodeFormat.MAXICODE);
        all.add(BarcodeFormat.PDF_417);
        all.add(BarcodeFormat.QR_CODE);
        all.add(BarcodeFormat.RSS_14);
        all.add(BarcodeFormat.RSS_EXPANDED);
        all.add(BarcodeFormat.UPC_A);
        all.add(BarcodeFormat.UPC_E);
        all.add(BarcodeFormat.UPC_EAN_EXTENSION);
        ALL_HINT_MAP.put(DecodeHintType.POSSIBLE_FORMATS, all);
        ALL_HINT_MAP.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ALL_HINT_MAP.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_act_scan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.qrCodeView.setDelegate(this);
        // With CUSTOM, the view decodes using ALL_HINT_MAP rather than one of its built-in format
        // sets.
        binding.qrCodeView.setType(BarcodeType.CUSTOM, ALL_HINT_MAP);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.scanEvents.albumEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event's value is ignored; request code 100 is matched in permissionSuccess,
                // which then opens the picker.
                isEasyPermissions(100, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        viewModel.scanEvents.torchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each tap switches the light; the event itself always carries true.
                torchOn = !torchOn;
                if (torchOn) {
                    binding.qrCodeView.openFlashlight();
                } else {
                    binding.qrCodeView.closeFlashlight();
                }
            }
        });

    }

    private void album() {
        PictureSelectorManager instence = PictureSelectorManager.getInstance();
        // A new callback is registered on every call. Only the first selected item is decoded, and
        // a null list or empty path is skipped.
        instence.addOnAlbumResultCallback(new PictureSelectorManager.OnAlbumResultCallback() {
            @Override
            public void OnAlbumResult(List<LocalMedia> result) {
                if (result != null) {
                    String path = getSelectPath(result.get(0));
                    if (!TextUtils.isEmpty(path) && binding.qrCodeView != null) {
                        binding.qrCodeView.decodeQRCode(path);
                    }
                }
            }
        });
        instence.getAlbum(this, 1);
    }

    /**
     * Picks the first non-empty path in this order: compressed, then Android Q copy, then real
     * path. For example, an item with no compressed path but a Q copy path returns the Q copy.
     * Returns null when all three are empty.
     */
    private String getSelectPath(LocalMedia media) {
        String path = null;
        if (!TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getAndroidQToPath();
        } else if (!TextUtils.isEmpty(media.getRealPath())) {
            path = media.getRealPath();
        }
        return path;
    }


    @Override
    protected void onDestroy() {
        // The view's own cleanup runs before the base class teardown.
        binding.qrCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with onStart, this restarts the camera and the scan frame each time the screen
        // comes back to the foreground.
        binding.qrCodeView.startCamera();
        binding.qrCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.qrCodeView.startCamera();
        binding.qrCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is released whenever the activity stops being visible; onStart opens it
        // again. The light goes out with it.
        binding.qrCodeView.stopCamera();
        torchOn = false;
        super.onStop();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a short failure toast is shown; nothing restarts the camera here.
        ToastUtils.failToastShort("扫描出错请重试");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibration comes before the empty check, so even an empty result gives feedback ahead of
        // the failure toast.
        vibrate();
        if (TextUtils.isEmpty(result)) {
            ToastUtils.failToastShort("扫描结果为空请重试");
            return;
        }
        // Only web links are opened
        if (result.startsWith("http")) {
            // Only the prefix is checked, so both http and https links pass; any other text is
            // dropped with no toast.
            ARouter.getInstance().build("/main/normal/view").withString("url", result).navigation();
        }
    }


    /**
     * Vibrates for 200 ms. VibrationEffect exists only from API 26, so older devices use the plain
     * duration call.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {

    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only the album request is handled here; other codes go only to the base class.
        if (requestCode==100){
            album();
        }
    }


}
