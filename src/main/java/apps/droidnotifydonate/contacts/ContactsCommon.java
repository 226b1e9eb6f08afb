package apps.droidnotifydonate.contacts;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import apps.droidnotifydonate.log.Log;

import java.io.InputStream;

/**
 * Reads contacts from the contacts provider and opens the contacts app.
 */
public class ContactsCommon {

	/**
	 * The display name of the contact, or null.
	 */
	public static String getContactNameByID(Context context, String contactID) {
		return getContactColumn(context, contactID, ContactsContract.Contacts.DISPLAY_NAME);
	}

	/**
	 * The lookup key of the contact, or null.
	 */
	public static String getContactLookupKeyByID(Context context, String contactID) {
		return getContactColumn(context, contactID, ContactsContract.Contacts.LOOKUP_KEY);
	}

	private static String getContactColumn(Context context, String contactID, String column) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[] {column},
					ContactsContract.Contacts._ID + "=?", new String[] {contactID}, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (Exception ex) {
			Log.e(context, "ContactsCommon.getContactColumn() ERROR: " + ex.toString());
		} finally {
			if (cursor != null) cursor.close();
		}
		return null;
	}

	/**
	 * The contact's name, phone numbers and email addresses under "contactName",
	 * "contactPhoneNumbers" and "contactEmailAddresses". Several numbers or addresses are joined
	 * with ", "; a value is null when there is none.
	 */
	public static Bundle getContactsInfoByID(Context context, String contactID) {
		Bundle bundle = new Bundle();
		bundle.putString("contactName", getContactNameByID(context, contactID));
		bundle.putString("contactPhoneNumbers", joinData(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, contactID));
		bundle.putString("contactEmailAddresses", joinData(context, ContactsContract.CommonDataKinds.Email.CONTENT_URI,
				ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.CONTACT_ID, contactID));
		return bundle;
	}

	private static String joinData(Context context, Uri uri, String column, String contactIDColumn, String contactID) {
		StringBuilder joined = new StringBuilder();
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] {column}, contactIDColumn + "=?", new String[] {contactID}, null);
			while (cursor != null && cursor.moveToNext()) {
				if (joined.length() > 0) joined.append(", ");
				joined.append(cursor.getString(0));
			}
		} catch (Exception ex) {
			Log.e(context, "ContactsCommon.joinData() ERROR: " + ex.toString());
		} finally {
			if (cursor != null) cursor.close();
		}
		return joined.length() == 0 ? null : joined.toString();
	}

	/**
	 * The contact's photo, or null when it has none.
	 */
	public static Bitmap getContactImage(Context context, long contactID) {
		if (contactID < 0) return null;
		try {
			InputStream photo = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
					ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactID));
			if (photo == null) return null;
			try {
				return BitmapFactory.decodeStream(photo);
			} finally {
				photo.close();
			}
		} catch (Exception ex) {
			Log.e(context, "ContactsCommon.getContactImage() ERROR: " + ex.toString());
			return null;
		}
	}

	/**
	 * Opens the contact in the contacts app.
	 * @return True when the contacts app was started.
	 */
	public static boolean startContactViewActivity(Context context, Activity activity, long contactID) {
		return startContactActivity(context, activity, Intent.ACTION_VIEW, contactID);
	}

	/**
	 * Opens the contact in the contacts app's editor.
	 * @return True when the editor was started.
	 */
	public static boolean startContactEditActivity(Context context, Activity activity, long contactID) {
		return startContactActivity(context, activity, Intent.ACTION_EDIT, contactID);
	}

	private static boolean startContactActivity(Context context, Activity activity, String action, long contactID) {
		try {
			activity.startActivity(new Intent(action, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(contactID))));
			return true;
		} catch (Exception ex) {
			Log.e(context, "ContactsCommon.startContactActivity() ERROR: " + ex.toString());
			return false;
		}
	}
}
