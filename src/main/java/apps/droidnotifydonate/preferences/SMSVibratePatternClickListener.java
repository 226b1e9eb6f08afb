package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

/**
 * Opens the vibrate pattern dialog for the SMS setting key; the Twitter fragment passes its own
 * key to the same call.
 */
public class SMSVibratePatternClickListener implements Preference.OnPreferenceClickListener {
    final NotificationsSettingsActivity.SMSPreferenceFragment fragment;

    public SMSVibratePatternClickListener(NotificationsSettingsActivity.SMSPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        try
        {
            //vibrate preview dialog
            Common.displayVibratePatternPreference(this.fragment.getActivity(), "sms_notification_vibrate_pattern");
            // True marks the click handled. It is reached only if the dialog call did not throw.
            return true;
        }
        catch (Exception ex)
        {
            Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.SMSPreferenceFragment.initSMSPreferences() Vibrate Pattern Button ERROR: " + ex.toString());
        }
        // Any exception is logged and the click reported as unhandled.
        return false;
    }
}
