/*
 * Closes the dialog whose button it is attached to; it is built with the K-9 settings fragment,
 * which the click handler does not use.
 */
package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class K9DialogDismissClickListener implements DialogInterface.OnClickListener {
	final NotificationsSettingsActivity.K9PreferenceFragment fragment;
	K9DialogDismissClickListener(NotificationsSettingsActivity.K9PreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		// dismiss removes the dialog without firing a cancel callback.
		dialog.dismiss();
	}
}
