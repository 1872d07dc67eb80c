/*
 * Callback for a video capture. onVideoSaved receives the saved result, and onError receives one
 * of the integer codes 0 to 5 with a message and an optional cause.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 视频捕获回调
 */
@MarkerAnnotation
public interface VideoCaptureCallback {

    int ERROR_CODE_0 = 0;
    int ERROR_CODE_1 = 1;
    int ERROR_CODE_2 = 2;
    int ERROR_CODE_3 = 3;
    int ERROR_CODE_4 = 4;
    int ERROR_CODE_5 = 5;

    /**
     * Source-retained annotation restricted to library scope. It declares no members, so the
     * constants are linked to it only through the onError documentation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @interface ErrorCode {
    }

    /**
     * 视频保存回调
     *
     * @param savedVideo 保存的视频结果
     */
    void onVideoSaved(@NonNull SavedVideo savedVideo);

    /**
     * 捕获失败回调
     *
     * @param errorCode 失败码，见{@link ErrorCode}
     * @param message   失败信息
     * @param cause     异常
     */
    void onError(int errorCode, @NonNull String message, @Nullable Throwable cause);
}
