package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's WallpaperManager on SDK 35 needs this class to load.
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
