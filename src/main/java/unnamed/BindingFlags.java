/*
 * Defines int bit-flag constants: five single bits in the low byte, combined values that mostly
 * pair one higher bit with one of those low bits, and two masks that split the low byte from the
 * rest of the int.
 */
package unnamed;

public final class BindingFlags {
    /**
     * Masks the low byte of flags.
     */
    public static final int MASK_LOW_BYTE = 0xff;

    /** No flags are set. */
    public static final int FLAG_NONE = 0;

    /** FLAG 1. */
    public static final int FLAG_ONE = 1;

    /** FLAG 2. */
    public static final int FLAG_TWO = 1 << 1;

    /** FLAG 4. */
    public static final int FLAG_FOUR = 1 << 2;

    /** FLAG 8. */
    public static final int FLAG_EIGHT = 1 << 3;

    /** FLAG 16. */
    public static final int FLAG_SIXTEEN = 1 << 4;

    public static final int FLAG_EMPTY = FLAG_NONE;


    /**
     * Names give the decimal value: 1 << 8 is 256, OR FLAG_ONE gives 257, and 257 & MASK_LOW_BYTE
     * recovers 1.
     */
    public static final int FLAG_257 = 1 << 8 | FLAG_ONE;

    public static final int FLAG_513 = 1 << 9 | FLAG_ONE;

    public static final int FLAG_1025 = 1 << 10 | FLAG_ONE;

    public static final int FLAG_4098 = 1 << 12 | FLAG_TWO;

    public static final int FLAG_8194 = 1 << 13 | FLAG_TWO;

    public static final int FLAG_16386 = 1 << 14 | FLAG_TWO;

    public static final int FLAG_65540 = 1 << 16 | FLAG_FOUR;

    public static final int FLAG_1048584 = 1 << 20 | FLAG_EIGHT;

    /**
     * These two carry no low-byte bit, so masking either with MASK_LOW_BYTE gives 0.
     */
    public static final int FLAG_2097152 = 1 << 21;

    public static final int FLAG_4194304 = 1 << 22;

    public static final int FLAG_16777232 = 1 << 24 | FLAG_SIXTEEN;

    public static final int FLAG_33554433 = 1 << 25 | FLAG_ONE;


    /** Masks all bits above the low byte. */
    public static final int MASK_NEGATIVE_256 = 0xffffff00;

    /**
     * Private so the constants-only class cannot be instantiated.
     */
    private BindingFlags() { }
}
