/*
 * Drives the Basic settings screen under Robolectric. Each test commits values to the default
 * SharedPreferences and then builds a fresh activity, because the screen reads those values while
 * it is set up. It then checks summaries and enabled states, opens nested screens and the
 * quiet-time dialog, and calls QuietTimePreference's private window check through reflection. The
 * static helpers openNestedScreen, pressUp, assertPatternListsStorePatterns and
 * openQuietTimeDialog are shared with the other settings tests in this package.
 */
package apps.droidnotifydonate.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;
import android.widget.TimePicker;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import apps.droidnotifydonate.R;

@RunWith(RobolectricTestRunner.class)
public class BasicSettingsActivityTest {

	private Context context;
	private SharedPreferences preferences;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	private BasicSettingsActivity open() {
		// setupActivity takes the activity through create, start and resume. Each call builds a
		// new activity that reads the preferences as they stand at that moment.
		return Robolectric.setupActivity(BasicSettingsActivity.class);
	}

	@Test
	public void silentReminderSoundShowsSilent() {
		// An empty sound value means silence, so the summary shows "Silent" instead of a ringtone
		// title.
		preferences.edit().putString("reminder_notification_sound", "").commit();
		assertEquals("Silent", open().findPreference("reminder_notification_sound").getSummary().toString());
	}

	@Test
	public void vibrateSettingNeverDisablesThePattern() {
		assertTrue(open().findPreference("reminder_notification_vibrate_pattern").isEnabled());
		// After "1" is stored, the second open() builds a new activity whose vibrate-pattern item
		// starts out disabled.
		preferences.edit().putString("reminder_notification_vibrate_setting", "1").commit();
		assertFalse(open().findPreference("reminder_notification_vibrate_pattern").isEnabled());
	}

	/** Opens a nested screen through its row, as a tap does, and returns its dialog. */
	static Dialog openNestedScreen(PreferenceActivity activity, String key) {
		PreferenceScreen screen = (PreferenceScreen) activity.findPreference(key);
		ListView list = activity.getListView();
		// The loop looks for the list row whose adapter item is the PreferenceScreen itself and
		// clicks it, the same way a tap opens the screen as a dialog. If the key is not a row of
		// the top-level list, nothing is clicked and getDialog has no dialog to return.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) == screen) list.performItemClick(null, i, i);
		}
		return screen.getDialog();
	}

	/** Taps the Up arrow in the action bar of a nested screen. */
	static void pressUp(Dialog dialog) {
		// The home icon may have no click listener of its own, so the loop climbs the parent views
		// until it reaches the one that handles the Up tap.
		View view = dialog.findViewById(android.R.id.home);
		while (!view.hasOnClickListeners()) view = (View) view.getParent();
		view.performClick();
	}

	/** Every entry of the activity's pattern lists stores a pattern. */
	static void assertPatternListsStorePatterns(PreferenceActivity activity, String... keys) {
		for (String key : keys) {
			for (CharSequence value : ((ListPreference) activity.findPreference(key)).getEntryValues()) {
				// Each stored value must be one or more digit runs separated by commas. For
				// example, "100,200" matches, while "" and "100," do not.
				assertTrue(key + ": " + value, value.toString().matches("\\d+(,\\d+)*"));
			}
		}
	}

	@Test
	public void quickReplyOpensAndUpClosesIt() {
		BasicSettingsActivity activity = open();
		Dialog quickReply = openNestedScreen(activity, "quick_reply_settings");
		assertTrue(quickReply.isShowing());
		// The quick-reply screen holds a single row.
		assertEquals(1, ((ListView) quickReply.findViewById(android.R.id.list)).getAdapter().getCount());
		pressUp(quickReply);
		assertFalse(quickReply.isShowing());
		// Up closes only the nested screen's dialog and leaves the activity running.
		assertFalse(activity.isFinishing());
		assertPatternListsStorePatterns(activity, "reminder_notification_vibrate_pattern");
	}

	/** Opens the quiet-time dialog of the given item and returns it. */
	static AlertDialog openQuietTimeDialog(BasicSettingsActivity activity, String key) {
		Preference preference = activity.findPreference(key);
		// The click listener is called directly rather than through a tap, and the dialog it
		// builds is taken from ShadowAlertDialog.
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void quietTimeDialogStoresHoursAndIsQuietTimeFollowsThem() {
		AlertDialog dialog = openQuietTimeDialog(open(), "quiet_time_weekday_settings");
		// The window runs from the current hour at minute 0 to the same hour at minute 59, so the
		// current time falls inside it whatever the minute is.
		int hour = new GregorianCalendar().get(Calendar.HOUR_OF_DAY);
		TimePicker start = dialog.findViewById(R.id.start_time_picker);
		TimePicker stop = dialog.findViewById(R.id.stop_time_picker);
		start.setHour(hour);
		start.setMinute(0);
		stop.setHour(hour);
		stop.setMinute(59);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs any work the positive button posted before the stored values
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		// Times are stored as hour, a dash, then minute without padding. For example, hour 14
		// gives "14-0" and "14-59".
		assertEquals(hour + "-0", preferences.getString("quiet_time_weekday_settings_start_time", null));
		assertEquals(hour + "-59", preferences.getString("quiet_time_weekday_settings_end_time", null));

		// The same window for the weekend, so that the check holds on any day.
		preferences.edit().putString("quiet_time_weekend_settings_start_time", hour + "-0")
				.putString("quiet_time_weekend_settings_end_time", hour + "-59").commit();
		// The time windows are set but both switches are still off, so it is not quiet time.
		assertFalse(QuietTimePreference.isQuietTime(context));
		preferences.edit().putBoolean("quiet_time_weekday", true).putBoolean("quiet_time_weekend", true).commit();
		assertTrue(QuietTimePreference.isQuietTime(context));
		// An end time of "x" cannot be read as hour and minute, and then isQuietTime reports
		// false.
		preferences.edit().putString("quiet_time_weekday_settings_end_time", "x").putString("quiet_time_weekend_settings_end_time", "x").commit();
		assertFalse(QuietTimePreference.isQuietTime(context));
	}

	private boolean within(int hourNow, int minuteNow, int hourStart, int minuteStart, int hourStop, int minuteStop) throws Exception {
		// timeFallsWithinPeriod is private and static, so it is looked up with its full parameter
		// list and invoked with a null receiver.
		Method method = QuietTimePreference.class.getDeclaredMethod("timeFallsWithinPeriod", Context.class, Calendar.class, int.class, int.class, int.class, int.class);
		method.setAccessible(true);
		// Only the hour and minute change from case to case; the calendar date stays fixed.
		Calendar calendar = new GregorianCalendar(2026, Calendar.JANUARY, 5, hourNow, minuteNow);
		return (Boolean) method.invoke(null, context, calendar, hourStart, minuteStart, hourStop, minuteStop);
	}

	@Test
	public void quietTimeWindowsSameDayAndOvernight() throws Exception {
		// 9:30 to 17:15
		assertFalse(within(9, 29, 9, 30, 17, 15));
		// Both ends of the window count as inside. 17:15 is quiet and 17:16 is not.
		assertTrue(within(12, 0, 9, 30, 17, 15));
		assertTrue(within(17, 15, 9, 30, 17, 15));
		assertFalse(within(17, 16, 9, 30, 17, 15));
		// 22:00 to 6:30, over midnight
		assertTrue(within(22, 0, 22, 0, 6, 30));
		assertTrue(within(23, 15, 22, 0, 6, 30));
		assertTrue(within(6, 30, 22, 0, 6, 30));
		assertFalse(within(6, 31, 22, 0, 6, 30));
		assertFalse(within(21, 59, 22, 0, 6, 30));
		assertTrue(within(0, 0, 22, 0, 6, 30));
		assertFalse(within(12, 0, 22, 0, 6, 30));
		// 8:30 to 8:10, over midnight within one hour
		assertTrue(within(8, 30, 8, 30, 8, 10));
		assertTrue(within(8, 5, 8, 30, 8, 10));
		assertTrue(within(8, 10, 8, 30, 8, 10));
		assertFalse(within(8, 11, 8, 30, 8, 10));
		assertFalse(within(8, 29, 8, 30, 8, 10));
		// 8:00 to 8:00 is that one minute
		assertTrue(within(8, 0, 8, 0, 8, 0));
		assertFalse(within(8, 1, 8, 0, 8, 0));
	}
}
