// Stand-in for the ESPTouch library's byte helpers (unsigned bytes, 16-bit pairs, hex text, string bytes).
package unnamed;

import java.nio.charset.StandardCharsets;

public class ByteUtils {

    public static char convertByte2Uint8(byte b) {
        return (char) (b & 0xff);
    }

    public static char combine2bytesToU16(byte high, byte low) {
        return (char) ((convertByte2Uint8(high) << 8) | convertByte2Uint8(low));
    }

    public static String convertByte2HexString(byte b) {
        return Integer.toHexString(convertByte2Uint8(b));
    }

    public static byte[] getBytesByString(String string) {
        return string.getBytes(StandardCharsets.UTF_8);
    }
}
