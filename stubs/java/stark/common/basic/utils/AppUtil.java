// Stand-in for stark's AppUtil (stark.common.basic.utils): installed launchable packages, system or not.
package stark.common.basic.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public final class AppUtil {
    private AppUtil() {
    }

    public static List<PackageInfo> getSystemPackagesWithLaunchIntent() {
        return launchable(true);
    }

    public static List<PackageInfo> getNoSystemPackagesWithLaunchIntent() {
        return launchable(false);
    }

    private static List<PackageInfo> launchable(boolean system) {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            boolean isSystem = info.applicationInfo != null
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (isSystem == system && pm.getLaunchIntentForPackage(info.packageName) != null) {
                result.add(info);
            }
        }
        return result;
    }
}
