package apps.droidnotifydonate;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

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

	/** Adds a contact whose photo is plain red; returns its id. */
	public static long addWithPhoto(String name) {
		Bitmap red = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		red.compress(Bitmap.CompressFormat.PNG, 100, png);
		ContentValues contact = new ContentValues();
		contact.put(ContactsContract.Contacts.DISPLAY_NAME, name);
		contact.put(ContactsContract.Contacts.Photo.PHOTO, png.toByteArray());
		return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, contact));
	}

	/**
	 * Binds a row to the entry at photoPosition, recycles it for the entry at position, and lets
	 * the first picture load finish last; returns the colour the row's picture then shows.
	 */
	public static int pictureAfterLateLoad(ListAdapter adapter, ViewGroup parent, int photoPosition, int position) {
		List<Runnable> loads = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(loads::add);
		View row = adapter.getView(photoPosition, null, parent);
		adapter.getView(position, row, parent);
		loads.get(1).run();
		shadowOf(Looper.getMainLooper()).idle();
		loads.get(0).run();
		shadowOf(Looper.getMainLooper()).idle();
		return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.image)).getDrawable()).getBitmap().getPixel(0, 0);
	}
}
