/*
 * Holds one deprecated flag, 0x200 (512); the private constructor blocks instances.
 */
package unnamed;

@Deprecated
public final class LegacyFlags {
    @Deprecated
    public static final int LEGACY_FLAG_512 = 0x200;

    private LegacyFlags() {
    }
}
