package apps.droidnotifydonate.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import apps.droidnotifydonate.blacklist.SQLiteHelperBlacklist;
import apps.droidnotifydonate.blockingapps.SQLiteHelperBlockingApps;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.db.SQLiteHelperCustomContact;

/**
 * The provider behind the three authorities in DBConstants: customcontact, blacklist and
 * blockingapps, each a table in its own database.
 */
public class DBContentProvider extends ContentProvider {

	private static final int CUSTOM_CONTACT = 0;
	private static final int BLACKLIST = 1;
	private static final int BLOCKINGAPPS = 2;

	private static final String[] TABLES = {DBConstants.TABLE_NAME_CUSTOM_CONTACT, DBConstants.TABLE_NAME_BLACKLIST, DBConstants.TABLE_NAME_BLOCKINGAPPS};
	private static final String[] TYPES = {DBConstants.CONTENT_TYPE_CUSTOM_CONTACT, DBConstants.CONTENT_TYPE_BLACKLIST, DBConstants.CONTENT_TYPE_BLOCKINGAPPS};

	private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		sUriMatcher.addURI(DBConstants.AUTHORITY_CUSTOM_CONTACT, DBConstants.TABLE_NAME_CUSTOM_CONTACT, CUSTOM_CONTACT);
		sUriMatcher.addURI(DBConstants.AUTHORITY_BLACKLIST, DBConstants.TABLE_NAME_BLACKLIST, BLACKLIST);
		sUriMatcher.addURI(DBConstants.AUTHORITY_BLOCKINGAPPS, DBConstants.TABLE_NAME_BLOCKINGAPPS, BLOCKINGAPPS);
	}

	private SQLiteOpenHelper[] mHelpers;

	@Override
	public boolean onCreate() {
		mHelpers = new SQLiteOpenHelper[] {new SQLiteHelperCustomContact(getContext()), new SQLiteHelperBlacklist(getContext()), new SQLiteHelperBlockingApps(getContext())};
		return true;
	}

	private int match(Uri uri) {
		int table = sUriMatcher.match(uri);
		if (table == UriMatcher.NO_MATCH) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return table;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		int table = match(uri);
		return mHelpers[table].getReadableDatabase().query(TABLES[table], projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		int table = match(uri);
		long id = mHelpers[table].getWritableDatabase().insert(TABLES[table], null, values);
		return id < 0 ? null : ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int table = match(uri);
		return mHelpers[table].getWritableDatabase().update(TABLES[table], values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int table = match(uri);
		return mHelpers[table].getWritableDatabase().delete(TABLES[table], selection, selectionArgs);
	}

	@Override
	public String getType(Uri uri) {
		return TYPES[match(uri)];
	}
}
