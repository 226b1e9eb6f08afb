/*
 * Handles a click on the missed call LED pattern preference by opening the LED pattern editor for
 * the key missed_call_notification_led_pattern, using the fragment's activity as context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class MissedCallLEDPatternClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.MissedCallPreferenceFragment fragment;
	MissedCallLEDPatternClickListener(NotificationsSettingsActivity.MissedCallPreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// result becomes true only after this call returns; if it throws, the exception is
			// logged and the click reports false.
			Common.displayLEDPatternPreference(fragment.getActivity(), "missed_call_notification_led_pattern");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.MissedCallPreferenceFragment.initMissedCallPreferences() LED Pattern Button ERROR: " + ex.toString());
		}
		return result;
	}
}
