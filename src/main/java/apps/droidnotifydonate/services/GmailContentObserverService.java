package apps.droidnotifydonate.services;

import android.app.Service;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import apps.droidnotifydonate.gmail.GmailCommon;
import apps.droidnotifydonate.gmail.GmailContract;
import apps.droidnotifydonate.log.Log;

/**
 * Watches the Gmail app's provider while Gmail notifications are on, and reads the unread count
 * again on each change.
 */
public class GmailContentObserverService extends Service {

	private ContentObserver mGmailObserver = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			if (mGmailObserver == null) {
				mGmailObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
					@Override
					public void onChange(boolean selfChange) {
						GmailCommon.getGmailUnreadCount(GmailContentObserverService.this);
					}
				};
				getContentResolver().registerContentObserver(Uri.parse("content://" + GmailContract.AUTHORITY), true, mGmailObserver);
			}
		} catch (Exception ex) {
			Log.e(this, "GmailContentObserverService.onStartCommand() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (mGmailObserver != null) {
			getContentResolver().unregisterContentObserver(mGmailObserver);
			mGmailObserver = null;
		}
		super.onDestroy();
	}
}
