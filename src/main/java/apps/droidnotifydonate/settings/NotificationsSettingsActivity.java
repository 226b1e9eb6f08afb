/*
 * Builds the notification settings UI and turns changes to it into side effects. On phones, and on
 * devices older than Honeycomb, the activity inflates one preference hierarchy and manages it
 * itself. On extra-large screens from Honeycomb on, the header list leads to the nested
 * PreferenceFragment classes that isValidFragment accepts. In both modes, initialisation reads the
 * default SharedPreferences to set summaries for sound, vibrate and client-picker items and to
 * enable or disable dependent items. A shared-preference listener is registered in onResume, after
 * the stored enable flags have been re-verified, and removed in onPause; it schedules or cancels
 * polling alarms, starts or stops the Gmail observer service, launches authentication activities,
 * or shows dialogs when a required package is absent. The static ringtone listener is shared by
 * the activity and the fragments.
 */
package apps.droidnotifydonate.settings;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.res.Configuration;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.calendar.CalendarCommon;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.facebook.FacebookAuthenticationActivity;
import apps.droidnotifydonate.facebook.FacebookCommon;
import apps.droidnotifydonate.gmail.GmailCommon;
import apps.droidnotifydonate.gmail.GmailContract;
import apps.droidnotifydonate.googlevoice.GoogleVoiceAuthenticationActivity;
import apps.droidnotifydonate.googlevoice.GoogleVoiceCommon;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.preferences.GoogleVoiceVibratePatternClickListener;
import apps.droidnotifydonate.preferences.K9VibratePatternClickListener;
import apps.droidnotifydonate.preferences.MissedCallVibratePatternClickListener;
import apps.droidnotifydonate.preferences.SMSVibratePatternClickListener;
import apps.droidnotifydonate.preferences.TwitterVibratePatternClickListener;
import apps.droidnotifydonate.services.GmailContentObserverService;
import apps.droidnotifydonate.twitter.TwitterAuthenticationActivity;
import apps.droidnotifydonate.twitter.TwitterCommon;

import com.sevigny.deployment.Deployment;
import com.sevigny.deployment.Market;

import java.util.List;

/**
 * A {@link PreferenceActivity} that presents a set of general preferences for
 * this application. The preference activity shows a list of preferences as
 * list items. Selecting on one of the items brings up an additional screen
 * with the selected preference.
 */
public class NotificationsSettingsActivity extends PreferenceActivity implements OnSharedPreferenceChangeListener
{
	//***********************
	//**  Private Members  **
	//***********************
	private static final boolean ALWAYS_SIMPLE_PREFS = false;
	/**
	 * Set to the activity itself in onCreate. The anonymous listeners, dialogs and the background
	 * task below reach the context through this field, so none of them may run before onCreate.
	 */
	private Context mContext = null;
	/**
	 * Holds the default SharedPreferences, assigned in onCreate. The update and check methods read
	 * it, and in simple mode this activity registers itself on it as change listener, so those
	 * methods depend on onCreate having run first.
	 */
	private SharedPreferences mPreferences = null;

	/**
	 * A preference value change listener that updates the preference's summary
	 * to reflect its new value for ringtone preferences.
	 */
	private static Preference.OnPreferenceChangeListener ringtoneOnPreferenceChangeListener = new Preference.OnPreferenceChangeListener()
	{
		// Turns the picked sound value into a summary. An empty string shows the silent label.
		// Otherwise RingtoneManager resolves the URI to a Ringtone and its title becomes the
		// summary, or the summary is cleared when no Ringtone comes back. Because the listener is
		// static, one instance serves the activity's sound items and the sound items of the
		// fragments.
		public boolean onPreferenceChange(Preference preference, Object value)
		{
			// The preference's own context is used rather than mContext, because a static listener
			// has no activity instance to read from.
			Context context = preference.getContext();
			
			String stringValue = value.toString();
        	if (stringValue == null)
        		stringValue = "content://settings/system/notification_sound";
			
        	if (stringValue.equals(""))
        	{
        		preference.setSummary(R.string.silent);
        	}
			else
			{
				// getRingtone returns null for a URI it cannot resolve; the summary is then
				// blanked rather than left showing the previous title.
				Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(stringValue));
	        	if (ringtone == null)
	        	{
	        		preference.setSummary(null);
	        	}
	        	else
	        	{
	        		String name = ringtone.getTitle(context);
	        		preference.setSummary(name);
	        	}
			}
			
			// Returning true lets the framework store the new value. The summary is changed here,
			// before that store takes place.
			return true;
		}
	};
	
	/**
	 * Dispatches on the changed key while the activity runs in simple mode. It is registered in
	 * onResume and removed in onPause, so changes made while paused never reach it. The enable
	 * branches re-read the value from mPreferences rather than from the argument; both are the
	 * same default store, because registration happens on mPreferences.
	 */
	@Override
	public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key)
	{
		if (key.equals("calendar_notifications_enabled"))
		{
			// The calendar flag is read with a default of true, while the other enable flags here
			// default to false, so a missing calendar key counts as monitoring switched on.
			if (mPreferences.getBoolean("calendar_notifications_enabled", true))
				CalendarCommon.startMonitoringCalendar(mContext);
			else
				CalendarCommon.stopMonitoringCalendar(mContext);
		}
		else if (key.equals("use_current_calendar_reminder_settings"))
		{
			updateCalendarReminderSettings();
		}
		else if (key.equals("k9_notifications_enabled"))
		{
			if (mPreferences.getBoolean("k9_notifications_enabled", false))
			{
				// Only switching K9 on is handled. Passing true means that, when no supported
				// package is installed, the box is unticked and a store dialog is shown; when one
				// is installed, the permissions warning is shown. Switching it off triggers
				// nothing here.
				checkK9PackageInstallation(true);
			}
		}
		else if (key.equals("aquamail_enabled"))
		{
			if (mPreferences.getBoolean("aquamail_enabled", false))
			{
				// Same pattern as the K9 branch. Switching on checks for the org.kman.AquaMail
				// package and shows the matching dialog; switching off does nothing here.
				checkAquaMailPackageInstallation(true);
			}
		}
		else if (key.equals("twitter_enabled"))
		{
			if (mPreferences.getBoolean("twitter_enabled", false))
			{
				// Switching on starts authentication when online, or unticks the box when offline.
				// Switching off cancels the polling alarms.
				checkTwitterAuthentication();
			}
			else
			{
				TwitterCommon.cancelTwitterAlarmManager(mContext);
			}
		}
		else if (key.equals("twitter_polling_frequency"))
		{
			// A new polling frequency reschedules polling, with a first trigger 10000 ms past the
			// current elapsedRealtime clock, which is ten seconds from now.
			TwitterCommon.startTwitterAlarmManager(mContext, SystemClock.elapsedRealtime() + 10000);
		}
		else if (key.equals("facebook_enabled"))
		{
			if (mPreferences.getBoolean("facebook_enabled", false))
			{
				// Mirrors the Twitter branch: switching on authenticates, switching off cancels
				// the Facebook alarms.
				checkFacebookAuthentication();
			}
			else
			{
				FacebookCommon.cancelFacebookAlarmManager(mContext);
			}
		}
		else if (key.equals("facebook_polling_frequency"))
		{
			// Same ten-second offset as the Twitter frequency branch before the first poll at the
			// new rate.
			FacebookCommon.startFacebookAlarmManager(mContext, SystemClock.elapsedRealtime() + 10000);
		}
		else if (key.equals("google_voice_enabled"))
		{
			if (mPreferences.getBoolean("google_voice_enabled", false))
			{
				// Same enable and cancel pattern for Google Voice.
				checkGoogleVoiceAuthentication();
			}
			else
			{
				GoogleVoiceCommon.cancelGoogleVoiceAlarmManager(mContext);
			}
		}
		else if (key.equals("google_voice_polling_frequency"))
		{
			// Reschedules Google Voice polling ten seconds of elapsed realtime from now.
			GoogleVoiceCommon.startGoogleVoiceAlarmManager(mContext, SystemClock.elapsedRealtime() + 10000);
		}
		else if (key.equals("gmail_enabled"))
		{
			if (mPreferences.getBoolean("gmail_enabled", false))
			{
				// Switching on starts GmailContentObserverService when GmailContract.canReadLabels
				// passes. Otherwise the box is unticked and an error dialog is shown.
				checkGmailReadability();
			}
			else
			{
				// Switching off stops the same service class that checkGmailReadability and
				// gmailAccountTask start.
				mContext.stopService(new Intent(mContext, GmailContentObserverService.class));
			}
		}
		else if (key.equals("facebook_preferred_client"))
		{
			// The three preferred-client keys only refresh their picker summary; nothing is
			// scheduled or started for them.
			setAppPickerPreferenceSummary(key, mContext.getString(R.string.preference_choose_client_summary));
		}
		else if (key.equals("twitter_preferred_client"))
		{
			setAppPickerPreferenceSummary(key, mContext.getString(R.string.preference_choose_client_summary));
		}
		else if (key.equals("google_voice_preferred_client"))
		{
			setAppPickerPreferenceSummary(key, mContext.getString(R.string.preference_choose_client_summary));
		}
	}
	
	/**
	 * Uses the multi-pane layout only on extra-large screens that don't
	 * use the simplified settings UI.
	 */
	@Override
	public boolean onIsMultiPane()
	{
		// Two panes need an extra-large screen and the non-simple mode. isSimplePreferences is
		// true on any screen smaller than extra-large, so this reduces to an extra-large screen on
		// Honeycomb or later.
		return isXLargeTablet(this) && !isSimplePreferences(this);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onBuildHeaders(List<Header> target)
	{
		// Headers are loaded only in fragment mode. In simple mode the header list stays empty and
		// the hierarchy added in setupSimplePreferencesScreen is shown instead.
		if (!isSimplePreferences(this))
			loadHeadersFromResource(R.xml.notifications_preferences_headers, target);
	}
	
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
	{
		// super runs first so the normal click handling happens. Its result is dropped and false
		// is returned, which reports the click as not consumed.
		super.onPreferenceTreeClick(preferenceScreen, preference);

		// From Ice Cream Sandwich on, opening a nested PreferenceScreen wires that screen's dialog
		// action bar so that its home area closes the dialog.
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			if (preference instanceof PreferenceScreen)
			{
				initializeActionBar((PreferenceScreen) preference);
			}
		}

		return false;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean result;
		
		// Only android.R.id.home is handled here; the up arrow enabled in setupActionBar arrives
		// under this id.
		int itemId = item.getItemId();
    	switch (itemId)
    	{
    		case android.R.id.home:
    	    {
    			// For the home option, finish this activity and return to the 
    			// calling activity (which can be the main activity)
    			finish();
    			result = true;
    			break;
    	    }
    		default:
    		{
    			// Other items go to the superclass, and its answer is passed back.
    			result = super.onOptionsItemSelected(item);
    			break;
    		}
    	}
    	
    	return result;
	}
	
	/** {@inheritDoc} */
	@Override
	protected boolean isValidFragment(String fragmentName)
	{
		// PreferenceActivity calls this before it instantiates a fragment named by a header or an
		// intent. The ten nested classes listed are accepted; other names get false, so the
		// fragment is refused. A new fragment class has to be added here as well as to the
		// headers.
		return NotifyPlusPreferenceFragment.class.getName().equals(fragmentName) ||
				GoogleVoicePreferenceFragment.class.getName().equals(fragmentName) ||
				TwitterPreferenceFragment.class.getName().equals(fragmentName) ||
				FacebookPreferenceFragment.class.getName().equals(fragmentName) ||
				GmailPreferenceFragment.class.getName().equals(fragmentName) ||
				AquaMailPreferenceFragment.class.getName().equals(fragmentName) ||
				K9PreferenceFragment.class.getName().equals(fragmentName) ||
				CalendarPreferenceFragment.class.getName().equals(fragmentName) ||
				MissedCallPreferenceFragment.class.getName().equals(fragmentName) ||
				SMSPreferenceFragment.class.getName().equals(fragmentName);
	}

	/** {@inheritDoc} */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
    	// super.onCreate runs before anything touches the preference hierarchy.
    	super.onCreate(savedInstanceState);

    	// mContext and mPreferences are set before setupSimplePreferencesScreen, because
    	// initPreferences and the methods it calls read both fields.
    	mContext = this;

		mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

		// The language call comes before the action bar title and the preference XML are set up,
		// so both are created after it.
		LanguageListPreference.setApplicationLanguage(mContext, this);
		
		// The action bar is set up in both modes. In fragment mode, setupSimplePreferencesScreen
		// adds nothing and the header list fills the screen.
		setupActionBar();
		setupSimplePreferencesScreen();
	}
	
	/** {@inheritDoc} */
	@Override
	protected void onResume()
	{
		// super.onResume must run first, as Android requires for lifecycle callbacks.
		super.onResume();
		
		// Everything here is limited to simple mode; in fragment mode, each fragment does its own
		// re-check and listener registration.
		if (isSimplePreferences(this))
		{
			// A stored true is checked against the real authentication state and the result is
			// written back. For example, a Facebook login that never completed turns the flag and
			// the box to false. A stored false is left untouched.
			if (mPreferences.getBoolean("facebook_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isFacebookEnabled = FacebookCommon.isFacebookAuthenticated(mContext);
        		editor.putBoolean("facebook_enabled", isFacebookEnabled);
    			editor.commit();
    			// The checkbox is cast and used without a null test, so this key must exist in
    			// notifications_preferences; the same holds for the other keys read in this
    			// method.
    			CheckBoxPreference facebookEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("facebook_enabled");
    			facebookEnabledCheckBoxPreference.setChecked(isFacebookEnabled);
			}

   			// Same re-check for Twitter, using TwitterCommon.isTwitterAuthenticated.
   			if (mPreferences.getBoolean("twitter_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isTwitterEnabled = TwitterCommon.isTwitterAuthenticated(mContext);
        		editor.putBoolean("twitter_enabled", isTwitterEnabled);
    			editor.commit();
    			CheckBoxPreference twitterEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("twitter_enabled");
    			twitterEnabledCheckBoxPreference.setChecked(isTwitterEnabled);
			}

   			// Same re-check for Google Voice.
   			if (mPreferences.getBoolean("google_voice_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isGoogleVoiceEnabled = GoogleVoiceCommon.isGoogleVoiceAuthenticated(mContext);
        		editor.putBoolean("google_voice_enabled", isGoogleVoiceEnabled);
    			editor.commit();
    			CheckBoxPreference googleVoiceEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("google_voice_enabled");
    			googleVoiceEnabledCheckBoxPreference.setChecked(isGoogleVoiceEnabled);
        		editor.commit();
			}

   			// Here the test is whether the org.kman.AquaMail package is installed. For example, a
   			// true flag becomes false after that package has been removed.
   			if (mPreferences.getBoolean("aquamail_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isAquaMailEnabled = Common.packageExists(mContext, "org.kman.AquaMail");
        		editor.putBoolean("aquamail_enabled", isAquaMailEnabled);
    			editor.commit();
    			CheckBoxPreference aquaMailEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("aquamail_enabled");
    			aquaMailEnabledCheckBoxPreference.setChecked(isAquaMailEnabled);
			}
   			
   			// Gmail uses GmailContract.canReadLabels as its test, the same one
   			// checkGmailReadability applies when the box is ticked.
   			if (mPreferences.getBoolean("gmail_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isGmailEnabled = GmailContract.canReadLabels(mContext);
        		editor.putBoolean("gmail_enabled", isGmailEnabled);
    			editor.commit();
    			CheckBoxPreference gmailEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("gmail_enabled");
    			gmailEnabledCheckBoxPreference.setChecked(isGmailEnabled);
			}

	    	// Registration comes after the writes above, so those commits reach no listener of
	    	// this activity and cause no alarm cancel, service stop or authentication launch.
	    	mPreferences.registerOnSharedPreferenceChangeListener(this);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	protected void onPause()
	{
    	// super.onPause comes first, as Android requires for lifecycle callbacks.
    	super.onPause();
    	
    	// Gated by the same isSimplePreferences test as the registration in onResume, so
    	// registering and unregistering stay paired.
    	if (isSimplePreferences(this))
    	{
    		mPreferences.unregisterOnSharedPreferenceChangeListener(this);
    	}
	}

	/**
	 * Makes the home area of a nested screen's dialog close that dialog. It works by walking up
	 * from the android.R.id.home view and attaching a dismiss listener to the largest container it
	 * recognises.
	 */
	@SuppressLint({ "InlinedApi", "NewApi" })
	private void initializeActionBar(PreferenceScreen preferenceScreen)
	{
		try
		{
			// getDialog returns null until the nested screen has shown its dialog; the null test
			// skips all wiring in that case.
			final Dialog dialog = preferenceScreen.getDialog();
			if (dialog != null)
			{
				// This is the dialog's own action bar, separate from the activity's. Enabling the
				// up arrow makes the home area look tappable.
				ActionBar actionBar = dialog.getActionBar();

				// Initialize the dialog's action bar
				actionBar.setDisplayHomeAsUpEnabled(true);
				
				// Gives the dialog's bar the launcher icon, matching what setupActionBar does for
				// the activity.
				if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
					actionBar.setIcon(R.drawable.ic_launcher);
		
				// Get the dialog's home button
				View homeBtn = dialog.findViewById(android.R.id.home);
				// When no view with android.R.id.home is found in the dialog, nothing is attached
				// and the dialog keeps its default home behaviour.
				if (homeBtn != null)
				{
					// Captures the final dialog and dismisses it, which returns the user to the
					// screen that opened it.
					OnClickListener dismissDialogClickListener = new OnClickListener()
	                {
						@Override
						public void onClick(View v)
						{
							dialog.dismiss();				
						}
	                };

					// The header button view parent is frame layout and the grand parent is linear layout
					ViewParent homeBtnContainer = homeBtn.getParent();
					// The listener goes on the LinearLayout grandparent when the home view sits in
					// a FrameLayout inside one. Otherwise it goes on that FrameLayout, and if
					// there is no FrameLayout parent, on the home view itself.
					if (homeBtnContainer instanceof FrameLayout)
					{
						ViewGroup containerParent = (ViewGroup) homeBtnContainer.getParent();
						if (containerParent instanceof LinearLayout)
						{
							// Just hijack the linear layout
							((LinearLayout) containerParent).setOnClickListener(dismissDialogClickListener);
						}
						else
						{
							// Just hijack the frame layout
							((FrameLayout) homeBtnContainer).setOnClickListener(dismissDialogClickListener);
						}
					}
					else
					{
						// Just hijack the view
						homeBtn.setOnClickListener(dismissDialogClickListener);
					}
				}
			}
		}
		catch (Exception ex)
		{
			// An exception during this wiring is logged with its stack trace and swallowed, so the
			// nested screen still opens with an unwired action bar.
			Log.e(mContext, "NotificationsSettingsActivity.initializeActionBar() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	
	@SuppressLint("NewApi")
	private void setupActionBar()
	{
		// getActionBar exists from Honeycomb on, so older devices skip the whole block and keep
		// their default title bar.
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB)
		{
			ActionBar actionBar = getActionBar();
			// Standard navigation with the up arrow; pressing it arrives as android.R.id.home in
			// onOptionsItemSelected, which finishes the activity.
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			
			// The title comes from R.string.notifications, resolved after the language call in
			// onCreate.
			actionBar.setTitle(R.string.notifications);
			
			if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{
				// setHomeButtonEnabled and setIcon need API 14, hence the inner Ice Cream Sandwich
				// test.
				actionBar.setHomeButtonEnabled(true);
				actionBar.setIcon(R.drawable.ic_launcher);
			}
		}
	}
	
	/**
	 * Adds the single hierarchy and initialises it, but only in simple mode. In fragment mode the
	 * fragments inflate their own XML.
	 */
	private void setupSimplePreferencesScreen()
	{
		if (isSimplePreferences(this))
		{
			// initPreferences looks items up in this hierarchy, so it must run after the XML has
			// been added.
			addPreferencesFromResource(R.xml.notifications_preferences);
			initPreferences();
		}
	}

	/**
	 * Determines whether the device has an extra-large screen.
	 */
	@SuppressLint("InlinedApi")
	private static boolean isXLargeTablet(Context context)
	{
		// Masks the size bits of screenLayout and compares them with the XLARGE constant. For
		// example, a large screen yields SCREENLAYOUT_SIZE_LARGE (3), which is below
		// SCREENLAYOUT_SIZE_XLARGE (4), so the result is false.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	/**
	 * Determines whether the simplified settings UI should be shown. This is
	 * true if the device doesn't have newer APIs like {@link PreferenceFragment},
	 * or the device doesn't have an extra-large screen. In these cases, a single-pane
	 * "simplified" settings UI should be shown.
	 */
	private static boolean isSimplePreferences(Context context)
	{
		// ALWAYS_SIMPLE_PREFS is a compile-time switch. With it false, the result is true below
		// Honeycomb or on screens smaller than extra-large; for example, a normal-size phone on
		// KitKat gives true.
		return ALWAYS_SIMPLE_PREFS ||
				Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ||
				!isXLargeTablet(context);
	}

	/**
	 * Initialize preferences on creation.
	 */
	private void initPreferences()
	{
		// On a WiFi-only device the SMS and missed-call screens are disabled as a whole;
		// initSMSPreferences and initMissedCallPreferences also disable their own enable boxes.
		if (Common.isDeviceWiFiOnly(mContext))
		{
    		// The result of findPreference is cast and used directly, so both screen keys must
    		// exist in notifications_preferences.
    		PreferenceScreen smsPreferenceScreen = (PreferenceScreen) findPreference("sms_notifications_settings_screen");
    		smsPreferenceScreen.setEnabled(false);
    		
    		PreferenceScreen missedCallPreferenceScreen = (PreferenceScreen) findPreference("missed_call_notifications_settings_screen");
    		missedCallPreferenceScreen.setEnabled(false);
		}

		// Each type follows the same recipe: set the dependent enabled states from the stored
		// vibrate value, attach the vibrate list listener, set the sound summary, and attach the
		// shared ringtone listener. The types touch separate keys, so their order here does not
		// matter.
		initSMSPreferences();
		
		initMissedCallPreferences();

		initCalendarPreferences();
		
		initK9Preferences();

		initAquaMailPreferences();
		
		initGmailPreferences();
		
		initTwitterPreferences();
		
		initFacebookPreferences();

		initGoogleVoicePreferences();
	}
	
	/**
	 * Prepares the SMS items of the single hierarchy; it is called once from initPreferences.
	 */
	private void initSMSPreferences()
	{
		// The enable box is disabled on WiFi-only devices, in addition to the whole SMS screen
		// that initPreferences disables.
		if (Common.isDeviceWiFiOnly(mContext))
		{
			CheckBoxPreference smsNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("sms_notifications_enabled");
			smsNotificationsEnabledCheckBoxPreference.setEnabled(false);
		}

		// On KitKat (API 19) and later, the four delete and dismiss button items are removed from
		// buttons_category. If that category is not found, nothing is removed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// On KitKat and later, remove the preferences for the buttons that can be added to the notifications to 
			// allow the user to delete or dismiss unread sms messages
			PreferenceCategory customizePreferenceCategory = (PreferenceCategory) findPreference("buttons_category");
			if (customizePreferenceCategory != null)
			{
	    		CheckBoxPreference confirmDeletePreference = (CheckBoxPreference) findPreference("confirm_sms_deletion");
	    		// removePreference takes the item out of the hierarchy itself, so later
	    		// findPreference calls for these keys return null.
	    		customizePreferenceCategory.removePreference(confirmDeletePreference);

				CustomListPreference dismissButtonActionPreference = (CustomListPreference) findPreference("sms_dismiss_button_action");
				customizePreferenceCategory.removePreference(dismissButtonActionPreference);

	    		CheckBoxPreference displayDeleteButtonPreference = (CheckBoxPreference) findPreference("sms_display_delete_button");
	    		customizePreferenceCategory.removePreference(displayDeleteButtonPreference);
	    		
				CustomListPreference deleteButtonActionPreference = (CustomListPreference) findPreference("sms_delete_button_action");
				customizePreferenceCategory.removePreference(deleteButtonActionPreference);
			}
		}
		
		// Called with null, so the stored value (default "0") sets the initial enabled state
		// before the change listener is attached.
		updateSMSVibratePreferences(null);

		// The vibrate list's listener first updates the dependent items, then sets the summary to
		// the label whose entry value matches the new value.
		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("sms_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// The dependent items are driven by the incoming value, because mPreferences still
				// holds the old value while this listener runs.
				updateSMSVibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		// A fresh getDefaultSharedPreferences call reads the same store as
		    		// mPreferences; the key comes from the list item itself.
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					// Entries and entry values are treated as parallel arrays of equal length. For
					// example, with values {"0","1","2"} and newValue "1", the loop stops at i = 1
					// and shows entries[1]. If no value matches, the summary stays as it was.
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					// Re-sets the current summary to itself, so the display does not change.
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				// true lets the list store newValue after the summary has been updated.
				return true;
			}
		});
		
		// The summary is set from the stored URI before the shared listener is attached, so the
		// screen opens showing the current sound.
		setRingtonePreferenceSummary("sms_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("sms_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
	}

	/**
	 * Follows the SMS recipe without the KitKat removal. The missed-call enable box is disabled on
	 * WiFi-only devices.
	 */
	private void initMissedCallPreferences()
	{
		if (Common.isDeviceWiFiOnly(mContext))
		{
			CheckBoxPreference missedCallNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("missed_call_notifications_enabled");
			missedCallNotificationsEnabledCheckBoxPreference.setEnabled(false);
		}

		// Initial enabled state of the pattern and in-call items comes from the stored
		// missed_call_notification_vibrate_setting.
		updateMissedCallVibratePreferences(null);

		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("missed_call_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// Same steps as the SMS vibrate listener, applied to the missed_call keys: toggle
				// the dependent items, then look up the matching label for the summary.
				updateMissedCallVibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				return true;
			}
		});
		
		// Shows the current missed-call sound before the shared listener takes over later changes.
		setRingtonePreferenceSummary("missed_call_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("missed_call_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
	}

	/**
	 * Follows the same vibrate and sound recipe for the calendar keys. It has no WiFi-only test,
	 * and it also sets the reminder lists' states.
	 */
	private void initCalendarPreferences()
	{
		updateCalendarVibratePreferences(null);

		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("calendar_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// Toggles the calendar pattern and in-call items from the incoming value before
				// the summary lookup below.
				updateCalendarVibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				return true;
			}
		});
		
		setRingtonePreferenceSummary("calendar_notification_sound");
		
		// Enables or disables the two reminder lists from use_current_calendar_reminder_settings;
		// onSharedPreferenceChanged repeats this when that key changes.
		updateCalendarReminderSettings();
		
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("calendar_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
	}


	/**
	 * Checks the package quietly first, then applies the usual vibrate and sound setup to the k9
	 * keys.
	 */
	private void initK9Preferences()
	{
		// With false, a missing package clears the stored k9_notifications_enabled flag without a
		// dialog. In this path the checkbox itself is not unticked.
		checkK9PackageInstallation(false);

		updateK9VibratePreferences(null);

		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("k9_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// Toggles the k9 pattern and in-call items, then shows the label matching the new
				// value.
				updateK9VibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				return true;
			}
		});
		
		setRingtonePreferenceSummary("k9_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("k9_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
	}

	/**
	 * Checks for the org.kman.AquaMail package quietly, then applies the usual vibrate and sound
	 * setup to the aquamail keys.
	 */
	private void initAquaMailPreferences()
	{
		// With false, a missing package clears the stored flag and unticks the box without a
		// dialog; an installed package produces no output.
		checkAquaMailPackageInstallation(false);

		updateAquaMailVibratePreferences(null);

		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("aquamail_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// Toggles the aquamail dependent items, then shows the label matching the new
				// value.
				updateAquaMailVibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				return true;
			}
		});
		
		setRingtonePreferenceSummary("aquamail_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("aquamail_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
	}

	/**
	 * Adds a manual poll action on top of the usual vibrate and sound setup for the gmail keys.
	 */
	private void initGmailPreferences()
	{
		// The manual poll item is cast-free but used without a null test, so gmail_manual_poll
		// must exist in the hierarchy.
		Preference gmailManualPollPref = findPreference("gmail_manual_poll");
		gmailManualPollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
			@Override
            public boolean onPreferenceClick(Preference preference)
            {
        		boolean result = true;
        		
        		try
        		{
        			// execute() returns at once, and gmailAccountTask does its work on a
        			// background thread. The toast below is therefore shown before the count has
        			// been read.
        			new gmailAccountTask().execute();

            		Toast.makeText(mContext, mContext.getString(R.string.reading_gmail_account), Toast.LENGTH_LONG).show();
        		}
        		catch (Exception ex)
        		{
    				Log.e(mContext, "NotificationsSettingsActivity.GmailPreferenceFragment.initGmailPreferences() Gmail Manual Poll Button ERROR: " + android.util.Log.getStackTraceString(ex));
        			// Returning false reports the click as unhandled when starting the task or
        			// showing the toast throws.
        			result = false;
        		}
        		
        		return result;
            }

        });

		updateGmailVibratePreferences(null);

		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("gmail_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// Toggles the gmail pattern and in-call items, then shows the label matching the
				// new value.
				updateGmailVibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				return true;
			}
		});

		setRingtonePreferenceSummary("gmail_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("gmail_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
	}

	/**
	 * Adds a manual poll action and a preferred-client summary on top of the usual setup for the
	 * twitter keys.
	 */
	private void initTwitterPreferences()
	{
		Preference twitterManualPollPref = findPreference("twitter_manual_poll");
		twitterManualPollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
			@Override
            public boolean onPreferenceClick(Preference preference)
            {
        		boolean result = true;
        		
        		try
        		{
           		 	// A manual poll sets the Twitter alarm at the current elapsedRealtime with no
           		 	// delay, unlike the 10000 ms offset used after a frequency change.
           		 	TwitterCommon.setTwitterAlarm(mContext, SystemClock.elapsedRealtime());

            		Toast.makeText(mContext, mContext.getString(R.string.reading_twitter_account), Toast.LENGTH_LONG).show();
        		}
        		catch (Exception ex)
        		{
    				// The exception is logged and false is returned, which reports the click as
    				// unhandled.
    				Log.e(mContext, "TwitterPreferenceActivity() Twitter Manual Poll Button ERROR: " + android.util.Log.getStackTraceString(ex));
        			result = false;
        		}
        		
        		return result;
            }

        });

		updateTwitterVibratePreferences(null);

		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("twitter_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// Toggles the twitter pattern and in-call items, then shows the label matching the
				// new value.
				updateTwitterVibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				return true;
			}
		});

		setRingtonePreferenceSummary("twitter_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("twitter_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);

		// The picker summary is set at startup too. onSharedPreferenceChanged refreshes it when
		// twitter_preferred_client changes.
		setAppPickerPreferenceSummary("twitter_preferred_client", mContext.getString(R.string.preference_choose_client_summary));
	}
	
	/**
	 * Mirrors initTwitterPreferences for the facebook keys: manual poll, vibrate list, sound and
	 * preferred client.
	 */
	private void initFacebookPreferences()
	{
		Preference facebookManualPollPref = findPreference("facebook_manual_poll");
		facebookManualPollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
			@Override
            public boolean onPreferenceClick(Preference preference)
            {
        		boolean result = true;
        		
        		try
        		{
           		 	// Sets the Facebook alarm at the current elapsedRealtime, so the poll is
           		 	// requested with no delay.
           		 	FacebookCommon.setFacebookAlarm(mContext, SystemClock.elapsedRealtime());

            		Toast.makeText(mContext, mContext.getString(R.string.reading_facebook_account), Toast.LENGTH_LONG).show();
        		}
        		catch (Exception ex)
        		{
    				Log.e(mContext, "FacebookPreferenceActivity() Facebook Manual Poll Button ERROR: " + android.util.Log.getStackTraceString(ex));
        			result = false;
        		}
        		
        		return result;
            }

        });

		updateFacebookVibratePreferences(null);

		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("facebook_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// Toggles the facebook pattern and in-call items, then shows the label matching
				// the new value.
				updateFacebookVibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				return true;
			}
		});

		setRingtonePreferenceSummary("facebook_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("facebook_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);

		// Initial summary of the Facebook client picker; later changes are handled in
		// onSharedPreferenceChanged.
		setAppPickerPreferenceSummary("facebook_preferred_client", mContext.getString(R.string.preference_choose_client_summary));
	}
	
	/**
	 * Mirrors initTwitterPreferences for the google_voice keys.
	 */
	private void initGoogleVoicePreferences()
	{
		Preference googleVoiceManualPollPref = findPreference("google_voice_manual_poll");
		googleVoiceManualPollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
			@Override
            public boolean onPreferenceClick(Preference preference)
            {
        		boolean result = true;
        		
        		try
        		{
           		 	// Sets the Google Voice alarm at the current elapsedRealtime for an immediate
           		 	// poll.
           		 	GoogleVoiceCommon.setGoogleVoiceAlarm(mContext, SystemClock.elapsedRealtime());

            		Toast.makeText(mContext, mContext.getString(R.string.reading_google_voice_account), Toast.LENGTH_LONG).show();
        		}
        		catch (Exception ex)
        		{
    				Log.e(mContext, "GoogleVoicePreferenceActivity() Google Voice Manual Poll Button ERROR: " + android.util.Log.getStackTraceString(ex));
        			result = false;
        		}
        		
        		return result;
            }

        });

		updateGoogleVoiceVibratePreferences(null);

		final CustomListPreference vibratePreference = (CustomListPreference) findPreference("google_voice_notification_vibrate_setting");
		vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
		{
			@Override
	        public boolean onPreferenceChange(Preference preference, Object newValue)
			{
				// Toggles the google_voice pattern and in-call items, then shows the label
				// matching the new value.
				updateGoogleVoiceVibratePreferences(newValue);
				
				// If newValue is null, then get it from the shared prefs
				if (newValue == null)
				{
		    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
					newValue = preferences.getString(vibratePreference.getKey(), null);
				}
				
				// If newValue is still null, then we have no idea what to display ...
				if (newValue != null)
				{
					CharSequence[] optionsArray = vibratePreference.getEntries();
					CharSequence[] valuesArray = vibratePreference.getEntryValues();
			
					int size =  optionsArray.length;
					for (int i = 0; i < size; i++)
					{
						if (valuesArray[i].equals(newValue))
						{
							vibratePreference.setSummary(optionsArray[i]);
							break;
						}
					}
				}
				else
				{
					vibratePreference.setSummary(vibratePreference.getSummary());
				}

				return true;
			}
		});

		setRingtonePreferenceSummary("google_voice_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("google_voice_notification_sound");
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);

		// Initial summary of the Google Voice client picker.
		setAppPickerPreferenceSummary("google_voice_preferred_client", mContext.getString(R.string.preference_choose_client_summary));
	}
	
	/**
	 * Sets the enabled state of the SMS pattern and in-call items from a vibrate value. newValue
	 * is used when given; otherwise the stored value is read, with "0" as default. "1" disables
	 * both items and any other value enables them; for example, "0" or "2" leaves both enabled.
	 * Items not found in the hierarchy are skipped.
	 */
	private void updateSMSVibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("sms_notification_vibrate_setting", "0");
			}
			else
			{
				// The cast assumes the list delivers a String; another type throws here and ends
				// in the catch, which only logs the error.
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("sms_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("sms_notification_in_call_vibrate_enabled");

			// equals is called on value, which is not null here: either newValue was not null, or
			// the stored read has "0" as its default unless a null was stored explicitly.
			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			// Errors are logged and swallowed, so the listener that called this still returns true
			// and the value is stored.
			Log.e(mContext, "NotificationsSettingsActivity.updateSMSVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	
	/**
	 * Same rule as updateSMSVibratePreferences, applied to the missed_call pattern and in-call
	 * keys.
	 */
	private void updateMissedCallVibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("missed_call_notification_vibrate_setting", "0");
			}
			else
			{
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("missed_call_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("missed_call_notification_in_call_vibrate_enabled");
	
			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);

    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);

    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(mContext, "NotificationsSettingsActivity.updateMissedCallVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	
	/**
	 * Same rule as updateSMSVibratePreferences, applied to the calendar pattern and in-call keys.
	 */
	private void updateCalendarVibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("calendar_notification_vibrate_setting", "0");
			}
			else
			{
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("calendar_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("calendar_notification_in_call_vibrate_enabled");
	
			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);

    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);

    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(mContext, "NotificationsSettingsActivity.updateCalendarVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	
	/**
	 * Sets the enabled state of the two reminder lists from a single flag. With
	 * use_current_calendar_reminder_settings true (its default), both lists are disabled. With
	 * false, both are enabled; for example, unticking that box makes calendar_reminder_settings
	 * and calendar_reminder_all_day_settings editable. Lists not found are skipped.
	 */
	private void updateCalendarReminderSettings()
	{
		ListPreference eventReminderListPref = (ListPreference) findPreference("calendar_reminder_settings");
		ListPreference allDayEventReminderListPref = (ListPreference) findPreference("calendar_reminder_all_day_settings");

		// Reads the flag from mPreferences, so this must run after the change has been committed.
		// Calling it from onSharedPreferenceChanged meets that, since that callback follows the
		// store.
		if (mPreferences.getBoolean("use_current_calendar_reminder_settings", true))
		{
			if (eventReminderListPref != null)
				eventReminderListPref.setEnabled(false);

			if (allDayEventReminderListPref != null)
				allDayEventReminderListPref.setEnabled(false);
		}
		else
		{
			if (eventReminderListPref != null)
				eventReminderListPref.setEnabled(true);

			if (allDayEventReminderListPref != null)
				allDayEventReminderListPref.setEnabled(true);
		}
	}
	
	/**
	 * Same rule as updateSMSVibratePreferences, applied to the k9 pattern and in-call keys.
	 */
	private void updateK9VibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("k9_notification_vibrate_setting", "0");
			}
			else
			{
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("k9_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("k9_notification_in_call_vibrate_enabled");

			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);

    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);

    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(mContext, "NotificationsSettingsActivity.updateK9VibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	
	/**
	 * Tests four package names and stops at the first one that is installed. With none installed,
	 * it stores k9_notifications_enabled as false; when notifyFlag is set, it also unticks the box
	 * and shows a dialog with two store buttons. With one installed and notifyFlag set, it shows
	 * the k9_permissions warning instead. Errors are logged and swallowed.
	 */
	private void checkK9PackageInstallation(boolean notifyFlag)
	{
    	try
		{
			// The || short-circuits, so later package names are not queried once an earlier one is
			// found.
			boolean packageInstalledFlag = Common.packageExists(mContext, "com.fsck.k9") ||
					Common.packageExists(mContext, "com.kaitenmail") ||
					Common.packageExists(mContext, "com.kaitenmail.adsupported") ||   
					Common.packageExists(mContext, "org.koxx.k9ForPureWidget");
			
			if (packageInstalledFlag == false)
			{
				Log.v(mContext, "NotificationSettingsActivity().checkK9PackageInstallation() K9 Client Packages Not Found!");
				
				// Set the K9 notifications preference to false
				Editor editor = mPreferences.edit();
				// The stored flag is cleared whatever notifyFlag is, so later reads of
				// k9_notifications_enabled see false.
				editor.putBoolean("k9_notifications_enabled", false);
				editor.commit();
				
	    		// Only a user-triggered check unticks the box and shows the dialog. The startup
	    		// path from initK9Preferences stays silent.
	    		if (notifyFlag)
				{
					CheckBoxPreference k9NotificationsEnabledCheckbox = (CheckBoxPreference) findPreference("k9_notifications_enabled");
					if (k9NotificationsEnabledCheckbox != null)
						k9NotificationsEnabledCheckbox.setChecked(false);
						
    	    		// The dialog content comes from k9_package_dialog, which supplies
    	    		// k9_mail_button and kaiten_mail_button for the two store links.
    	    		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    				LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    				View layout = inflater.inflate(R.layout.k9_package_dialog, null);
    
    	    		final Button k9MailButton = (Button) layout.findViewById(R.id.k9_mail_button);
    	    		Button kaitenMailButton = (Button) layout.findViewById(R.id.kaiten_mail_button);
    	    		
    				builder.setView(layout);
                    builder.setTitle(R.string.package_not_found);                    
                	builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
        			{
        				public void onClick(DialogInterface dialog, int id)
        				{
        					dialog.dismiss();
        				}
        			});
    
                	// The dialog is created before the button listeners are attached, so they can
                	// capture it as a final local and dismiss it after opening the store.
                	final AlertDialog dialog = builder.create();
                    
                	k9MailButton.setOnClickListener(new View.OnClickListener() 
    				{
    					public void onClick(View v)
    					{
    						// See if the K9 marketplace is available to view the K9 Mail Client app details ...
    		        		Market market = Deployment.getMarket();
    						String appUri = market.getMarketUriK9Mail();
    		    			// The market URI is tried first. If startActivity throws, for example
    		    			// ActivityNotFoundException because nothing handles that URI, the web
    		    			// URL from the same Market object is opened instead.
    		    			try
    	        			{
    		        			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
    		        			// FLAG_ACTIVITY_NEW_TASK starts the store screen in its own task.
    		        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		        			mContext.startActivity(intent);
    	        			}
    	    				catch (Exception ex)
    	    				{
    	    					String upgradeUrl = market.getMarketUrlK9Mail();

    	    					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeUrl));
    	    					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	    					mContext.startActivity(intent);
    	    				}
    						
    						// Dismissed after the store activity has been requested, on both the
    						// URI and the URL path.
    						dialog.dismiss();
    					}
    				});
    
    				// Same URI-then-URL fallback for the second store link, using the Kaiten
    				// getters of Market.
    				kaitenMailButton.setOnClickListener(new View.OnClickListener() 
    				{
    					public void onClick(View v)
    					{
    						// See if the Kaiten marketplace is available to view the Kaiten Mail Client app details ...
    		        		Market market = Deployment.getMarket();
    						String appUri = market.getMarketUriKaitenMail();
    		    			try
    	        			{
    		        			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
    		        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		        			mContext.startActivity(intent);
    	        			}
    	    				catch (Exception ex)
    	    				{
    	    					String upgradeUrl = market.getMarketUrlKaitenMail();

    	    					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeUrl));
    	    					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	    					mContext.startActivity(intent);
    	    				}
    
    						dialog.dismiss();
    					}
    				});
    				    				
                	// show() displays the dialog; this method returns without waiting for the
                	// user.
                	dialog.show();
				}
			}
			else if (notifyFlag)
			{
				// An installed package with notifyFlag set gets the k9_permissions warning. With
				// notifyFlag false, nothing is shown.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

				// Set title
				alertDialogBuilder.setTitle(R.string.k9_permissions);
	 
				// Set dialog message
				alertDialogBuilder
						.setMessage(R.string.k9_permissions_warning)
						.setNeutralButton(R.string.ok,new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog,int id)
							{
								dialog.dismiss();
							}
						});
	 
				// Create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
	 
				// Show the alert dialog
				alertDialog.show();
			}
		}
		catch (Exception ex)
		{
			// The catch covers the package test, the dialog building and the preference writes.
			Log.e(mContext, "NotificationSettingsActivity().checkK9PackageInstallation() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}

	/**
	 * Same rule as updateSMSVibratePreferences, applied to the aquamail pattern and in-call keys.
	 */
	private void updateAquaMailVibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("aquamail_notification_vibrate_setting", "0");
			}
			else
			{
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("aquamail_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("aquamail_notification_in_call_vibrate_enabled");
	
			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(mContext, "NotificationsSettingsActivity.updateAquaMailVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}

	/**
	 * Reverses the branch order of checkK9PackageInstallation. An installed org.kman.AquaMail
	 * package with notifyFlag set shows the permissions warning. A missing package stores
	 * aquamail_enabled as false and unticks the box whatever notifyFlag is; only with notifyFlag
	 * set does it then show the store dialog.
	 */
	private void checkAquaMailPackageInstallation(boolean notifyFlag)
	{
    	try
		{
			boolean packageInstalledFlag = Common.packageExists(mContext, "org.kman.AquaMail");
			// With the package installed and notifyFlag false, the method has nothing to do.
			if (packageInstalledFlag)
			{
				if (notifyFlag)
				{
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

					// Set title
					alertDialogBuilder.setTitle(R.string.aquamail_permissions);
		 
					// Set dialog message
					alertDialogBuilder
							.setMessage(R.string.aquamail_permissions_warning)
							.setNeutralButton(R.string.ok,new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog,int id)
								{
									dialog.dismiss();
								}
							});
		 
						// Create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();
			 
						// Show the alert dialog
						alertDialog.show();
				}
			}
			else
			{
				Log.v(mContext, "NotificationSettingsActivity().checkAquaMailPackageInstallation() AquaMail Client Packages Not Found!");

				// Set the AquaMail notifications preference to false
				Editor editor = mPreferences.edit();
				// Clearing the stored flag here fires onSharedPreferenceChanged when the listener
				// is registered; the aquamail branch there reacts only to true, so this causes no
				// loop.
				editor.putBoolean("aquamail_enabled", false);
				editor.commit();
				
				// Unlike the K9 check, the box is unticked even on the silent startup path.
				CheckBoxPreference aquaMailNotificationsEnabledCheckbox = (CheckBoxPreference) findPreference("aquamail_enabled");
				if (aquaMailNotificationsEnabledCheckbox != null)
					aquaMailNotificationsEnabledCheckbox.setChecked(false);
				
    			if (notifyFlag)
				{
             		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
    				LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    				
    				// The dialog content comes from aquamail_package_dialog, which provides
    				// aquamail_button as the store link.
    				View layout = inflater.inflate(R.layout.aquamail_package_dialog, null);
    	    		Button aquaMailButton = (Button) layout.findViewById(R.id.aquamail_button);
    	    		
    	    		builder.setView(layout);
                    builder.setTitle(R.string.package_not_found);                    
                    builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
        			{
        				public void onClick(DialogInterface dialog, int id)
        				{
        					dialog.dismiss();
        				}
        			});
                 
                	// Created before the button listener so that the listener can capture it as a
                	// final local.
                	final AlertDialog dialog = builder.create();
                	
                	aquaMailButton.setOnClickListener(new View.OnClickListener() 
    				{
    					public void onClick(View v)
    					{
    		        		Market market = Deployment.getMarket();
    						String aquaMailUri = market.getMarketUriAquaMail();
    		    			// Tries the market URI first and opens the web URL when startActivity
    		    			// throws.
    		    			try
    	        			{
    		        			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(aquaMailUri));
    		        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		        			mContext.startActivity(intent);
    	        			}
    	    				catch (Exception ex)
    	    				{
    	    					String aquaMailUrl = market.getMarketUrlAquaMail();

    	    					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(aquaMailUrl));
    	    					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	    					mContext.startActivity(intent);
    	    				}
    						
    						// The dialog is closed after the store has been requested, on either
    						// path.
    						dialog.dismiss();
    					}
    				});
    				
                	dialog.show();
				}
			}
		}
		catch (Exception ex)
		{
			// Errors from the package test or the dialog are logged and swallowed.
			Log.e(mContext, "NotificationSettingsActivity().checkAquaMailPackageInstallation() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	
	/**
	 * Called when Gmail is switched on. If GmailContract.canReadLabels passes, it starts
	 * GmailContentObserverService; otherwise it unticks gmail_enabled and shows an alert with the
	 * invalid_gmail_app texts.
	 */
	private void checkGmailReadability()
	{
    	if (GmailContract.canReadLabels(mContext))
    	{
    		// startService is called on mContext, the activity, with an explicit service class.
    		mContext.startService(new Intent(mContext, GmailContentObserverService.class));
    	}
    	else
    	{
			// Unticking the box makes the screen match the refused state before the alert appears.
			CheckBoxPreference gmailEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("gmail_enabled");
			if (gmailEnabledCheckBoxPreference != null)
				gmailEnabledCheckBoxPreference.setChecked(false);

			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			builder.setTitle(mContext.getString(R.string.invalid_gmail_app));
			builder.setMessage(R.string.invalid_gmail_app_error);
			// The OK button only dismisses the alert; no further action follows.
			builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int id) 
				{
					// Cancel the dialog box
					dialog.dismiss();
				}
			});
					
			AlertDialog alert = builder.create();  	
			alert.show();
    	}
	}

	/**
	 * Same rule as updateSMSVibratePreferences, applied to the gmail pattern and in-call keys.
	 */
	private void updateGmailVibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("gmail_notification_vibrate_setting", "0");
			}
			else
			{
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("gmail_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("gmail_notification_in_call_vibrate_enabled");
	
			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(mContext, "NotificationsSettingsActivity.updateGmailVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}

	/**
	 * Same rule as updateSMSVibratePreferences, applied to the twitter pattern and in-call keys.
	 */
	private void updateTwitterVibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("twitter_notification_vibrate_setting", "0");
			}
			else
			{
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("twitter_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("twitter_notification_in_call_vibrate_enabled");
	
			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(mContext, "NotificationsSettingsActivity.updateTwitterVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}

	/**
	 * Common.isOnline decides the outcome. Online, it starts TwitterAuthenticationActivity;
	 * offline, it shows a toast and unticks twitter_enabled. The login result is picked up when
	 * this activity resumes, because onResume re-checks a stored true against
	 * isTwitterAuthenticated.
	 */
	private void checkTwitterAuthentication()
	{
    	// Make sure we are online before trying to authenticate with Twitter (requires Internet access)
    	if (Common.isOnline(mContext))
    	{
			// Begin the Twitter Authentication Activity
	    	Intent intent = new Intent(mContext, TwitterAuthenticationActivity.class);
	    	// NEW_TASK together with EXCLUDE_FROM_RECENTS keeps the login screen out of the
	    	// recent-apps list.
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
	    	startActivity(intent);
    	}
    	else
    	{
			// LENGTH_LONG gives the user time to read the offline message before the box is seen
			// unticked.
			Toast.makeText(mContext, mContext.getString(R.string.not_online_error), Toast.LENGTH_LONG).show();
    		
    		CheckBoxPreference twitterEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("twitter_enabled");
			if (twitterEnabledCheckBoxPreference != null)
				twitterEnabledCheckBoxPreference.setChecked(false);
    	}
	}
	
	/**
	 * Same rule as updateSMSVibratePreferences, applied to the facebook pattern and in-call keys.
	 */
	private void updateFacebookVibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("facebook_notification_vibrate_setting", "0");
			}
			else
			{
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("facebook_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("facebook_notification_in_call_vibrate_enabled");
	
			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(mContext, "NotificationsSettingsActivity.updateFacebookVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}

	/**
	 * Same online test as checkTwitterAuthentication, starting FacebookAuthenticationActivity or
	 * unticking facebook_enabled.
	 */
	private void checkFacebookAuthentication()
	{
    	// Make sure we are online before trying to authenticate with Facebook (requires Internet access)
    	if (Common.isOnline(mContext))
    	{
			// Begin the Facebook Authentication Activity
	    	Intent intent = new Intent(mContext, FacebookAuthenticationActivity.class);
	    	// Same task flags as the Twitter login, so the Facebook login screen also stays out of
	    	// recents.
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
	    	startActivity(intent);
    	}
    	else
    	{
			Toast.makeText(mContext, mContext.getString(R.string.not_online_error), Toast.LENGTH_LONG).show();
    		
    		CheckBoxPreference facebookEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("facebook_enabled");
			if (facebookEnabledCheckBoxPreference != null)
				facebookEnabledCheckBoxPreference.setChecked(false);
    	}
	}

	
	/**
	 * Same rule as updateSMSVibratePreferences, applied to the google_voice pattern and in-call
	 * keys.
	 */
	private void updateGoogleVoiceVibratePreferences(Object newValue)
	{
		try
		{
			String value;
			if (newValue == null)
			{
				value = mPreferences.getString("google_voice_notification_vibrate_setting", "0");
			}
			else
			{
				value = (String) newValue;
			}
			
			Preference vibratePatternPreference = findPreference("google_voice_notification_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("google_voice_notification_in_call_vibrate_enabled");
	
			if (value.equals("1"))
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(false);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(false);
			}
			else
			{
    			if (vibratePatternPreference != null)
    				vibratePatternPreference.setEnabled(true);
    			
    			if (vibrateInCallCheckBoxPreference != null)
    				vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(mContext, "NotificationsSettingsActivity.updateGoogleVoiceVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	
	/**
	 * Same online test as checkTwitterAuthentication, starting GoogleVoiceAuthenticationActivity
	 * or unticking google_voice_enabled.
	 */
	private void checkGoogleVoiceAuthentication()
	{
    	// Make sure we are online before trying to authenticate with the Google Voice (requires Internet access)
    	if (Common.isOnline(mContext))
    	{
			// Begin the Google Voice Authentication Activity
	    	Intent intent = new Intent(mContext, GoogleVoiceAuthenticationActivity.class);
	    	// Same task flags as the other login screens.
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
	    	startActivity(intent);
    	}
    	else
    	{
			Toast.makeText(mContext, mContext.getString(R.string.not_online_error), Toast.LENGTH_LONG).show();
    		
    		CheckBoxPreference googleVoiceEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("google_voice_enabled");
			if (googleVoiceEnabledCheckBoxPreference != null)
				googleVoiceEnabledCheckBoxPreference.setChecked(false);
    	}
	}
	
	/**
	 * Sets the ringtone preference's summary to the title of its currently
	 * selected ringtone.
	 */
	private void setRingtonePreferenceSummary(String preferenceKey)
	{
		// Get the ringtone preference using the provided key
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
		// A key that is not a RingtonePreference in this hierarchy makes the method do nothing.
		if (ringtonePreference != null)
		{
			// null means the key has never been stored. The fallback below lets the summary show
			// the system default notification sound's title instead of a blank.
			String stringValue = mPreferences.getString(preferenceKey, null);
			
			// Check to see if we have a valid preference value
	        if (stringValue == null)
	        {
	        	// If not, use the actual system default sound 
	        	stringValue = "content://settings/system/notification_sound"; 
	        }
			
        	// Uses the same three cases as the static ringtoneOnPreferenceChangeListener, but
        	// reads the stored value instead of an incoming one.
        	if (stringValue.equals(""))
        	{
        		// An empty preference string means the user has selected 
        		// the "Silent" value so set the summary to silent
        		ringtonePreference.setSummary(R.string.silent);
        	}
			else
			{
				// Otherwise, find out the actual name of the ringtone using the retrieved preference string
				Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
	        	if (ringtone == null)
	        	{
	        		// If this is null then there is no ringtone to play so set the summary to null
	        		ringtonePreference.setSummary(null);
	        	}
	        	else
	        	{
	        		// Others use the user friendly label String
	        		String name = ringtone.getTitle(mContext);
	        		ringtonePreference.setSummary(name);
	        	}
			}
		}
	}

    /**
     * Shows defaultValue when the key has no stored value, and otherwise whatever getEntry() of
     * the AppPickerPreference returns. It is called at startup from the init methods and again
     * from onSharedPreferenceChanged after the value has been committed.
     */
    private void setAppPickerPreferenceSummary(String preferenceKey, String defaultValue)
    {
    	// Get a reference to the AppPickerPreference
    	AppPickerPreference appPickerPreference = (AppPickerPreference)findPreference(preferenceKey);
    	// Returns without effect when the key is not an AppPickerPreference in the current
    	// hierarchy.
    	if (appPickerPreference != null)
    	{
    		// Get the preference value corresponding to the supplied preference key (mPreferences should be non-null)
    		String listPreferenceValue = mPreferences.getString(preferenceKey, null);
    		if (listPreferenceValue == null)
    		{
    			// Technically this should not happen (because of the default values) but just in case ...
    			appPickerPreference.setSummary(defaultValue);
    		}
    		else
    		{
    			// Display the corresponding user friendly client name based on the retrieved value
    			appPickerPreference.setSummary(appPickerPreference.getEntry());
    		}
    	}
    }

    /**
     * Runs on the AsyncTask worker thread. It reads the Gmail unread count through GmailCommon and
     * then starts GmailContentObserverService. As an inner class it reaches the activity's
     * mContext.
     */
    private class gmailAccountTask extends AsyncTask<Void, Void, Boolean>
    {
    	/** {@inheritDoc} */
		@Override
		protected Boolean doInBackground(Void... params)
		{
	    	// Check the number of unread Gmail messages, which may be updated in the meantime
			GmailCommon.getGmailUnreadCount(mContext);
			
			// Start the service that watches for Gmail account changes
	    	mContext.startService(new Intent(mContext, GmailContentObserverService.class));
	    	
    		return true;
		}

    }

	/**
	 * Serves the header for the apps.droidnotifyplus package. When that package is installed,
	 * onCreate launches it straight away and the view offers an Open button. Otherwise the view
	 * offers a button to its store page. It keeps no SharedPreferences field and registers no
	 * listener.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static class NotifyPlusPreferenceFragment extends PreferenceFragment
	{
		//***********************
		//**  Private Members  **
		//***********************
		private Context mContext = null;
		/**
		 * Taken from getActivity() in onCreate; mContext points at the same Activity.
		 */
		Activity mParentActivity = null;

		/** {@inheritDoc} */
		@Override
		public void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);

			// getActivity() is available here because a fragment is attached to its activity
			// before onCreate runs.
			mParentActivity = getActivity();
			mContext = mParentActivity;
			
			// Applies the language to the host activity before any view of this fragment is built.
			LanguageListPreference.setApplicationLanguage(mContext, mParentActivity);

			// If Notify Plus! is installed, just go straight into it
   			if (Common.packageExists(mContext, "apps.droidnotifyplus") == true)
   			{
   				try
   				{
   					Intent intent = new Intent();
   					// An explicit component is tried first. If that activity cannot be started,
   					// the package's launcher intent is used instead, and a failure there is
   					// swallowed.
   					intent.setComponent(new ComponentName("apps.droidnotifyplus", "apps.droidnotifyplus.preferences.selectnotifications.SelectNotificationsPreferenceActivity"));
   					mContext.startActivity(intent);
   				}
				catch (Exception ex)
				{
   					try
   					{
   						// Use the package name to get the "launcher" intent and use that to launch Notify Plus!
						Intent LaunchIntent = mContext.getPackageManager().getLaunchIntentForPackage("apps.droidnotifyplus");
						// getLaunchIntentForPackage returns null when the package has no launcher
						// activity, and nothing is started in that case.
						if (LaunchIntent != null)
						{
							// Add the "launcher" category
						    LaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						    mContext.startActivity(LaunchIntent);
						}
					}
					catch (Exception ex2)
					{
					}
				}
   			}
		}
		
		/** {@inheritDoc} */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			// The layout must provide description and notify_plus_button. The same package test as
			// in onCreate chooses their text and click action.
			View view = inflater.inflate(R.layout.notify_plus_fragment, container, false);

			TextView descriptionTextView = (TextView)view.findViewById(R.id.description);
			Button button = (Button)view.findViewById(R.id.notify_plus_button);
			
   			if (Common.packageExists(mContext, "apps.droidnotifyplus") == true)
   			{
   				descriptionTextView.setText(R.string.open_notify_plus_description);
   				button.setText(R.string.open);
   				// Same two-step launch as onCreate: explicit component first, then the launcher
   				// intent, with errors swallowed.
   				button.setOnClickListener(new OnClickListener()
   	   			{
   					@Override
   	   				public void onClick(View view)
   	   				{
   	   					try
   	   					{
   	   		   				Intent intent = new Intent();
   	   		   				intent.setComponent(new ComponentName("apps.droidnotifyplus", "apps.droidnotifyplus.preferences.selectnotifications.SelectNotificationsPreferenceActivity"));
   	   		   				mContext.startActivity(intent);
   	   					}
   	   					catch (Exception ex)
   	   					{
   	   	   					try
   	   	   					{
   	   	   						// Use the package name to get the "launcher" intent and use that to launch Notify Plus!
								Intent LaunchIntent = mContext.getPackageManager().getLaunchIntentForPackage("apps.droidnotifyplus");
								if (LaunchIntent != null)
								{
									// Add the "launcher" category
								    LaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
								    mContext.startActivity(LaunchIntent);
								}
							}
							catch (Exception ex2)
							{
							}
   	   					}
   	   				}
   	   			});
   			}
   			else
   			{
   				descriptionTextView.setText(R.string.notify_plus_description);
   				button.setText(R.string.try_it_now);
   				// The button opens the store page for the apps.droidnotifyplus package.
   				button.setOnClickListener(new OnClickListener()
   	   			{
   					@Override
   	   				public void onClick(View view)
   	   				{
   	   					// Prefer the market URI, falling back to the market URL
   	   					Market market = Deployment.getMarket();
   	   					String notifyPlusUri = market.getMarketUriNotifyPlus();
   	   					// Tries the market URI first and opens the web URL when startActivity
   	   					// throws.
   	   					try
   						{
   		   					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notifyPlusUri));
   		   					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
   		   					mContext.startActivity(intent);
   						}
   	   					catch (Exception ex)
   	   					{
   	   						String notifyPlusUrl = market.getMarketUrlNotifyPlus();
   	   						
   	   						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(notifyPlusUrl));
   	   						mContext.startActivity(intent);
   	   					}
   	   				}
   	   			});
   			}
			
			return view;
		}
	}
	
	/**
	 * Fragment-mode counterpart of the Google Voice part of the activity. It inflates
	 * google_voice_preferences_fragment, keeps its own context and preference fields, and listens
	 * for google_voice keys between onResume and onPause.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class GoogleVoicePreferenceFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener
    {
        //***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	/**
    	 * Set from getActivity() in onCreate and used by the listeners and helpers below.
    	 */
    	Context mContext = null;
		/**
		 * The default SharedPreferences, set in onCreate before initGoogleVoicePreferences reads
		 * it.
		 */
		SharedPreferences mPreferences = null;
		
    	/**
    	 * Handles three keys: switching on or off, the polling frequency, and the preferred
    	 * client. Changes to other keys pass through without effect.
    	 */
    	@Override
		public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key)
		{
			if (key.equals("google_voice_enabled"))
			{
				if (mPreferences.getBoolean("google_voice_enabled", false))
					checkGoogleVoiceAuthentication();
				else
					GoogleVoiceCommon.cancelGoogleVoiceAlarmManager(mContext);
			}
			else if (key.equals("google_voice_polling_frequency"))
			{
				// Reschedules polling with a first trigger ten seconds of elapsed realtime from
				// now, as the activity does.
				GoogleVoiceCommon.startGoogleVoiceAlarmManager(mContext, SystemClock.elapsedRealtime() + 10000);
			}
			else if (key.equals("google_voice_preferred_client"))
			{
				setAppPickerPreferenceSummary(key, mContext.getString(R.string.preference_choose_client_summary));
			}
		}

		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
		{
	    	super.onCreate(savedInstanceState);

	    	// mContext and mPreferences must be set before initGoogleVoicePreferences, which reads
	    	// both.
	    	_parentActivity = getActivity();
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	    	
	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);

	    	// The XML is added before the init method, which looks items up in it.
	    	addPreferencesFromResource(R.xml.google_voice_preferences_fragment);
	    	
	    	initGoogleVoicePreferences();
	    }
		
		/** {@inheritDoc} */
		@Override
		public void onResume()
		{
			super.onResume();
			
	    	// A stored true is re-checked against isGoogleVoiceAuthenticated and written back, so
	    	// a login abandoned in the authentication activity leaves the box unticked on return.
	    	if (mPreferences.getBoolean("google_voice_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isGoogleVoiceEnabled = GoogleVoiceCommon.isGoogleVoiceAuthenticated(mContext);
        		editor.putBoolean("google_voice_enabled", isGoogleVoiceEnabled);
        		editor.commit();
    			CheckBoxPreference googleVoiceEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("google_voice_enabled");
    			googleVoiceEnabledCheckBoxPreference.setChecked(isGoogleVoiceEnabled);
			}
	    	
	    	// Registered after the write above, so that commit does not call back into this
	    	// fragment.
	    	mPreferences.registerOnSharedPreferenceChangeListener(this);
		}
	
		/** {@inheritDoc} */
		@Override
		public void onPause()
		{
			super.onPause();

			// Paired with the registration in onResume.
			mPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}

		/**
		 * Initialize preferences on creation.
		 */
		private void initGoogleVoicePreferences()
		{
			// app_enabled is read with default false. When it is false, the enable box is disabled
			// and no manual-poll listener is attached; the vibrate and sound items are still set
			// up.
			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference googleVoiceNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("google_voice_enabled");
				googleVoiceNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			else
			{
				Preference googleVoiceManualPollPref = findPreference("google_voice_manual_poll");
				googleVoiceManualPollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		        {
					@Override
		            public boolean onPreferenceClick(Preference preference)
		            {
		        		boolean result = true;
		        		
		        		try
		        		{
		           		 	// Requests an immediate poll by setting the alarm at the current
		           		 	// elapsedRealtime.
		           		 	GoogleVoiceCommon.setGoogleVoiceAlarm(mContext, SystemClock.elapsedRealtime());

		            		Toast.makeText(mContext, mContext.getString(R.string.reading_google_voice_account), Toast.LENGTH_LONG).show();
		        		}
		        		catch (Exception ex)
		        		{
		    				Log.e(mContext, "NotificationsSettingsActivity.GoogleVoicePreferenceFragment.initGoogleVoicePreferences() Google Voice Manual Poll Button ERROR: " + android.util.Log.getStackTraceString(ex));
		        			result = false;
		        		}
		        		
		        		return result;
		            }

		        });
			}

			updateVibratePreferences(null);

			// The vibrate pattern item opens the pattern dialog.
			Preference vibratePatternPreference = findPreference("google_voice_notification_vibrate_pattern");
			// The click listener is built with this fragment and is attached only when the pattern
			// item exists.
			if (vibratePatternPreference != null)
				vibratePatternPreference.setOnPreferenceClickListener(new GoogleVoiceVibratePatternClickListener(this));
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("google_voice_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Unlike the activity's list listener, this one does not change the summary;
					// it only toggles the dependent items.
					updateVibratePreferences(newValue);
	
					return true;
				}
			});
	
			setRingtonePreferenceSummary("google_voice_notification_sound");
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("google_voice_notification_sound");
			// Reuses the activity's static ringtone listener, which a static nested class can
			// reach without an activity instance.
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
	
			// Initial picker summary; onSharedPreferenceChanged refreshes it later.
			setAppPickerPreferenceSummary("google_voice_preferred_client", mContext.getString(R.string.preference_choose_client_summary));
		}
		
		/**
		 * Same online test as the activity's version. startActivity here is the fragment's own,
		 * which starts the activity from its host.
		 */
		private void checkGoogleVoiceAuthentication()
		{
	    	// Make sure we are online before trying to authenticate with the Google Voice (requires Internet access)
	    	if (Common.isOnline(mContext))
	    	{
				// Begin the Google Voice Authentication Activity
		    	Intent intent = new Intent(mContext, GoogleVoiceAuthenticationActivity.class);
		    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		    	startActivity(intent);
	    	}
	    	else
	    	{
				Toast.makeText(mContext, mContext.getString(R.string.not_online_error), Toast.LENGTH_LONG).show();
	    		
	    		CheckBoxPreference googleVoiceEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("google_voice_enabled");
				if (googleVoiceEnabledCheckBoxPreference != null)
					googleVoiceEnabledCheckBoxPreference.setChecked(false);
	    	}
		}

		/**
		 * Uses newValue, or the stored vibrate setting when it is null. Only "1" disables the pattern and in-call items;
		 * missing items are skipped.
		 */
		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				Preference vibratePatternPreference = findPreference("google_voice_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("google_voice_notification_in_call_vibrate_enabled");

				// The item lookups happen before the value is chosen. A newValue that is not a
				// String fails the cast and ends in the catch below.
				String value = (newValue == null) ? mPreferences.getString("google_voice_notification_vibrate_setting", "0") : (String) newValue;
				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);
	    			
	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);
	    			
	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				// Logged and swallowed, so the list listener still returns true.
				Log.e(mContext, "NotificationsSettingsActivity.GoogleVoicePreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}
		
		/**
		 * Sets the ringtone preference's summary to the title of its currently
		 * selected ringtone.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			// Returns without effect when the key is not a RingtonePreference in this fragment's
			// hierarchy.
			if (ringtonePreference != null)
			{
				// A missing value falls back to the system default notification URI below, so the
				// summary names that sound.
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}

	    /**
	     * Same logic as the activity's setAppPickerPreferenceSummary, applied to this fragment's
	     * hierarchy.
	     */
	    private void setAppPickerPreferenceSummary(String preferenceKey, String defaultValue)
	    {
	    	// Get a reference to the AppPickerPreference
	    	AppPickerPreference appPickerPreference = (AppPickerPreference)findPreference(preferenceKey);
	    	if (appPickerPreference != null)
	    	{
	    		// Get the preference value corresponding to the supplied preference key (mPreferences should be non-null)
	    		String listPreferenceValue = mPreferences.getString(preferenceKey, null);
	    		if (listPreferenceValue == null)
	    		{
	    			// Technically this should not happen (because of the default values) but just in case ...
	    			appPickerPreference.setSummary(defaultValue);
	    		}
	    		else
	    		{
	    			// Display the corresponding user friendly client name based on the retrieved value
	    			appPickerPreference.setSummary(appPickerPreference.getEntry());
	    		}
	    	}
	    }

    }

	
	/**
	 * Fragment-mode counterpart of the Twitter part of the activity, built from
	 * twitter_preferences_fragment, with its listener registered only while resumed.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class TwitterPreferenceFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener
    {
        //***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	Context mContext = null;
		SharedPreferences mPreferences = null;
		
    	/**
    	 * Handles the enable flag, the polling frequency and the preferred client, like the
    	 * Twitter branches of the activity's listener.
    	 */
    	@Override
		public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key)
		{
			if (key.equals("twitter_enabled"))
			{
				if (mPreferences.getBoolean("twitter_enabled", false))
					checkTwitterAuthentication();
				else
					TwitterCommon.cancelTwitterAlarmManager(mContext);
			}
			else if (key.equals("twitter_polling_frequency"))
			{
				// First poll at the new frequency is requested ten seconds of elapsed realtime
				// from now.
				TwitterCommon.startTwitterAlarmManager(mContext, SystemClock.elapsedRealtime() + 10000);
			}
			else if (key.equals("twitter_preferred_client"))
			{
				setAppPickerPreferenceSummary(key, mContext.getString(R.string.preference_choose_client_summary));
			}
		}

		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
		{
	    	super.onCreate(savedInstanceState);

	    	// The fields are set before the init method, which reads both.
	    	_parentActivity = getActivity();
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);
	    	
	    	addPreferencesFromResource(R.xml.twitter_preferences_fragment);
	    	
	    	initTwitterPreferences();
	   }
		
		/** {@inheritDoc} */
		@Override
		public void onResume()
		{
			super.onResume();
			
			// Re-checks a stored true against isTwitterAuthenticated after a possible round trip
			// through the login screen.
			if (mPreferences.getBoolean("twitter_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isTwitterEnabled = TwitterCommon.isTwitterAuthenticated(mContext);
        		editor.putBoolean("twitter_enabled", isTwitterEnabled);
        		editor.commit();
    			CheckBoxPreference twitterEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("twitter_enabled");
    			twitterEnabledCheckBoxPreference.setChecked(isTwitterEnabled);
			}
	    	
	    	// Registered after the write, so the commit above reaches no listener of this
	    	// fragment.
	    	mPreferences.registerOnSharedPreferenceChangeListener(this);
		}
	
		/** {@inheritDoc} */
		@Override
		public void onPause()
		{
			super.onPause();

			// Paired with the registration in onResume.
			mPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}

		/**
		 * Initialize preferences on creation.
		 */
		private void initTwitterPreferences()
		{
			// With app_enabled false, the enable box is disabled and the manual poll item gets no
			// click listener.
			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference twitterNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("twitter_enabled");
				twitterNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			else
			{
				Preference twitterManualPollPref = findPreference("twitter_manual_poll");
				twitterManualPollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		        {
					@Override
		            public boolean onPreferenceClick(Preference preference)
		            {
		        		boolean result = true;
		        		
		        		try
		        		{
		           		 	// Sets the Twitter alarm at the current elapsedRealtime for an
		           		 	// immediate poll.
		           		 	TwitterCommon.setTwitterAlarm(mContext, SystemClock.elapsedRealtime());

		            		Toast.makeText(mContext, mContext.getString(R.string.reading_twitter_account), Toast.LENGTH_LONG).show();
		        		}
		        		catch (Exception ex)
		        		{
		    				Log.e(mContext, "NotificationsSettingsActivity.TwitterPreferenceFragment.initTwitterPreferences() Twitter Manual Poll Button ERROR: " + android.util.Log.getStackTraceString(ex));
		        			result = false;
		        		}
		        		
		        		return result;
		            }

		        });
			}

			updateVibratePreferences(null);

			// The vibrate pattern item opens the pattern dialog.
			Preference vibratePatternPreference = findPreference("twitter_notification_vibrate_pattern");
			// The click listener for the pattern item is built with this fragment and attached
			// only if the item exists.
			if (vibratePatternPreference != null)
				vibratePatternPreference.setOnPreferenceClickListener(new TwitterVibratePatternClickListener(this));
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("twitter_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Only toggles the dependent items; the summary is left to the list itself.
					updateVibratePreferences(newValue);
	
					return true;
				}
			});

			setRingtonePreferenceSummary("twitter_notification_sound");
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("twitter_notification_sound");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);

			setAppPickerPreferenceSummary("twitter_preferred_client", mContext.getString(R.string.preference_choose_client_summary));
		}
		
		/**
		 * Online starts TwitterAuthenticationActivity; offline shows a toast and unticks
		 * twitter_enabled.
		 */
		private void checkTwitterAuthentication()
		{
	    	// Make sure we are online before trying to authenticate with Twitter (requires Internet access)
	    	if (Common.isOnline(mContext))
	    	{
				// Begin the Twitter Authentication Activity
		    	Intent intent = new Intent(mContext, TwitterAuthenticationActivity.class);
		    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		    	startActivity(intent);
	    	}
	    	else
	    	{
				Toast.makeText(mContext, mContext.getString(R.string.not_online_error), Toast.LENGTH_LONG).show();
	    		
	    		CheckBoxPreference twitterEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("twitter_enabled");
				if (twitterEnabledCheckBoxPreference != null)
					twitterEnabledCheckBoxPreference.setChecked(false);
	    	}
		}

		/**
		 * Uses newValue, or the stored vibrate setting when it is null. Only "1" disables the pattern and in-call items;
		 * missing items are skipped.
		 */
		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				Preference vibratePatternPreference = findPreference("twitter_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("twitter_notification_in_call_vibrate_enabled");

				// Chooses newValue, or the stored value with default "0" when newValue is null;
				// the cast fails into the catch for non-String values.
				String value = (newValue == null) ? mPreferences.getString("twitter_notification_vibrate_setting", "0") : (String) newValue;
				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);
	    			
	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);
	    			
	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationsSettingsActivity.TwitterPreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}
		
		/**
		 * Sets the ringtone preference's summary to the title of its currently
		 * selected ringtone.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			// Skips keys that are not RingtonePreference items here.
			if (ringtonePreference != null)
			{
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}

	    /**
	     * Same logic as the activity's version, applied to twitter_preferred_client.
	     */
	    private void setAppPickerPreferenceSummary(String preferenceKey, String defaultValue)
	    {
	    	// Get a reference to the AppPickerPreference
	    	AppPickerPreference appPickerPreference = (AppPickerPreference)findPreference(preferenceKey);
	    	if (appPickerPreference != null)
	    	{
	    		// Get the preference value corresponding to the supplied preference key (mPreferences should be non-null)
	    		String listPreferenceValue = mPreferences.getString(preferenceKey, null);
	    		if (listPreferenceValue == null)
	    		{
	    			// Technically this should not happen (because of the default values) but just in case ...
	    			appPickerPreference.setSummary(defaultValue);
	    		}
	    		else
	    		{
	    			// Display the corresponding user friendly client name based on the retrieved value
	    			appPickerPreference.setSummary(appPickerPreference.getEntry());
	    		}
	    	}
	    }

    }
    
	/**
	 * Fragment-mode counterpart of the Facebook part of the activity, built from
	 * facebook_preferences_fragment. It has no vibrate pattern click listener.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class FacebookPreferenceFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener
    {
        //***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	Context mContext = null;
		SharedPreferences mPreferences = null;
		
    	/**
    	 * Handles the enable flag, the polling frequency and the preferred client for Facebook.
    	 */
    	@Override
		public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key)
		{
			if (key.equals("facebook_enabled"))
			{
				if (mPreferences.getBoolean("facebook_enabled", false))
					checkFacebookAuthentication();
				else
					FacebookCommon.cancelFacebookAlarmManager(mContext);
			}
			else if (key.equals("facebook_polling_frequency"))
			{
				// Reschedules Facebook polling ten seconds of elapsed realtime from now.
				FacebookCommon.startFacebookAlarmManager(mContext, SystemClock.elapsedRealtime() + 10000);
			}
			else if (key.equals("facebook_preferred_client"))
			{
				setAppPickerPreferenceSummary(key, mContext.getString(R.string.preference_choose_client_summary));
			}
		}

		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
		{
	    	super.onCreate(savedInstanceState);

	    	// The fields are set before initFacebookPreferences reads them.
	    	_parentActivity = getActivity();
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);
	    	
	    	addPreferencesFromResource(R.xml.facebook_preferences_fragment);
	    	
	    	initFacebookPreferences();
	   }
		
		/** {@inheritDoc} */
		@Override
		public void onResume()
		{
			super.onResume();
			
			// Re-checks a stored true against isFacebookAuthenticated and writes the result back.
			if (mPreferences.getBoolean("facebook_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isFacebookEnabled = FacebookCommon.isFacebookAuthenticated(mContext);
        		editor.putBoolean("facebook_enabled", isFacebookEnabled);
        		editor.commit();
    			CheckBoxPreference facebookEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("facebook_enabled");
    			facebookEnabledCheckBoxPreference.setChecked(isFacebookEnabled);
			}
	    	
	    	// Registered after the write, so that commit produces no callback here.
	    	mPreferences.registerOnSharedPreferenceChangeListener(this);
		}
	
		/** {@inheritDoc} */
		@Override
		public void onPause()
		{
			super.onPause();

			mPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}

		/**
		 * Initialize preferences on creation.
		 */
		private void initFacebookPreferences()
		{
			// With app_enabled false, the enable box is disabled and the manual poll item gets no
			// click listener.
			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference facebookNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("facebook_enabled");
				facebookNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			else
			{
				Preference facebookManualPollPref = findPreference("facebook_manual_poll");
				facebookManualPollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		        {
					@Override
		            public boolean onPreferenceClick(Preference preference)
		            {
		        		boolean result = true;
		        		
		        		try
		        		{
		           		 	// Requests an immediate Facebook poll at the current elapsedRealtime.
		           		 	FacebookCommon.setFacebookAlarm(mContext, SystemClock.elapsedRealtime());

		            		Toast.makeText(mContext, mContext.getString(R.string.reading_facebook_account), Toast.LENGTH_LONG).show();
		        		}
		        		catch (Exception ex)
		        		{
		    				Log.e(mContext, "NotificationsSettingsActivity.FacebookPreferenceFragment.initFacebookPreferences() Facebook Manual Poll Button ERROR: " + android.util.Log.getStackTraceString(ex));
		        			result = false;
		        		}
		        		
		        		return result;
		            }

		        });
			}

			updateVibratePreferences(null);
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("facebook_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Only toggles the facebook pattern and in-call items.
					updateVibratePreferences(newValue);
	
					return true;
				}
			});

			setRingtonePreferenceSummary("facebook_notification_sound");
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("facebook_notification_sound");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);

			setAppPickerPreferenceSummary("facebook_preferred_client", mContext.getString(R.string.preference_choose_client_summary));
		}
		
		/**
		 * Online starts FacebookAuthenticationActivity with the same task flags as the activity;
		 * offline unticks facebook_enabled.
		 */
		private void checkFacebookAuthentication()
		{
	    	// Make sure we are online before trying to authenticate with the Facebook (requires Internet access)
	    	if (Common.isOnline(mContext))
	    	{
				// Begin the Facebook Authentication Activity
		    	Intent intent = new Intent(mContext, FacebookAuthenticationActivity.class);
		    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		    	startActivity(intent);
	    	}
	    	else
	    	{
				Toast.makeText(mContext, mContext.getString(R.string.not_online_error), Toast.LENGTH_LONG).show();
	    		
	    		CheckBoxPreference facebookEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("facebook_enabled");
				if (facebookEnabledCheckBoxPreference != null)
					facebookEnabledCheckBoxPreference.setChecked(false);
	    	}
		}

		/**
		 * Uses newValue, or the stored vibrate setting when it is null. Only "1" disables the pattern and in-call items;
		 * missing items are skipped.
		 */
		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				Preference vibratePatternPreference = findPreference("facebook_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("facebook_notification_in_call_vibrate_enabled");

				// Picks newValue or the stored value, default "0", before toggling the two
				// facebook items.
				String value = (newValue == null) ? mPreferences.getString("facebook_notification_vibrate_setting", "0") : (String) newValue;
				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);
	    			
	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);
	    			
	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationsSettingsActivity.FacebookPreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}
		
		/**
		 * Sets the ringtone preference's summary to the title of its currently
		 * selected ringtone.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			// Skips keys that are not RingtonePreference items here.
			if (ringtonePreference != null)
			{
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}

	    /**
	     * Same logic as the activity's version, applied to facebook_preferred_client.
	     */
	    private void setAppPickerPreferenceSummary(String preferenceKey, String defaultValue)
	    {
	    	// Get a reference to the AppPickerPreference
	    	AppPickerPreference appPickerPreference = (AppPickerPreference)findPreference(preferenceKey);
	    	if (appPickerPreference != null)
	    	{
	    		// Get the preference value corresponding to the supplied preference key (mPreferences should be non-null)
	    		String listPreferenceValue = mPreferences.getString(preferenceKey, null);
	    		if (listPreferenceValue == null)
	    		{
	    			// Technically this should not happen (because of the default values) but just in case ...
	    			appPickerPreference.setSummary(defaultValue);
	    		}
	    		else
	    		{
	    			// Display the corresponding user friendly client name based on the retrieved value
	    			appPickerPreference.setSummary(appPickerPreference.getEntry());
	    		}
	    	}
	    }
    }

    /*
     * Gmail preferences; enabling Gmail notifications starts a service that watches the Gmail account for changes.
     */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class GmailPreferenceFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener
    {
        //***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	/**
    	 * Set from getActivity() in onCreate and used by the task, the dialogs and the service
    	 * calls.
    	 */
    	Context mContext = null;
		/**
		 * The default SharedPreferences, set in onCreate.
		 */
		SharedPreferences mPreferences = null;

		/**
		 * Reacts only to gmail_enabled: switching on runs checkGmailReadability, and switching off
		 * stops the observer service.
		 */
		@Override
		public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key)
		{
			if (key.equals("gmail_enabled"))
			{
				if (mPreferences.getBoolean("gmail_enabled", false))
					checkGmailReadability();
				else
				{
					// Stop the service that watches for Gmail account changes
			    	mContext.stopService(new Intent(mContext, GmailContentObserverService.class));
				}
			}
		}

		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	    	super.onCreate(savedInstanceState);

	    	// The fields are set before initGmailPreferences reads them.
	    	_parentActivity = getActivity();
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	    	
	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);

	    	// The XML is added before the init method looks items up in it.
	    	addPreferencesFromResource(R.xml.gmail_preferences_fragment);

	    	initGmailPreferences();
	    }
		
		@Override
		public void onResume()
		{
			super.onResume();
			
	    	// Re-checks a stored true with GmailContract.canReadLabels and writes the result back.
	    	if (mPreferences.getBoolean("gmail_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isGmailEnabled = GmailContract.canReadLabels(mContext);
        		editor.putBoolean("gmail_enabled", isGmailEnabled);
        		editor.commit();
    			
				CheckBoxPreference gmailEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("gmail_enabled");
    			gmailEnabledCheckBoxPreference.setChecked(isGmailEnabled);
			}
	    	
	    	// Registered after the write, so that commit produces no callback here.
	    	mPreferences.registerOnSharedPreferenceChangeListener(this);
		}
	
		/** {@inheritDoc} */
		@Override
		public void onPause()
		{
			super.onPause();

			// Paired with the registration in onResume.
			mPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}
		
		/**
		 * Initialize preferences on creation.
		 */
		private void initGmailPreferences()
		{
			// With app_enabled false, the enable box is disabled and the manual poll item gets no
			// click listener.
			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference gmailNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("gmail_enabled");
				gmailNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			else
			{
				Preference gmailManualPollPref = findPreference("gmail_manual_poll");
				gmailManualPollPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		        {
					@Override
		            public boolean onPreferenceClick(Preference preference)
		            {
		        		boolean result = true;
		        		
		        		try
		        		{
		        			// ReadGmailAccountTask only reads the unread count. Unlike the
		        			// activity's gmailAccountTask, it does not start
		        			// GmailContentObserverService.
		        			new ReadGmailAccountTask().execute();

		            		Toast.makeText(mContext, mContext.getString(R.string.reading_gmail_account), Toast.LENGTH_LONG).show();
		        		}
		        		catch (Exception ex)
		        		{
		    				Log.e(mContext, "NotificationsSettingsActivity.GmailPreferenceFragment.initGmailPreferences() Gmail Manual Poll Button ERROR: " + android.util.Log.getStackTraceString(ex));
		        			result = false;
		        		}
		        		
		        		return result;
		            }

	    	    });
			}

			// Initial enabled state of the gmail pattern and in-call items comes from the stored
			// vibrate setting.
			updateVibratePreferences(null);
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("gmail_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Only toggles the dependent items; the summary is left to the list.
					updateVibratePreferences(newValue);
	
					return true;
				}
			});
	
			setRingtonePreferenceSummary("gmail_notification_sound");
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("gmail_notification_sound");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
		}

		/**
		 * Reads the Gmail unread count on the AsyncTask worker thread, through the outer
		 * fragment's mContext.
		 */
		private class ReadGmailAccountTask extends AsyncTask<Void, Void, Boolean>
		{
			/** {@inheritDoc} */
			@Override
			protected Boolean doInBackground(Void... params)
			{
		    	// Check the number of unread Gmail messages, which may be updated in the meantime
				GmailCommon.getGmailUnreadCount(mContext);
				
	    		return true;
			}
		}
		
		/**
		 * Same test as the activity's checkGmailReadability: start the observer service, or untick
		 * the box and show the invalid_gmail_app alert.
		 */
		private void checkGmailReadability()
		{
	    	if (GmailContract.canReadLabels(mContext))
	    	{
	    		// Started through the host activity held in mContext.
	    		mContext.startService(new Intent(mContext, GmailContentObserverService.class));
	    	}
	    	else
	    	{
				// Unticks the box so the screen matches the refused state before the alert
				// appears.
				CheckBoxPreference gmailEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("gmail_enabled");
				if (gmailEnabledCheckBoxPreference != null)
					gmailEnabledCheckBoxPreference.setChecked(false);

				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setIcon(android.R.drawable.ic_dialog_alert);
				builder.setTitle(mContext.getString(R.string.invalid_gmail_app));
				builder.setMessage(R.string.invalid_gmail_app_error);
				builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int id) 
					{
						// Cancel the dialog box
						dialog.dismiss();
					}
				});
						
				AlertDialog alert = builder.create();  	
				alert.show();
	    	}
		}

		/**
		 * Uses newValue, or the stored vibrate setting when it is null. Only "1" disables the pattern and in-call items;
		 * missing items are skipped.
		 */
		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				Preference vibratePatternPreference = findPreference("gmail_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("gmail_notification_in_call_vibrate_enabled");

				// Picks newValue or the stored value, default "0", before toggling the two gmail
				// items.
				String value = (newValue == null) ? mPreferences.getString("gmail_notification_vibrate_setting", "0") : (String) newValue;
				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationsSettingsActivity.GmailPreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}

		/**
		 * Sets the Gmail sound summary from the stored value: an empty value shows the silent
		 * label, a missing value uses the default notification URI, and otherwise the summary
		 * shows the resolved Ringtone's title or is blanked when none resolves.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			if (ringtonePreference != null)
			{
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}
    }
	
	/**
	 * Fragment-mode counterpart of the org.kman.AquaMail part of the activity, built from
	 * aquamail_preferences_fragment.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class AquaMailPreferenceFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener
    {
        //***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	Context mContext = null;
		SharedPreferences mPreferences = null;
		
    	/**
    	 * Reacts only to aquamail_enabled becoming true; switching it off has no side effect here.
    	 */
    	@Override
		public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key)
		{
			if (key.equals("aquamail_enabled"))
			{
				if (mPreferences.getBoolean("aquamail_enabled", false))
					checkAquaMailPackageInstallation(true);
			}
		}

		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	    	super.onCreate(savedInstanceState);

	    	// The fields are set before initAquaMailPreferences reads them.
	    	_parentActivity = getActivity();
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	    	
	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);

	    	addPreferencesFromResource(R.xml.aquamail_preferences_fragment);

	    	initAquaMailPreferences();
	    }
		
		@Override
		public void onResume()
		{
			super.onResume();
			

			// A stored true is re-checked against the installed packages, so removing
			// org.kman.AquaMail clears the flag on the next resume.
			if (mPreferences.getBoolean("aquamail_enabled", false))
			{
				Editor editor = mPreferences.edit();
        		boolean isAquaMailEnabled = Common.packageExists(mContext, "org.kman.AquaMail");
        		editor.putBoolean("aquamail_enabled", isAquaMailEnabled);
        		editor.commit();
    			
				CheckBoxPreference aquaMailEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("aquamail_enabled");
				aquaMailEnabledCheckBoxPreference.setChecked(isAquaMailEnabled);
			}
	    	
	    	// Registered after the write, so that commit produces no callback here.
	    	mPreferences.registerOnSharedPreferenceChangeListener(this);
		}
	
		/** {@inheritDoc} */
		@Override
		public void onPause()
		{
			super.onPause();

			// Paired with the registration in onResume.
			mPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}
		
		/**
		 * Initialize preferences on creation.
		 */
		private void initAquaMailPreferences()
		{
			// app_enabled false disables the enable box, but the quiet package check and the
			// vibrate and sound setup still run.
			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference aquaMailNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("aquamail_enabled");
				aquaMailNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			
			// With false, a missing package clears the stored flag and unticks the box without a
			// dialog.
			checkAquaMailPackageInstallation(false);

			updateVibratePreferences(null);
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("aquamail_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Only toggles the aquamail dependent items.
					updateVibratePreferences(newValue);
	
					return true;
				}
			});
	
			setRingtonePreferenceSummary("aquamail_notification_sound");
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("aquamail_notification_sound");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
		}

		/**
		 * Uses newValue, or the stored vibrate setting when it is null. Only "1" disables the pattern and in-call items;
		 * missing items are skipped.
		 */
		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				Preference vibratePatternPreference = findPreference("aquamail_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("aquamail_notification_in_call_vibrate_enabled");

				// Picks newValue or the stored value, default "0", before toggling the two
				// aquamail items.
				String value = (newValue == null) ? mPreferences.getString("aquamail_notification_vibrate_setting", "0") : (String) newValue;
				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationsSettingsActivity.AquaMailPreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}

		/**
		 * Same three cases as the other sound summary helpers, applied to
		 * aquamail_notification_sound.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			if (ringtonePreference != null)
			{
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}

		/**
		 * Same flow as the activity's checkAquaMailPackageInstallation. The difference is that the
		 * permissions warning here is not cancelable, so only its OK button closes it.
		 */
		private void checkAquaMailPackageInstallation(boolean notifyFlag)
		{
	    	try
			{
				boolean packageInstalledFlag = Common.packageExists(mContext, "org.kman.AquaMail");
				if (packageInstalledFlag)
				{
					if (notifyFlag)
					{
						// setCancelable(false) below keeps the back key and outside taps from
						// dismissing this warning.
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
	 
						// Set title
						alertDialogBuilder.setTitle(R.string.aquamail_permissions);
			 
						// Set dialog message
						alertDialogBuilder
								.setMessage(R.string.aquamail_permissions_warning)
								.setCancelable(false)
								.setNeutralButton(R.string.ok,new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialog,int id)
									{
										dialog.dismiss();
									}
								});
			 
							// Create alert dialog
							AlertDialog alertDialog = alertDialogBuilder.create();
				 
							// Show the alert dialog
							alertDialog.show();
					}
				}
				else
				{
					Log.v(mContext, "NotificationsSettingsActivity.AquaMailPreferenceFragment.checkAquaMailPackageInstallation() AquaMail Client Packages Not Found!");
	
					// Set the AquaMail notifications preference to false
					Editor editor = mPreferences.edit();
					// Clearing the flag fires this fragment's listener when it is registered; that
					// listener acts only on true, so no loop follows.
					editor.putBoolean("aquamail_enabled", false);
					editor.commit();
					
					CheckBoxPreference aquaMailNotificationsEnabledCheckbox = (CheckBoxPreference) findPreference("aquamail_enabled");
					if (aquaMailNotificationsEnabledCheckbox != null)
						aquaMailNotificationsEnabledCheckbox.setChecked(false);
					
	    			if (notifyFlag)
					{
	             		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
	    				LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    				
	    				View layout = inflater.inflate(R.layout.aquamail_package_dialog, null);
	    	    		Button aquaMailButton = (Button) layout.findViewById(R.id.aquamail_button);
	    	    		
	    	    		builder.setView(layout);
	                    builder.setTitle(R.string.package_not_found);                    
	                    builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
	        			{
	        				public void onClick(DialogInterface dialog, int id)
	        				{
	        					dialog.dismiss();
	        				}
	        			});
	                 
	                	// Created before the button listener so that the listener can capture it
	                	// and dismiss it.
	                	final AlertDialog dialog = builder.create();
	                	
	                	aquaMailButton.setOnClickListener(new View.OnClickListener() 
	    				{
	    					public void onClick(View v)
	    					{
	    		        		Market market = Deployment.getMarket();
	    						String aquaMailUri = market.getMarketUriAquaMail();
	    		    			// Tries the market URI first and opens the web URL if
	    		    			// startActivity throws.
	    		    			try
	    	        			{
	    		        			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(aquaMailUri));
	    		        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		        			mContext.startActivity(intent);
	    	        			}
	    	    				catch (Exception ex)
	    	    				{
	    	    					String aquaMailUrl = market.getMarketUrlAquaMail();
	
	    	    					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(aquaMailUrl));
	    	    					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	    					mContext.startActivity(intent);
	    	    				}
	    						
	    						dialog.dismiss();
	    					}
	    				});
	    				
	                	dialog.show();
					}
				}
			}
			catch (Exception ex)
			{
				// Errors from the package test or the dialogs are logged and swallowed.
				Log.e(mContext, "NotificationsSettingsActivity.AquaMailPreferenceFragment.checkAquaMailPackageInstallation() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}
	}

	/**
	 * Fragment-mode counterpart of the K9 part of the activity, built from
	 * k9_preferences_fragment. Its listener reacts only to k9_notifications_enabled being switched
	 * on.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class K9PreferenceFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener
    {
		//***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	Context mContext = null;
		SharedPreferences mPreferences = null;

    	@Override
		public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key)
		{
			if (key.equals("k9_notifications_enabled"))
			{
				// Only switching on is checked, with dialogs; switching off has no side effect.
				if (mPreferences.getBoolean("k9_notifications_enabled", false))
					checkK9PackageInstallation(true);
			}
		}
		
		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	    	super.onCreate(savedInstanceState);

	    	// The fields are set before initK9Preferences reads them.
	    	_parentActivity = getActivity();
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	    	
	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);

			addPreferencesFromResource(R.xml.k9_preferences_fragment);
			
	    	initK9Preferences();
	    }
		
		@Override
		public void onResume()
		{
			super.onResume();
	    	
			// No stored flag is re-checked on resume here; the package check runs at creation and
			// again when the box is ticked.
			mPreferences.registerOnSharedPreferenceChangeListener(this);
		}
	
		/** {@inheritDoc} */
		@Override
		public void onPause()
		{
			super.onPause();

			// Paired with the registration in onResume.
			mPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}

		/**
		 * Initialize preferences on creation.
		 */
		private void initK9Preferences()
		{
			// app_enabled false disables the enable box; the other K9 items are still set up.
			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference k9NotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("k9_notifications_enabled");
				k9NotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			
			// With false, a missing package clears the stored flag quietly and leaves the checkbox
			// as it is.
			checkK9PackageInstallation(false);

			updateVibratePreferences(null);

			// The vibrate pattern item opens the pattern dialog.
			Preference vibratePatternPreference = findPreference("k9_notification_vibrate_pattern");
			// The click listener for the pattern item is built with this fragment and attached
			// only when the item exists.
			if (vibratePatternPreference != null)
				vibratePatternPreference.setOnPreferenceClickListener(new K9VibratePatternClickListener(this));
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("k9_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Toggles the dependent items first, then sets the summary to the label whose
					// entry value matches, as in the activity.
					updateVibratePreferences(newValue);
					
					// If newValue is null, then get it from the shared prefs
					if (newValue == null)
					{
			    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
						newValue = preferences.getString(vibratePreference.getKey(), null);
					}
					
					// If newValue is still null, then we have no idea what to display ...
					if (newValue != null)
					{
						CharSequence[] optionsArray = vibratePreference.getEntries();
						CharSequence[] valuesArray = vibratePreference.getEntryValues();
				
						// Entries and entry values are walked in parallel. For example, newValue
						// "2" with values {"0","1","2"} shows entries[2]; no match leaves the
						// summary unchanged.
						int size =  optionsArray.length;
						for (int i = 0; i < size; i++)
						{
							if (valuesArray[i].equals(newValue))
							{
								vibratePreference.setSummary(optionsArray[i]);
								break;
							}
						}
					}
					else
					{
						// Re-sets the current summary to itself, so the display does not change.
						vibratePreference.setSummary(vibratePreference.getSummary());
					}

					return true;
				}
			});
			
			setRingtonePreferenceSummary("k9_notification_sound");
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("k9_notification_sound");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
		}

		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				// newValue is used when given; otherwise the stored k9 vibrate setting is read,
				// with "0" as default.
				String value;
				if (newValue == null)
				{
					value = mPreferences.getString("k9_notification_vibrate_setting", "0");
				}
				else
				{
					value = (String) newValue;
				}
				
				Preference vibratePatternPreference = findPreference("k9_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("k9_notification_in_call_vibrate_enabled");

				// "1" disables the pattern and in-call items; other values enable them.
				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationsSettingsActivity.K9PreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}
		
		/**
		 * Sets the ringtone preference's summary to the title of its currently
		 * selected ringtone.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			// Skips keys that are not RingtonePreference items here.
			if (ringtonePreference != null)
			{
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}

		/**
		 * Same flow as the activity's checkK9PackageInstallation: four package names, a silent
		 * flag clear at startup, and with notifyFlag either the store dialog or the permissions
		 * warning.
		 */
		private void checkK9PackageInstallation(boolean notifyFlag)
		{
	    	try
			{
				boolean packageInstalledFlag = Common.packageExists(mContext, "com.fsck.k9") ||
						Common.packageExists(mContext, "com.kaitenmail") ||
						Common.packageExists(mContext, "com.kaitenmail.adsupported") ||   
						Common.packageExists(mContext, "org.koxx.k9ForPureWidget");
				
				if (packageInstalledFlag == false)
				{
					Log.v(mContext, "NotificationSettingsActivity().checkK9PackageInstallation() K9 Client Packages Not Found!");
					
					// Set the K9 notifications preference to false
					Editor editor = mPreferences.edit();
					editor.putBoolean("k9_notifications_enabled", false);
					// The stored flag is cleared whatever notifyFlag is.
					editor.commit();
					
		    		if (notifyFlag)
					{
						CheckBoxPreference k9NotificationsEnabledCheckbox = (CheckBoxPreference) findPreference("k9_notifications_enabled");
						if (k9NotificationsEnabledCheckbox != null)
							k9NotificationsEnabledCheckbox.setChecked(false);
							
	    	    		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
	    				LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    				View layout = inflater.inflate(R.layout.k9_package_dialog, null);
	    
	    	    		final Button k9MailButton = (Button) layout.findViewById(R.id.k9_mail_button);
	    	    		Button kaitenMailButton = (Button) layout.findViewById(R.id.kaiten_mail_button);
	    	    		
	    				builder.setView(layout);
	                    builder.setTitle(R.string.package_not_found);                    
	                	builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener()
	        			{
	        				public void onClick(DialogInterface dialog, int id)
	        				{
	        					dialog.dismiss();
	        				}
	        			});
	    
	                	// Created before the two button listeners so that they can capture and
	                	// dismiss it.
	                	final AlertDialog dialog = builder.create();
	                    
	                	k9MailButton.setOnClickListener(new View.OnClickListener() 
	    				{
	    					public void onClick(View v)
	    					{
	    						// See if the K9 marketplace is available to view the K9 Mail Client app details ...
	    		        		Market market = Deployment.getMarket();
	    						String appUri = market.getMarketUriK9Mail();
	    		    			// Tries the market URI first and falls back to the web URL if
	    		    			// startActivity throws.
	    		    			try
	    	        			{
	    		        			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
	    		        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		        			mContext.startActivity(intent);
	    	        			}
	    	    				catch (Exception ex)
	    	    				{
	    	    					String upgradeUrl = market.getMarketUrlK9Mail();

	    	    					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeUrl));
	    	    					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	    					mContext.startActivity(intent);
	    	    				}
	    						
	    						dialog.dismiss();
	    					}
	    				});
	    
	    				kaitenMailButton.setOnClickListener(new View.OnClickListener() 
	    				{
	    					public void onClick(View v)
	    					{
	    						// See if the Kaiten marketplace is available to view the Kaiten Mail Client app details ...
	    		        		Market market = Deployment.getMarket();
	    						String appUri = market.getMarketUriKaitenMail();
	    		    			try
	    	        			{
	    		        			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
	    		        			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		        			mContext.startActivity(intent);
	    	        			}
	    	    				catch (Exception ex)
	    	    				{
	    	    					String upgradeUrl = market.getMarketUrlKaitenMail();

	    	    					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeUrl));
	    	    					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	    					mContext.startActivity(intent);
	    	    				}
	    
	    						dialog.dismiss();
	    					}
	    				});
	    				    				
	                	dialog.show();
					}
				}
				else if (notifyFlag)
				{
					// An installed package with notifyFlag set gets the k9_permissions warning.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

					// Set title
					alertDialogBuilder.setTitle(R.string.k9_permissions);
		 
					// Set dialog message
					alertDialogBuilder
							.setMessage(R.string.k9_permissions_warning)
							.setNeutralButton(R.string.ok,new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog,int id)
								{
									dialog.dismiss();
								}
							});
		 
					// Create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
		 
					// Show the alert dialog
					alertDialog.show();
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationSettingsActivity().checkK9PackageInstallation() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}
	}

	/**
	 * Fragment-mode counterpart of the calendar part of the activity. Its listener starts or stops
	 * calendar monitoring and refreshes the reminder lists.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class CalendarPreferenceFragment extends PreferenceFragment implements OnSharedPreferenceChangeListener
    {
		//***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	Context mContext = null;
		SharedPreferences mPreferences = null;

    	@Override
		public void onSharedPreferenceChanged(final SharedPreferences preferences, final String key)
		{
			// Read with a default of true, as in the activity: a missing key counts as monitoring
			// switched on.
			if (key.equals("calendar_notifications_enabled"))
			{
				if (mPreferences.getBoolean("calendar_notifications_enabled", true))
					CalendarCommon.startMonitoringCalendar(mContext);
				else
					CalendarCommon.stopMonitoringCalendar(mContext);
			}
			else if (key.equals("use_current_calendar_reminder_settings"))
			{
				// Re-reads use_current_calendar_reminder_settings after the commit and toggles the
				// two reminder lists.
				updateReminderSettings();
			}
		}
		
		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	    	super.onCreate(savedInstanceState);

	    	_parentActivity = getActivity();
	    	// The fields are set before initCalendarPreferences reads them.
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	    	
	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);

			addPreferencesFromResource(R.xml.calendar_preferences_fragment);
			
	    	initCalendarPreferences();
	    }
		
		@Override
		public void onResume()
		{
			super.onResume();
	    	
			// Registration alone; there is no stored flag to re-check for the calendar.
			mPreferences.registerOnSharedPreferenceChangeListener(this);
		}
	
		/** {@inheritDoc} */
		@Override
		public void onPause()
		{
			super.onPause();

			// Paired with the registration in onResume.
			mPreferences.unregisterOnSharedPreferenceChangeListener(this);
		}

		/**
		 * Initialize preferences on creation.
		 */
		private void initCalendarPreferences()
		{
			// app_enabled false disables the calendar enable box; the rest is still set up.
			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference calendarNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("calendar_notifications_enabled");
				calendarNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			
			updateVibratePreferences(null);
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("calendar_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Toggles the calendar dependent items, then looks up the matching label for
					// the summary.
					updateVibratePreferences(newValue);
					
					// If newValue is null, then get it from the shared prefs
					if (newValue == null)
					{
			    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
						newValue = preferences.getString(vibratePreference.getKey(), null);
					}
					
					// If newValue is still null, then we have no idea what to display ...
					if (newValue != null)
					{
						CharSequence[] optionsArray = vibratePreference.getEntries();
						CharSequence[] valuesArray = vibratePreference.getEntryValues();
				
						int size =  optionsArray.length;
						for (int i = 0; i < size; i++)
						{
							if (valuesArray[i].equals(newValue))
							{
								vibratePreference.setSummary(optionsArray[i]);
								break;
							}
						}
					}
					else
					{
						vibratePreference.setSummary(vibratePreference.getSummary());
					}

					return true;
				}
			});
			
			setRingtonePreferenceSummary("calendar_notification_sound");
			
			// Sets the starting state of the reminder lists from the stored flag, before the
			// listener is registered in onResume.
			updateReminderSettings();
			
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("calendar_notification_sound");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
		}

		/**
		 * newValue, or the stored calendar vibrate setting with default "0", decides the state;
		 * "1" disables the pattern and in-call items.
		 */
		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				String value;
				if (newValue == null)
				{
					value = mPreferences.getString("calendar_notification_vibrate_setting", "0");
				}
				else
				{
					value = (String) newValue;
				}
				
				Preference vibratePatternPreference = findPreference("calendar_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("calendar_notification_in_call_vibrate_enabled");

				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationsSettingsActivity.CalendarPreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}

		/**
		 * With use_current_calendar_reminder_settings true (its default) both reminder lists are
		 * disabled; with false both are enabled. Lists that are not found are skipped.
		 */
		private void updateReminderSettings()
		{
			ListPreference eventReminderListPref = (ListPreference) findPreference("calendar_reminder_settings");
			ListPreference allDayEventReminderListPref = (ListPreference) findPreference("calendar_reminder_all_day_settings");

			if (mPreferences.getBoolean("use_current_calendar_reminder_settings", true))
			{
				if (eventReminderListPref != null)
					eventReminderListPref.setEnabled(false);

				if (allDayEventReminderListPref != null)
					allDayEventReminderListPref.setEnabled(false);
			}
			else
			{
				if (eventReminderListPref != null)
					eventReminderListPref.setEnabled(true);

				if (allDayEventReminderListPref != null)
					allDayEventReminderListPref.setEnabled(true);
			}
		}
		
		/**
		 * Sets the ringtone preference's summary to the title of its currently
		 * selected ringtone.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			// Skips keys that are not RingtonePreference items here.
			if (ringtonePreference != null)
			{
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}
	}
	
	/**
	 * Fragment-mode counterpart of the missed-call part of the activity. It registers no
	 * shared-preference listener; changes are handled by the item listeners set up in
	 * initMissedCallPreferences.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class MissedCallPreferenceFragment extends PreferenceFragment
    {
		//***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	Context mContext = null;
		SharedPreferences mPreferences = null;

		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	    	super.onCreate(savedInstanceState);

	    	// The fields are set before initMissedCallPreferences reads them.
	    	_parentActivity = getActivity();
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	    	
	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);

	    	addPreferencesFromResource(R.xml.missed_call_preferences_fragment);

	    	initMissedCallPreferences();
	    }
		
		private void initMissedCallPreferences()
		{
			// Two independent conditions disable the same enable box: a WiFi-only device, or
			// app_enabled being false.
			if (Common.isDeviceWiFiOnly(mContext))
			{
				CheckBoxPreference missedCallNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("missed_call_notifications_enabled");
				missedCallNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}

			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference missedCallNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("missed_call_notifications_enabled");
				missedCallNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			
			// Initial enabled state of the pattern and in-call items comes from the stored
			// missed-call vibrate setting.
			updateVibratePreferences(null);

			// The vibrate pattern item opens the pattern dialog.
			Preference vibratePatternPreference = findPreference("missed_call_notification_vibrate_pattern");
			// The click listener for the pattern item is built with this fragment and attached
			// only when the item exists.
			if (vibratePatternPreference != null)
				vibratePatternPreference.setOnPreferenceClickListener(new MissedCallVibratePatternClickListener(this));
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("missed_call_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Toggles the dependent items first, then shows the label whose entry value
					// matches the new value.
					updateVibratePreferences(newValue);
					
					// If newValue is null, then get it from the shared prefs
					if (newValue == null)
					{
			    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
						newValue = preferences.getString(vibratePreference.getKey(), null);
					}
					
					// If newValue is still null, then we have no idea what to display ...
					if (newValue != null)
					{
						CharSequence[] optionsArray = vibratePreference.getEntries();
						CharSequence[] valuesArray = vibratePreference.getEntryValues();
				
						int size =  optionsArray.length;
						for (int i = 0; i < size; i++)
						{
							if (valuesArray[i].equals(newValue))
							{
								vibratePreference.setSummary(optionsArray[i]);
								break;
							}
						}
					}
					else
					{
						vibratePreference.setSummary(vibratePreference.getSummary());
					}

					return true;
				}
			});

			setRingtonePreferenceSummary("missed_call_notification_sound");
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("missed_call_notification_sound");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
		}

		/**
		 * newValue, or the stored missed-call vibrate setting with default "0", decides the state;
		 * "1" disables both dependent items.
		 */
		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				String value;
				if (newValue == null)
				{
					value = mPreferences.getString("missed_call_notification_vibrate_setting", "0");
				}
				else
				{
					value = (String) newValue;
				}
				
				Preference vibratePatternPreference = findPreference("missed_call_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("missed_call_notification_in_call_vibrate_enabled");

				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationsSettingsActivity.MissedCallPreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}
		
		/**
		 * Sets the ringtone preference's summary to the title of its currently
		 * selected ringtone.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			// Skips keys that are not RingtonePreference items here.
			if (ringtonePreference != null)
			{
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}
    }

	/**
	 * Fragment-mode counterpart of the SMS part of the activity. Like the missed-call fragment, it
	 * works through item listeners and registers no shared-preference listener.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class SMSPreferenceFragment extends PreferenceFragment
    {
		//***********************
        //**  Private Members  **
        //***********************
		Activity _parentActivity = null;
    	Context mContext = null;
		SharedPreferences mPreferences = null;

		/** {@inheritDoc} */
		@Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	    	super.onCreate(savedInstanceState);

	    	_parentActivity = getActivity();
	    	// The fields are set before initSMSPreferences reads them.
	    	mContext = _parentActivity;
	    	
	    	mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	    	
	    	LanguageListPreference.setApplicationLanguage(mContext, _parentActivity);

	    	addPreferencesFromResource(R.xml.sms_preferences_fragment);

	    	initSMSPreferences();
	    }
		
		private void initSMSPreferences()
		{
			// Same two disabling conditions as the missed-call fragment: a WiFi-only device, or
			// app_enabled being false.
			if (Common.isDeviceWiFiOnly(mContext))
			{
				CheckBoxPreference smsNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("sms_notifications_enabled");
				smsNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}

			Boolean appEnabled = mPreferences.getBoolean("app_enabled", false);
			if (appEnabled == false)
			{
				CheckBoxPreference smsNotificationsEnabledCheckBoxPreference = (CheckBoxPreference) findPreference("sms_notifications_enabled");
				smsNotificationsEnabledCheckBoxPreference.setEnabled(false);
			}
			
	    	// From KitKat on, the same four button items are removed as in the activity, but here
	    	// from sms_customize_category rather than buttons_category.
	    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			{
				// On KitKat and later, remove the preferences for the buttons that can be added to the notifications to 
				// allow the user to delete or dismiss unread sms messages
				PreferenceCategory customizePreferenceCategory = (PreferenceCategory) findPreference("sms_customize_category");
				// If the category is not found, nothing is removed.
				if (customizePreferenceCategory != null)
				{
		    		CheckBoxPreference confirmDeletePreference = (CheckBoxPreference) findPreference("confirm_sms_deletion");
		    		customizePreferenceCategory.removePreference(confirmDeletePreference);

					CustomListPreference dismissButtonActionPreference = (CustomListPreference) findPreference("sms_dismiss_button_action");
					customizePreferenceCategory.removePreference(dismissButtonActionPreference);

		    		CheckBoxPreference displayDeleteButtonPreference = (CheckBoxPreference) findPreference("sms_display_delete_button");
		    		customizePreferenceCategory.removePreference(displayDeleteButtonPreference);
		    		
					CustomListPreference deleteButtonActionPreference = (CustomListPreference) findPreference("sms_delete_button_action");
					customizePreferenceCategory.removePreference(deleteButtonActionPreference);
				}
			}
			

			// Called with null so that the stored value sets the starting state before the list
			// listener is attached.
			updateVibratePreferences(null);

			// The vibrate pattern item opens the pattern dialog.
			Preference vibratePatternPreference = findPreference("sms_notification_vibrate_pattern");
			// The click listener for the pattern item is built with this fragment and attached
			// only when the item exists.
			if (vibratePatternPreference != null)
				vibratePatternPreference.setOnPreferenceClickListener(new SMSVibratePatternClickListener(this));
	
			final CustomListPreference vibratePreference = (CustomListPreference) findPreference("sms_notification_vibrate_setting");
			vibratePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
			{
				@Override
		        public boolean onPreferenceChange(Preference preference, Object newValue)
				{
					// Toggles the SMS dependent items, then shows the label matching the new
					// value.
					updateVibratePreferences(newValue);
					
					// If newValue is null, then get it from the shared prefs
					if (newValue == null)
					{
			    		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
						newValue = preferences.getString(vibratePreference.getKey(), null);
					}
					
					// If newValue is still null, then we have no idea what to display ...
					if (newValue != null)
					{
						CharSequence[] optionsArray = vibratePreference.getEntries();
						CharSequence[] valuesArray = vibratePreference.getEntryValues();
				
						int size =  optionsArray.length;
						for (int i = 0; i < size; i++)
						{
							if (valuesArray[i].equals(newValue))
							{
								vibratePreference.setSummary(optionsArray[i]);
								break;
							}
						}
					}
					else
					{
						vibratePreference.setSummary(vibratePreference.getSummary());
					}

					return true;
				}
			});

			setRingtonePreferenceSummary("sms_notification_sound");
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("sms_notification_sound");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
		}

		/**
		 * newValue, or the stored SMS vibrate setting with default "0", decides the state; "1"
		 * disables both dependent items and other values enable them.
		 */
		private void updateVibratePreferences(Object newValue)
		{
			try
			{
				String value;
				if (newValue == null)
				{
					value = mPreferences.getString("sms_notification_vibrate_setting", "0");
				}
				else
				{
					value = (String) newValue;
				}
				
				Preference vibratePatternPreference = findPreference("sms_notification_vibrate_pattern");
				CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("sms_notification_in_call_vibrate_enabled");

				if (value.equals("1"))
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(false);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(false);
				}
				else
				{
	    			if (vibratePatternPreference != null)
	    				vibratePatternPreference.setEnabled(true);

	    			if (vibrateInCallCheckBoxPreference != null)
	    				vibrateInCallCheckBoxPreference.setEnabled(true);
				}
			}
			catch (Exception ex)
			{
				Log.e(mContext, "NotificationsSettingsActivity.SMSPreferenceFragment.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
			}
		}
		
		/**
		 * Sets the ringtone preference's summary to the title of its currently
		 * selected ringtone.
		 */
		private void setRingtonePreferenceSummary(String preferenceKey)
		{
			// Get the ringtone preference using the provided key
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
			// Skips keys that are not RingtonePreference items here.
			if (ringtonePreference != null)
			{
				String stringValue = mPreferences.getString(preferenceKey, null);
				
				// Check to see if we have a valid preference value
		        if (stringValue == null)
		        {
		        	// If not, use the actual system default sound 
		        	stringValue = "content://settings/system/notification_sound"; 
		        }
				
	        	if (stringValue.equals(""))
	        	{
	        		// An empty preference string means the user has selected 
	        		// the "Silent" value so set the summary to silent
	        		ringtonePreference.setSummary(R.string.silent);
	        	}
				else
				{
					// Otherwise, find out the actual name of the ringtone using the retrieved preference string
					Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(stringValue));
		        	if (ringtone == null)
		        	{
		        		// If this is null then there is no ringtone to play so set the summary to null
		        		ringtonePreference.setSummary(null);
		        	}
		        	else
		        	{
		        		// Others use the user friendly label String
		        		String name = ringtone.getTitle(mContext);
		        		ringtonePreference.setSummary(name);
		        	}
				}
			}
		}

    }
}
