// Stand-in for stark's FileUtil (stark.common.basic.utils): new file paths in the app's storage.
package stark.common.basic.utils;

import java.io.File;

import util.StorageUtil;

public final class FileUtil {
    private FileUtil() {
    }

    /** A new path default-dir + dir + "/" + millis + ext; its parent dirs are made. */
    public static String generateFilePath(String dir, String ext) {
        String path = StorageUtil.getDefaultPath() + dir + "/" + System.currentTimeMillis() + ext;
        new File(path).getParentFile().mkdirs();
        return path;
    }
}
