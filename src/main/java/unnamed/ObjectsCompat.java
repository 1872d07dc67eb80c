/*
 * Null-tolerant equality, hashing and toString helpers that use java.util.Objects on KitKat and
 * later, and an inline equivalent on older releases.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

/**
 * 兼容低版本的Objects
 */
public class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static boolean equals(@androidx.annotation.Nullable Object a, @androidx.annotation.Nullable Object b) {
        // Below KitKat, true for identical references or a non-null a whose equals accepts b; two
        // nulls are equal.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? Objects.equals(a, b) :
                (a == b) || (a != null && a.equals(b));

    }

    public static int hash(@androidx.annotation.Nullable Object... values) {
        // Both branches give the same number, since Objects.hash returns Arrays.hashCode of its
        // array.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) ? Objects.hash(values) :
                Arrays.hashCode(values);
    }

    public static int hashCode(@androidx.annotation.Nullable Object o) {
        return o != null ? o.hashCode() : 0;
    }

    @androidx.annotation.Nullable
    public static String toString(@androidx.annotation.Nullable Object o,
                                  @androidx.annotation.Nullable String nullDefault) {
        return (o != null) ? o.toString() : nullDefault;
    }
}
