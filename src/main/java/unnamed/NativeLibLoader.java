/*
 * Loads the native library once through a caller-supplied loader, under a name that a system
 * property can override.
 */
package unnamed;

public final class NativeLibLoader {
  public static final String LIB_NAME;
  private static volatile boolean loaded = false;

  static {
    String prop = System.getProperty("remote_compose.jni.lib.name");
    LIB_NAME = prop != null ? prop : "remote_compose_jni";
  }

  public static final void loadLibrary(Function1 loaderBlock) {
    if (!loaded) {
      loaderBlock.invoke(LIB_NAME);
      loaded = true;
    }
  }
}
