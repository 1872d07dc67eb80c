/*
 * Computes MD5 digests and renders them as lowercase hexadecimal, two characters per byte, so each
 * 16-byte digest becomes 32 characters. encodeMd5 can trim this to the middle 16 characters and
 * upper-case it.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密
 */
public class Md5Utils {

    /**
     * Hashes the UTF-8 bytes of text; a null text or any exception yields null instead of an
     * error.
     */
    public static String md5Hex( String text ){
        try{
            char[] hex = "0123456789abcdef".toCharArray();
            byte[] bs = text.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(bs);
            byte[] md5 = md.digest();
            int j = md5.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md5[i];
                // The byte widens with its sign, so the mask keeps only the high nibble: byte 0xff
                // (-1) gives 15, which is written as 'f'.
                str[k++] = hex[byte0 >>> 4 & 0xf];
                str[k++] = hex[byte0 & 0xf];
            }
            String fsisuccess = new String(str);
            return fsisuccess;

        }catch( Exception e ){
            return null;
        }
    }


    private static final char[] HEX_DIGITS = new char[] {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5Hex(byte[] bytes) {
        return Md5Utils.encodeMd5(bytes,false,false);
    }

    public static String encodeMd5(byte[] bytes,boolean certain,boolean upper){
        String md5 = new String(hexEncode(md5Digest(bytes), HEX_DIGITS));
        if (certain){
            // Characters 8 to 23 are the hex of digest bytes 4 through 11.
            md5 = md5.substring(8,24);
        }
        if (upper){
            md5 = md5.toUpperCase();
        }
        return md5;
    }

    /**
     * MD5
     */
    private static byte[] md5Digest(byte[] data) {
        byte[] returnValue = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            returnValue = md5.digest(data);
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * 字节数组转十六进制字符数组
     */
    protected static char[] hexEncode(byte[] bytes, char[] toDigits) {
        int i = bytes.length;
        // The output is twice as long as the input, because each byte takes two chars.
        char[] arrayOfChar = new char[i << 1];
        int j = 0;
        for (int k = 0; k < i; k++) {
            arrayOfChar[(j++)] = toDigits[((bytes[k] & 0xF0) >>> 4)];
            arrayOfChar[(j++)] = toDigits[(bytes[k] & 0xF)];
        }
        return arrayOfChar;
    }

}
