/*
 * Builds a list of config providers, adding each provider only when its class's static a() returns
 * true.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DefaultConfigs {
    /** 禁用构造器 */
    private DefaultConfigs() {
    }

    /**
     * 收集可用的默认配置。
     */
    @NonNull
    static List<androidx.camera.core.impl.y1> collectAvailableConfigs() {
        // A new list is built on every call, in the order Camera2, CameraX, CameraPipe; it is
        // empty when no check passes.
        List<androidx.camera.core.impl.y1> result = new ArrayList<>();
        if (Camera2ConfigProvider.a()) {
            result.add(new Camera2ConfigProvider());
        }
        if (CameraXConfigProvider.a()) {
            result.add(new CameraXConfigProvider());
        }
        if (CameraPipeConfigProvider.a()) {
            result.add(new CameraPipeConfigProvider());
        }
        return result;
    }
}
