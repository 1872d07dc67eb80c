/*
 * Animation evaluator that blends two matrices by interpolating each of their nine values
 * linearly.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
  private final float[] startValues = new float[9];
  private final float[] endValues = new float[9];
  /**
   * The arrays and this Matrix are reused, so every call returns the same object; callers keeping
   * a value must copy it.
   */
  private final Matrix result = new Matrix();

  @NonNull
  @Override
  public Matrix evaluate(float fraction, @NonNull Matrix startValue,
                         @NonNull Matrix endValue) {
    startValue.getValues(startValues);
    endValue.getValues(endValues);
    for (int i = 0; i < 9; i++) {
      // Start 2, end 10, fraction 0.25 gives 2 + 8 × 0.25 = 4, written back into endValues.
      float diff = endValues[i] - startValues[i];
      endValues[i] = startValues[i] + (diff * fraction);
    }
    result.setValues(endValues);
    return result;
  }

}
