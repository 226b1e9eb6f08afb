/*
 * Keeps the calendar content observer registered for as long as this service runs. Each start
 * registers it through CalendarCommon and destruction unregisters it; failures in either call are
 * logged and not rethrown.
 */
package apps.droidnotifydonate.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import apps.droidnotifydonate.calendar.CalendarCommon;
import apps.droidnotifydonate.log.Log;

public class CalendarContentObserverService extends Service {
	
	/**
	 * Binding is not supported, so the service can only be started and stopped.
	 */
	@Override
    public IBinder onBind(Intent intent) {
		return null;
    }
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		 try {
			 CalendarCommon.startCalendarContentObserver(this);
		 }
		 catch (Exception ex) {
			 Log.e(this, "CalendarContentObserverService.onStartCommand() ERROR: " + android.util.Log.getStackTraceString(ex));
		 }
		 // START_STICKY makes the system recreate the service after it is killed, which registers
		 // the observer again.
		 return START_STICKY;
	}
	
	@Override
	public void onDestroy() {
		try {
			CalendarCommon.stopCalendarContentObserver(this);
		}
		catch (Exception ex) {
			 Log.e(this, "CalendarContentObserverService.onDestroy() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
		super.onDestroy();
	}

}
