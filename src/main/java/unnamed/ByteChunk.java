/*
 * Writes count bytes of a shared array, from index start, into a BitArray as 8-bit values placed
 * behind header fields.
 */
package unnamed;

import com.google.zxing.common.BitArray;

final class ByteChunk extends EncodedSegment {

  private final short start;
  private final short count;

  ByteChunk(EncodedSegment previous, int start, int count) {
    super(previous);
    this.start = (short) start;
    this.count = (short) count;
  }

  @Override
  public void appendTo(BitArray appendable, byte[] bytes) {
    for (int i = 0; i < count; ++i) {
      // Runs over 62 get one header, 31 then count-31 in 16 bits. Shorter runs put a 5-bit count
      // at index 0 and, past 31 bytes, a second header: count 40 gives 31,31, then 31 bytes, then
      // 31,9 and 9 bytes.
      if (i == 0 || (i == 31 && count <= 62)) {
        appendable.appendBits(31, 5);
        if (count > 62) {
          appendable.appendBits(count - 31, 16);
        } else {
          if (i == 0) {
            appendable.appendBits(Math.min(count, 31), 5);
          } else {
            appendable.appendBits(count - 31, 5);
          }
        }
      }
      appendable.appendBits(bytes[start + i], 8);
    }
  }

  @Override
  public String toString() {
    return "<" + start + "::" + (start + count - 1) + '>';
  }
}
