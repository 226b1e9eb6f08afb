/*
 * Runs the Notifications screen with the xlarge qualifier, where it is multi-pane and built from
 * headers. pane() builds the activity with EXTRA_SHOW_FRAGMENT set to a fragment class nested in
 * NotificationsSettingsActivity. It idles the main looper so the fragment is attached and then
 * returns the first fragment. The tests check that every header after the first opens a pane
 * holding its expected switch, and that the Notify Plus, Twitter and SMS panes behave as the phone
 * screens do.
 */
package apps.droidnotifydonate.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import apps.droidnotifydonate.R;

/** The Notifications screen on an extra-large screen: headers and one pane each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge")
public class NotificationsSettingsTabletTest {

	private static Fragment pane(String fragment) {
		// The fragment name is the binary name of a nested class: the activity's class name, a
		// "$", then the inner class name.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationsSettingsActivity.class)
				.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, NotificationsSettingsActivity.class.getName() + "$" + fragment);
		NotificationsSettingsActivity activity = Robolectric.buildActivity(NotificationsSettingsActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The fragment manager is expected to hold only the requested pane, so the first fragment
		// is returned.
		return activity.getFragmentManager().getFragments().get(0);
	}

	@Test
	public void headersListEveryPaneAndEachOpens() {
		NotificationsSettingsActivity activity = Robolectric.setupActivity(NotificationsSettingsActivity.class);
		assertTrue(activity.onIsMultiPane());
		List<PreferenceActivity.Header> headers = new ArrayList<PreferenceActivity.Header>();
		activity.onBuildHeaders(headers);
		// onBuildHeaders is expected to add ten headers.
		assertEquals(10, headers.size());
		// keys[i] is the switch expected in header i's pane. Entry 0 is null because the loop
		// starts at header 1.
		String[] keys = {null, "google_voice_enabled", "twitter_enabled", "facebook_enabled", "gmail_enabled", "aquamail_enabled",
				"k9_notifications_enabled", "calendar_notifications_enabled", "missed_call_notifications_enabled", "sms_notifications_enabled"};
		for (int i = 1; i < headers.size(); i++) {
			String fragment = headers.get(i).fragment;
			// The text after the "$" is the inner class name, which pane() joins back onto the
			// activity's class name.
			PreferenceFragment pane = (PreferenceFragment) pane(fragment.substring(fragment.indexOf('$') + 1));
			assertNotNull(fragment, pane.findPreference(keys[i]));
		}
	}

	@Test
	public void notifyPlusPaneOffersTheDownload() {
		Fragment pane = pane("NotifyPlusPreferenceFragment");
		// The Notify Plus pane is a plain Fragment with its own layout, so its text and button are
		// found through its view rather than by preference key.
		assertEquals("A companion app adds notifications for more apps.", ((TextView) pane.getView().findViewById(R.id.description)).getText().toString());
		Button button = pane.getView().findViewById(R.id.notify_plus_button);
		assertEquals("Try it now", button.getText().toString());
		button.performClick();
		assertEquals("market://details?id=apps.droidnotifyplus", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
	}

	@Test
	public void vibrateNeverDisablesThePatternInAPane() {
		PreferenceFragment pane = (PreferenceFragment) pane("TwitterPreferenceFragment");
		Preference vibrate = pane.findPreference("twitter_notification_vibrate_setting");
		// "1" disables the pattern and in-call vibrate items inside the pane, and "0" enables the
		// pattern item again.
		vibrate.getOnPreferenceChangeListener().onPreferenceChange(vibrate, "1");
		assertFalse(pane.findPreference("twitter_notification_vibrate_pattern").isEnabled());
		assertFalse(pane.findPreference("twitter_notification_in_call_vibrate_enabled").isEnabled());
		vibrate.getOnPreferenceChangeListener().onPreferenceChange(vibrate, "0");
		assertTrue(pane.findPreference("twitter_notification_vibrate_pattern").isEnabled());
	}

	@Test
	public void vibratePatternItemOpensThePatternDialog() {
		PreferenceFragment pane = (PreferenceFragment) pane("SMSPreferenceFragment");
		Preference pattern = pane.findPreference("sms_notification_vibrate_pattern");
		// The click listener returns true and opens the vibrate pattern dialog, which contains a
		// spinner of preset patterns.
		assertTrue(pattern.getOnPreferenceClickListener().onPreferenceClick(pattern));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Vibrate pattern", shadowOf(dialog).getTitle().toString());
		assertNotNull(dialog.findViewById(R.id.preset_patterns_spinner));
	}
}
