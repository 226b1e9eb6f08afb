/*
 * Handles a click on the Google Voice vibrate pattern preference by opening the vibrate pattern
 * editor for the key google_voice_notification_vibrate_pattern, with the fragment's activity as
 * context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

public class GoogleVoiceVibratePatternClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.GoogleVoicePreferenceFragment fragment;
	public GoogleVoiceVibratePatternClickListener(NotificationsSettingsActivity.GoogleVoicePreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// The click counts as handled only if this call returns normally; an exception is
			// caught, logged with its text, and leaves the result false.
			Common.displayVibratePatternPreference(fragment.getActivity(), "google_voice_notification_vibrate_pattern");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.GoogleVoicePreferenceFragment.initGoogleVoicePreferences() Vibrate Pattern Button ERROR: " + ex.toString());
		}
		return result;
	}
}
