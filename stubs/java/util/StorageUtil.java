// Stand-in for a utility StorageUtil (package util): the app's default storage dir.
package util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class StorageUtil {
    private StorageUtil() {
    }

    /** The app's external files dir, else its files dir. */
    public static String getDefaultPath() {
        Application app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        return (dir != null ? dir : app.getFilesDir()).getAbsolutePath();
    }
}
