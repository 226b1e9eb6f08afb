package apps.droidnotifydonate.googlevoice;

import android.content.Context;

import apps.droidnotifydonate.common.PollingCommon;

/**
 * GoogleVoice sign-in and polling.
 */
public class GoogleVoiceCommon {

	public static boolean isGoogleVoiceAuthenticated(Context context) {
		return PollingCommon.isAuthenticated(context, "google_voice");
	}

	public static void setGoogleVoiceAlarm(Context context, long time) {
		PollingCommon.setAlarm(context, "google_voice", time);
	}

	public static void startGoogleVoiceAlarmManager(Context context, long time) {
		PollingCommon.startAlarmManager(context, "google_voice", time);
	}

	public static void cancelGoogleVoiceAlarmManager(Context context) {
		PollingCommon.cancelAlarmManager(context, "google_voice");
	}
}
