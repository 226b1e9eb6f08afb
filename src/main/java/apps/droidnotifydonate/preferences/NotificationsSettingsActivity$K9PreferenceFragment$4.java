package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

/**
 * Dialog button that just dismisses the dialog. Its button id is not used.
 */
class NotificationsSettingsActivity$K9PreferenceFragment$4 implements DialogInterface.OnClickListener {
	final NotificationsSettingsActivity.K9PreferenceFragment fragment;
	NotificationsSettingsActivity$K9PreferenceFragment$4(NotificationsSettingsActivity.K9PreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
