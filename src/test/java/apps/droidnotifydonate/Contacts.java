package apps.droidnotifydonate;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.ContactsProvider;

/**
 * Registers the contacts-provider stand-in and puts contacts into it.
 */
public class Contacts {

	public static void register() {
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
	}

	/** Adds a contact with a phone number and an email address; returns its id. */
	public static long add(String name, String phone, String email) {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues contact = new ContentValues();
		contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		contact.put(ContactsContract.Contacts.LOOKUP_KEY, "lookup-" + name);
		long id = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, contact));
		for (String[] data : new String[][] {{Phone.CONTENT_ITEM_TYPE, phone}, {Email.CONTENT_ITEM_TYPE, email}}) {
			ContentValues row = new ContentValues();
			row.put("contact_id", id);
			row.put(ContactsContract.Data.MIMETYPE, data[0]);
			row.put(ContactsContract.Data.DATA1, data[1]);
			resolver.insert(ContactsContract.Data.CONTENT_URI, row);
		}
		return id;
	}
}
