// Stand-in for a launcher-shortcut helper (ShortcutHelper): pins a shortcut through ShortcutManager.
package shortcut;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.Utils;

public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    /**
     * Asks the launcher to pin a shortcut named name with icon that opens packageName. False when
     * pinning isn't supported or the package has no launch intent; else the launcher's answer.
     */
    public static boolean createShortcut(String name, IconCompat icon, String packageName) {
        Context app = Utils.getApp();
        ShortcutManager manager = app.getSystemService(ShortcutManager.class);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(packageName);
        if (manager == null || !manager.isRequestPinShortcutSupported() || launch == null) {
            return false;
        }
        ShortcutInfo info = new ShortcutInfo.Builder(app, packageName + System.currentTimeMillis())
                .setShortLabel(name)
                .setIcon(icon.toIcon())
                .setIntent(launch)
                .build();
        return manager.requestPinShortcut(info, null);
    }
}
