/*
 * Opens the Customize screen the way the start screen does, then checks the effect of its two
 * settings on other screens. The screen is reached by calling the Customize entry's click listener
 * and building the activity from the Intent that was started. A time_format of "1" switches the
 * quiet-time pickers to a 24-hour view. A stored language code sets the locale of the next
 * activity that is built.
 */
package apps.droidnotifydonate.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apps.droidnotifydonate.R;

@RunWith(RobolectricTestRunner.class)
public class CustomizeSettingsActivityTest {

	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Test
	public void opensFromStartScreenWithBothSettings() {
		MainSettingsActivity main = Robolectric.setupActivity(MainSettingsActivity.class);
		Preference entry = MainSettingsActivityTest.entry(main, StartCustomizePreference.class);
		entry.getOnPreferenceClickListener().onPreferenceClick(entry);
		Intent started = shadowOf(main).getNextStartedActivity();
		// The activity is built from the recorded Intent, so it starts with whatever extras the
		// start screen supplied.
		CustomizeSettingsActivity activity = Robolectric.buildActivity(CustomizeSettingsActivity.class, started).setup().get();
		assertTrue(activity.findPreference("language") instanceof LanguageListPreference);
		assertEquals("Time format", activity.findPreference("time_format").getTitle().toString());
		assertEquals("Customize", activity.getActionBar().getTitle().toString());
	}

	@Test
	public void timeFormat24GivesTwentyFourHourPickers() {
		AlertDialog dialog = BasicSettingsActivityTest.openQuietTimeDialog(Robolectric.setupActivity(BasicSettingsActivity.class), "quiet_time_weekend_settings");
		// With no stored time format, the pickers use the 12-hour view.
		assertFalse(((TimePicker) dialog.findViewById(R.id.start_time_picker)).is24HourView());
		preferences.edit().putString("time_format", "1").commit();
		// A new activity and a new dialog are needed so that the committed "1" is read when the
		// pickers are built.
		dialog = BasicSettingsActivityTest.openQuietTimeDialog(Robolectric.setupActivity(BasicSettingsActivity.class), "quiet_time_weekend_settings");
		assertTrue(((TimePicker) dialog.findViewById(R.id.start_time_picker)).is24HourView());
		assertTrue(((TimePicker) dialog.findViewById(R.id.stop_time_picker)).is24HourView());
	}

	@Test
	public void storedLanguageIsAppliedToTheNextScreen() {
		preferences.edit().putString("language", "fr").commit();
		BasicSettingsActivity activity = Robolectric.setupActivity(BasicSettingsActivity.class);
		// The stored "fr" becomes the first locale in the new activity's resource configuration.
		assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
	}
}
