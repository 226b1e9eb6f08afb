/*
 * Tests the reset entry of the main settings screen. setUp stores two preferences, adds one row to
 * each of three provider tables and then opens the settings activity. askToReset clicks the entry
 * and returns the confirmation dialog it shows, and rows adds up the three table counts.
 * Confirming must empty the tables and the preferences, finish the screen and start it again;
 * cancelling must leave everything as it was.
 */
package apps.droidnotifydonate.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import apps.droidnotifydonate.Background;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.providers.DBContentProviderTest;

@RunWith(RobolectricTestRunner.class)
public class ResetApplicationPreferenceTest {

	private SharedPreferences preferences;
	private MainSettingsActivity activity;

	@Before
	public void setUp() {
		preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// commit() writes at once, so the values are stored before the activity is created and
		// before either test checks whether they were removed or kept.
		preferences.edit().putString("time_format", "1").putBoolean("quiet_time_weekday", true).commit();
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put(DBConstants.COLUMN_ADDRESS, "5551234");
		values.put(DBConstants.COLUMN_IS_CONTACT, 0);
		// Each of the three inserts adds one row, so rows() starts at 3, which is the count the
		// cancel test expects.
		resolver.insert(DBConstants.CONTENT_URI_BLACKLIST, values);
		values = new ContentValues();
		values.put(DBConstants.COLUMN_CONTACT_ID, 3);
		resolver.insert(DBConstants.CONTENT_URI_CUSTOM_CONTACT, values);
		values = new ContentValues();
		values.put(DBConstants.COLUMN_PACKAGE, "com.example");
		resolver.insert(DBConstants.CONTENT_URI_BLOCKINGAPPS, values);
		// The activity is created last, after the seeded preferences and rows already exist.
		activity = Robolectric.setupActivity(MainSettingsActivity.class);
	}

	private AlertDialog askToReset() {
		Preference reset = MainSettingsActivityTest.entry(activity, ResetApplicationPreference.class);
		// Calls the entry's click listener directly instead of tapping a view, then takes the most
		// recent dialog from the Robolectric shadow.
		reset.getOnPreferenceClickListener().onPreferenceClick(reset);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private int rows() {
		return DBContentProviderTest.count(DBConstants.CONTENT_URI_BLACKLIST) + DBContentProviderTest.count(DBConstants.CONTENT_URI_CUSTOM_CONTACT) + DBContentProviderTest.count(DBConstants.CONTENT_URI_BLOCKINGAPPS);
	}

	@Test
	public void okEmptiesTablesAndSettingsAndReopensTheScreen() throws Exception {
		askToReset().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The checks below only hold once the reset has run, so the test waits until the activity
		// reports that it is finishing.
		Background.waitFor(() -> activity.isFinishing());
		assertEquals(0, rows());
		assertTrue(preferences.getAll().isEmpty());
		assertTrue(activity.isFinishing());
		// The next started activity is the intent the finishing screen sent; its component must be
		// the settings screen itself.
		Intent reopened = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainSettingsActivity.class.getName(), reopened.getComponent().getClassName());
	}

	@Test
	public void cancelKeepsEverything() {
		askToReset().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs any posted main-thread work, so that a late reset would show up in the checks
		// below.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, rows());
		assertEquals("1", preferences.getString("time_format", null));
		assertFalse(activity.isFinishing());
	}
}
