// Stand-in for a video live-wallpaper helper (VideoWallpaperHelper): asks the system's live-wallpaper chooser.
package wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class VideoWallpaperHelper {
    /** SharedPreferences file and key under which the video's uri is kept for the service. */
    public static final String PREFS = "video_wallpaper";
    public static final String KEY_URI = "uri";

    private VideoWallpaperHelper() {
    }

    /** Remembers videoUri and opens the chooser for VideoWallpaperService, for a result. */
    public static void start(Uri videoUri, Activity activity, int requestCode) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_URI, videoUri.toString()).apply();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity, VideoWallpaperService.class));
        activity.startActivityForResult(intent, requestCode);
    }
}
