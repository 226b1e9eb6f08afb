package apps.droidnotifydonate.settings;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;

/**
 * Customize settings screen: the app's language and time format.
 */
public class CustomizeSettingsActivity extends PreferenceActivity {

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the action bar and preferences set their titles from resources.
		LanguageListPreference.setApplicationLanguage(this, this);
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = getActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle(R.string.customize);
		}
		addPreferencesFromResource(R.xml.customize_preferences_fragment);
	}
}
