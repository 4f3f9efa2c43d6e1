/*
 * Holds the JNI entry points of the native library. The static initializer loads the library
 * through NativeLibLoader and then calls nativeInit on INSTANCE, so this runs once when Bridge is
 * first initialized and before any native method can be called. Long handles returned by
 * newDocumentNative and newPaintContextNative are passed back to the other methods.
 */
package com.google.rc;

import java.nio.ByteBuffer;

import unnamed.NativeLibLoader;
import unnamed.NativeLoadAction;

public final class Bridge {
    /**
     * Declared before the static block, so INSTANCE already exists when the block calls nativeInit
     * on it.
     */
    public static final Bridge INSTANCE = new Bridge(0);

    static {
        NativeLibLoader.loadLibrary(new NativeLoadAction(2));
        INSTANCE.nativeInit();
    }

    private Bridge() {
    }

    /**
     * The int argument is ignored.
     */
    public Bridge(int unused) {
    }

    private final native void nativeInit();

    public final native void deleteDocumentNative(long documentHandle);

    public final native void deletePaintContextNative(long paintHandle);

    public final native AccessibilityTraits getA11yTraitsForComponentNative(long documentHandle, int id);

    public final native Integer getVariableIdByNameAndTypeNative(long documentHandle, String name, int namedVariableType);

    public final native int[] initA11yNative(RcA11yProvider nativeProvider, long documentHandle);

    public final native void initDocumentNative(CoreDocument document, long engine, long fontEngine, long a11yBinding);

    public final native void invalidatePaintOperationsNative(long paintHandle);

    public final native long newDocumentNative(byte[] bytes, long loadingOptions, float density);

    public final native long newPaintContextNative(AbstractPaintContext paintContext, ByteBuffer buffer);

    public final native void onDocumentPointerEventNative(long documentHandle, int action, float x, float y, long ts);

    public final native int paintDocumentNative(long documentHandle, long paintHandle, long theme);

    public final native void performClickNative(long documentHandle, int id, String action);

    public final native void setAnimationEnabledNative(long documentHandle, boolean animationEnabled);
}
