package apps.droidnotifydonate.gmail;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.database.Cursor;

import apps.droidnotifydonate.log.Log;

/**
 * Reads Gmail's unread count.
 */
public class GmailCommon {

	/**
	 * The unread conversations in the inboxes of the device's Google accounts.
	 */
	public static int getGmailUnreadCount(Context context) {
		int unreadCount = 0;
		for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(GmailContract.getLabelsUri(account.name),
						new String[] {GmailContract.LABEL_CANONICAL_NAME, GmailContract.LABEL_NUM_UNREAD_CONVERSATIONS}, null, null, null);
				while (cursor != null && cursor.moveToNext()) {
					if (GmailContract.LABEL_CANONICAL_NAME_INBOX.equals(cursor.getString(0))) {
						unreadCount += cursor.getInt(1);
					}
				}
			} catch (Exception ex) {
				Log.e(context, "GmailCommon.getGmailUnreadCount() ERROR: " + ex.toString());
			} finally {
				if (cursor != null) cursor.close();
			}
		}
		return unreadCount;
	}
}
