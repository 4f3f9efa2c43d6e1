/*
 * Reports the running device's version: the API level comes from Build.VERSION.SDK_INT, and the
 * minor version is read from a system property below API 34 or from the Wear SDK otherwise.
 */
package unnamed;

import android.os.Build;

import com.google.wear.Sdk;

import java.lang.reflect.Method;

final class PlatformApiLevel extends ApiLevel {
    @Override
    public final int getMinorVersion() {
        try {
            if (Build.VERSION.SDK_INT < 34) {
                // Older platforms expose the QPR version only as a system property.
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Method getMethod = systemPropertiesClass.getMethod("get", String.class);
                String qprVersion = (String) getMethod.invoke(systemPropertiesClass, "ro.cw_build.platform_qpr.version");
                // A null result gives -1; a string that is not an int throws, and the catch below
                // also turns that into -1.
                return qprVersion == null ? -1 : Integer.parseInt(qprVersion);
            }
            return Sdk.VERSION.RELEASE;
        } catch (Exception unused) {
            // Any failure in the reflective lookup, the call or the parse yields -1, which sorts
            // below every minor version of 0 or more.
            return -1;
        }
    }

    @Override
    public final int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public PlatformApiLevel() {
        super(0);
    }
}
