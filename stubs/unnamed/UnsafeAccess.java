// Stand-in for the protobuf-lite runtime built into the program under a rewritten name: direct
// field access by field offset (UnsafeUtil), handed on to the VM's sun.misc.Unsafe.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnsafeAccess {
    private static final Object UNSAFE;
    private static final Method GET_OBJECT;
    private static final Method PUT_OBJECT;

    static {
        try {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field instance = type.getDeclaredField("theUnsafe");
            instance.setAccessible(true);
            UNSAFE = instance.get(null);
            GET_OBJECT = type.getMethod("getObject", Object.class, long.class);
            PUT_OBJECT = type.getMethod("putObject", Object.class, long.class, Object.class);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    /** The reference held in target's field at the given offset. */
    public static Object getObject(Object target, long offset) {
        try {
            return GET_OBJECT.invoke(UNSAFE, target, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void putObject(Object target, long offset, Object value) {
        try {
            PUT_OBJECT.invoke(UNSAFE, target, offset, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
