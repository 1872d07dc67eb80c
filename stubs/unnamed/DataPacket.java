// Stand-in for the ESPTouch library's data code: one value byte at one index, sent as 6 bytes
// (00, crcHigh|dataHigh, 01, index, 00, crcLow|dataLow) where crc is the CRC8 of value then index.
package unnamed;

public class DataPacket {

    private final byte[] bytes;

    public DataPacket(char value, int index) {
        ByteChecksum checksum = new ByteChecksum();
        checksum.update(new byte[]{(byte) value, (byte) index});
        int crc = (int) checksum.getValue();
        bytes = new byte[]{0x00, (byte) ((crc & 0xf0) | ((value >> 4) & 0x0f)), 0x01, (byte) index,
                0x00, (byte) (((crc & 0x0f) << 4) | (value & 0x0f))};
    }

    public byte[] getBytes() {
        return bytes;
    }
}
