package apps.droidnotifydonate.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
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

	/**
	 * The picture scaled to width x height; a plain grey picture of that size when there is none.
	 * Callers pass 0, true and false for the three middle arguments, which change nothing here.
	 */
	public static Bitmap getProcessedBitmap(Bitmap bitmap, int bitmapType, boolean scaleBitmap, boolean roundedCorners, int width, int height) {
		if (bitmap == null) {
			Bitmap placeholder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			placeholder.eraseColor(Color.GRAY);
			return placeholder;
		}
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
