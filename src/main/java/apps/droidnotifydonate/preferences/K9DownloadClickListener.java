/*
 * Opens the given download link through an ACTION_VIEW intent started from the K-9 settings
 * fragment, then closes the dialog it was built with.
 */
package apps.droidnotifydonate.preferences;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class K9DownloadClickListener implements View.OnClickListener {
	final NotificationsSettingsActivity.K9PreferenceFragment fragment;
	private final String downloadURL;
	private final AlertDialog k9Dialog;
	K9DownloadClickListener(NotificationsSettingsActivity.K9PreferenceFragment fragment, String downloadURL, AlertDialog dialog) {
		this.fragment = fragment;
		this.downloadURL = downloadURL;
		this.k9Dialog = dialog;
	}
	@Override
	public void onClick(View view) {
		try {
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
		} catch (Exception ex) {
			// If starting the first intent throws, a web search for the mail app opens instead;
			// this second call has no guard, so an exception from it leaves before the dismiss
			// below.
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://google.com/search?q=Android+K-9+Mail")));
		}
		// Runs after either path completes, so the dialog closes whether the link or the search
		// opened.
		k9Dialog.dismiss();
	}
}
