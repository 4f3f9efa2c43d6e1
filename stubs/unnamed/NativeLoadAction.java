// Stand-in for the RemoteCompose document engine: loads its native library by the name NativeLibLoader reads
// (system property remote_compose.jni.lib.name, default remote_compose_jni): a name with a path
// separator is a file loaded as is, any other a library name searched in java.library.path.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class NativeLoadAction implements Function1 {
    private final int kind;

    public NativeLoadAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        String library = (String) name;
        try {
            if (library.indexOf(File.separatorChar) >= 0) {
                System.load(library);
            } else {
                System.loadLibrary(library);
            }
        } catch (UnsatisfiedLinkError e) {
            // The JVM binds a library file to one class loader; another loader of these classes
            // (e.g. another Robolectric sandbox in the same JVM) loads its own copy of the file.
            File file = find(library);
            if (file == null || !String.valueOf(e.getMessage()).contains("another classloader")) {
                throw e;
            }
            try {
                File copy = File.createTempFile(file.getName(), ".so");
                copy.deleteOnExit();
                Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.load(copy.getAbsolutePath());
            } catch (IOException io) {
                throw e;
            }
        }
        return NullHandle.INSTANCE;
    }

    /** The file of the library: the path itself, or the mapped name found in java.library.path. */
    private static File find(String library) {
        if (library.indexOf(File.separatorChar) >= 0) {
            return new File(library);
        }
        for (String dir : System.getProperty("java.library.path", "").split(File.pathSeparator)) {
            File file = new File(dir, System.mapLibraryName(library));
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }
}
