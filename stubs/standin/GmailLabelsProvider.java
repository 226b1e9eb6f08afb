/*
 * Stand-in for the Gmail app's labels provider (authority com.google.android.gm), which Android
 * under Robolectric lacks. It is not in the manifest: tests and runs register it with Robolectric
 * under that authority. It keeps labels in an in-memory database and answers
 * content://com.google.android.gm/<account>/labels: rows are put in by insert on that URI
 * (canonicalName, name, numUnreadConversations) and read back for the same account.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class GmailLabelsProvider extends ContentProvider {

	private SQLiteDatabase mDatabase;

	@Override
	public boolean onCreate() {
		mDatabase = SQLiteDatabase.create(null);
		mDatabase.execSQL("CREATE TABLE labels (_id INTEGER PRIMARY KEY AUTOINCREMENT, account TEXT, canonicalName TEXT, name TEXT, numUnreadConversations INTEGER)");
		return true;
	}

	/* The account of a <account>/labels URI. */
	private static String account(Uri uri) {
		if (uri.getPathSegments().size() != 2 || !uri.getPathSegments().get(1).equals("labels")) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return uri.getPathSegments().get(0);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return mDatabase.query("labels", projection, "account=?", new String[] {account(uri)}, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ContentValues row = new ContentValues(values);
		row.put("account", account(uri));
		return ContentUris.withAppendedId(uri, mDatabase.insert("labels", null, row));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
