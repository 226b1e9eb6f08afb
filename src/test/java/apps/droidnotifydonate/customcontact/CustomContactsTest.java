package apps.droidnotifydonate.customcontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import apps.droidnotifydonate.Background;
import apps.droidnotifydonate.Contacts;
import apps.droidnotifydonate.R;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.providers.DBContentProviderTest;
import apps.droidnotifydonate.settings.MainSettingsActivity;
import apps.droidnotifydonate.settings.MainSettingsActivityTest;
import apps.droidnotifydonate.settings.StartCustomizeContactsPreference;

@RunWith(RobolectricTestRunner.class)
public class CustomContactsTest {

	private long adaId;
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Before
	public void setUp() {
		Contacts.register();
		adaId = Contacts.add("Ada", "555 0100", "ada@example.com");
	}

	private CustomizeContactsListActivity openList() throws Exception {
		MainSettingsActivity main = Robolectric.setupActivity(MainSettingsActivity.class);
		Preference entry = MainSettingsActivityTest.entry(main, StartCustomizeContactsPreference.class);
		entry.getOnPreferenceClickListener().onPreferenceClick(entry);
		CustomizeContactsListActivity list = Robolectric.buildActivity(CustomizeContactsListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		Background.waitFor(() -> list.getListAdapter() instanceof CustomContactArrayAdapter);
		return list;
	}

	/** Opens the settings screen with the intent and waits until its settings are loaded. */
	private static ActivityController<ManageCustomContactsPreferenceActivity> openSettings(Intent intent) throws Exception {
		ActivityController<ManageCustomContactsPreferenceActivity> controller = Robolectric.buildActivity(ManageCustomContactsPreferenceActivity.class, intent).setup();
		return controller;
	}

	private static void waitForLoad(ManageCustomContactsPreferenceActivity activity) throws Exception {
		Background.waitFor(() -> activity.findPreference("custom_led_color") != null && ((TextView) activity.findViewById(R.id.contact_info)).getText().length() > 0);
	}

	/** Adds Ada through the list's Add button and the contact picker. */
	private ActivityController<ManageCustomContactsPreferenceActivity> addAda() throws Exception {
		CustomizeContactsListActivity list = openList();
		list.findViewById(R.id.add_new_button).performClick();
		ActivityController<ManageCustomContactsPreferenceActivity> controller = openSettings(shadowOf(list).getNextStartedActivity());
		ManageCustomContactsPreferenceActivity activity = controller.get();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, adaId)));
		waitForLoad(activity);
		return controller;
	}

	private static AlertDialog click(ManageCustomContactsPreferenceActivity activity, String key) {
		Preference preference = activity.findPreference(key);
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private static void choosePattern(AlertDialog dialog, int position, String typed) {
		((Spinner) dialog.findViewById(R.id.preset_patterns_spinner)).setSelection(position);
		((EditText) dialog.findViewById(R.id.pattern_display_edit_text)).setText(typed);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pickedContactIsListedWithItsName() throws Exception {
		ManageCustomContactsPreferenceActivity activity = addAda().get();
		assertEquals("Ada", ((TextView) activity.findViewById(R.id.contact_info)).getText().toString());
		CustomizeContactsListActivity list = openList();
		assertEquals(1, list.getListAdapter().getCount());
		assertEquals("Ada", list.getListAdapter().getItem(0).toString());
	}

	@Test
	public void settingsChosenThroughTheDialogsAreStoredAndShownAgain() throws Exception {
		ActivityController<ManageCustomContactsPreferenceActivity> controller = addAda();
		ManageCustomContactsPreferenceActivity activity = controller.get();
		preferences.edit().putString("custom_ringtone", "").putString("custom_vibrate_setting", "2").commit();
		choosePattern(click(activity, "custom_vibrate_pattern"), 4, "0,100, 200");
		choosePattern(click(activity, "custom_led_pattern"), 1, "");
		AlertDialog colors = click(activity, "custom_led_color");
		LinearLayout swatches = colors.findViewById(R.id.color_picker_view);
		swatches.getChildAt(1).performClick();
		colors.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Custom", activity.findPreference("custom_vibrate_pattern").getSummary().toString());
		assertEquals("Fast", activity.findPreference("custom_led_pattern").getSummary().toString());
		controller.pause().stop();

		Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(DBConstants.CONTENT_URI_CUSTOM_CONTACT, null, null, null, null);
		assertTrue(row.moveToFirst());
		assertEquals(adaId, row.getLong(row.getColumnIndex("_contact_id")));
		assertEquals("", row.getString(row.getColumnIndex("_sound_uri")));
		assertEquals("2", row.getString(row.getColumnIndex("_vibrate_setting")));
		assertEquals("0,100,200", row.getString(row.getColumnIndex("_vibrate_pattern")));
		assertEquals("250,250", row.getString(row.getColumnIndex("_led_pattern")));
		assertEquals(String.valueOf(Color.GREEN), row.getString(row.getColumnIndex("_led_color")));
		row.close();

		CustomizeContactsListActivity list = openList();
		list.getListView().performItemClick(null, 0, 0);
		Intent edit = shadowOf(list).getNextStartedActivity();
		assertEquals("lookup-Ada", edit.getStringExtra("custom_contact_lookup_key"));
		activity = openSettings(edit).get();
		waitForLoad(activity);
		assertEquals("Silent", activity.findPreference("custom_ringtone").getSummary().toString());
		assertEquals("Only in vibrate mode", activity.findPreference("custom_vibrate_setting").getSummary().toString());
		assertEquals("Custom", activity.findPreference("custom_vibrate_pattern").getSummary().toString());
		assertEquals("Fast", activity.findPreference("custom_led_pattern").getSummary().toString());
		assertEquals(String.valueOf(Color.GREEN), preferences.getString("custom_led_color", null));
		// The reopened contact's custom pattern is in the dialog, and OK keeps it.
		AlertDialog vibrate = click(activity, "custom_vibrate_pattern");
		assertEquals("0,100,200", ((EditText) vibrate.findViewById(R.id.pattern_display_edit_text)).getText().toString());
		vibrate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("0,100,200", preferences.getString("custom_vibrate_pattern", null));
	}

	@Test
	public void malformedPatternIsRefused() throws Exception {
		ManageCustomContactsPreferenceActivity activity = addAda().get();
		AlertDialog dialog = click(activity, "custom_vibrate_pattern");
		choosePattern(dialog, 4, "0,fast");
		assertTrue(dialog.isShowing());
		assertEquals("A pattern is milliseconds separated by commas, such as 0,1200", ShadowToast.getTextOfLatestToast());
		assertEquals("0,1200", preferences.getString("custom_vibrate_pattern", null));
		// An LED pattern is one on,off pair.
		dialog = click(activity, "custom_led_pattern");
		choosePattern(dialog, 3, "1000");
		assertTrue(dialog.isShowing());
		assertEquals("A pattern is milliseconds on and off separated by a comma, such as 1000,1000", ShadowToast.getTextOfLatestToast());
		assertEquals("1000,1000", preferences.getString("custom_led_pattern", null));
	}

	@Test
	public void vibrateNeverDisablesPatternAndInCallItems() throws Exception {
		ManageCustomContactsPreferenceActivity activity = addAda().get();
		assertTrue(activity.findPreference("custom_in_call_vibrate_enabled").isEnabled());
		preferences.edit().putString("custom_vibrate_setting", "1").commit();
		assertFalse(activity.findPreference("custom_vibrate_pattern").isEnabled());
		assertFalse(activity.findPreference("custom_in_call_vibrate_enabled").isEnabled());
		assertEquals("Never", activity.findPreference("custom_vibrate_setting").getSummary().toString());
	}

	@Test
	public void deleteRemovesTheContact() throws Exception {
		addAda().pause().stop();
		CustomizeContactsListActivity list = openList();
		final AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(null, 0, 0);
		list.onContextItemSelected(new RoboMenuItem(1) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		});
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, DBContentProviderTest.count(DBConstants.CONTENT_URI_CUSTOM_CONTACT));
		assertEquals(0, list.getListAdapter().getCount());
	}

	@Test
	public void leavingBeforeTheLoadKeepsTheStoredSettings() throws Exception {
		ContentValues row = new ContentValues();
		row.put("_contact_id", adaId);
		row.put("_vibrate_setting", "2");
		long id = ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver().insert(DBConstants.CONTENT_URI_CUSTOM_CONTACT, row));
		ShadowPausedAsyncTask.overrideExecutor(load -> { });
		for (Class<? extends Activity> type : Arrays.asList(ManageCustomContactsPreferenceActivity.class, apps.droidnotifydonate.customcontacts.ManageCustomContactsPreferenceActivity.class)) {
			Robolectric.buildActivity(type, new Intent().putExtra("custom_contact_id", id)).setup().pause().stop();
		}
		Cursor stored = RuntimeEnvironment.getApplication().getContentResolver().query(DBConstants.CONTENT_URI_CUSTOM_CONTACT, null, null, null, null);
		assertTrue(stored.moveToFirst());
		assertEquals("2", stored.getString(stored.getColumnIndex("_vibrate_setting")));
		stored.close();
	}

	@Test
	public void contactsAreSortedByNameWithUnknownOnesFirst() throws Exception {
		CustomizeContactsCommon.insertValue(RuntimeEnvironment.getApplication(), adaId + 100, null);
		CustomizeContactsCommon.insertValue(RuntimeEnvironment.getApplication(), adaId, "lookup-Ada");
		CustomizeContactsListActivity list = openList();
		assertNull(list.getListAdapter().getItem(0).toString());
		assertEquals("Ada", list.getListAdapter().getItem(1).toString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void recycledRowShowsOnlyItsOwnContactsPicture() throws Exception {
		CustomizeContactsCommon.insertValue(RuntimeEnvironment.getApplication(), adaId, "lookup-Ada");
		CustomizeContactsCommon.insertValue(RuntimeEnvironment.getApplication(), Contacts.addWithPhoto("Grace"), null);
		CustomizeContactsListActivity list = openList();
		assertEquals(Color.GRAY, Contacts.pictureAfterLateLoad(list.getListAdapter(), list.getListView(), 1, 0));
	}
}
