package apps.droidnotifydonate.customcontact;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;

import apps.droidnotifydonate.db.DBConstants;

/**
 * Writes custom contact rows through the customcontact provider.
 */
public class CustomizeContactsCommon {

	/**
	 * Inserts a row for the contact and returns it with its new row id. The lookup key has no
	 * column; it stays in the returned object.
	 */
	public static CustomContact insertValue(Context context, long contactId, String lookupKey) {
		ContentValues values = new ContentValues();
		values.put(DBConstants.COLUMN_CONTACT_ID, contactId);
		long id = ContentUris.parseId(context.getContentResolver().insert(DBConstants.CONTENT_URI_CUSTOM_CONTACT, values));
		return new CustomContact(context, id, contactId, lookupKey);
	}

	/**
	 * Updates the row customContactId with the values. An id of -1 (no row yet) changes nothing.
	 */
	public static void updateValues(Context context, ContentValues values, long customContactId, long contactId) {
		if (customContactId < 0) return;
		context.getContentResolver().update(DBConstants.CONTENT_URI_CUSTOM_CONTACT, values, DBConstants.COLUMN_ID + "=?", new String[] {String.valueOf(customContactId)});
	}
}
