// Stand-in for a video live-wallpaper service: the video-playing engine is a device part, so this
// is a plain service with a plain Engine (it draws nothing).
package wallpaper;

import android.service.wallpaper.WallpaperService;

public class VideoWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
