/*
 * Handles a click on the Gmail LED color preference by opening a color picker dialog for the
 * preference key gmail_notification_led_color, with the fragment's host activity as the context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.preferences.colorpicker.ColorPickerCommon;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class GmailLEDColorClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.GmailPreferenceFragment fragment;
	GmailLEDColorClickListener(NotificationsSettingsActivity.GmailPreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// The return value reports whether the click was handled: true only when the dialog
			// call returns without throwing; any exception is logged with its text and false is
			// returned.
			ColorPickerCommon.displayColorPickerDialog(fragment.getActivity(), "gmail_notification_led_color");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.GmailPreferenceFragment.initGmailPreferences() LED Color Button ERROR: " + ex.toString());
		}
		return result;
	}
}
