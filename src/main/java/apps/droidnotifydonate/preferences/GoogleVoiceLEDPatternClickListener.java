/*
 * Responds to a click on the Google Voice LED pattern preference by showing the LED pattern editor
 * tied to the key google_voice_notification_led_pattern, with the fragment's activity as context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class GoogleVoiceLEDPatternClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.GoogleVoicePreferenceFragment fragment;
	GoogleVoiceLEDPatternClickListener(NotificationsSettingsActivity.GoogleVoicePreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// Reaching the next line means the editor opened and the click counts as handled; any
			// exception skips it, is logged, and leaves the result false.
			Common.displayLEDPatternPreference(fragment.getActivity(), "google_voice_notification_led_pattern");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.GoogleVoicePreferenceFragment.initGoogleVoicePreferences() LED Pattern Button ERROR: " + ex.toString());
		}
		return result;
	}
}
