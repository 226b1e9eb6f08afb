package apps.droidnotifydonate.preferences;

import android.content.Intent;
import android.view.View;

import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

/**
 * Button handler that opens the installed apps.droidnotifyplus app.
 */
class NotifyPlusLaunchClickListener implements View.OnClickListener {
    final NotificationsSettingsActivity.NotifyPlusPreferenceFragment fragment;

    NotifyPlusLaunchClickListener(NotificationsSettingsActivity.NotifyPlusPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        try
        {
            //try to launch it
            Intent launchIntent = this.fragment.getActivity().getPackageManager().getLaunchIntentForPackage("apps.droidnotifyplus");
            // Null means the package has no launchable activity, usually because it is not
            // installed. That case is only logged, with no download offer.
            if (launchIntent == null)
            {
                Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.NotifyPlusPreferenceFragment() More Options Button - Launching 'apps.droidnotifyplus' Failed. Exiting...");
            }
            else
            {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.fragment.startActivity(launchIntent);
            }
        }
        catch (Exception ex)
        {
            // Errors from starting the activity are logged and swallowed.
            Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.NotifyPlusPreferenceFragment() More Options Button ERROR: " + ex.toString());
        }
    }
}
