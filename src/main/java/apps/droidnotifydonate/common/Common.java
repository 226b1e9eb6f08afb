package apps.droidnotifydonate.common;

import android.app.Activity;
import android.content.Context;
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
	 * Applies the chosen language to the activity; see LanguageListPreference.
	 */
	public static void setApplicationLanguage(Context context, Activity activity) {
		LanguageListPreference.setApplicationLanguage(context, activity);
	}
}
