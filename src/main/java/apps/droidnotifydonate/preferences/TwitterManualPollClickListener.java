package apps.droidnotifydonate.preferences;

import android.os.SystemClock;
import android.preference.Preference;
import android.widget.Toast;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.twitter.TwitterCommon;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

/**
 * Manual poll button: schedules the Twitter alarm and tells the user the account is being read.
 */
class TwitterManualPollClickListener implements Preference.OnPreferenceClickListener {
    final NotificationsSettingsActivity.TwitterPreferenceFragment fragment;

    TwitterManualPollClickListener(NotificationsSettingsActivity.TwitterPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onPreferenceClick(Preference preference) {
        try
        {
            //poll twitter accounts
            TwitterCommon.setTwitterAlarm(this.fragment.getActivity(), SystemClock.elapsedRealtime());
            // The toast comes after the alarm call, so it shows only once the alarm was set
            // without an exception.
            Toast myMessage = Toast.makeText(this.fragment.getActivity(), this.fragment.getActivity().getString(R.string.reading_twitter_account), Toast.LENGTH_LONG);
            myMessage.show();
            return true;
        }
        catch (Exception ex)
        {
            // Failures are logged and the click reported as unhandled, with no message shown to
            // the user.
            Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.TwitterPreferenceFragment.initTwitterPreferences() Twitter Manual Poll Button ERROR: " + ex.toString());
        }
        return false;
    }
}
