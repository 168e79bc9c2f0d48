/*
 * Checks whether another app is installed and opens it, sending the user to its store listing when
 * it cannot be launched.
 */
package sg.com.brabera.mcdonalds.address;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;

import java.util.List;

import sg.com.brabera.mcdonalds.app.ActivityNavigator;
import sg.com.brabera.mcdonalds.app.BaseApplication;
import sg.com.brabera.wos.rests.v2.data.MobileApplication;

public class AppLauncher {

	/**
	 * Scans every installed package and compares package names exactly; the flags value 0 asks for
	 * no extra package details.
	 */
	public static boolean isInstalled(MobileApplication application) {
		List<PackageInfo> info = BaseApplication.getInstance().getPackageManager().getInstalledPackages(0);
		for (PackageInfo p : info) {
			if (application.getPackageName().equals(p.packageName)) {
				return true;
			}
		}
		return false;

	}

	public static void launchApp(Activity activity, String packageName) {
		try {
			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
			// Throwing here sends a missing launch intent into the same catch as a missing
			// package, so both cases end in openInMarket.
			if (intent == null) {
				throw new NameNotFoundException();
			}

			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			activity.startActivity(intent);
		} catch (NameNotFoundException e) {
			openInMarket(activity, packageName);
		}
	}

	public static void openInMarket(Activity activity, String packageName) {
		ActivityNavigator.launchUrl(activity, "market://details?id=" + packageName, Intent.FLAG_ACTIVITY_NEW_TASK, false, null);
	}
}
