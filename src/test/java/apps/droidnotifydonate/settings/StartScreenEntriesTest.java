/*
 * Tests the About, Rate and Send debug logs entries of the start settings screen. Each test gets a
 * new activity, and click runs an entry's click listener directly. Results are read from
 * Robolectric shadows: the latest dialog for About, and the next started intent for Rate and for
 * the debug logs. The Rate test adds viewer activities to the shadow package manager to control
 * which link can be opened.
 */
package apps.droidnotifydonate.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.log.Log;
import de.cketti.library.changelog.ChangeLog;

/** About, Rate and Send debug logs on the start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenEntriesTest {

	/**
	 * JUnit creates a new test instance for each test, so each test starts from its own freshly
	 * set-up activity.
	 */
	private final MainSettingsActivity activity = Robolectric.setupActivity(MainSettingsActivity.class);

	private void click(Class<?> type) {
		Preference preference = MainSettingsActivityTest.entry(activity, type);
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	@Test
	public void aboutShowsNameWithVersionAndOpensTheChangeLog() {
		click(AboutPreference.class);
		AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The title joins the app label and its version name.
		assertEquals("Notify Pro 1.0", ((TextView) about.findViewById(R.id.about_title_text)).getText().toString());
		assertTrue(((TextView) about.findViewById(R.id.about_text)).getText().toString().contains("support@example.com"));
		// The changelog button in the layout is hidden; the dialog's negative button opens the
		// change log instead.
		assertEquals(View.GONE, about.findViewById(R.id.changelog_button).getVisibility());
		about.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Lets the posted work run so that the change-log dialog is showing before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog changeLog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertNotSame(about, changeLog);
		assertTrue(changeLog.isShowing());
		assertEquals("Change Log", shadowOf(changeLog).getTitle().toString());
		// The change-log library's full log must include the entry for the current version.
		assertTrue(new ChangeLog(activity).getFullLog().contains("Version 1.0"));
	}

	/** Installs an app whose activity views links of the scheme. */
	private static void addViewer(Application application, String packageName, String scheme) {
		// Each fake viewer's activity is named after its package plus ".Viewer".
		ComponentName viewer = new ComponentName(packageName, packageName + ".Viewer");
		// The activity must be registered before an intent filter can be attached to it.
		shadowOf(application.getPackageManager()).addActivityIfNotPresent(viewer);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		shadowOf(application.getPackageManager()).addIntentFilterForActivity(viewer, filter);
	}

	@Test
	public void rateOpensTheStoreLinkElseTheWebPage() {
		Application application = RuntimeEnvironment.getApplication();
		// With activity checking on, starting an intent that no activity resolves throws. This is
		// what makes the entry fall back to the web page.
		shadowOf(application).checkActivities(true);
		// At first only an https viewer exists, so the market link has no handler and the web link
		// is started.
		addViewer(application, "com.example.browser", "https");

		click(RateApplicationPreference.class);
		Intent started = shadowOf(application).getNextStartedActivity();
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=apps.droidnotifydonate"), started.getData());

		// Once a market viewer is installed, the market link resolves and is started ahead of the
		// web page.
		addViewer(application, "com.example.store", "market");
		click(RateApplicationPreference.class);
		assertEquals(Uri.parse("market://details?id=apps.droidnotifydonate"), shadowOf(application).getNextStartedActivity().getData());
	}

	@Test
	public void sendDebugLogsMailsWhatWasLogged() {
		// Writes an error to the app's log, which the debug-log mail body must then contain.
		Log.e(activity, "Something failed here");
		click(SendDebugLogsPreference.class);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, started.getAction());
		assertArrayEquals(new String[] {"support@example.com"}, started.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).contains("Something failed here"));
	}
}
