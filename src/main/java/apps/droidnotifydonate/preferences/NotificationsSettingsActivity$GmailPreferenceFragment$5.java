package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

/**
 * Dialog button listener that only dismisses the dialog. The pressed button id is ignored.
 */
class NotificationsSettingsActivity$GmailPreferenceFragment$5 implements DialogInterface.OnClickListener {
	final NotificationsSettingsActivity.GmailPreferenceFragment fragment;
	NotificationsSettingsActivity$GmailPreferenceFragment$5(NotificationsSettingsActivity.GmailPreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
