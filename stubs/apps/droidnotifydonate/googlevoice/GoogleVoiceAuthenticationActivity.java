/*
 * Stand-in for the GoogleVoice sign-in service, which is not rebuilt here. It is a plain screen that
 * closes at once without signing in and stores nothing, so the settings screen then finds no
 * sign-in and switches GoogleVoice off again.
 */
package apps.droidnotifydonate.googlevoice;

import android.app.Activity;
import android.os.Bundle;

public class GoogleVoiceAuthenticationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
