package unnamed;

import android.graphics.Path;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Static factories only. The private constructor blocks instances.
 */
public final class InterpolatorCompat {

  private InterpolatorCompat() {}

  /**
   * Create a PathInterpolator that follows the given path, or a fallback
   * implementation below API 21.
   *
   * @param path The Path to use for the interpolation.
   * @return An interpolator that traverses the path.
   */
  public static Interpolator create(final Path path) {
    // PathInterpolator exists only from API 21 (LOLLIPOP), so older devices get
    // PathInterpolatorImpl built from the same path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new PathInterpolator(path);
    } else {
      return new PathInterpolatorImpl(path);
    }
  }

  /**
   * Create a PathInterpolator from control points of Bezier curve.
   *
   * @param controlX1 The x coordinate of the first control point on the bezier curve.
   * @param controlY1 The y coordinate of the first control point on the bezier curve.
   * @param controlX2 The x coordinate of the second control point on the bezier curve.
   * @param controlY2 The y coordinate of the second control point on the bezier curve.
   * @return An interpolator that traverses the path.
   */
  public static Interpolator create(final float controlX1, final float controlY1,
      final float controlX2, final float controlY2) {
    // Cubic form: the curve runs from (0,0) to (1,1) and bends toward these two control points,
    // with the same version split.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    } else {
      return new PathInterpolatorImpl(controlX1, controlY1, controlX2, controlY2);
    }
  }

  /**
   * Create a PathInterpolator from the single control point of a quadratic Bezier curve.
   *
   * @param controlX The x coordinate of the control point.
   * @param controlY The y coordinate of the control point.
   * @return An interpolator that traverses the path.
   */
  public static Interpolator create(final float controlX, final float controlY) {
    // Quadratic form with a single control point. The API 21 split is the same as above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new PathInterpolator(controlX, controlY);
    } else {
      return new PathInterpolatorImpl(controlX, controlY);
    }
  }
}
