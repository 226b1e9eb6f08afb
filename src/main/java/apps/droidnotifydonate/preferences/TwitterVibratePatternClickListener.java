package apps.droidnotifydonate.preferences;

import android.preference.Preference;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

/**
 * Opens the vibrate pattern dialog for the Twitter setting key; the SMS fragment passes its own
 * key to the same call.
 */
public class TwitterVibratePatternClickListener implements Preference.OnPreferenceClickListener {
    final NotificationsSettingsActivity.TwitterPreferenceFragment fragment;

    public TwitterVibratePatternClickListener(NotificationsSettingsActivity.TwitterPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        try
        {
            //vibrate preview dialog
            Common.displayVibratePatternPreference(this.fragment.getActivity(), "twitter_notification_vibrate_pattern");
            // True marks the click handled, only when the dialog call did not throw.
            return true;
        }
        catch (Exception ex)
        {
            Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.TwitterPreferenceFragment.initTwitterPreferences() Vibrate Pattern Button ERROR: " + ex.toString());
        }
        // Exceptions are logged and the click reported as unhandled.
        return false;
    }
}
