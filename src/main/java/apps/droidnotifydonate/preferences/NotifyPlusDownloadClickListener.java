/*
 * Opens a stored download address with an ACTION_VIEW intent when a view is clicked. If that start
 * throws, a web search for Notify Plus is opened instead, and if that also throws, the error is
 * logged.
 */
package apps.droidnotifydonate.preferences;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.NotificationsSettingsActivity;

class NotifyPlusDownloadClickListener implements View.OnClickListener {
    final NotificationsSettingsActivity.NotifyPlusPreferenceFragment fragment;

    NotifyPlusDownloadClickListener(NotificationsSettingsActivity.NotifyPlusPreferenceFragment fragment, String downloadURL) {
        this.fragment = fragment;
        this.downloadURL = downloadURL;
    }

    /**
     * This is set once by the constructor and parsed as a Uri on each click, so any scheme string
     * is passed through.
     */
    private final String downloadURL;
    public void onClick(View view) {
        try
        {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL));
            this.fragment.startActivity(browserIntent);
        }
        catch (Exception e)
        {
        	// This is reached when the first startActivity throws, for example when no installed
        	// app handles the address's scheme.
        	try
        	{
				this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://google.com/search?q=Android+Notify+Plus")));
			}
			catch (Exception ex2)
			{
				
				Log.e(this.fragment.getActivity(), "NotificationsSettingsActivity.NotifyPlusPreferenceFragment() More Options Button ERROR: " + ex2.toString());
			}
        }
    }
}
