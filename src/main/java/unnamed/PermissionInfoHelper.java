package unnamed;

import android.annotation.SuppressLint;
import android.content.pm.PermissionInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A helper class for {@link PermissionInfo}.
 * <p>
 * From API level 28, {@link PermissionInfo#protectionLevel} divides into two
 * flags{@link #getProtection protection} and {@link #getProtectionFlags protectionFlags}.
 */
public final class PermissionInfoHelper {

    /**
     * Static helpers only; never instantiated.
     */
    private PermissionInfoHelper() {
    }

    /**
     * Returns the protection part of {@link PermissionInfo#protectionLevel}.
     */
    @SuppressLint("WrongConstant")
    public static int getProtection(@NonNull PermissionInfo info) {
        int protection;
        if (Build.VERSION.SDK_INT >= 28) {
            protection = info.getProtection();
        } else {
            // Before API 28 both parts share one int and the low four bits hold the protection.
            // Example: a level of 0x12 gives protection 0x2.
            protection = info.protectionLevel & 0xF;
        }
        return protection;
    }

    /**
     * Returns the flag part of {@link PermissionInfo#protectionLevel}.
     */
    @SuppressLint("WrongConstant")
    public static int getProtectionFlags(@NonNull PermissionInfo info) {
        int protectionFlags;
        if (Build.VERSION.SDK_INT >= 28) {
            protectionFlags = info.getProtectionFlags();
        } else {
            // The complement mask keeps every bit above the low four. Example: a level of 0x12
            // gives flags 0x10.
            protectionFlags = info.protectionLevel & ~0xF;
        }
        return protectionFlags;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @SuppressLint("UniqueConstants")
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProtectionLevel {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProtectionFlags {
    }
}
