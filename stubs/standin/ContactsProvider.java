/*
 * Stand-in for the device's contacts provider (ContactsContract), which Android under Robolectric
 * lacks. It is not in the manifest: tests and runs register it with Robolectric under
 * ContactsContract.AUTHORITY. It keeps contacts, with their phone numbers and email addresses, in
 * an in-memory database and answers the queries the app makes: contacts, contacts/<id>,
 * contacts/<id>/photo, data/phones and data/emails. Rows are put in through insert on
 * Contacts.CONTENT_URI (display_name, lookup, data15 = photo) and on Data.CONTENT_URI
 * (contact_id, mimetype, data1).
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

public class ContactsProvider extends ContentProvider {

	private static final int CONTACTS = 0;
	private static final int CONTACT = 1;
	private static final int PHOTO = 2;
	private static final int DATA = 3;
	private static final int PHONES = 4;
	private static final int EMAILS = 5;

	private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		sUriMatcher.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
		sUriMatcher.addURI(ContactsContract.AUTHORITY, "contacts/#", CONTACT);
		sUriMatcher.addURI(ContactsContract.AUTHORITY, "contacts/#/photo", PHOTO);
		sUriMatcher.addURI(ContactsContract.AUTHORITY, "data", DATA);
		sUriMatcher.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
		sUriMatcher.addURI(ContactsContract.AUTHORITY, "data/emails", EMAILS);
	}

	private SQLiteDatabase mDatabase;

	@Override
	public boolean onCreate() {
		mDatabase = SQLiteDatabase.create(null);
		mDatabase.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, lookup TEXT, data15 BLOB)");
		mDatabase.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, mimetype TEXT, data1 TEXT)");
		return true;
	}

	/* Adds a condition to the caller's selection. */
	private static String and(String condition, String selection) {
		return selection == null ? condition : condition + " AND (" + selection + ")";
	}

	private static String[] with(String value, String[] selectionArgs) {
		String[] args = new String[(selectionArgs == null ? 0 : selectionArgs.length) + 1];
		args[0] = value;
		if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
		return args;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		switch (sUriMatcher.match(uri)) {
			case CONTACTS:
				return mDatabase.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
			case CONTACT:
			case PHOTO:
				return mDatabase.query("contacts", projection, and("_id=?", selection), with(uri.getPathSegments().get(1), selectionArgs), null, null, sortOrder);
			case PHONES:
				return mDatabase.query("data", projection, and("mimetype=?", selection), with(Phone.CONTENT_ITEM_TYPE, selectionArgs), null, null, sortOrder);
			case EMAILS:
				return mDatabase.query("data", projection, and("mimetype=?", selection), with(Email.CONTENT_ITEM_TYPE, selectionArgs), null, null, sortOrder);
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		switch (sUriMatcher.match(uri)) {
			case CONTACTS:
				return ContentUris.withAppendedId(uri, mDatabase.insert("contacts", null, values));
			case DATA:
				return ContentUris.withAppendedId(uri, mDatabase.insert("data", null, values));
			default:
				throw new IllegalArgumentException("Unknown URI " + uri);
		}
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
