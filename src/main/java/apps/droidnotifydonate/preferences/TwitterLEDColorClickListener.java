package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.preferences.colorpicker.ColorPickerCommon;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

/**
 * Opens the LED color picker for the Twitter setting key; the SMS fragment uses the same call with
 * its own key.
 */
class TwitterLEDColorClickListener implements Preference.OnPreferenceClickListener {
    final NotificationsSettingsActivity.TwitterPreferenceFragment fragment;

    TwitterLEDColorClickListener(NotificationsSettingsActivity.TwitterPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        try
        {
            //led color picker dialog
            ColorPickerCommon.displayColorPickerDialog(this.fragment.getActivity(), "twitter_notification_led_color");
            // True marks the click handled, only when the picker call did not throw.
            return true;
        }
        catch (Exception ex)
        {
            Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.TwitterPreferenceFragment.initTwitterPreferences() LED Color Button ERROR: " + ex.toString());
        }
        // Exceptions are logged and the click reported as unhandled.
        return false;
    }
}
