/*
 * Triggers a Google Voice check on demand: a click schedules the Google Voice alarm with the
 * current elapsed-realtime value and shows a long toast saying the account is being read.
 */
package apps.droidnotifydonate.preferences;

import android.os.SystemClock;
import android.preference.Preference;
import android.widget.Toast;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.googlevoice.GoogleVoiceCommon;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class GoogleVoiceManualPollClickListener implements Preference.OnPreferenceClickListener {
	final NotificationsSettingsActivity.GoogleVoicePreferenceFragment fragment;
	GoogleVoiceManualPollClickListener(NotificationsSettingsActivity.GoogleVoicePreferenceFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = false;
		try {
			// SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, so
			// the time handed over is the present moment rather than a later point.
			GoogleVoiceCommon.setGoogleVoiceAlarm(fragment.getActivity(), SystemClock.elapsedRealtime());
			// The toast is shown only when scheduling did not throw; an exception skips it, is
			// logged, and makes the click return false.
			Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.reading_google_voice_account), Toast.LENGTH_LONG).show();
			result = true;
		} catch (Exception ex) {
			Log.e(fragment.getActivity(), "NotificationsSettingsActivity.GoogleVoicePreferenceFragment.initGoogleVoicePreferences() Google Voice Manual Poll Button ERROR: " + ex.toString());
		}
		return result;
	}
}
