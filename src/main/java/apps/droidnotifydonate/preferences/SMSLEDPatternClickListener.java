package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

/**
 * Opens the LED pattern dialog for the SMS setting key; the Twitter fragment passes its own key to
 * the same call.
 */
class SMSLEDPatternClickListener implements Preference.OnPreferenceClickListener {
    final NotificationsSettingsActivity.SMSPreferenceFragment fragment;

    SMSLEDPatternClickListener(NotificationsSettingsActivity.SMSPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        try
        {
            //led preview dialog
            Common.displayLEDPatternPreference(this.fragment.getActivity(), "sms_notification_led_pattern");
            // True marks the click handled, only when the dialog call did not throw.
            return true;
        }
        catch (Exception ex)
        {
            Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.SMSPreferenceFragment.initSMSPreferences() LED Pattern Button ERROR: " + ex.toString());
        }
        // Exceptions are logged and the click reported as unhandled.
        return false;
    }
}
