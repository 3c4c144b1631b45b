/*
 * Repeats five BuildSettings values with identical literals; nothing links the two classes, so a
 * change must be made in both.
 */
package app.info;

public final class BuildInfo {
  public static final String applicationId = "com.example.app";

  public static final String buildType = "release";

  public static final boolean debug = false;

  public static final String versionName = "6.3.4";

  public static final int versionCode = 6003004;
}
