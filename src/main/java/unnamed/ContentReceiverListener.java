package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;

/** 视图接收内容时的回调接口。 */
public interface ContentReceiverListener {
    /**
     * 处理传入给定视图的内容。
     *
     * @param view 接收内容的视图
     * @param payload 传入的内容
     * @return 处理后的内容，可能为 null
     */
    @androidx.annotation.Nullable
    ContentInfoCompat onReceiveContent(@androidx.annotation.NonNull View view, @androidx.annotation.NonNull ContentInfoCompat payload);
}
