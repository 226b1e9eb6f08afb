package apps.droidnotifydonate;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

/**
 * Installs apps with a launcher activity through Robolectric.
 */
public class Apps {

	public static void install(String packageName, String label) {
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = packageName;
		packageInfo.applicationInfo = new ApplicationInfo();
		packageInfo.applicationInfo.packageName = packageName;
		packageInfo.applicationInfo.name = label;
		packageInfo.applicationInfo.nonLocalizedLabel = label;
		shadowOf(packageManager).installPackage(packageInfo);
		ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
		shadowOf(packageManager).addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(packageManager).addIntentFilterForActivity(launcher, filter);
	}
}
