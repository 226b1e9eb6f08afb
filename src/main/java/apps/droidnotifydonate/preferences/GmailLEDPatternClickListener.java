/*
 * Handles a click on the Gmail LED pattern preference by opening the LED pattern editor that works
 * on the key gmail_notification_led_pattern, using the fragment's activity as context.
 */
package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class GmailLEDPatternClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.GmailPreferenceFragment fragment;
	GmailLEDPatternClickListener(NotificationsSettingsActivity.GmailPreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// result becomes true only after this call completes; if it throws, the exception text
			// goes to the app log and the click reports false.
			Common.displayLEDPatternPreference(fragment.getActivity(), "gmail_notification_led_pattern");
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.GmailPreferenceFragment.initGmailPreferences() LED Pattern Button ERROR: " + ex.toString());
		}
		return result;
	}
}
