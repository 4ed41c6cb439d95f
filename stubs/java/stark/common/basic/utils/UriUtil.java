// Stand-in for stark's UriUtil (stark.common.basic.utils): a file path as a Uri.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class UriUtil {
    private UriUtil() {
    }

    public static Uri getVideoUri(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
