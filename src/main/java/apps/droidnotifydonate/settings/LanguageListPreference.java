package apps.droidnotifydonate.settings;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * List of the app's languages, stored under the key "language". The value "device" follows the
 * device's own language.
 */
public class LanguageListPreference extends ListPreference {

	public static final String DEVICE_DEFAULT = "device";

	public LanguageListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Applies the stored language to the activity's resources. It must run before the activity
	 * loads its titles and preferences.
	 * @param context Context of the preferences; it may be the application context.
	 * @param activity The activity whose resources are set.
	 */
	public static void setApplicationLanguage(Context context, Activity activity) {
		String language = PreferenceManager.getDefaultSharedPreferences(context).getString("language", DEVICE_DEFAULT);
		Locale locale = language.equals(DEVICE_DEFAULT) ? Resources.getSystem().getConfiguration().getLocales().get(0) : Locale.forLanguageTag(language);
		Resources resources = activity.getResources();
		Configuration configuration = new Configuration(resources.getConfiguration());
		configuration.setLocale(locale);
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
	}
}
