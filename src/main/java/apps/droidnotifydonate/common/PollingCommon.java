package apps.droidnotifydonate.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

/**
 * Sign-in and polling alarms of the account services (Twitter, Facebook, Google Voice), named by
 * their preference prefix ("twitter", "facebook", "google_voice"). A poll is the broadcast
 * "apps.droidnotifydonate.<prefix>.POLL" to this app.
 */
public class PollingCommon {

	private static final int REQUEST_POLL_NOW = 0;
	private static final int REQUEST_POLLING = 1;

	/**
	 * A sign-in is stored under "<prefix>_access_token".
	 */
	public static boolean isAuthenticated(Context context, String service) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(service + "_access_token", null) != null;
	}

	/**
	 * One poll at the time, in the elapsed-realtime clock.
	 */
	public static void setAlarm(Context context, String service, long time) {
		alarmManager(context).set(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pollIntent(context, service, REQUEST_POLL_NOW));
	}

	/**
	 * Polls from the time on, every "<prefix>_polling_frequency" minutes (default 15).
	 */
	public static void startAlarmManager(Context context, String service, long time) {
		long minutes = Long.parseLong(PreferenceManager.getDefaultSharedPreferences(context).getString(service + "_polling_frequency", "15"));
		alarmManager(context).setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, minutes * 60 * 1000, pollIntent(context, service, REQUEST_POLLING));
	}

	public static void cancelAlarmManager(Context context, String service) {
		alarmManager(context).cancel(pollIntent(context, service, REQUEST_POLLING));
	}

	private static AlarmManager alarmManager(Context context) {
		return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}

	private static PendingIntent pollIntent(Context context, String service, int requestCode) {
		Intent intent = new Intent("apps.droidnotifydonate." + service + ".POLL").setPackage(context.getPackageName());
		return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
