/*
 * Handles a click on the K-9 LED pattern preference by opening the LED pattern editor for the key
 * k9_notification_led_pattern, with the fragment's activity as context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class K9LEDPatternClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.K9PreferenceFragment fragment;
	K9LEDPatternClickListener(NotificationsSettingsActivity.K9PreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// result turns true only after this call returns; a thrown exception is logged and the
			// click reports false.
			Common.displayLEDPatternPreference(fragment.getActivity(), "k9_notification_led_pattern");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.K9PreferenceFragment.initK9Preferences() LED Pattern Button ERROR: " + ex.toString());
		}
		return result;
	}
}
