/*
 * Lazily created singleton that opens PictureSelector gallery or camera pickers for images and
 * video with fixed settings. Each picker method builds a chain on PictureSelector.create and
 * delivers results through an anonymous OnResultCallbackListener to one of two stored callbacks.
 * Gallery picks go to albumCallback and camera captures go to photographCallback. Those callbacks
 * are single slots shared by every caller, so the most recent add call wins. They must be set
 * before a picker returns, or the result is dropped. Cancelling a picker reports nothing to either
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

/**
 * 类 名： PictureSelectorManager<br>
 * 描 述： 选择类
 */
public class PictureSelectorManager {


    /**
     * Set once by getInstance and reused afterwards.
     */
    private static PictureSelectorManager instance;


    /**
     * Receives results from every gallery method, for both images and video, so one listener must
     * handle both kinds.
     */
    private OnAlbumResultCallback albumCallback;

    /**
     * Receives results from every camera method, for both photos and recorded video.
     */
    private OnPhotographResultCallback photographCallback;

    /*
    ----------------------------------------实现--------------------------------------------------------
     */

    /**
     * 获取全局唯一的实例
     */
    public static PictureSelectorManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (PictureSelectorManager.class) {
                if (instance == null) {
                    instance = new PictureSelectorManager();
                }
            }
        }

        return instance;
    }

    /**
     * 添加相册结果 回调
     */
    public void addOnAlbumResultCallback(OnAlbumResultCallback albumCallback) {
        // Replaces any earlier album callback; callbacks are not collected in a list.
        this.albumCallback = albumCallback;
    }

    /**
     * 添加从摄像图片结果 回调
     */
    public void addOnPhotographResultCallback(OnPhotographResultCallback photographCallback) {
        // Overwrites the previous camera callback.
        this.photographCallback = photographCallback;
    }

    /*
    ----------------------------------------图片(单选)--------------------------------------------------------
     */


    /**
     * 获取图片相册
     */
    public void getAlbum(Context context) {
        // Clears the library's image cache directory before opening. Only this method and
        // getVideoAlbum do this.
        PictureFileUtils.deleteCacheDirFile(context, PictureMimeType.ofImage());
        // On Android 10 (API 29) and later the format is passed as a MIME type; below that it is a
        // file extension. For example, API 28 yields ".jpeg".
        String format = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "image/jpeg" : ".jpeg";
        // The cast requires context to be an Activity; any other Context throws
        // ClassCastException. The chain sets single selection (mode 1), 50 items per page, no
        // camera entry, preview and compression.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .isPageStrategy(true, 50)
                .selectionMode(1)
                .isCamera(false)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(500)
                .isAndroidQTransform(true)
                .imageFormat(format)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With no callback set, the picked list is discarded.
                        if (albumCallback != null) {
                            albumCallback.OnAlbumResult(result);
                        }
                    }

                    // Cancellation is ignored, so callers receive no callback at all.
                    @Override
                    public void onCancel() {

                    }
                });

    }


    /**
     * 获取图片拍照
     */
    public void getPhotograph(Context context) {
        // Applies the same API-dependent format rule as the gallery variant; no cache directory is
        // cleared here.
        String format = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "image/jpeg" : ".jpeg";
        // Opens the camera for one photo; the compressed result goes to photographCallback.
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .selectionMode(1)
                .isAndroidQTransform(true)
                .imageFormat(format)
                .isCompress(true)
                .minimumCompressSize(500)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (photographCallback != null) {
                            photographCallback.OnPhotographResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }


    /*
    ----------------------------------------视频--------------------------------------------------------
     */


    /**
     * 获取视频相册
     */
    public void getVideoAlbum(Context context) {
        // Clears the library's cached video files before opening the gallery.
        PictureFileUtils.deleteCacheDirFile(context, PictureMimeType.ofVideo());
        // Videos are limited by videoMaxSecond(30) and a size filter of 1024 * 50 = 51200. The
        // chosen item is sent to albumCallback, the same slot the image gallery uses.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .isPageStrategy(true, 50)// 分页模式
                .selectionMode(1)
                .isCamera(false)
                .videoMaxSecond(30)
                .filterMaxFileSize(1024 * 50)
                .isPreviewVideo(true)
                .isAndroidQTransform(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (albumCallback != null) {
                            albumCallback.OnAlbumResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * 获取视频拍摄
     */
    public void getVideoShot(Context context) {
        // Recording is capped by recordVideoSecond(15) at videoQuality(1). The clip is reported
        // through photographCallback.
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofVideo())
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .selectionMode(1)
                .recordVideoSecond(15)
                .isAndroidQTransform(true)
                .videoQuality(1)
                .isPreviewVideo(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (photographCallback != null) {
                            photographCallback.OnPhotographResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    /*
    ----------------------------------------图片(需要截取)--------------------------------------------------------
     */

    /**
     * 获取图片拍照
     *
     * @param x 比例
     * @param y 比例
     */
    public void getPhotograph(Context context, int x, int y) {
        String format = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "image/jpeg" : ".jpeg";
        // Cropping is forced at ratio x:y with rotation off; for example, x = 1 and y = 1 gives a
        // square crop.
        PictureSelector.create((Activity) context)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .selectionMode(1)
                .isAndroidQTransform(true)
                .imageFormat(format)
                .isCompress(true)
                .minimumCompressSize(500)
                .isEnableCrop(true)
                .withAspectRatio(x, y)
                .rotateEnabled(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (photographCallback != null) {
                            photographCallback.OnPhotographResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });


    }

    /*
    ----------------------------------------图片(多选)--------------------------------------------------------
     */


    /**
     * 获取图片相册
     *
     * @param maxSelectNum 选择个数
     */
    public void getAlbum(Context context, int maxSelectNum) {
        // This method does not clear the cache first, unlike the single-select getAlbum.
        String format = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "image/jpeg" : ".jpeg";
        // selectionMode(2) allows several picks, up to maxSelectNum.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .selectionMode(2)
                .maxSelectNum(maxSelectNum)
                .isCamera(false)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(500)
                .isAndroidQTransform(true)
                .imageFormat(format)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (albumCallback != null) {
                            albumCallback.OnAlbumResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * 获取图片相册
     *
     * @param x            裁剪比例
     * @param y            裁剪比例
     */
    public void getAlbum(Context context, int maxSelectNum, List<LocalMedia> values, int x, int y) {
        String format = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "image/jpeg" : ".jpeg";
        // Combines multi-select with a forced x:y crop. selectionData(values) passes earlier picks
        // so they open already selected.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngineFactory.createGlideEngine())
                .selectionMode(2)
                .maxSelectNum(maxSelectNum)
                .isCamera(false)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(500)
                .isEnableCrop(true)
                .withAspectRatio(x, y)
                .rotateEnabled(false)
                .isAndroidQTransform(true)
                .imageFormat(format)
                .selectionData(values)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (albumCallback != null) {
                            albumCallback.OnAlbumResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /*
     ----------------------------------------接口--------------------------------------------------------
    */

    /**
     * 结果的 统一回调  相册
     */
    public interface OnAlbumResultCallback {
        /**
         * Receives the list exactly as the picker delivered it.
         */
        void OnAlbumResult(List<LocalMedia> result);
    }


    /*
     ----------------------------------------接口--------------------------------------------------------
    */

    /**
     * 结果的 统一回调  拍照
     */
    public interface OnPhotographResultCallback {
        /**
         * Receives the camera or recording result list as delivered.
         */
        void OnPhotographResult(List<LocalMedia> result);
    }


}
