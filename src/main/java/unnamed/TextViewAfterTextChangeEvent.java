/*
 * Immutable event pairing a TextView with its Editable after a text change, with equality based on
 * both fields. The view must be non-null. A null editable is allowed and counts as equal only to
 * another null.
 */
package unnamed;

import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class TextViewAfterTextChangeEvent extends TextChangeEvent {
  private final TextView view;
  private final Editable editable;

  TextViewAfterTextChangeEvent(TextView view, @Nullable Editable editable) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.editable = editable;
  }

  @NonNull @Override public TextView view() {
    return view;
  }

  @Nullable @Override public Editable editable() {
    return editable;
  }

  @Override public String toString() {
    return "TextViewAfterTextChangeEvent{"
        + "view=" + view + ", "
        + "editable=" + editable
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TextChangeEvent, not only this class, and compares through its view() and
    // editable() accessors.
    if (o instanceof TextChangeEvent) {
      TextChangeEvent that = (TextChangeEvent) o;
      return (this.view.equals(that.view()))
           && (this.editable == null ? that.editable() == null : this.editable.equals(that.editable()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Mixes both hashes with the multiplier 1000003: ((1 * 1000003) ^ viewHash) * 1000003 ^
    // editableHash, where a null editable adds 0.
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= (editable == null) ? 0 : editable.hashCode();
    return h;
  }
}
