package apps.droidnotifydonate.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import apps.droidnotifydonate.settings.LanguageListPreference;

/**
 * Helpers shared by the app's screens.
 */
public class Common {

	/**
	 * The API level of the device the app runs on.
	 */
	public static int getDeviceAPILevel() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * The app's version name, or "" when the package manager does not know it.
	 */
	public static String getApplicationVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException ex) {
			return "";
		}
	}

	/**
	 * Applies the chosen language to the activity; see LanguageListPreference.
	 */
	public static void setApplicationLanguage(Context context, Activity activity) {
		LanguageListPreference.setApplicationLanguage(context, activity);
	}
}
