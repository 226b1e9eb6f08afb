package apps.droidnotifydonate.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import apps.droidnotifydonate.gmail.GmailCommon;
import apps.droidnotifydonate.gmail.GmailContract;
import apps.droidnotifydonate.services.CalendarContentObserverService;
import apps.droidnotifydonate.services.GmailContentObserverService;
import apps.droidnotifydonate.settings.AppEnabledCheckBoxPreference;
import apps.droidnotifydonate.settings.MainSettingsActivity;
import apps.droidnotifydonate.settings.MainSettingsActivityTest;
import apps.droidnotifydonate.twitter.TwitterAuthenticationActivity;
import apps.droidnotifydonate.twitter.TwitterCommon;
import standin.GmailLabelsProvider;

@RunWith(RobolectricTestRunner.class)
public class AccountServicesTest {

	private Application application;
	private SharedPreferences preferences;
	private ShadowAlarmManager alarms;

	@Before
	public void setUp() {
		application = RuntimeEnvironment.getApplication();
		preferences = PreferenceManager.getDefaultSharedPreferences(application);
		alarms = shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
	}

	private static String action(ShadowAlarmManager.ScheduledAlarm alarm) {
		return shadowOf(alarm.operation).getSavedIntent().getAction();
	}

	private Set<String> services(boolean started) {
		Set<String> services = new HashSet<String>();
		for (Intent intent = next(started); intent != null; intent = next(started)) {
			services.add(intent.getComponent().getClassName());
		}
		return services;
	}

	private Intent next(boolean started) {
		return started ? shadowOf(application).getNextStartedService() : shadowOf(application).getNextStoppedService();
	}

	@Test
	public void appSwitchStartsAndStopsTheEnabledServices() {
		preferences.edit().putBoolean("twitter_enabled", true).putString("twitter_polling_frequency", "5").putBoolean("gmail_enabled", true).commit();
		MainSettingsActivity activity = Robolectric.setupActivity(MainSettingsActivity.class);
		CheckBoxPreference appEnabled = (CheckBoxPreference) MainSettingsActivityTest.entry(activity, AppEnabledCheckBoxPreference.class);
		assertFalse(appEnabled.isChecked());

		appEnabled.performClick(activity.getPreferenceScreen());
		assertTrue(preferences.getBoolean("app_enabled", false));
		assertEquals(1, alarms.getScheduledAlarms().size());
		ShadowAlarmManager.ScheduledAlarm poll = alarms.peekNextScheduledAlarm();
		assertEquals("apps.droidnotifydonate.twitter.POLL", action(poll));
		assertEquals(5 * 60 * 1000, poll.getIntervalMs());
		Set<String> started = services(true);
		assertEquals(2, started.size());
		assertTrue(started.contains(CalendarContentObserverService.class.getName()));
		assertTrue(started.contains(GmailContentObserverService.class.getName()));

		appEnabled.performClick(activity.getPreferenceScreen());
		assertFalse(preferences.getBoolean("app_enabled", true));
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		Set<String> stopped = services(false);
		assertTrue(stopped.contains(CalendarContentObserverService.class.getName()));
		assertTrue(stopped.contains(GmailContentObserverService.class.getName()));
	}

	@Test
	public void calendarServiceRegistersOneObserverAndRemovesIt() {
		ServiceController<CalendarContentObserverService> service = Robolectric.buildService(CalendarContentObserverService.class).create();
		service.startCommand(0, 1);
		service.startCommand(0, 2);
		assertEquals(1, shadowOf(application.getContentResolver()).getContentObservers(CalendarContract.CONTENT_URI).size());
		service.destroy();
		assertEquals(0, shadowOf(application.getContentResolver()).getContentObservers(CalendarContract.CONTENT_URI).size());
	}

	@Test
	public void manualPollSchedulesOneAlarm() {
		long now = SystemClock.elapsedRealtime();
		TwitterCommon.setTwitterAlarm(application, now);
		assertEquals(1, alarms.getScheduledAlarms().size());
		assertEquals(now, alarms.peekNextScheduledAlarm().getTriggerAtMs());
		// Cancelling the polling leaves the manual poll.
		TwitterCommon.cancelTwitterAlarmManager(application);
		assertEquals(1, alarms.getScheduledAlarms().size());
	}

	@Test
	public void unreadCountSumsTheInboxes() {
		assertFalse(GmailContract.canReadLabels(application));
		Robolectric.setupContentProvider(GmailLabelsProvider.class, GmailContract.AUTHORITY);
		assertTrue(GmailContract.canReadLabels(application));
		shadowOf(AccountManager.get(application)).addAccount(new Account("ada@example.com", "com.google"));
		shadowOf(AccountManager.get(application)).addAccount(new Account("bob@example.com", "com.google"));
		label("ada@example.com", "^i", 3);
		label("ada@example.com", "^f", 5);
		label("bob@example.com", "^i", 4);
		assertEquals(7, GmailCommon.getGmailUnreadCount(application));
	}

	private void label(String account, String canonicalName, int unread) {
		ContentValues values = new ContentValues();
		values.put(GmailContract.LABEL_CANONICAL_NAME, canonicalName);
		values.put(GmailContract.LABEL_NUM_UNREAD_CONVERSATIONS, unread);
		application.getContentResolver().insert(GmailContract.getLabelsUri(account), values);
	}

	@Test
	public void signInScreenStoresNothing() {
		TwitterAuthenticationActivity activity = Robolectric.buildActivity(TwitterAuthenticationActivity.class).setup().get();
		assertTrue(activity.isFinishing());
		assertTrue(preferences.getAll().isEmpty());
		assertFalse(TwitterCommon.isTwitterAuthenticated(application));
	}
}
