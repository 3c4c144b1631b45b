/*
 * Holds build settings as literal compile-time constants, so javac copies each value into every
 * class that reads it, and those classes must be recompiled after a change.
 */
package app.common;

public final class BuildSettings {

  public static final String buildType = "release";

  public static final boolean debug = false;

  public static final String libraryPackage = "com.example.core.common";

  public static final String applicationId = "com.example.app";

  public static final String commitKey = "commit";

  public static final String jenkinsInfoKey = "jenkinsInfo";

  public static final String versionName = "6.3.4";

  /**
   * Equals 6*1000000 + 3*1000 + 4, which matches versionName 6.3.4.
   */
  public static final int versionCode =  6003004;

  
}
