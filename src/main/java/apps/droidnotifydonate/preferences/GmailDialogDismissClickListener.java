/*
 * Closes the dialog whose button it is attached to and does nothing else; it is built with the
 * Gmail settings fragment, which the click handler itself does not touch.
 */
package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class GmailDialogDismissClickListener implements DialogInterface.OnClickListener {
	final NotificationsSettingsActivity.GmailPreferenceFragment fragment;
	GmailDialogDismissClickListener(NotificationsSettingsActivity.GmailPreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		// dismiss removes the dialog without firing its cancel callback.
		dialog.dismiss();
	}
}
