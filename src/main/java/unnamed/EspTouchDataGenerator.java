/*
 * Encodes SSID, BSSID, password and IP address into an ordered list of indexed data packets, then
 * exposes them as a flat byte array, as 16-bit values or as a hex string. The constructor builds
 * the whole list: header packets with lengths and two checksums, one packet per IP, password and
 * SSID byte, an XOR sequence checksum inserted at position 4, and BSSID packets interleaved last.
 * Each getter only rereads that list and does not change it.
 */
package unnamed;

import java.net.InetAddress;
import java.util.LinkedList;

public class EspTouchDataGenerator  implements ByteCharHolder {

  private static final int HEADER_LENGTH = 5;
  private static final int U16_OFFSET = 40;
  /**
   * Built once in the constructor; the list order is the order every getter emits.
   */
  private final LinkedList<DataPacket> packets;

  public EspTouchDataGenerator(byte[] ssid, byte[] bssid, byte[] password, InetAddress ipAddress, TouchEncryptor randomEncryptor) {

    char pwdLen = (char) password.length;
    ByteChecksum ssidCRC8_ = new ByteChecksum();
    ssidCRC8_.update(ssid);
    char ssidCRC8 = (char) ssidCRC8_.getValue();
    ssidCRC8_.reset();
    ssidCRC8_.update(bssid);
    char bssidCRC8 = (char) ssidCRC8_.getValue();
    // Example: a 4-byte SSID, an 8-byte password and an IPv4 address give 4 + 8 + 4 + 5 = 21; the
    // char cast keeps only the low 16 bits.
    char totalLen = (char) (ssid.length + pwdLen + ipAddress.getAddress().length
      + HEADER_LENGTH);

    packets = new LinkedList<>();

    // leading packets: total length, password length and the two checksums
    packets.add(new DataPacket(totalLen, 0));
    packets.add(new DataPacket(pwdLen, 1));
    packets.add(new DataPacket(ssidCRC8, 2));
    packets.add(new DataPacket(bssidCRC8, 3));

    // XOR checksum over the leading data and all encoded bytes
    char sequenceControl = (char) (0x0000);
    int expectDataLen = 0;
    sequenceControl = (char) (sequenceControl ^ totalLen);
    sequenceControl = (char) (sequenceControl ^ pwdLen);
    sequenceControl = (char) (sequenceControl ^ ssidCRC8);
    sequenceControl = (char) (sequenceControl ^ bssidCRC8);

    // encode IP address
    byte[] ipAddrBytes = ipAddress.getAddress();
    expectDataLen = ipAddrBytes.length;
    for (int i = 0; i < expectDataLen; ++i) {
      char expectOneByte = ByteUtils.convertByte2Uint8(ipAddrBytes[i]);
      sequenceControl = (char) (sequenceControl ^ expectOneByte);
      packets.add(new DataPacket(expectOneByte, i + HEADER_LENGTH));
    }

    // encode password
    for (int i = 0; i < password.length; ++i) {
      char expectOneByte = ByteUtils.convertByte2Uint8(password[i]);
      sequenceControl = (char) (sequenceControl ^ expectOneByte);
      packets.add(new DataPacket(expectOneByte, i + HEADER_LENGTH
        + ipAddrBytes.length));
    }

    // encode SSID
    for (int i = 0; i < ssid.length; ++i) {
      char expectOneByte = ByteUtils.convertByte2Uint8(ssid[i]);
      sequenceControl = (char) (sequenceControl ^ expectOneByte);
      packets.add(new DataPacket(expectOneByte, i + HEADER_LENGTH
        + ipAddrBytes.length + pwdLen));
    }

    // insert the checksum packet at index 4
    packets.add(HEADER_LENGTH - 1, new DataPacket(sequenceControl, HEADER_LENGTH - 1));

    // interleave the BSSID bytes, one every 4 packets starting at index 5
    int index = HEADER_LENGTH;
    // Each insert shifts the later packets, so with index stepping by 4 every BSSID packet is
    // followed by three data packets, and once index passes the list end the remaining BSSID
    // packets are appended. Their indices continue after the data, e.g. from 21 in the example
    // above.
    for (int i = 0; i < bssid.length; i++) {
      char expectOneByte = ByteUtils.convertByte2Uint8(bssid[i]);

      DataPacket oneDataGen = new DataPacket(expectOneByte, i + totalLen);
      if (index >= packets.size()) {
        packets.add(oneDataGen);
      } else {
        packets.add(index, oneDataGen);
      }
      index += 4;
    }
  }

  @Override
  public byte[] getBytes() {
    // Sized at 6 bytes per packet, so each DataPacket.getBytes result is expected to be exactly
    // that long.
    byte[] dataBytes = new byte[packets.size() * 6];
    int i = 0;
    for (DataPacket oneData : packets) {
      byte[] bytes = oneData.getBytes();
      int l = bytes.length;
      for (int j = 0; j < l; j++) {
        dataBytes[i++] = bytes[j];
      }
    }
    return dataBytes;
  }

  @Override
  public char[] getU8s() {
    byte[] dataBytes = getBytes();
    int l = dataBytes.length / 2;
    char[] u8s = new char[l];
    for (int i = 0; i < l; i++) {
      // Each pair of bytes becomes one 16-bit value shifted up by U16_OFFSET, so a packet's 6
      // bytes give 3 values.
      u8s[i] = (char) (ByteUtils.combine2bytesToU16(dataBytes[i * 2], dataBytes[i * 2 + 1]) + U16_OFFSET);
    }

    return u8s;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    byte[] bytes = getBytes();
    String hexString;

    for (byte aByte : bytes) {
      hexString = ByteUtils.convertByte2HexString(aByte);
      sb.append("0x");
      // Pads a single hex digit so that every byte prints as two digits, e.g. 0x05.
      if (hexString.length() == 1) {
        sb.append("0");
      }
      sb.append(hexString).append(" ");
    }

    return sb.toString();
  }
}
