package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;

/**
 * Closes the dialog with dismiss rather than cancel, so no cancel listener runs.
 */
class NotificationsSettingsActivity$MissedCallPreferenceFragment$4$3 implements DialogInterface.OnClickListener {
	final NotificationsSettingsActivity$MissedCallPreferenceFragment$4 outer;
	NotificationsSettingsActivity$MissedCallPreferenceFragment$4$3(NotificationsSettingsActivity$MissedCallPreferenceFragment$4 outer) {
		this.outer = outer;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
