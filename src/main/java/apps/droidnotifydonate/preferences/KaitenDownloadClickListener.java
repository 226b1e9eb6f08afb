/*
 * Opens the Kaiten download link through an ACTION_VIEW intent started from the K-9 settings
 * fragment, then closes the K-9 dialog passed in at construction.
 */
package apps.droidnotifydonate.preferences;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class KaitenDownloadClickListener implements View.OnClickListener {
	final NotificationsSettingsActivity.K9PreferenceFragment fragment;
	private final String kaitenDownloadURL;
	private final AlertDialog k9Dialog;
	KaitenDownloadClickListener(NotificationsSettingsActivity.K9PreferenceFragment fragment, String kaitenDownloadURL, AlertDialog dialog) {
		this.fragment = fragment;
		this.kaitenDownloadURL = kaitenDownloadURL;
		this.k9Dialog = dialog;
	}
    @Override
    public void onClick(View view) {
        try {
        	// When starting this intent throws, a web search for the Kaiten mail app opens
        	// instead; that second start is unguarded, so an exception from it exits before the
        	// dialog is dismissed.
        	fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(kaitenDownloadURL)));
        } catch (Exception ex2) {
        	fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://google.com/search?q=Android+Kaiten+Mail")));
        }
        // Reached after either path finishes normally, so the dialog closes whichever page opened.
        k9Dialog.dismiss();
    }
}
