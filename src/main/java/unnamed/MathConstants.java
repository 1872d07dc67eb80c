/*
 * Holds E and PI as static doubles; the private constructor prevents instances.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.SinceKotlin;

@Metadata(bv = {1, 0, 3}, d1 = {"ji0", "ki0"}, d2 = {}, k = 4, mv = {1, 4, 1})
public final class MathConstants extends ki0 {
  public static final double E = 2.718281828459045;
  public static final double PI = 3.141592653589793;

  private MathConstants() {
  }

  // Empty methods that only carry the SinceKotlin annotation for E and PI.
  @SinceKotlin(
      version = "1.2"
  )
  public static void getE$annotations() {
  }

  @SinceKotlin(
      version = "1.2"
  )
  public static void getPI$annotations() {
  }
}
