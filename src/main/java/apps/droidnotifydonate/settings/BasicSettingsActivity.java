/*
 * Settings screen for the basic preferences. onCreate applies the app language, sets up the action
 * bar on Honeycomb and later, inflates basic_preferences and then initializes entries. The
 * reminder vibrate pattern is enabled from the stored vibrate setting, the reminder sound's
 * summary shows the ringtone title and a listener keeps it current, and on KitKat and later the
 * save-sent-messages option is removed from quick reply. Nested preference screens open as
 * dialogs; from ICS on, each one gets an up button that dismisses it.
 */
package apps.droidnotifydonate.settings;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.RingtonePreference;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;

public class BasicSettingsActivity extends PreferenceActivity {
	/**
	 * Both fields are set at the start of onCreate, before any setup method reads them.
	 */
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		super.onPreferenceTreeClick(preferenceScreen, preference);
		// Only nested PreferenceScreen entries, and only on ICS (API 14) or later, get their
		// dialog's action bar set up.
		if ((Common.getDeviceAPILevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) && (preference instanceof PreferenceScreen)) {
			initializeActionBar((PreferenceScreen) preference);
		}
		// Returns false whatever the superclass returned.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			// Pressed the home/app icon button in Action Bar
			case android.R.id.home:
				// The home button closes this activity.
				finish();
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		// Placed before the action bar and preferences are set up, as both load string resources.
		LanguageListPreference.setApplicationLanguage(mContext, this);
		setupActionBar();
		setupSimplePreferencesScreen();
	}

	@SuppressLint({ "NewApi", "InlinedApi" })
	private void initializeActionBar(PreferenceScreen preferenceScreen) {
        try {
	        final Dialog dialog = preferenceScreen.getDialog();
	        if (dialog != null) {
		        final ActionBar actionBar = dialog.getActionBar();
		        actionBar.setDisplayHomeAsUpEnabled(true);
				if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					actionBar.setIcon(R.drawable.ic_launcher);
				}
		        // Setup home/app button click listener so that it dismisses the dialog
		        final View homeBtn = dialog.findViewById(android.R.id.home);
		        if (homeBtn != null) {
		        	View.OnClickListener dismissDialogClickListener = new View.OnClickListener() {
		        		@Override
		        		public void onClick(View v) {
		        			dialog.dismiss();
		        		}
		        	};
		        	// The dismiss listener goes on the widest container found. If the home view's
		        	// parent is a FrameLayout inside a LinearLayout, it goes on the LinearLayout.
		        	// If the FrameLayout sits in anything else, it goes on the FrameLayout.
		        	// Otherwise it goes on the home view itself.
		        	ViewParent homeBtnContainer = homeBtn.getParent();
		        	// The home button may sit inside a FrameLayout
		        	if (homeBtnContainer instanceof FrameLayout) {
		        		ViewGroup containerParent = (ViewGroup) homeBtnContainer.getParent();
		        		if (containerParent instanceof LinearLayout) {
		        			// Set the whole containing view as clickable
		        			((LinearLayout) containerParent).setOnClickListener(dismissDialogClickListener);
		        		}
		        		else {
		        			((FrameLayout) homeBtnContainer).setOnClickListener(dismissDialogClickListener);
		        		}
		        	}
		        	else {
		        		// The 'If all else fails' default case
		        		homeBtn.setOnClickListener(dismissDialogClickListener);
		        	}
		        }
	        }
        }
        catch (Exception ex) {
        	Log.e(mContext, "NotificationsSettingsActivity.initializeActionBar() ERROR: " + android.util.Log.getStackTraceString(ex));
        }
	}
	
	@SuppressLint("NewApi")
	private void setupActionBar() {
		// The action bar exists only from Honeycomb (API 11); the home button and icon calls need
		// ICS (API 14).
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = getActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setTitle(R.string.basic);
			if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				actionBar.setHomeButtonEnabled(true);
				actionBar.setIcon(R.drawable.ic_launcher);
			}
		}
	}
	
	private void setupSimplePreferencesScreen() {
		// Must come before initPreferences, since findPreference returns null for keys not yet
		// added.
		addPreferencesFromResource(R.xml.basic_preferences);
		initPreferences();
	}

	private void initPreferences() {
		initBasicPreferences();
	}

	private void initBasicPreferences() {
		// Reminder Notification Sound
		updateReminderVibratePreferences();
		setRingtonePreferenceSummary("reminder_notification_sound");
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference("reminder_notification_sound");
		// Updates the summary each time a new sound is picked.
		ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
		// Quick Reply
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.KITKAT) {
			// On KitKat (API 19) and later the save-sent-messages checkbox is removed; if the
			// quick reply screen is not found, nothing is removed.
			PreferenceScreen quickReplySettingsScreen = ((PreferenceScreen)findPreference("quick_reply_settings"));
			if (quickReplySettingsScreen != null) {
				CheckBoxPreference saveSentMessagesPreference = (CheckBoxPreference) findPreference("sms_save_sent_messages");
				quickReplySettingsScreen.removePreference(saveSentMessagesPreference);
			}
		}
	}
	
	/**
	 * Sets the summary from the stored value. If the key was never written, the default
	 * notification sound URI is used and the summary shows that ringtone's title. An empty string
	 * shows Silent. A URI that resolves to no ringtone clears the summary.
	 */
	private void setRingtonePreferenceSummary(String preferenceKey) {
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference(preferenceKey);
		if (ringtonePreference != null) {
			String ringtonePreferenceValue = mPreferences.getString(preferenceKey, null);
			if (ringtonePreferenceValue == null) {
				ringtonePreferenceValue = "content://settings/system/notification_sound";
			}
			if (ringtonePreferenceValue.equals("")) {
				ringtonePreference.setSummary(R.string.silent);
			}
			else {
				Ringtone ringtone = RingtoneManager.getRingtone(mContext, Uri.parse(ringtonePreferenceValue));
				if (ringtone == null) {
					ringtonePreference.setSummary(null);
				}
				else {
					String name = ringtone.getTitle(mContext);
					ringtonePreference.setSummary(name);
				}
			}
		}
	}
	
	/**
	 * Value "1" disables the pattern entry. Any other value, including the default "0", enables
	 * it. A missing entry is skipped, and any exception is logged.
	 */
	private void updateReminderVibratePreferences() {
		try {
			Preference vibrationPatternPreference = findPreference("reminder_notification_vibrate_pattern");
			String vibrateSetting = mPreferences.getString("reminder_notification_vibrate_setting", "0");
			if (vibrateSetting.equals("1")) {
				if (vibrationPatternPreference != null) {
					vibrationPatternPreference.setEnabled(false);
				}
			}
			else {
				if (vibrationPatternPreference != null) {
					vibrationPatternPreference.setEnabled(true);
				}
			}
		}
		catch (Exception ex) {
			Log.e(mContext, "BasicSettingsActivity.updateReminderVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	
	/**
	 * Static, so it holds no activity reference and takes its context from the preference. It
	 * applies the same mapping as setRingtonePreferenceSummary to the newly chosen value.
	 */
	private static Preference.OnPreferenceChangeListener ringtoneOnPreferenceChangeListener = new Preference.OnPreferenceChangeListener() {
		
		@Override
		public boolean onPreferenceChange(Preference preference, Object newValue) {
			Context context = preference.getContext();
			String ringtonePreferenceValue = newValue.toString();
			if (ringtonePreferenceValue == null) {
				ringtonePreferenceValue = "content://settings/system/notification_sound";
			}
			// RingtonePreference stores an empty string when Silent is chosen.
			if (ringtonePreferenceValue.equals("")) {
				preference.setSummary(R.string.silent);
			}
			else {
				Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(ringtonePreferenceValue));
				if (ringtone == null) {
					preference.setSummary(null);
				}
				else {
					String name = ringtone.getTitle(context);
					preference.setSummary(name);
				}
			}
			// True lets the preference save the new value.
			return true;
		}
	};
	
}
