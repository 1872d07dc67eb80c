/*
 * Immutable key of two TypeRefs, a ValueRef and a flag, for use in hashed collections. Equality
 * and hashing compare only the two type references and the value reference, with null matching
 * null, so keys that differ only in flag are equal and share a hash.
 */
package unnamed;

final class ChainKey {
  private final TypeRef first;
  private final TypeRef second;
  private final ValueRef valueRef;
  private final boolean flag;

  ChainKey(TypeRef first, TypeRef second, ValueRef valueRef, boolean flag) {
    this.first = first;
    this.second = second;
    this.valueRef = valueRef;
    this.flag = flag;
  }

  private static boolean equalsOrNull(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  private static int hashNotNull(Object obj) {
    return obj == null ? 0 : obj.hashCode();
  }

  ValueRef getValueRef() {
    return valueRef;
  }

  TypeRef getFirst() {
    return first;
  }

  TypeRef getSecond() {
    return second;
  }

  boolean isFlag() {
    return flag;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ChainKey)) return false;
    ChainKey other = (ChainKey) o;

    return equalsOrNull(first, other.first)
        && equalsOrNull(second, other.second)
        && equalsOrNull(valueRef, other.valueRef);
  }

  @Override
  public int hashCode() {
    return hashNotNull(first) ^ hashNotNull(second) ^ hashNotNull(valueRef);
  }

  /**
   * True exactly when the key was built with a null second reference.
   */
  public boolean mustBeLast() {
    return second == null;
  }

  @Override
  public String toString() {
    return "[ " + first + " , " + second + " : " + (valueRef == null ? "null" : valueRef.getValue()) + " ]";
  }
}
