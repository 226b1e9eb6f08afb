package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;

/**
 * Negative button for the Missed Call dialog.
 */
class NotificationsSettingsActivity$MissedCallPreferenceFragment$4$2 implements DialogInterface.OnClickListener {
	final NotificationsSettingsActivity$MissedCallPreferenceFragment$4 outer;
	NotificationsSettingsActivity$MissedCallPreferenceFragment$4$2(NotificationsSettingsActivity$MissedCallPreferenceFragment$4 outer) {
		this.outer = outer;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Unlike dismiss, cancel also fires any cancel listener set on the dialog.
		dialog.cancel();
	}
}
