// Stand-in for the RemoteCompose document engine: loads its native library by the name NativeLibLoader reads
// (system property remote_compose.jni.lib.name, default remote_compose_jni): a name with a path
// separator is a file loaded as is, any other a library name searched in java.library.path.
package unnamed;

import java.io.File;

public final class NativeLoadAction implements Function1 {
    private final int kind;

    public NativeLoadAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        String library = (String) name;
        if (library.indexOf(File.separatorChar) >= 0) {
            System.load(library);
        } else {
            System.loadLibrary(library);
        }
        return NullHandle.INSTANCE;
    }
}
