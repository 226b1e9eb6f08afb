package apps.droidnotifydonate.gmail;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;

/**
 * The Gmail app's labels provider: content://com.google.android.gm/<account>/labels, one row a
 * label with its canonical name and its number of unread conversations.
 */
public class GmailContract {

	public static final String AUTHORITY = "com.google.android.gm";

	public static final String LABEL_CANONICAL_NAME = "canonicalName";
	public static final String LABEL_NUM_UNREAD_CONVERSATIONS = "numUnreadConversations";
	public static final String LABEL_CANONICAL_NAME_INBOX = "^i";

	public static Uri getLabelsUri(String account) {
		return Uri.parse("content://" + AUTHORITY + "/" + account + "/labels");
	}

	/**
	 * True when the installed Gmail app's labels provider can be reached.
	 */
	public static boolean canReadLabels(Context context) {
		ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(AUTHORITY);
		if (client == null) return false;
		client.close();
		return true;
	}
}
