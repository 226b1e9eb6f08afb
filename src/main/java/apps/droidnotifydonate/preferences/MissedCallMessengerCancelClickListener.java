/*
 * Cancels the dialog its button belongs to; unlike dismiss, cancel also fires any cancel listener
 * set on the dialog.
 */
package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;

class MissedCallMessengerCancelClickListener implements DialogInterface.OnClickListener {
	final MissedCallMessengerClickListener outer;
	MissedCallMessengerCancelClickListener(MissedCallMessengerClickListener outer) {
		this.outer = outer;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
