/*
 * Handles a dialog button click by closing the dialog, while holding the
 * MissedCallMessengerClickListener passed in at construction.
 */
package apps.droidnotifydonate.preferences;

import android.content.DialogInterface;

class MissedCallMessengerOKClickListener implements DialogInterface.OnClickListener {
	final MissedCallMessengerClickListener outer;
	MissedCallMessengerOKClickListener(MissedCallMessengerClickListener outer) {
		this.outer = outer;
	}
	@Override
	public void onClick(DialogInterface dialog, int id) {
		// The click changes or saves nothing else.
		dialog.dismiss();
	}
}
