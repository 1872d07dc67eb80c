/*
 * Process-wide lookup of camera quirks: the quirk set is loaded once from QuirkSource when the
 * class initializes and is queried by quirk class through a static getter.
 */
package unnamed;

/**
 * 用于存放camera相关的quirks.
 */
public class CameraQuirks {

    @androidx.annotation.NonNull
    private static final androidx.camera.core.impl.z1 quirks = new androidx.camera.core.impl.z1(QuirkSource.loadQuirks());

    private CameraQuirks() {
    }

    /**
     * 获取指定类型的quirk，不存在时为{@code null}
     *
     * @param quirkClass 要检索的quirk的类。
     * @return 对应的quirk实例，否则为{@code null}.
     */
    @androidx.annotation.Nullable
    public static <T extends androidx.camera.core.impl.y1> T get(@androidx.annotation.NonNull final Class<T> quirkClass) {
        return quirks.get(quirkClass);
    }
}
