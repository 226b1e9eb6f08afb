package apps.droidnotifydonate.twitter;

import android.content.Context;

import apps.droidnotifydonate.common.PollingCommon;

/**
 * Twitter sign-in and polling.
 */
public class TwitterCommon {

	public static boolean isTwitterAuthenticated(Context context) {
		return PollingCommon.isAuthenticated(context, "twitter");
	}

	public static void setTwitterAlarm(Context context, long time) {
		PollingCommon.setAlarm(context, "twitter", time);
	}

	public static void startTwitterAlarmManager(Context context, long time) {
		PollingCommon.startAlarmManager(context, "twitter", time);
	}

	public static void cancelTwitterAlarmManager(Context context) {
		PollingCommon.cancelAlarmManager(context, "twitter");
	}
}
