package sg.com.brabera.mcdonalds.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 *
 * Utility class used to check if a package is installed on the device or not.
 *
 */
public class PackageUtils {
    public static boolean isPackageInstalled(Context context, String packageName){
        PackageManager pm = context.getPackageManager();
        // Every installed application is scanned. The match is on the exact, case-sensitive
        // package name, so a null packageName never matches.
        List<ApplicationInfo> appList = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo packageInfo : appList){
            if (packageInfo.packageName.equals(packageName))
                return true;
        }

        return false;
    }
}
