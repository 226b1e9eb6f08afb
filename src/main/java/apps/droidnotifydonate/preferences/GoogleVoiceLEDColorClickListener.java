/*
 * Responds to a click on the Google Voice LED color preference by showing a color picker bound to
 * the key google_voice_notification_led_color, with the owning fragment's activity as context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.preferences.colorpicker.ColorPickerCommon;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class GoogleVoiceLEDColorClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.GoogleVoicePreferenceFragment fragment;
	GoogleVoiceLEDColorClickListener(NotificationsSettingsActivity.GoogleVoicePreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// True is returned only if opening the picker does not throw; on any exception the
			// error is logged under the fragment's activity and the click reports false.
			ColorPickerCommon.displayColorPickerDialog(fragment.getActivity(), "google_voice_notification_led_color");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.GoogleVoicePreferenceFragment.initGoogleVoicePreferences() LED Color Button ERROR: " + ex.toString());
		}
		return result;
	}
}
