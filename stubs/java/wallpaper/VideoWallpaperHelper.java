// Stand-in for a video live-wallpaper helper (VideoWallpaperHelper): asks the system's live-wallpaper chooser.
package wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

public final class VideoWallpaperHelper {
    private VideoWallpaperHelper() {
    }

    /** Opens the chooser for VideoWallpaperService, for a result. */
    public static void start(Uri videoUri, Activity activity, int requestCode) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity, VideoWallpaperService.class));
        activity.startActivityForResult(intent, requestCode);
    }
}
