package unnamed;

/**
 * Exposes a byte array and a char array. The char form comes from getU8s.
 */
public interface ByteCharHolder {

    /**
     * Get the bytes
     *
     * @return byte[]
     */
    byte[] getBytes();

    /**
     * Get the chars
     *
     * @return char[]
     */
    char[] getU8s();
}
