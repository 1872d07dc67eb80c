/*
 * Compile-time constants for package name, build type, debug flag and version name.
 */
package unnamed;

public final class AppConfig {
  public static final String PACKAGE_NAME = "com.espressif.iot.esptouch";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "v1.0.0";
}
