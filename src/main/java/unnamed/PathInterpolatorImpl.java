package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * Interpolator that follows a curve given as a Path from (0, 0) to (1, 1). The path is
 * sampled once into lookup tables of x and y coordinates.
 */
class PathInterpolatorImpl implements Interpolator {

  /**
   * x coordinates of the sampled curve, used to find the interval that holds a given x value.
   */
  private final float[] xValues;
  /**
   * y coordinates of the sampled curve, interpolated linearly between samples.
   */
  private final float[] yValues;


  /**
   * Spacing between samples along the curve's length. Example: the straight path from (0,0) to
   * (1,1) is about 1.414 long, giving 1 + 707 = 708 samples.
   */
  private static final float PRECISION = 0.002f;

  /**
   * Create an interpolator for a quadratic Bezier curve. The end points
   * <code>(0, 0)</code> and <code>(1, 1)</code> are assumed.
   *
   * @param controlX The x coordinate of the quadratic Bezier control point.
   * @param controlY The y coordinate of the quadratic Bezier control point.
   */
  PathInterpolatorImpl(float controlX, float controlY) {
    this(createQuad(controlX, controlY));
  }

  /**
   * Create an interpolator for a cubic Bezier curve. The end points
   * <code>(0, 0)</code> and <code>(1, 1)</code> are assumed.
   *
   * @param controlX1 The x coordinate of the first control point of the cubic Bezier.
   * @param controlY1 The y coordinate of the first control point of the cubic Bezier.
   * @param controlX2 The x coordinate of the second control point of the cubic Bezier.
   * @param controlY2 The y coordinate of the second control point of the cubic Bezier.
   */
  PathInterpolatorImpl(float controlX1, float controlY1, float controlX2, float controlY2) {
    this(createCubic(controlX1, controlY1, controlX2, controlY2));
  }

  /**
   * Create a curved Interpolator based upon the Path
   *
   * @param path The path used to create a curve for the Interpolator
   */
  PathInterpolatorImpl(Path path) {
    PathMeasure pathMeasure = new PathMeasure(path, false);
    float pathLength = pathMeasure.getLength();
    // One more point than intervals, so both ends of the path are sampled.
    int numPoints = 1 + ((int) (pathLength / PRECISION));
    xValues = new float[numPoints];
    yValues = new float[numPoints];
    float[] position = new float[2];
    for (int i = 0; i < numPoints; i++) {
      // Samples are evenly spaced by arc length, not by x, so steep stretches yield fewer distinct
      // x values.
      float distance = (i * pathLength) / (numPoints - 1);
      // The tangent is not needed, only the position.
      pathMeasure.getPosTan(distance, position, null);
      xValues[i] = position[0];
      yValues[i] = position[1];
    }
  }

  /**
   * Creates a cubic Bezier curve Path
   *
   * @param controlX1 The x coordinate of the first control point of the cubic Bezier.
   * @param controlY1 The y coordinate of the first control point of the cubic Bezier.
   * @param controlX2 The x coordinate of the second control point of the cubic Bezier.
   * @param controlY2 The y coordinate of the second control point of the cubic Bezier.
   */
  private static Path createCubic(float controlX1, float controlY1,
      float controlX2, float controlY2) {
    Path path = new Path();
    path.moveTo(0, 0);
    path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1f, 1f);
    return path;
  }

  /**
   * Creates a quadratic Bezier curve Path
   *
   * @param controlX The x coordinate of the quadratic Bezier control point.
   * @param controlY The y coordinate of the quadratic Bezier control point.
   */
  private static Path createQuad(float controlX, float controlY) {
    Path path = new Path();
    path.moveTo(0, 0);
    path.quadTo(controlX, controlY, 1f, 1f);
    return path;
  }

  @Override
  public float getInterpolation(float t) {
    // Inputs outside (0, 1) clamp to the end values, so the ends never depend on sampling error.
    if (t <= 0.0f) {
      return 0f;
    }
    if (t >= 1.0f) {
      return 1f;
    }

    // We know the value at t on the x-axis is between two values of
    // our array. We find these bounds and linearly interpolate between
    // these two points.

    int startIndex = 0;
    int endIndex = xValues.length - 1;

    // Keeps xValues[startIndex] <= t < xValues[endIndex] and stops when the two indexes are
    // adjacent. This relies on x never decreasing along the path.
    while (endIndex - startIndex > 1) {
      int midIndex = (startIndex + endIndex) / 2;
      if (t < xValues[midIndex]) {
        endIndex = midIndex;
      } else {
        startIndex = midIndex;
      }
    }

    float xRange = xValues[endIndex] - xValues[startIndex];
    // Two samples with the same x would make a division by zero; the y of the lower sample is
    // returned instead.
    if (xRange == 0) {
      return yValues[startIndex];
    }

    float tInRange = t - xValues[startIndex];
    float fraction = tInRange / xRange;

    float startY = yValues[startIndex];
    float endY = yValues[endIndex];
    return startY + (fraction * (endY - startY));
  }
}
