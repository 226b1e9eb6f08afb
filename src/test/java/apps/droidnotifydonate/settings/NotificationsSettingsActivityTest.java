/*
 * Covers the phone layout of the Notifications screen. open() reaches it from the start screen by
 * calling the Notifications entry's listener and building the activity from the recorded Intent.
 * Tests change values with setChecked or by calling a preference's change or click listener
 * directly. They then read the stored SharedPreferences, enabled states and summaries, along with
 * what the Robolectric shadows recorded: dialogs, toasts, started activities and services, and
 * scheduled alarms. setUp reports telephony as present before every test; the Wi-Fi-only test
 * turns that off again before opening the screen.
 */
package apps.droidnotifydonate.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apps.droidnotifydonate.Apps;
import apps.droidnotifydonate.Background;
import apps.droidnotifydonate.R;
import apps.droidnotifydonate.services.CalendarContentObserverService;
import apps.droidnotifydonate.twitter.TwitterAuthenticationActivity;

/** The Notifications screen on a phone-sized screen: one screen with nested screens. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsSettingsActivityTest {

	private Application application;
	private SharedPreferences preferences;

	@Before
	public void setUp() {
		application = RuntimeEnvironment.getApplication();
		preferences = PreferenceManager.getDefaultSharedPreferences(application);
		// With telephony reported as present, the SMS and missed-call screens start out enabled.
		shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
	}

	private ActivityController<NotificationsSettingsActivity> open() {
		MainSettingsActivity main = Robolectric.setupActivity(MainSettingsActivity.class);
		Preference entry = MainSettingsActivityTest.entry(main, StartNotificationsPreference.class);
		entry.getOnPreferenceClickListener().onPreferenceClick(entry);
		// The controller is returned instead of the activity so that a test can later pause and
		// resume it.
		return Robolectric.buildActivity(NotificationsSettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	/** Ticks or clears a checkbox as a tap does: the new value is stored and the listeners run. */
	static void setChecked(CheckBoxPreference checkBox, boolean checked) {
		// performClick toggles the box, stores the new value and runs the listeners, so it is
		// called only when the state differs. Idling the looper then runs any work those listeners
		// posted.
		if (checkBox.isChecked() != checked) checkBox.performClick((PreferenceScreen) null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWithAScreenForEachNotificationType() {
		NotificationsSettingsActivity activity = open().get();
		// Each of these nine types has its own nested screen holding a vibrate setting.
		for (String type : new String[] {"sms", "missed_call", "calendar", "k9", "aquamail", "gmail", "twitter", "facebook", "google_voice"}) {
			assertNotNull(type, activity.findPreference(type + "_notification_vibrate_setting"));
		}
		assertEquals("Notifications", activity.getActionBar().getTitle().toString());
	}

	@Test
	public void nestedScreenClosesOnUpAndPatternListsStorePatterns() {
		NotificationsSettingsActivity activity = open().get();
		Dialog sms = BasicSettingsActivityTest.openNestedScreen(activity, "sms_notifications_settings_screen");
		assertTrue(sms.isShowing());
		BasicSettingsActivityTest.pressUp(sms);
		assertFalse(sms.isShowing());
		assertFalse(activity.isFinishing());
		for (String type : new String[] {"sms", "missed_call", "calendar", "k9", "aquamail", "gmail", "twitter", "facebook", "google_voice"}) {
			// The pattern list of every type is checked, not just the SMS screen that was opened.
			BasicSettingsActivityTest.assertPatternListsStorePatterns(activity, type + "_notification_vibrate_pattern");
		}
	}

	@Test
	public void wifiOnlyDeviceDisablesSmsAndMissedCalls() {
		// The telephony feature is turned off before open(), so the screen is built as it would be
		// on a device without telephony.
		shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
		NotificationsSettingsActivity activity = open().get();
		assertFalse(activity.findPreference("sms_notifications_settings_screen").isEnabled());
		assertFalse(activity.findPreference("missed_call_notifications_settings_screen").isEnabled());
		// K-9 does not depend on telephony, so it stays enabled.
		assertTrue(activity.findPreference("k9_notifications_enabled").isEnabled());
	}

	@Test
	public void vibrateNeverDisablesPatternAndInCallItems() {
		NotificationsSettingsActivity activity = open().get();
		Preference vibrate = activity.findPreference("sms_notification_vibrate_setting");
		// The listener returns true, so the value "1" is accepted. That value shows "Never" and
		// disables both the pattern item and the in-call vibrate item.
		assertTrue(vibrate.getOnPreferenceChangeListener().onPreferenceChange(vibrate, "1"));
		assertFalse(activity.findPreference("sms_notification_vibrate_pattern").isEnabled());
		assertFalse(activity.findPreference("sms_notification_in_call_vibrate_enabled").isEnabled());
		assertEquals("Never", vibrate.getSummary().toString());
		// Any other value, here "2", enables the pattern item again.
		vibrate.getOnPreferenceChangeListener().onPreferenceChange(vibrate, "2");
		assertTrue(activity.findPreference("sms_notification_vibrate_pattern").isEnabled());
	}

	@Test
	public void ringtoneSummaryShowsSilentOrTheTitle() {
		// The empty sound is stored before the screen is built, so the initial summary already
		// reads "Silent".
		preferences.edit().putString("gmail_notification_sound", "").commit();
		NotificationsSettingsActivity activity = open().get();
		assertEquals("Silent", activity.findPreference("gmail_notification_sound").getSummary().toString());
		// No ringtone resolves under Robolectric: an unresolvable sound shows no summary.
		Preference sound = activity.findPreference("sms_notification_sound");
		// The stored sound does not resolve to any ringtone under Robolectric, so there is no
		// title to show.
		assertEquals(null, sound.getSummary());
		sound.getOnPreferenceChangeListener().onPreferenceChange(sound, "");
		assertEquals("Silent", sound.getSummary().toString());
		// A sound URI that resolves to no ringtone sets the summary back to null.
		sound.getOnPreferenceChangeListener().onPreferenceChange(sound, "content://media/internal/audio/media/404");
		assertEquals(null, sound.getSummary());
	}

	@Test
	public void k9WithoutAClientOffersTheDownloadAndTurnsOff() {
		NotificationsSettingsActivity activity = open().get();
		// No K-9 client is installed, so ticking the box is undone: false is stored, the box is
		// cleared and an alert is shown.
		setChecked((CheckBoxPreference) activity.findPreference("k9_notifications_enabled"), true);
		assertFalse(preferences.getBoolean("k9_notifications_enabled", true));
		assertFalse(((CheckBoxPreference) activity.findPreference("k9_notifications_enabled")).isChecked());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("App not installed", shadowOf(dialog).getTitle().toString());
		// The alert's download button starts the store listing for the K-9 package from the
		// application context.
		dialog.findViewById(R.id.k9_mail_button).performClick();
		assertEquals("market://details?id=com.fsck.k9", shadowOf(application).getNextStartedActivity().getDataString());
	}

	@Test
	public void twitterNeedsTheNetworkAndASignIn() {
		ActivityController<NotificationsSettingsActivity> controller = open();
		NotificationsSettingsActivity activity = controller.get();
		ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The current network is saved so it can be restored after the offline case.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		// With no active network, ticking Twitter shows a toast and leaves the stored value false.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		setChecked((CheckBoxPreference) activity.findPreference("twitter_enabled"), true);
		assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
		assertFalse(preferences.getBoolean("twitter_enabled", true));

		shadowOf(connectivity).setActiveNetworkInfo(online);
		// With the network back, ticking opens the sign-in activity and stores true until the
		// screen resumes.
		setChecked((CheckBoxPreference) activity.findPreference("twitter_enabled"), true);
		Intent signIn = shadowOf(activity).getNextStartedActivity();
		assertEquals(TwitterAuthenticationActivity.class.getName(), signIn.getComponent().getClassName());
		assertTrue(preferences.getBoolean("twitter_enabled", false));
		// Back from the sign-in screen, which stored no sign-in.
		controller.pause().resume();
		assertFalse(preferences.getBoolean("twitter_enabled", true));
		assertFalse(((CheckBoxPreference) activity.findPreference("twitter_enabled")).isChecked());

		Preference manualPoll = activity.findPreference("twitter_manual_poll");
		// The manual poll listener returns true, shows a toast and schedules exactly one alarm.
		assertTrue(manualPoll.getOnPreferenceClickListener().onPreferenceClick(manualPoll));
		assertEquals("Reading the Twitter account…", ShadowToast.getTextOfLatestToast());
		assertEquals(1, shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
	}

	@Test
	public void gmailWithoutAReadableProviderShowsTheAlert() {
		NotificationsSettingsActivity activity = open().get();
		// Gmail's data cannot be read here, so ticking the box shows the alert and leaves the
		// stored value false.
		setChecked((CheckBoxPreference) activity.findPreference("gmail_enabled"), true);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Gmail can't be read", shadowOf(dialog).getTitle().toString());
		assertFalse(preferences.getBoolean("gmail_enabled", true));
	}

	@Test
	public void calendarSwitchStartsAndStopsMonitoring() {
		NotificationsSettingsActivity activity = open().get();
		CheckBoxPreference calendar = (CheckBoxPreference) activity.findPreference("calendar_notifications_enabled");
		// Calendar notifications are on by default.
		assertTrue(calendar.isChecked());
		setChecked(calendar, false);
		// Clearing the box stops CalendarContentObserverService, and ticking it again starts that
		// service.
		assertEquals(CalendarContentObserverService.class.getName(), shadowOf(application).getNextStoppedService().getComponent().getClassName());
		setChecked(calendar, true);
		assertEquals(CalendarContentObserverService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void preferredClientPickerStoresTheAppAndShowsItsName() throws Exception {
		// Apps.install adds a fake app with this package name and label so that the picker can
		// list it.
		Apps.install("com.example.tweety", "Tweety");
		NotificationsSettingsActivity activity = open().get();
		Preference client = activity.findPreference("twitter_preferred_client");
		assertEquals("The app that opens a notification", client.getSummary().toString());
		client.getOnPreferenceClickListener().onPreferenceClick(client);
		// The app list fills in the background, so the test polls until the newest dialog is an
		// AlertDialog containing the list view.
		Background.waitFor(() -> ShadowAlertDialog.getLatestDialog() instanceof AlertDialog
				&& ShadowAlertDialog.getLatestDialog().findViewById(R.id.application_list_view) != null);
		ListView apps = ShadowAlertDialog.getLatestDialog().findViewById(R.id.application_list_view);
		// tweety ends up as the last index whose item reads "Tweety"; it stays -1 if no item does.
		int tweety = -1;
		for (int i = 0; i < apps.getAdapter().getCount(); i++) {
			if (apps.getAdapter().getItem(i).toString().equals("Tweety")) tweety = i;
		}
		// The click goes to the row's own view, as a tap would, and the looper is then idled so
		// the choice is handled.
		apps.getAdapter().getView(tweety, null, apps).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The package name is stored, while the summary shows the app's label.
		assertEquals("com.example.tweety", preferences.getString("twitter_preferred_client", null));
		assertEquals("Tweety", client.getSummary().toString());
	}
}
