/*
 * Exercises the app's content provider through the application's ContentResolver under
 * Robolectric. A blacklist row is inserted, updated, found by a selection and deleted, and the
 * three table URIs are checked to keep separate rows. A URI with an extra path segment is refused,
 * and an insert without the required column adds nothing. The assertions rely on every test
 * starting from empty tables: a first insert is expected to get id 1, and the count after a delete
 * is expected to be 0.
 */
package apps.droidnotifydonate.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apps.droidnotifydonate.db.DBConstants;

@RunWith(RobolectricTestRunner.class)
public class DBContentProviderTest {

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	/** The number of rows in the table behind the URI. */
	public static int count(Uri uri) {
		// A query with null projection, selection and sort order returns every row, so getCount is
		// the table size. The finally block closes the cursor even if getCount throws.
		Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null);
		try {
			return cursor.getCount();
		} finally {
			cursor.close();
		}
	}

	@Test
	public void blacklistRowInsertsQueriesUpdatesAndDeletes() {
		ContentValues values = new ContentValues();
		values.put(DBConstants.COLUMN_ADDRESS, "5551234");
		values.put(DBConstants.COLUMN_IS_CONTACT, 0);
		Uri row = resolver.insert(DBConstants.CONTENT_URI_BLACKLIST, values);
		// parseId reads the id from the last path segment of the row URI that insert returned. A
		// positive value shows that a row was really added.
		long id = ContentUris.parseId(row);
		assertTrue(id > 0);

		// values still holds the address and the contact flag, so this update writes them again
		// unchanged and adds the name. The bound id argument makes the update match exactly one
		// row.
		values.put(DBConstants.COLUMN_NAME, "Pizza");
		assertEquals(1, resolver.update(DBConstants.CONTENT_URI_BLACKLIST, values, DBConstants.COLUMN_ID + "=?", new String[] {String.valueOf(id)}));
		// The row is found by address and contact flag rather than by id. The integer column is
		// compared with the bound string "0", which tests that matching works through the
		// selection arguments.
		Cursor cursor = resolver.query(DBConstants.CONTENT_URI_BLACKLIST, new String[] {DBConstants.COLUMN_ID, DBConstants.COLUMN_NAME}, DBConstants.COLUMN_ADDRESS + "=? AND " + DBConstants.COLUMN_IS_CONTACT + "=?", new String[] {"5551234", "0"}, null);
		assertTrue(cursor.moveToFirst());
		assertEquals(id, cursor.getLong(0));
		assertEquals("Pizza", cursor.getString(1));
		cursor.close();

		// The id is written straight into the selection with no arguments, the other form of
		// selection the provider has to accept. Deleting the only row leaves the table empty.
		assertEquals(1, resolver.delete(DBConstants.CONTENT_URI_BLACKLIST, DBConstants.COLUMN_ID + " = " + id, null));
		assertEquals(0, count(DBConstants.CONTENT_URI_BLACKLIST));
	}

	@Test
	public void eachTableHasItsOwnRows() {
		ContentValues contact = new ContentValues();
		contact.put(DBConstants.COLUMN_CONTACT_ID, 7);
		// Each table's first insert gets id 1, which holds only if every table numbers its own
		// rows starting from an empty table.
		assertEquals(1, ContentUris.parseId(resolver.insert(DBConstants.CONTENT_URI_CUSTOM_CONTACT, contact)));
		ContentValues app = new ContentValues();
		app.put(DBConstants.COLUMN_PACKAGE, "com.example");
		assertEquals(1, ContentUris.parseId(resolver.insert(DBConstants.CONTENT_URI_BLOCKINGAPPS, app)));
		assertEquals(1, count(DBConstants.CONTENT_URI_CUSTOM_CONTACT));
		assertEquals(1, count(DBConstants.CONTENT_URI_BLOCKINGAPPS));
		// The blacklist stays empty, so neither insert wrote into it.
		assertEquals(0, count(DBConstants.CONTENT_URI_BLACKLIST));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownPathIsRefused() {
		// The blacklist URI with "1" appended is not a path the provider matches, so the query
		// throws IllegalArgumentException.
		resolver.query(Uri.withAppendedPath(DBConstants.CONTENT_URI_BLACKLIST, "1"), null, null, null, null);
	}

	@Test
	public void missingRequiredColumnInsertsNothing() {
		// Empty ContentValues lack the address column, so insert returns null instead of a row
		// URI.
		assertEquals(null, resolver.insert(DBConstants.CONTENT_URI_BLACKLIST, new ContentValues()));
		assertFalse(count(DBConstants.CONTENT_URI_BLACKLIST) > 0);
	}
}
