/*
 * Tests the theme picker, reached the way a user reaches it. open() starts the main settings
 * screen, clicks its theme entry and builds ThemeActivity from the intent that click started. The
 * list shows four built-in themes and then installed packages whose names carry the theme prefix.
 * Picking one stores its package name under app_theme and recolours the preview's contact name.
 * Because each open() builds a new activity over the same default preferences, a second open shows
 * which choice was stored.
 */
package apps.droidnotifydonate.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import apps.droidnotifydonate.Apps;
import apps.droidnotifydonate.R;
import apps.droidnotifydonate.settings.MainSettingsActivity;
import apps.droidnotifydonate.settings.MainSettingsActivityTest;
import apps.droidnotifydonate.settings.StartThemePreference;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

	/**
	 * These are the same default shared preferences the activity writes to, so the tests read the
	 * stored theme directly.
	 */
	private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private ThemeActivity open() {
		MainSettingsActivity main = Robolectric.setupActivity(MainSettingsActivity.class);
		Preference entry = MainSettingsActivityTest.entry(main, StartThemePreference.class);
		entry.getOnPreferenceClickListener().onPreferenceClick(entry);
		// Building from the started intent gives ThemeActivity whatever extras the settings entry
		// put in it.
		return Robolectric.buildActivity(ThemeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	private static int contactNameColor(ThemeActivity activity) {
		// The colour of the preview's contact-name text shows which theme is applied.
		return ((TextView) activity.findViewById(R.id.contact_name_text_view)).getCurrentTextColor();
	}

	@Test
	public void listsTheBuiltInThemesAndShowsTheDefault() {
		ThemeActivity activity = open();
		ListView list = activity.getListView();
		assertEquals(4, list.getCount());
		assertEquals("Default", list.getItemAtPosition(0));
		assertEquals("Holo light", list.getItemAtPosition(3));
		// When nothing is stored, position 0 (Default) is the checked item, and its contact name
		// is white.
		assertTrue(list.isItemChecked(0));
		assertEquals(Color.WHITE, contactNameColor(activity));
		// Index 0 of the compound drawables is the left-hand picture, which must be present for
		// the built-in theme.
		assertNotNull(((Button) activity.findViewById(R.id.button_1)).getCompoundDrawables()[0]);
	}

	@Test
	public void chosenThemeIsStoredShownAndKept() {
		ThemeActivity activity = open();
		// Clicks position 3, Holo light, with no view; the id argument repeats the position.
		activity.getListView().performItemClick(null, 3, 3);
		assertEquals("apps.droidnotify.theme.default.holo.light", preferences.getString("app_theme", null));
		assertEquals(Color.BLACK, contactNameColor(activity));
		activity.getListView().performItemClick(null, 2, 2);
		assertEquals(Color.WHITE, contactNameColor(activity));
		// A fresh activity reads app_theme back and checks position 2, the last theme picked.
		assertTrue(open().getListView().isItemChecked(2));
	}

	@Test
	public void installedThemePackageIsListed() {
		Apps.install("apps.droidnotify.theme.sunset", "Sunset");
		// This package lacks the theme prefix, so only Sunset is added: 4 built-ins + 1 = 5
		// entries, with Sunset at position 4.
		Apps.install("com.example.other", "Other");
		ListView list = open().getListView();
		assertEquals(5, list.getCount());
		assertEquals("Sunset", list.getItemAtPosition(4));
	}

	@Test
	public void themeAppWithoutPicturesShowsItsColoursOverTheBuiltInPictures() {
		Apps.install("apps.droidnotify.theme.sunset", "Sunset");
		// The theme app ships one colour and none of the pictures; the ids of the built-in ones name nothing in it.
		Resources own = RuntimeEnvironment.getApplication().getResources();
		// Robolectric returns the Resources stored in this map for the package, so the activity
		// reads its colours from this object.
		ShadowPackageManager.resources.put("apps.droidnotify.theme.sunset", new Resources(new AssetManager(), own.getDisplayMetrics(), own.getConfiguration()) {
			@Override
			public int getIdentifier(String name, String defType, String defPackage) {
				// Only the contact-name colour resolves; every other name returns 0, meaning not
				// found, so pictures must come from the built-in set.
				return name.equals("apps.droidnotify.theme.sunset:color/contact_name_text_color") ? 0x7f050001 : 0;
			}

			@Override
			public int getColor(int id) {
				// Ids other than the one returned above go to the normal resource lookup.
				return id == 0x7f050001 ? Color.YELLOW : super.getColor(id);
			}
		});
		ThemeActivity activity = open();
		// Position 4 is the installed theme, after the four built-ins.
		activity.getListView().performItemClick(null, 4, 4);
		assertEquals("apps.droidnotify.theme.sunset", preferences.getString("app_theme", null));
		assertEquals(Color.YELLOW, contactNameColor(activity));
		// The layout still gets a background although the theme app provides no pictures.
		assertNotNull(activity.findViewById(R.id.notification_linear_layout).getBackground());
		assertNotNull(((Button) activity.findViewById(R.id.button_1)).getCompoundDrawables()[0]);
		assertTrue(open().getListView().isItemChecked(4));
	}
}
