/*
 * Immutable value event that records a RatingBar, its new rating and whether the user caused the
 * change, with equality and hashing over all three fields.
 */
package unnamed;

import android.widget.RatingBar;

final class RatingChangeEvent extends RatingBarChangeEvent {
  private final RatingBar view;
  private final float rating;
  private final boolean fromUser;

  RatingChangeEvent(RatingBar view, float rating, boolean fromUser) {
    // A null view is rejected up front, so equals, hashCode and toString can use it without
    // checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    } else {
      this.view = view;
      this.rating = rating;
      this.fromUser = fromUser;
    }
  }

  @Override
  @androidx.annotation.NonNull
  public RatingBar  view() {
    return this.view;
  }

  @Override
  public float rating() {
    return this.rating;
  }

  @Override
  public boolean fromUser() {
    return this.fromUser;
  }

  @Override
  public String toString() {
    return "RatingBarChangeEvent{view=" + this.view + ", rating=" + this.rating + ", fromUser=" + this.fromUser + "}";
  }

  @Override
  public boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (o instanceof RatingBarChangeEvent) {
      RatingBarChangeEvent that = (RatingBarChangeEvent)o;
      // Ratings compare by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ; any
      // RatingBarChangeEvent with the same three values counts as equal.
      result = this.view.equals(that.view()) && Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.rating()) && this.fromUser == that.fromUser();
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h = h * 1000003 ^ this.view.hashCode();
    h = h * 1000003 ^ Float.floatToIntBits(this.rating);
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h = h * 1000003 ^ (this.fromUser ? 1231 : 1237);
    return h;
  }
}
