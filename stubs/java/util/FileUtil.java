// Stand-in for a utility FileUtil (package util): file lookup and recursive delete.
package util;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }

    /** Deletes file or directory recursively; false for null or missing. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
