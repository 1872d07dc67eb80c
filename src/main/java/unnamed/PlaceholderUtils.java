package unnamed;

/**
 * Final with a private constructor, so it cannot be instantiated or subclassed.
 */
public final class PlaceholderUtils {

  private PlaceholderUtils() {
    // This constructor intentionally left blank
  }

}
