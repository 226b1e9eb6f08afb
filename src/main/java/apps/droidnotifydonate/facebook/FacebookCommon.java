package apps.droidnotifydonate.facebook;

import android.content.Context;

import apps.droidnotifydonate.common.PollingCommon;

/**
 * Facebook sign-in and polling.
 */
public class FacebookCommon {

	public static boolean isFacebookAuthenticated(Context context) {
		return PollingCommon.isAuthenticated(context, "facebook");
	}

	public static void setFacebookAlarm(Context context, long time) {
		PollingCommon.setAlarm(context, "facebook", time);
	}

	public static void startFacebookAlarmManager(Context context, long time) {
		PollingCommon.startAlarmManager(context, "facebook", time);
	}

	public static void cancelFacebookAlarmManager(Context context) {
		PollingCommon.cancelAlarmManager(context, "facebook");
	}
}
