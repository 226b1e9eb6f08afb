package apps.droidnotifydonate.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import apps.droidnotifydonate.Background;
import apps.droidnotifydonate.Contacts;
import apps.droidnotifydonate.R;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.preferences.blacklist.ManageBlacklistPreferenceActivity;
import apps.droidnotifydonate.providers.DBContentProviderTest;
import apps.droidnotifydonate.settings.MainSettingsActivity;
import apps.droidnotifydonate.settings.MainSettingsActivityTest;
import apps.droidnotifydonate.settings.StartBlacklistPreference;

@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

	private long adaId;

	@Before
	public void setUp() {
		Contacts.register();
		adaId = Contacts.add("Ada", "555 0100", "ada@example.com");
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		return activity;
	}

	/** Adds a typed entry through the add screen, as the list's Add button opens it. */
	private ManageBlacklistActivity addOther(BlacklistListActivity list, String name, String identifier) throws Exception {
		list.findViewById(R.id.add_new_button).performClick();
		ManageBlacklistActivity manage = open(ManageBlacklistActivity.class, shadowOf(list).getNextStartedActivity());
		manage.findViewById(R.id.add_other_button).performClick();
		((EditText) manage.findViewById(R.id.name_edit_text)).setText(name);
		((EditText) manage.findViewById(R.id.identifier_edit_text)).setText(identifier);
		manage.findViewById(R.id.save_button).performClick();
		Background.waitFor(manage::isFinishing);
		return manage;
	}

	private BlacklistListActivity openList() throws Exception {
		MainSettingsActivity main = Robolectric.setupActivity(MainSettingsActivity.class);
		StartBlacklistPreference entry = (StartBlacklistPreference) MainSettingsActivityTest.entry(main, StartBlacklistPreference.class);
		entry.getOnPreferenceClickListener().onPreferenceClick(entry);
		BlacklistListActivity list = open(BlacklistListActivity.class, shadowOf(main).getNextStartedActivity());
		Background.waitFor(() -> list.getListAdapter() instanceof BlacklistArrayAdapter);
		return list;
	}

	private String rowText(BlacklistListActivity list, int position) {
		View row = list.getListAdapter().getView(position, null, list.getListView());
		return ((TextView) row.findViewById(R.id.text)).getText().toString();
	}

	private void pickContact(long contactId) throws Exception {
		BlacklistListActivity list = openList();
		list.findViewById(R.id.add_new_button).performClick();
		ManageBlacklistActivity manage = open(ManageBlacklistActivity.class, shadowOf(list).getNextStartedActivity());
		manage.findViewById(R.id.add_contact_button).performClick();
		Intent pick = shadowOf(manage).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(manage).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)));
		assertTrue(manage.isFinishing());
	}

	@Test
	public void typedEntryAndPickedContactAreListedSorted() throws Exception {
		addOther(openList(), "Pizza", "5551234");
		pickContact(adaId);
		BlacklistListActivity list = openList();
		ListAdapter adapter = list.getListAdapter();
		assertEquals(2, adapter.getCount());
		// Sorted by display text: the typed entry shows its address, the contact its name.
		assertEquals("5551234", adapter.getItem(0).toString());
		assertEquals("Ada", adapter.getItem(1).toString());
		assertEquals("Pizza", rowText(list, 0));
		assertEquals("Ada", rowText(list, 1));
		assertTrue(BlacklistCommon.isBlacklistedAddress(list, "5551234", -1));
		assertTrue(BlacklistCommon.isBlacklistedAddress(list, "anything", adaId));
		assertFalse(BlacklistCommon.isBlacklistedAddress(list, "5550000", adaId + 1));
	}

	@Test
	public void emptyIdentifierIsRefused() throws Exception {
		addOther(openList(), "Nobody", "");
		assertEquals(0, DBContentProviderTest.count(DBConstants.CONTENT_URI_BLACKLIST));
	}

	@Test
	public void addingTheSameEntryTwiceKeepsOneRow() throws Exception {
		BlacklistListActivity list = openList();
		addOther(list, "Pizza", "5551234");
		addOther(list, "Pizza again", "5551234");
		assertEquals(1, DBContentProviderTest.count(DBConstants.CONTENT_URI_BLACKLIST));
	}

	@Test
	public void typedEntryIsViewedEditedAndDeleted() throws Exception {
		addOther(openList(), "Pizza", "5551234");
		BlacklistListActivity list = openList();
		list.getListView().performItemClick(null, 0, 0);
		ViewBlacklistActivity view = open(ViewBlacklistActivity.class, shadowOf(list).getNextStartedActivity());
		Background.waitFor(() -> ((TextView) view.findViewById(R.id.other_blacklist_name)).getText().length() > 0);
		assertEquals("Pizza", ((TextView) view.findViewById(R.id.other_blacklist_name)).getText().toString());
		assertEquals("5551234", ((TextView) view.findViewById(R.id.other_blacklist_identifier)).getText().toString());

		view.findViewById(R.id.edit_button).performClick();
		ManageBlacklistActivity manage = open(ManageBlacklistActivity.class, shadowOf(view).getNextStartedActivity());
		EditText identifier = manage.findViewById(R.id.identifier_edit_text);
		Background.waitFor(() -> identifier.getText().length() > 0);
		assertEquals("Pizza", ((EditText) manage.findViewById(R.id.name_edit_text)).getText().toString());
		identifier.setText("5559999");
		manage.findViewById(R.id.save_button).performClick();
		Background.waitFor(manage::isFinishing);
		Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(DBConstants.CONTENT_URI_BLACKLIST, new String[] {"_address"}, null, null, null);
		assertTrue(cursor.moveToFirst());
		assertEquals("5559999", cursor.getString(0));
		cursor.close();

		list = openList();
		final AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, 0, 0);
		assertTrue(list.onContextItemSelected(new RoboMenuItem(2) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		}));
		AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals(1, DBContentProviderTest.count(DBConstants.CONTENT_URI_BLACKLIST));
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, DBContentProviderTest.count(DBConstants.CONTENT_URI_BLACKLIST));
		assertEquals(0, list.getListAdapter().getCount());
	}

	@Test
	public void contactEntryShowsContactInfoAndOpensTheContactsApp() throws Exception {
		BlacklistCommon.insertValue(RuntimeEnvironment.getApplication(), String.valueOf(adaId), null, true);
		BlacklistListActivity list = openList();
		list.getListView().performItemClick(null, 0, 0);
		Intent contact = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, contact.getAction());
		assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, adaId), contact.getData());

		Intent viewIntent = new Intent(RuntimeEnvironment.getApplication(), ViewBlacklistActivity.class).putExtra("blacklist_id", 1L);
		ViewBlacklistActivity view = open(ViewBlacklistActivity.class, viewIntent);
		Background.waitFor(() -> ((TextView) view.findViewById(R.id.contact_blacklist_name)).getText().length() > 0);
		assertEquals("Ada", ((TextView) view.findViewById(R.id.contact_blacklist_name)).getText().toString());
		assertEquals("555 0100", ((TextView) view.findViewById(R.id.contact_blacklist_phone)).getText().toString());
		assertEquals("ada@example.com", ((TextView) view.findViewById(R.id.contact_blacklist_email)).getText().toString());
		view.findViewById(R.id.edit_button).performClick();
		Intent edit = shadowOf(view).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, edit.getAction());
		assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, adaId), edit.getData());
	}

	@Test
	public void editFormKeepsTypedTextOverPauseAndResume() throws Exception {
		BlacklistCommon.insertValue(RuntimeEnvironment.getApplication(), "5551234", "Pizza", false);
		for (Class<? extends Activity> type : Arrays.asList(ManageBlacklistActivity.class, ManageBlacklistPreferenceActivity.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent().putExtra("blacklist_id", 1L)).setup();
			Activity manage = controller.get();
			EditText identifier = manage.findViewById(R.id.identifier_edit_text);
			Background.waitFor(() -> identifier.getText().length() > 0);
			assertEquals("Pizza", ((EditText) manage.findViewById(R.id.name_edit_text)).getText().toString());
			identifier.setText("5559999");
			controller.pause().resume();
			Background.waitFor(() -> manage.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
			assertEquals("5559999", identifier.getText().toString());
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void recycledRowShowsOnlyItsOwnEntrysPicture() throws Exception {
		BlacklistCommon.insertValue(RuntimeEnvironment.getApplication(), String.valueOf(Contacts.addWithPhoto("Grace")), null, true);
		BlacklistCommon.insertValue(RuntimeEnvironment.getApplication(), "5551234", "Pizza", false);
		BlacklistListActivity list = openList();
		// Sorted: the typed entry "5551234", then Grace with her photo.
		assertEquals(Color.GRAY, Contacts.pictureAfterLateLoad(list.getListAdapter(), list.getListView(), 1, 0));
	}
}
