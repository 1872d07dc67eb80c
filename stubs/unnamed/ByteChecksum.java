// Stand-in for the ESPTouch library's CRC8 checksum (CRC-8/MAXIM: reflected polynomial 0x8C, initial 0).
package unnamed;

public class ByteChecksum {

    private int value;

    public void update(byte[] bytes) {
        for (byte b : bytes) {
            int data = (b ^ value) & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                data = (data & 0x01) != 0 ? (data >>> 1) ^ 0x8c : data >>> 1;
            }
            value = data;
        }
    }

    public void reset() {
        value = 0;
    }

    public long getValue() {
        return value & 0xff;
    }
}
