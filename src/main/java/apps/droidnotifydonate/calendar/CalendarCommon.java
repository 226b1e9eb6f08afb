package apps.droidnotifydonate.calendar;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.services.CalendarContentObserverService;

/**
 * Calendar monitoring: CalendarContentObserverService keeps one observer on the calendar
 * provider while calendar notifications are on.
 */
public class CalendarCommon {

	private static ContentObserver sCalendarObserver = null;

	public static void startMonitoringCalendar(Context context) {
		context.startService(new Intent(context, CalendarContentObserverService.class));
	}

	public static void stopMonitoringCalendar(Context context) {
		context.stopService(new Intent(context, CalendarContentObserverService.class));
	}

	/**
	 * Registers the calendar observer, once however often the service starts.
	 */
	public static synchronized void startCalendarContentObserver(final Context context) {
		if (sCalendarObserver != null) return;
		final Context applicationContext = context.getApplicationContext();
		sCalendarObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
			@Override
			public void onChange(boolean selfChange) {
				Log.v(applicationContext, "CalendarCommon.onChange() The calendar changed.");
			}
		};
		applicationContext.getContentResolver().registerContentObserver(CalendarContract.CONTENT_URI, true, sCalendarObserver);
	}

	public static synchronized void stopCalendarContentObserver(Context context) {
		if (sCalendarObserver == null) return;
		context.getApplicationContext().getContentResolver().unregisterContentObserver(sCalendarObserver);
		sCalendarObserver = null;
	}
}
