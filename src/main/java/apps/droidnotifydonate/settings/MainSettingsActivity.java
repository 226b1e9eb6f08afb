package apps.droidnotifydonate.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import apps.droidnotifydonate.R;

/**
 * The start screen: one entry for each settings screen and the app's own actions.
 */
public class MainSettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the preferences set their titles from resources.
		LanguageListPreference.setApplicationLanguage(this, this);
		addPreferencesFromResource(R.xml.main_preferences);
	}
}
