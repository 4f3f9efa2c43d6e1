// Stand-in for the RemoteCompose document engine: frees a native object (such as a paint context) once its Java
// owner is unreachable, by handing the native pointer to the cleanup function.
package unnamed;

import java.lang.ref.Cleaner;

public final class CleanerSupport {
    private static final Cleaner CLEANER = Cleaner.create();

    private CleanerSupport() {
    }

    public static Cleaner.Cleanable register(Object owner, long nativePointer, kotlin.jvm.functions.Function1 cleanup) {
        Long pointer = nativePointer;
        return CLEANER.register(owner, () -> cleanup.invoke(pointer));
    }
}
