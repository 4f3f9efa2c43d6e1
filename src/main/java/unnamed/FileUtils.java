/*
 * Creates the parent directory of a file, with its parents, before the file is written.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Makes the directory that will hold file, with its parents; fails if it cannot. */
    public static void ensureDirectory(File file) throws IOException {
        File directory = file.getParentFile();
        // The second isDirectory check covers another thread or process creating the directory
        // after mkdirs failed. A bare file name has no parent and needs nothing.
        if (directory != null && !directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("Could not create directory " + directory);
        }
    }
}
