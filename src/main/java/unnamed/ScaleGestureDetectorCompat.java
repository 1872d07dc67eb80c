package unnamed;

import android.os.Build;
import android.view.ScaleGestureDetector;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public final class ScaleGestureDetectorCompat {
  private ScaleGestureDetectorCompat() {}

  /**
   * @deprecated Use {@link #isQuickScaleEnabled(ScaleGestureDetector)}.
   */
  @Deprecated
  public static boolean isQuickScaleEnabled(Object scaleGestureDetector) {
    // Throws ClassCastException if the object is not a ScaleGestureDetector.
    return isQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector);
  }

  /**
   * @deprecated Use {@link #setQuickScaleEnabled(ScaleGestureDetector, boolean)}.
   */
  @Deprecated
  public static void setQuickScaleEnabled(Object scaleGestureDetector, boolean enabled) {
    setQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector, enabled);
  }

  /**
   * Returns whether quick scale is enabled for the given {@link ScaleGestureDetector}.
   *
   * @see ScaleGestureDetector#setQuickScaleEnabled(boolean)
   * @param scaleGestureDetector The detector to be queried.
   * @return true if quick scale is enabled, false otherwise.
   */
  public static boolean isQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector) {
    // Quick scale exists on ScaleGestureDetector only from API 19 (KITKAT). Below that this always
    // reports false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return scaleGestureDetector.isQuickScaleEnabled();
    }
    return false;
  }

  /**
   * Sets whether quick scale is enabled for the given {@link ScaleGestureDetector}.
   *
   * @see ScaleGestureDetector#isQuickScaleEnabled()
   * @param scaleGestureDetector The detector to be configured.
   * @param enabled true to enable quick scale, false to disable.
   */
  public static void setQuickScaleEnabled(
      ScaleGestureDetector scaleGestureDetector, boolean enabled) {
    // Below API 19 the call is skipped, so isQuickScaleEnabled still returns false afterwards.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      scaleGestureDetector.setQuickScaleEnabled(enabled);
    }
  }
}
