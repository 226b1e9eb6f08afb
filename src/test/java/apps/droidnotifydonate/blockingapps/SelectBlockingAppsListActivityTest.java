package apps.droidnotifydonate.blockingapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.preference.Preference;
import android.widget.CheckedTextView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apps.droidnotifydonate.Apps;
import apps.droidnotifydonate.Background;
import apps.droidnotifydonate.R;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.settings.MainSettingsActivity;
import apps.droidnotifydonate.settings.MainSettingsActivityTest;
import apps.droidnotifydonate.settings.StartBlockingAppsPreference;

@RunWith(RobolectricTestRunner.class)
public class SelectBlockingAppsListActivityTest {

	@Before
	public void setUp() {
		Apps.install("com.example.zebra", "Zebra");
		Apps.install("com.example.alpha", "alpha");
		Apps.install("com.example.mid", "Mid");
	}

	private SelectBlockingAppsListActivity open() throws Exception {
		MainSettingsActivity main = Robolectric.setupActivity(MainSettingsActivity.class);
		Preference entry = MainSettingsActivityTest.entry(main, StartBlockingAppsPreference.class);
		entry.getOnPreferenceClickListener().onPreferenceClick(entry);
		SelectBlockingAppsListActivity activity = Robolectric.buildActivity(SelectBlockingAppsListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		Background.waitFor(() -> activity.getListAdapter() != null);
		return activity;
	}

	private static int position(ListView list, String packageName) {
		for (int i = 0; i < list.getCount(); i++) {
			if (((CustomPackage) list.getItemAtPosition(i)).getPackageName().equals(packageName)) return i;
		}
		throw new AssertionError(packageName);
	}

	private static List<String> stored() {
		List<String> packages = new ArrayList<String>();
		Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(DBConstants.CONTENT_URI_BLOCKINGAPPS, new String[] {DBConstants.COLUMN_PACKAGE}, null, null, null);
		while (cursor.moveToNext()) packages.add(cursor.getString(0));
		cursor.close();
		return packages;
	}

	@Test
	public void checkedAppsAreStoredAndStayChecked() throws Exception {
		SelectBlockingAppsListActivity activity = open();
		ListView list = activity.getListView();
		assertEquals(3, list.getCount());
		assertEquals("alpha", list.getItemAtPosition(0).toString());
		assertEquals("Zebra", list.getItemAtPosition(2).toString());
		list.performItemClick(null, position(list, "com.example.zebra"), 0);
		list.performItemClick(null, position(list, "com.example.alpha"), 0);
		CheckedTextView row = list.getAdapter().getView(0, null, list).findViewById(R.id.check);
		assertTrue(row.isChecked());
		activity.findViewById(R.id.ok_button).performClick();
		assertTrue(activity.isFinishing());
		assertEquals(2, stored().size());
		assertTrue(stored().contains("com.example.zebra") && stored().contains("com.example.alpha"));

		activity = open();
		list = activity.getListView();
		assertTrue(list.isItemChecked(position(list, "com.example.zebra")));
		assertTrue(list.isItemChecked(position(list, "com.example.alpha")));
		assertFalse(list.isItemChecked(position(list, "com.example.mid")));
		list.performItemClick(null, position(list, "com.example.zebra"), 0);
		activity.findViewById(R.id.ok_button).performClick();
		assertEquals(1, stored().size());
		assertEquals("com.example.alpha", stored().get(0));
	}

	@Test
	public void leavingWithoutOkStoresNothing() throws Exception {
		SelectBlockingAppsListActivity activity = open();
		activity.getListView().performItemClick(null, 0, 0);
		activity.onBackPressed();
		assertTrue(stored().isEmpty());
	}
}
