/*
 * Opens Missed Call Messenger when its preference is clicked, or offers to download it when it is
 * not installed. The pro package is checked before the lite package, and the first one found is
 * launched through its package-manager launch intent. If neither is found, an AlertDialog is built
 * whose download button gets a MissedCallMessengerDownloadClickListener carrying a store address
 * chosen by the Log version checks. The activity used for every step comes from the fragment held
 * at construction.
 */
package apps.droidnotifydonate.preferences;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.Preference;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class MissedCallMessengerClickListener implements Preference.OnPreferenceClickListener {
    /**
     * This is the owning fragment. It supplies the activity for package checks, strings, logging
     * and the dialog, and it starts the launch intents.
     */
    final NotificationsSettingsActivity.MissedCallPreferenceFragment fragment;

    MissedCallMessengerClickListener(NotificationsSettingsActivity.MissedCallPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns false when a found package has no launch intent or when anything throws, and logs
     * that case. Returns true after launching an app or showing the dialog. If both packages are
     * installed, only pro is launched.
     */
    public boolean onPreferenceClick(Preference preference) {
        try
        {
        	String downloadURL;
	        boolean displayDownloadButton = false;
	        if (Common.packageExists(this.fragment.getActivity(), "com.missedcallmessenger.pro"))
	        {
	        	//launch
	            Intent launchIntent = this.fragment.getActivity().getPackageManager().getLaunchIntentForPackage("com.missedcallmessenger.pro");
	            // getLaunchIntentForPackage gives null when the package has no launcher activity,
	            // so there is nothing to start.
	            if (launchIntent == null)
	            {
	                Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.MissedCallPreferenceFragment.initMissedCallPreferences() More Options Button - Launching 'com.missedcallmessenger.pro' Failed. Exiting...");
	                return false;
	            }
	            else
	            {
	                // setFlags replaces all flags the launch intent already carries with
	                // FLAG_ACTIVITY_NEW_TASK alone, rather than adding to them.
	                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                this.fragment.startActivity(launchIntent);
	            }
	        }
	        else
	        {
		        if (Common.packageExists(this.fragment.getActivity(), "com.missedcallmessenger.lite"))
		        {
		        	//launch
		            Intent launchIntent = this.fragment.getActivity().getPackageManager().getLaunchIntentForPackage("com.missedcallmessenger.lite");
		            if (launchIntent == null)
		            {
			            Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.MissedCallPreferenceFragment.initMissedCallPreferences() More Options Button - Launching 'com.missedcallmessenger.lite' Failed. Exiting...");
			            return false;
		            }
		            else
		            {
		                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		                this.fragment.startActivity(launchIntent);
		            }
		        }
		        else
		        {
			        // This is reached only when neither package is found, and the dialog always
			        // points at the lite package.
			        AlertDialog.Builder marketAlert = new AlertDialog.Builder(this.fragment.getActivity());
			        marketAlert.setIcon(R.drawable.missed_call_messenger_launcher);
			        marketAlert.setTitle(this.fragment.getActivity().getString(R.string.missed_call_messenger));
			        marketAlert.setMessage(this.fragment.getActivity().getString(R.string.missed_call_messenger_description));
			        // The version checks run in order and the first true one picks the address; if
			        // none is true, the Google Play address is used.
			        if (Log.getAndroidVersion())
			        {
				        downloadURL = "https://play.google.com/store/apps/details?id=com.missedcallmessenger.lite";
				        displayDownloadButton = true;
			        }
			        else if (Log.getAmazonVersion())
			        {
				        downloadURL = "http://www.amazon.com/gp/mas/dl/android?p=com.missedcallmessenger.lite";
				        displayDownloadButton = true;
			        }
			        else if (Log.getSamsungVersion())
			        {
				        downloadURL = "samsungapps://ProductDetail/com.missedcallmessenger.lite";
				        displayDownloadButton = true;
			        }
			        else if (Log.getSlideMeVersion())
			        {
				        downloadURL = "sam://details?id=com.missedcallmessenger.lite";
				        displayDownloadButton = true;
			        }
			        else
			        {
				        downloadURL = "https://play.google.com/store/apps/details?id=com.missedcallmessenger.lite";
				        displayDownloadButton = true;
			        }
			        if (displayDownloadButton)
			        {
			            // The download listener receives this listener and the chosen address; the
			            // cancel listener receives only this listener.
			            marketAlert.setPositiveButton(R.string.download_now, new MissedCallMessengerDownloadClickListener(this, downloadURL));
			            marketAlert.setNegativeButton(R.string.cancel, new MissedCallMessengerCancelClickListener(this));
			        }
			        else
			        {
			            marketAlert.setPositiveButton(R.string.ok, new MissedCallMessengerOKClickListener(this));
			        }
			        marketAlert.create().show();
			        return true;
		        }
	        }
        }
        catch (Exception ex)
        {
            // Exceptions from the package checks, launching or dialog building all land here, so
            // the click reports false instead of propagating.
            Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.MissedCallPreferenceFragment.initMissedCallPreferences() More Options Button ERROR: " + ex.toString());
            return false;
        }
        return true;
    }
}
