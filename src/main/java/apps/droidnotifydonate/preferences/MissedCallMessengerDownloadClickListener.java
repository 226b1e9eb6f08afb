/*
 * Starts activities through the fragment held by the outer Missed Call Messenger listener, so that
 * listener must already carry its fragment when the button is pressed.
 */
package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import apps.droidnotifydonate.log.Log;

// Opens the Missed Call download URL, falling back to an app store or a web search
class MissedCallMessengerDownloadClickListener implements DialogInterface.OnClickListener {
	final MissedCallMessengerClickListener outer;
	private final String downloadURL;
	MissedCallMessengerDownloadClickListener(MissedCallMessengerClickListener outer, String downloadURL) {
		this.outer = outer;
		this.downloadURL = downloadURL;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		try {
			outer.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
		} catch (Exception ex) {
			// The web search is kept only when none of the four store flags is true; the checks
			// run in order and the first true one wins, so if both the Android and Amazon flags
			// were set, the first store address would be used.
			String upgradeURLBackup = "http://google.com/search?q=Android+Missed+Call+Messenger+Lite";
			// Try to open URL on app store
			if (Log.getAndroidVersion()) {
				upgradeURLBackup = "http://play.google.com/store/apps/";
			} else if (Log.getAmazonVersion()) {
				upgradeURLBackup = "http://www.amazon.com/appstore/";
			} else if (Log.getSamsungVersion()) {
				upgradeURLBackup = "http://www.samsungapps.com/";
			} else if (Log.getSlideMeVersion()) {
				upgradeURLBackup = "http://slideme.org/applications/";
			}
			// The fallback start is not wrapped in a try, so if it throws, the method exits before
			// the dialog is dismissed.
			outer.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeURLBackup)));
		}
		// Runs after the first start succeeds or after the fallback start returns normally.
		dialog.dismiss();
	}
}
