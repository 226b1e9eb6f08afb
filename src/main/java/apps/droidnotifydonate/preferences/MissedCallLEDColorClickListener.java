/*
 * Handles a click on the missed call LED color preference by opening a color picker dialog for the
 * key missed_call_notification_led_color, with the fragment's activity as context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.preferences.colorpicker.ColorPickerCommon;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class MissedCallLEDColorClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.MissedCallPreferenceFragment fragment;
	MissedCallLEDColorClickListener(NotificationsSettingsActivity.MissedCallPreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// True is returned only when showing the picker does not throw; on any exception the
			// error text is logged and the click reports false.
			ColorPickerCommon.displayColorPickerDialog(fragment.getActivity(), "missed_call_notification_led_color");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.MissedCallPreferenceFragment.initMissedCallPreferences() LED Color Button ERROR: " + ex.toString());
		}
		return result;
	}
}
