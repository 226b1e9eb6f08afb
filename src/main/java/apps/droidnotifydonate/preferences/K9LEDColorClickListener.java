/*
 * Handles a click on the K-9 LED color preference by opening a color picker dialog for the key
 * k9_notification_led_color, with the fragment's activity as context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.preferences.colorpicker.ColorPickerCommon;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class K9LEDColorClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.K9PreferenceFragment fragment;
	K9LEDColorClickListener(NotificationsSettingsActivity.K9PreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// True is returned only when the picker call returns without throwing; any exception
			// is logged and the click reports false.
			ColorPickerCommon.displayColorPickerDialog(fragment.getActivity(), "k9_notification_led_color");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.K9PreferenceFragment.initK9Preferences() LED Color Button ERROR: " + ex.toString());
		}
		return result;
	}
}
