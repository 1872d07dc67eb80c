// Stand-in for BGA QRCode's QRCodeView. There is no camera here: the camera's frames come from an image,
// either the file named by the system property "qrcode.cameraImage" (read by startCamera) or a Bitmap passed
// to onPreviewFrame. While spotting, a frame is decoded off the main thread and a found code goes to
// Delegate.onScanQRCodeSuccess on the main thread (spotting then stops until started again).
// decodeQRCode(path/bitmap) decodes a picture and reports the text, or null when none is found.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ImageView preview;
    protected Map<DecodeHintType, Object> hintMap;
    private Delegate delegate;
    private Bitmap frame;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** CUSTOM decodes with the given hints; any other type with none (every format). */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        this.hintMap = barcodeType == BarcodeType.CUSTOM ? hintMap : null;
    }

    public void startCamera() {
        String path = System.getProperty("qrcode.cameraImage");
        if (path == null || frame != null) {
            return;
        }
        Bitmap image = BitmapFactory.decodeFile(path);
        if (image == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        onPreviewFrame(image);
    }

    public void stopCamera() {
        spotting = false;
        frame = null;
        preview.setImageBitmap(null);
    }

    /** There is no light here either. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void startSpotAndShowRect() {
        spotting = true;
        if (frame != null) {
            spot(frame);
        }
    }

    /** One camera frame. */
    public void onPreviewFrame(Bitmap frame) {
        this.frame = frame;
        preview.setImageBitmap(frame);
        if (spotting) {
            spot(frame);
        }
    }

    private void spot(Bitmap bitmap) {
        new Thread(() -> {
            String result = processBitmapData(bitmap);
            mainHandler.post(() -> {
                if (result != null && spotting && frame == bitmap && delegate != null) {
                    spotting = false;
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            deliver(bitmap == null ? null : processBitmapData(bitmap));
        }).start();
    }

    public void decodeQRCode(Bitmap bitmap) {
        new Thread(() -> deliver(processBitmapData(bitmap))).start();
    }

    private void deliver(String result) {
        mainHandler.post(() -> {
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        });
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** The code's text in the bitmap, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
