/*
 * Stand-in for the Twitter sign-in service, which is not rebuilt here. It is a plain screen that
 * closes at once without signing in and stores nothing, so the settings screen then finds no
 * sign-in and switches Twitter off again.
 */
package apps.droidnotifydonate.twitter;

import android.app.Activity;
import android.os.Bundle;

public class TwitterAuthenticationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
