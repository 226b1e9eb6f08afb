/*
 * Checks the start settings screen: its Basic entry has the title "Basic", its click listener
 * returns true, and the Intent it starts names BasicSettingsActivity. The entry helper is shared
 * with the other settings tests to reach the start screen's other entries by class.
 */
package apps.droidnotifydonate.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainSettingsActivityTest {

	/** Finds the start screen's entry of the given class. */
	public static Preference entry(MainSettingsActivity activity, Class<?> type) {
		PreferenceScreen screen = activity.getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			// Only the screen's direct children are searched, and the first one that is an
			// instance of the given class is returned.
			if (type.isInstance(screen.getPreference(i))) return screen.getPreference(i);
		}
		// Throwing AssertionError fails the calling test and names the class that was not found.
		throw new AssertionError("no entry " + type.getSimpleName());
	}

	@Test
	public void startScreenListsBasicAndOpensIt() {
		MainSettingsActivity activity = Robolectric.setupActivity(MainSettingsActivity.class);
		Preference basic = entry(activity, StartBasicPreference.class);
		assertEquals("Basic", basic.getTitle().toString());
		assertTrue(basic.getOnPreferenceClickListener().onPreferenceClick(basic));
		// The shadow records started Intents instead of launching them, and returns the next one
		// here.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(BasicSettingsActivity.class.getName(), started.getComponent().getClassName());
	}
}
