package apps.droidnotifydonate.customcontact;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.contacts.ContactsCommon;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.preferences.colorpicker.ColorPickerCommon;

/**
 * The activity is its own preference-change listener: it registers in onResume and unregisters in
 * onPause, so summaries only refresh while the screen is in the foreground.
 */
public class ManageCustomContactsPreferenceActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Always this activity, set in onCreate; the worker-thread code also uses it for content
	 * resolver queries.
	 */
	private Context _context = null;
	private SharedPreferences _preferences = null;
	/**
	 * Same object as _context, typed as PreferenceActivity so the inner tasks can call getListView
	 * and addPreferencesFromResource.
	 */
	private PreferenceActivity _manageCustomContactsPreferenceActivity = null;
	private ProgressBar _progressBar = null;
	private LinearLayout _contactInfoLinearLayout = null;
	private ImageView _contactDividerImageview = null;
	private ImageView _contactPhotoImageView = null;
	private ViewSwitcher _contactPhotoViewSwitcher = null;
	private TextView _contactInfoTextView = null;

	/**
	 * Display name for the contact info text view, filled from the picker result or by
	 * loadCustomContact.
	 */
	private String _contactName = null;
	
	/**
	 * Row id of the entry in the custom contact table; -1 means no entry yet, and with no extras
	 * onResume treats that as the cue to open the picker.
	 */
	private long _customContactId = -1;
	
	/**
	 * Address book lookup key; when it is null the contact info row gets no click listener in
	 * setContactImageAsyncTask.
	 */
	private String _customContactLookupKey = null;
	
	/**
	 * Address book contact id. It is sent with _customContactId on every save and is used to fetch
	 * the photo.
	 */
	private long _contactId = -1;
	
	/**
	 * Extras of the launching intent, read once in onCreate; null means the screen was opened to
	 * pick a new contact.
	 */
	private Bundle _extrasBundle = null;
	
	/**
	 * Stays true until the first load's onPostExecute. It stops later onResume calls from
	 * reopening the picker or reloading, and keeps the preference XML from being added a second
	 * time.
	 */
	private boolean _firstLoadFlag = true;
	
	// Set by the background load once the entry's row has been read; until then nothing is saved.
	private volatile boolean _customContactLoaded = false;
	
		
	/*
	 * Check for changes to the Shared Preferences
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// Only the vibrate setting is matched by its exact key; the rest match by suffix, so
		// "custom_vibrate_pattern" and "custom_led_pattern" land in their branches.
		// "custom_ringtone" matches none of them and gets its summary from
		// ringtoneOnPreferenceChangeListener. Keys such as "custom_led_color" or
		// "custom_led_enabled" cause no action here.
		if (key.equals("custom_vibrate_setting"))
		{
			// The enabled state is refreshed before the summary, because value "1" (Never)
			// disables the pattern and in-call vibrate preferences.
			updateVibratePreferences();
			
			setVibrateSettingSummary(key);
		}
		else if (key.endsWith("_notification_sound"))
		{
			setRingtonePreferenceSummary(key);
		}
		else if (key.endsWith("_vibrate_pattern"))
		{
			setVibratePatternSummary(key);
		}
		else if (key.endsWith("_led_pattern"))
		{
			setLEDPatternSummary(key);
		}
	}

	
	/*
	 * The ACTION_PICK intent was called so must return either the intent with data or cancel the
	 * activity.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent)
	{
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        
        switch (requestCode)
        {
        	// 22 is the request code onResume passes when it starts the contact picker.
        	case (22) :
        		// Customize Contacts Contact Picker has returned back.
        		if (resultCode == Activity.RESULT_OK)
        		{
        			// Read the picked contact's id and lookup key, then create its custom contact entry.
        			Uri contactData = returnedIntent.getData();
        			String [] projection = { Phone._ID, Contacts.LOOKUP_KEY };
        			Cursor cur = _context.getContentResolver().query(contactData, projection, null, null, null);
        			// If the cursor has no row, _contactId and the lookup key keep their previous
        			// values (-1 and null on a fresh pick).
        			if (cur.moveToFirst()) {
        				_contactId = cur.getLong(cur.getColumnIndex(Phone._ID));
        				_customContactLookupKey = cur.getString(cur.getColumnIndex(Contacts.LOOKUP_KEY));
        			}
        			cur.close();
        			
        			// The display name is looked up by the contact id just read, not taken from
        			// the picker cursor.
        			_contactName = ContactsCommon.getContactNameByID(_context, String.valueOf(_contactId));
        			
        			// A new entry is inserted for the picked contact, and its id becomes
        			// _customContactId so that the load and every later save target this row.
        			CustomContact customContact = CustomizeContactsCommon.insertValue(_context, _contactId, _customContactLookupKey);
        			_customContactId = customContact.getId();
        			
        			// The load reads the new row into the preferences and then builds the
        			// preference screen.
        			new LoadCustomContactEntryAsyncTask().execute();
        		}
        		else 
        		{
        			// Cancelling the picker closes the screen, because there is no entry to edit.
        			finish();        			
        		}
        		
        		break;

        }
	}
	
	
	
	/**
	 * Order matters here: resetPreferences runs before any preference screen is inflated, so the
	 * "custom_*" keys hold defaults until the load overwrites the ones the row has values for.
	 */
	@SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        
        _context = this;
        
        // The extras are only stored here; onResume reads the entry id and lookup key from them.
        _extrasBundle = getIntent().getExtras();
        
        // Set the application's language.
        Common.setApplicationLanguage(_context, this);
        
        _preferences = PreferenceManager.getDefaultSharedPreferences(_context);
        
        _manageCustomContactsPreferenceActivity = this;
        
        // Clears values left over from the last contact edited, since every entry shares the same
        // preference keys.
        resetPreferences();
        
        // Set the custom contact preference layout for this activity.
        setContentView(R.layout.manage_custom_contact_preference_activity);
        
        // Set the ActionBar title on devices that have an ActionBar.
        if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
	        // getActionBar is only called on Honeycomb and later, where the ActionBar class
	        // exists.
	        ActionBar actionBar = getActionBar();
	        actionBar.setTitle(R.string.customize_contacts);
	        actionBar.setDisplayHomeAsUpEnabled(true);
        }
        
        // Views are looked up only after setContentView has installed the layout that holds them.
        initLayoutItems();
    }
	
	

	
	/**
	 * Handles the Up button enabled in onCreate by finishing, which triggers onStop and therefore
	 * the save.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The Up button in the action bar closes the screen.
		if (item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The listener is registered after the load is started and stays registered until onPause.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
        
		// On the first load, either open the contact picker or load the passed in custom contact entry.
        if (_firstLoadFlag) {
        	// No extras and no entry id means the screen was opened to add a contact. A picked
        	// contact leaves _customContactId at the inserted row's id, so this branch does not
        	// open the picker again.
        	if ((_extrasBundle == null) && (_customContactId <= -1)) {
        		// Open up the Contacts picker.
        		Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI);
        		startActivityForResult(contactPickerIntent, 22);
        	} else {
        		if (_extrasBundle != null) {
        			// A missing "custom_contact_id" extra gives -1; loadCustomContact then finds
        			// no row and the defaults from resetPreferences remain.
        			_customContactId = _extrasBundle.getLong("custom_contact_id", -1);
        			_customContactLookupKey = _extrasBundle.getString("custom_contact_lookup_key");
        		}
        		// Runs the same background load used after a pick, targeting the id now in
        		// _customContactId.
        		new LoadCustomContactEntryAsyncTask().execute();
        	}
        }
		        
        _preferences.registerOnSharedPreferenceChangeListener(this);
	}
	
	
	@Override
	protected void onPause()
	{
		super.onPause();

        // Matches the registration in onResume, so no summary work runs while the screen is in the
        // background.
        _preferences.unregisterOnSharedPreferenceChangeListener(this);
	}
	
	
	@Override
	protected void onStop()
	{
		super.onStop();

		// Saving happens on every stop once the entry is loaded, not on an explicit save action;
		// each of the eight settings is written to the entry identified by _customContactId and
		// _contactId. Before the load the settings are still the reset defaults.
		if (_customContactLoaded) saveCustomPreferences();
	}
	
	
	/**
	 * Writes the default for every "custom_*" key; saveCustomPreferences uses the same defaults
	 * for the eight keys it saves.
	 */
	private void resetPreferences()
	{
		// Initially, reset the preferences so that there won't be any possible remnants of the last
		// saved preference.
        SharedPreferences.Editor editor = _preferences.edit();
        // The default ringtone is the system notification sound URI.
        editor.putString("custom_ringtone", "content://settings/system/notification_sound");
        editor.putString("custom_vibrate_setting", "0");
        editor.putString("custom_vibrate_pattern", "0,1200");
        editor.putString("custom_vibrate_pattern_custom", "0,1200");
        editor.putBoolean("custom_led_enabled", true);
        editor.putString("custom_led_pattern", "1000,1000");
        // The color is stored as the decimal string of its int, so Color.RED becomes "-65536".
        editor.putString("custom_led_color", String.valueOf(Color.RED));
        editor.putBoolean("custom_in_call_sound_enabled", false);
        editor.putBoolean("custom_in_call_vibrate_enabled", false);
        // commit writes synchronously, so the defaults are in place before the background load
        // reads or overwrites them.
        editor.commit();
	}
	
	
	/**
	 * Caches the views that the two AsyncTasks show, hide and fill.
	 */
	@SuppressLint("InlinedApi")
	private void initLayoutItems()
	{
        // Initialize layout objects.
    	_progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    	_contactInfoLinearLayout = (LinearLayout) findViewById(R.id.contact_info_linear_layout);    // Used to bring up the contact card.
    	_contactInfoTextView = (TextView) findViewById(R.id.contact_info);
    	_contactDividerImageview = (ImageView) findViewById(R.id.contact_divider);
    	_contactPhotoImageView = (ImageView) findViewById(R.id.photo_image_view);
    	_contactPhotoViewSwitcher = (ViewSwitcher) findViewById(R.id.photo_view_switcher);
    	
		// Depending on the API Level, set the color of the contact divider.
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
			// The holo color resource only exists on Honeycomb and later, so older devices use the
			// app's grey color.
			_contactDividerImageview.setImageResource(android.R.color.holo_blue_dark);
    	} else {
    		_contactDividerImageview.setImageResource(R.color.grey);
    	}
	}
	
	
	/**
	 * Reads the entry into SharedPreferences off the main thread, then builds and shows the
	 * preference screen on the main thread. The progress bar replaces the contact header and list
	 * while it runs.
	 */
	private class LoadCustomContactEntryAsyncTask extends AsyncTask<Void, Void, Boolean>
	{
		@Override
		protected void onPreExecute()
		{
			_progressBar.setVisibility(View.VISIBLE);
			_contactInfoLinearLayout.setVisibility(View.GONE);
    		_contactDividerImageview.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the list's space in the layout during the load.
			_manageCustomContactsPreferenceActivity.getListView().setVisibility(View.INVISIBLE);
		}

		
		@Override
		protected Boolean doInBackground(Void... params)
		{
			// Only the content resolver and preferences are touched here; views are updated in
			// onPostExecute.
			loadCustomContact();
			
			// Always true; onPostExecute does not read the result.
			return true;
		}

		
		@Override
		protected void onPostExecute(Boolean loadComplete)
		{
			_contactInfoTextView.setText(_contactName);
			
			_progressBar.setVisibility(View.GONE);
			_contactInfoLinearLayout.setVisibility(View.VISIBLE);
    		_contactDividerImageview.setVisibility(View.VISIBLE);
			_manageCustomContactsPreferenceActivity.getListView().setVisibility(View.VISIBLE);
			
			// The photo is fetched in a second task, so the preference screen does not wait for
			// the image.
			new setContactImageAsyncTask().execute(_contactId);
				
	        // The XML is inflated only after the load has committed, so each preference widget
	        // reads the loaded values when it is created. The flag keeps the XML from being added
	        // again on a second load.
	        if (_firstLoadFlag) {
	        	_firstLoadFlag = false;
            	_manageCustomContactsPreferenceActivity.addPreferencesFromResource(R.xml.custom_contact_preferences);
	        }
	
	        // findPreference only finds this after the XML has been added above; the listeners
	        // below depend on that order.
	        Preference customVibratePatternPreference = findPreference("custom_vibrate_pattern");
			// Returns true only if the pattern dialog opened without throwing; a failure is logged
			// and the click reports false.
			customVibratePatternPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
			{
				@Override
				public boolean onPreferenceClick(Preference preference)
				{
					boolean displayVibratePatternPreferenceOK = false;
					
					/*************************************************************************************
					 * Custom Vibrate Pattern Preference Button Clicked
					 *************************************************************************************/
					try
					{
						Common.displayVibratePatternPreference(_context, "custom_vibrate_pattern");
						
						displayVibratePatternPreferenceOK = true;
					}
					catch (Exception ex)
					{
						Log.e(_context, "ManageCustomContactsPreferenceActivity.LoadCustomContactEntryAsyncTask.onPostExecute() Vibrate Pattern Button ERROR: " + ex.toString());
					}
					
					return displayVibratePatternPreferenceOK;
				}
			});
			
			// Same pattern as the vibrate listener, but opens the LED pattern dialog for
			// "custom_led_pattern".
			Preference customLEDPatternPreference = findPreference("custom_led_pattern");
			customLEDPatternPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
			{
				@Override
				public boolean onPreferenceClick(Preference preference)
				{
					boolean displayLEDPatternPreferenceOK = false;
					
					/*************************************************************************************
					 * Custom LED Pattern Preference Button Clicked
					 *************************************************************************************/
					try
					{
						Common.displayLEDPatternPreference(_context, "custom_led_pattern");
						
						displayLEDPatternPreferenceOK = true;
					}
					catch (Exception ex)
					{
						Log.e(_context, "ManageCustomContactsPreferenceActivity.LoadCustomContactEntryAsyncTask.onPostExecute() LED Pattern Button ERROR: " + ex.toString());
					}
					
					return displayLEDPatternPreferenceOK;
				}
			});

			// Opens the color picker for "custom_led_color"; an exception is logged and the click
			// returns false.
			Preference customLEDColorPreference = findPreference("custom_led_color");
			customLEDColorPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
			{
				@Override
				public boolean onPreferenceClick(Preference preference)
				{
					boolean displayJrColorPickerPreferenceOK = false;
					
					/*************************************************************************************
					 * Custom LED Color Preference Button Clicked
					 *************************************************************************************/
					try
					{
						ColorPickerCommon.displayColorPickerDialog(_context, "custom_led_color");
						
						displayJrColorPickerPreferenceOK = true;
					}
					catch (Exception ex)
					{
						Log.e(_context, "ManageCustomContactsPreferenceActivity.LoadCustomContactEntryAsyncTask.onPostExecute() LED Color Button ERROR: " + ex.toString());
					}
					
					return displayJrColorPickerPreferenceOK;
				}
			});
			
			// Sets the enabled state from the vibrate setting that was just loaded.
			updateVibratePreferences();
			
	        // Set summaries for Ringtone, Vibrate Settings, Vibrate Pattern, and LED Pattern.
	        setRingtonePreferenceSummary("custom_ringtone");
			setVibrateSettingSummary("custom_vibrate_setting");
			setVibratePatternSummary("custom_vibrate_pattern");
			setLEDPatternSummary("custom_led_pattern");
			
			// The ringtone summary is kept current by this listener, because
			// onSharedPreferenceChanged has no branch for "custom_ringtone".
			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("custom_ringtone");
			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);

		}
	}
	
	
	/*
	 * Display the ringtone in the summary text view.
	 */
	private static Preference.OnPreferenceChangeListener ringtoneOnPreferenceChangeListener = new Preference.OnPreferenceChangeListener()
	{
		// Static, and it holds no activity reference: it takes its context from the preference. It
		// runs before the new value is stored; returning true lets the change be saved.
		@Override
		public boolean onPreferenceChange(Preference preference, Object value)
		{
			// First check if the ringtone selection is empty and update the preference summary with silent.
			Context context = preference.getContext();
			
			String ringtonePreferenceValue = value.toString();

			// An empty value is what the ringtone picker stores for Silent.
			if (TextUtils.isEmpty(ringtonePreferenceValue))
			{
				// Empty value, set the summary to display Silent.
				preference.setSummary(R.string.silent);
			}
			else
			{
				// If the value contains a ringtone Uri, retrieve the ringtone.
				Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(ringtonePreferenceValue));
				// A URI that RingtoneManager cannot resolve clears the summary instead of showing
				// a stale title.
				if (ringtone == null)
				{
					// Clear the summary if the selected ringtone is not found.
					preference.setSummary(null);
				}
				else
				{
					// Display the user selected ringtone if it was found.
					String name = ringtone.getTitle(context);
					preference.setSummary(name);
				}
			}

			return true;
		}
	};
	
	
	/**
	 * Copies the entry's row into the "custom_*" preferences. Only non-null columns overwrite the
	 * reset defaults, and the LED pattern and color are applied only when _led_enabled is
	 * non-null: a row with _led_enabled null and _led_pattern "500,500" leaves "1000,1000". Flag
	 * columns read "1" as true and anything else, such as "0", as false.
	 */
	private void loadCustomContact()
	{
		Cursor cursor = null;
		
		try
		{
			String[] columns = null;
			// Return only the record with the passed in _id.
			String selection = "_id=?";
			String[] args = {
				String.valueOf(_customContactId)
			};
			String orderBy = null;
			cursor = _context.getContentResolver().query(DBConstants.CONTENT_URI_CUSTOM_CONTACT, columns, selection, args, orderBy);

			// With no matching row, the preferences keep their defaults and _contactId is
			// unchanged, but the entry still counts as loaded.
			if (cursor.moveToFirst())
			{
				// Retrieve the values.
				_contactId = cursor.getLong(cursor.getColumnIndex("_contact_id"));
				_contactName = ContactsCommon.getContactNameByID(_context, String.valueOf(_contactId));
				
				String _sound_uri = cursor.getString(cursor.getColumnIndex("_sound_uri"));
				String _vibrate_setting = cursor.getString(cursor.getColumnIndex("_vibrate_setting"));
				String _vibrate_pattern = cursor.getString(cursor.getColumnIndex("_vibrate_pattern"));
				String _led_enabled = cursor.getString(cursor.getColumnIndex("_led_enabled"));
				String _led_pattern = cursor.getString(cursor.getColumnIndex("_led_pattern"));
				String _led_color = cursor.getString(cursor.getColumnIndex("_led_color"));
				String _in_call_sound = cursor.getString(cursor.getColumnIndex("_in_call_sound"));
				String _in_call_vibrate = cursor.getString(cursor.getColumnIndex("_in_call_vibrate"));
				
				SharedPreferences.Editor editor = _preferences.edit();
				
				if (_sound_uri != null) editor.putString("custom_ringtone", _sound_uri);
				
				if (_vibrate_setting != null) editor.putString("custom_vibrate_setting", _vibrate_setting);
	            
				if (_vibrate_pattern != null) editor.putString("custom_vibrate_pattern", _vibrate_pattern);
				
				if (_led_enabled != null)
				{
					editor.putBoolean("custom_led_enabled", (_led_enabled.equals("1")) ? true : false);
					
					if (_led_pattern != null) editor.putString("custom_led_pattern", _led_pattern);
		            
					if (_led_color != null) editor.putString("custom_led_color", _led_color);
	            }
	            
				if (_in_call_sound != null) editor.putBoolean("custom_in_call_sound_enabled", (_in_call_sound.equals("1")) ? true : false);
	            
				if (_in_call_vibrate != null) editor.putBoolean("custom_in_call_vibrate_enabled", (_in_call_vibrate.equals("1")) ? true : false);
	            
	            // commit is synchronous, so the values are stored before onPostExecute inflates
	            // the preference XML.
	            editor.commit();
			}
			// Reached only if the query and reads did not throw. After an exception the flag stays
			// false and onStop saves nothing, so the defaults never overwrite the row.
			_customContactLoaded = true;
		}
		catch (Exception ex)
		{
			Log.e(_context, "ManageCustomContactsPreferenceActivity.loadCustomContact() ERROR: " + ex.toString());
		}
		finally
		{
			// Close the cursor.
			if (cursor != null) cursor.close();
		}
	}
	
	
	/*
	 * Display the ringtone similar to below:
	 * 
	 * Ringtone:
	 * Bright Horn
	 * 
	 * If no ringtone selected. Display:
	 * Ringtone:
	 * Silent
	 */
	private void setRingtonePreferenceSummary(String key)
	{
		// First check if the ringtone selection is empty and update the preference summary with silent.
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference(key);
		
		if (ringtonePreference != null) {
			// Same logic as ringtoneOnPreferenceChangeListener, but reads the stored value; a
			// missing key gives "" and shows Silent.
			String ringtonePreferenceValue = _preferences.getString(key, "");
			
			if (TextUtils.isEmpty(ringtonePreferenceValue))
			{
				// Empty value, set the summary to display Silent.
				ringtonePreference.setSummary(R.string.silent);
			}
			else
			{
				// If the value contains a ringtone Uri, retrieve the ringtone.
				Ringtone ringtone = RingtoneManager.getRingtone(_context, Uri.parse(ringtonePreferenceValue));
				if (ringtone == null)
				{
					// Clear the summary if the selected ringtone is not found.
					ringtonePreference.setSummary(null);
				}
				else
				{
					// Display the user selected ringtone if it was found.
					String name = ringtone.getTitle(_context);
					ringtonePreference.setSummary(name);
				}
			}
		}
	}
	
	
	private void setVibrateSettingSummary(String key)
	{
		ListPreference vibrateListPreference = (ListPreference) findPreference(key);
		
		if (vibrateListPreference != null) {
			// Integer.parseInt throws NumberFormatException on a non-numeric value, and nothing
			// here catches it. A numeric value outside 0 to 2 leaves the summary unchanged; for
			// example "2" shows the only-in-vibrate-mode text.
			int vibratePreferenceIndex = Integer.parseInt(_preferences.getString(key, "0"));
			
			switch (vibratePreferenceIndex) {
				case (0) :
				{
					vibrateListPreference.setSummary(R.string.always_text);
					break;
				}
				
				case (1) :
				{
					vibrateListPreference.setSummary(R.string.never_text);
					break;
				}
				
				case (2) :
				{
					vibrateListPreference.setSummary(R.string.only_when_in_vibrate_mode_text);
					break;
				}
				
			}
		}
	}

	
	private void setVibratePatternSummary(String key)
	{
		Preference vibratePatternPreference = findPreference(key);

		if (vibratePatternPreference != null) {
			// The two arrays are parallel: the label at index i describes the pattern value at
			// index i.
			String[] patternOptionsArray = _context.getResources().getStringArray(R.array.vibrate_pattern_options);
			String[] patternValuesArray =  _context.getResources().getStringArray(R.array.vibrate_pattern_values);
			
			String currentPreferenceValue = _preferences.getString(key, null);
	
			if (currentPreferenceValue != null) {
				boolean presetFoundFlag = false;
				
				// Stops at the first exact match. An empty value never matches and is left without
				// a new summary.
				for (int count = 0, countMax = patternValuesArray.length; count < countMax; count++) {
					if ((!currentPreferenceValue.equals("")) && (currentPreferenceValue.equals(patternValuesArray[count]))) {
						vibratePatternPreference.setSummary(patternOptionsArray[count]);
						
						presetFoundFlag = true;
						
						break;
					}
				}
				
				// A non-empty value that matches no preset shows the last label in the options
				// array; for example "0,300,100", if absent from the values array, gets that last
				// label.
				if ((!currentPreferenceValue.equals("")) && (presetFoundFlag == false)) {
					vibratePatternPreference.setSummary(patternOptionsArray[patternValuesArray.length - 1]);
				}	
			} else {
				// With no stored value the summary falls back to the short vibrate text.
				vibratePatternPreference.setSummary(R.string.short_vibrate_text);
			}
		}
	}
	
	
	private void setLEDPatternSummary(String key)
	{
		// Same matching as setVibratePatternSummary, but against the LED arrays; the variable
		// holds the LED pattern preference.
		Preference vibratePatternPreference = findPreference(key);

		if (vibratePatternPreference != null) {
			String[] patternOptionsArray = _context.getResources().getStringArray(R.array.led_pattern_options);
			String[] patternValuesArray =  _context.getResources().getStringArray(R.array.led_pattern_values);
			
			String currentPreferenceValue = _preferences.getString(key, null);
	
			if (currentPreferenceValue != null) {
				boolean presetFoundFlag = false;
				
				for (int count = 0, countMax = patternValuesArray.length; count < countMax; count++) {
					if ((!currentPreferenceValue.equals("")) && (currentPreferenceValue.equals(patternValuesArray[count]))) {
						vibratePatternPreference.setSummary(patternOptionsArray[count]);
						
						presetFoundFlag = true;
						
						break;
					}
				}
				
				if ((!currentPreferenceValue.equals("")) && (presetFoundFlag == false)) {
					vibratePatternPreference.setSummary(patternOptionsArray[patternValuesArray.length - 1]);
				}	
			} else {
				// With no stored LED pattern the summary falls back to the normal text.
				vibratePatternPreference.setSummary(R.string.normal_text);
			}
		}
	}
	
	
	/**
	 * Enables or disables the vibrate pattern and in-call vibrate preferences from the vibrate
	 * setting. The null checks let it run before the XML is inflated, when findPreference returns
	 * null, for example if the setting changes during the first load.
	 */
	private void updateVibratePreferences()
	{
		try
		{
			Preference vibratePatternPreference = findPreference("custom_vibrate_pattern");
			
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference) findPreference("custom_in_call_vibrate_enabled");
			
			// "1" is the value setVibrateSettingSummary labels as Never; "0", "2" and a missing
			// key all enable both preferences.
			if (_preferences.getString("custom_vibrate_setting", "0").equals("1")) {
				// Disable the vibrate pattern selection if Vibrate is set to Never.
				if (vibratePatternPreference != null) vibratePatternPreference.setEnabled(false);
				
				// Disable the Vibrate During the Call also when Vibrate is set to Never.
				
				if (vibrateInCallCheckBoxPreference != null) vibrateInCallCheckBoxPreference.setEnabled(false);
				
			} else {
				// Enable the vibrate pattern selection if Vibrate is NOT set to Never.
				if (vibratePatternPreference != null) vibratePatternPreference.setEnabled(true);
				
				// Enable the Vibrate During the Call if Vibrate is not set to Never.
				if (vibrateInCallCheckBoxPreference != null) vibrateInCallCheckBoxPreference.setEnabled(true);
			}
		}
		catch (Exception ex)
		{
			Log.e(_context, "ManageCustomContactsPreferenceActivity.updateVibratePreferences() ERROR: " + ex.toString());
		}
	}
	

	/**
	 * Loads the contact photo on a worker thread, then shows it and, when a lookup key exists,
	 * makes the contact header open the quick contact card.
	 */
	private class setContactImageAsyncTask extends AsyncTask<Long, Void, Bitmap>
	{
		@Override
		protected Bitmap doInBackground(Long... params) {
			// params[0] is the _contactId passed in LoadCustomContactEntryAsyncTask.onPostExecute.
			return ContactsCommon.getContactImage(_context, params[0]);
		}
		
		
		@Override
		protected void onPostExecute(Bitmap contactImage)
		{
			_contactPhotoImageView.setImageBitmap(Common.getProcessedBitmap(contactImage, 0, true, false, 70, 70));
			
			// The switcher starts on its progress bar. showNext runs only while that is still
			// showing, so a second photo load cannot flip back to the spinner.
			if (_contactPhotoViewSwitcher.getCurrentView().getId() == R.id.photo_progressbar) {
				_contactPhotoViewSwitcher.showNext();
			}
			
            // Without a lookup key the header is not clickable and keeps its layout background.
            if (_customContactLookupKey != null) {
                _contactInfoLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                		try	{
                            // Builds the contact's URI from its lookup key rather than its id; any
                            // exception is logged and the click does nothing.
                            ContactsContract.QuickContact.showQuickContact(_context, _contactInfoLinearLayout, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, _customContactLookupKey), ContactsContract.QuickContact.MODE_MEDIUM, null);
                		} catch (Exception ex) {
                			Log.e(_context, "ManageCustomContactsPreferenceActivity() Contact Info Clicked ContactsContract.QuickContact.showQuickContact() Error: " + ex.toString());
                		}
                    }
                });
                
        		// The holo selector drawable is used on Honeycomb and later, the platform list
        		// selector before that.
        		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
        			// Set the background of the layout to the holo selector or default.
        			_contactInfoLinearLayout.setBackgroundResource(R.drawable.item_background_holo_dark);
            	} else {
                	// Set the background of the layout to the Android default
        			_contactInfoLinearLayout.setBackgroundResource(android.R.drawable.list_selector_background);
            	}
            }
		}
	}

	
	/*
	 * Save the custom contact preference data to the database.
	 */
	private void updateCustomContactDB(String key, String value)
	{
		// Maps one preference key to one column and updates the entry matched by _customContactId
		// and _contactId. An unrecognised key leaves the ContentValues empty, but updateValues is
		// still called. Boolean settings arrive as "true" or "false" and are stored as 1 or 0,
		// which loadCustomContact reads back by comparing with "1".
		try
		{
			// Create a new ContentValues object to hold the database attributes.
			ContentValues values = new ContentValues();
			
			// Assign each preference setting to a different field in the values object.
			if (key.equals("custom_ringtone"))
			{
				values.put("_sound_uri", value);
			}
			else if (key.equals("custom_vibrate_setting"))
			{
				values.put("_vibrate_setting", value);
			}
			else if (key.equals("custom_vibrate_pattern"))
			{
				values.put("_vibrate_pattern", value);
			}
			else if (key.equals("custom_led_enabled"))
			{
				// Boolean.parseBoolean gives true only for "true" (case-insensitive), so "true"
				// becomes 1 and anything else 0.
				values.put("_led_enabled", (Boolean.parseBoolean(value)) ? 1 : 0);
			}
			else if (key.equals("custom_led_pattern"))
			{
				values.put("_led_pattern", value);
			}
			else if (key.equals("custom_led_color"))
			{
				values.put("_led_color", value);
			}
			else if (key.equals("custom_in_call_sound_enabled"))
			{
				values.put("_in_call_sound", (Boolean.parseBoolean(value)) ? 1 : 0);
			}
			else if (key.equals("custom_in_call_vibrate_enabled"))
			{
				values.put("_in_call_vibrate", (Boolean.parseBoolean(value)) ? 1 : 0);
			}
			
			// Update the custom contact preference data for the contact.
			CustomizeContactsCommon.updateValues(_context, values, _customContactId, _contactId);
		}
		catch (Exception ex)
		{
			// The error is logged and not rethrown, so saveCustomPreferences goes on to the
			// remaining keys.
			Log.e(_context, "ManageCustomContactsPreferenceActivity.updateCustomContactDB() ERROR: " + ex.toString());
		}
	}
	
	
	/**
	 * Issues eight separate updates, one per setting, rather than one combined row update. A
	 * failure in one update does not stop the others.
	 */
	private void saveCustomPreferences()
	{
		try
		{
			// Save the custom contact preference data in the database.
			updateCustomContactDB("custom_ringtone", _preferences.getString("custom_ringtone", "content://settings/system/notification_sound"));	
	        updateCustomContactDB("custom_vibrate_setting", _preferences.getString("custom_vibrate_setting", "0"));
	        updateCustomContactDB("custom_vibrate_pattern", _preferences.getString("custom_vibrate_pattern", "0,1200"));
			// Boolean settings are turned into "true" or "false" for updateCustomContactDB to
			// parse back into 1 or 0.
			updateCustomContactDB("custom_led_enabled", String.valueOf(_preferences.getBoolean("custom_led_enabled", true)));	
			updateCustomContactDB("custom_led_pattern", _preferences.getString("custom_led_pattern", "1000,1000"));
			updateCustomContactDB("custom_led_color", _preferences.getString("custom_led_color", String.valueOf(Color.RED)));
			updateCustomContactDB("custom_in_call_sound_enabled", String.valueOf(_preferences.getBoolean("custom_in_call_sound_enabled", false)));
			updateCustomContactDB("custom_in_call_vibrate_enabled", String.valueOf(_preferences.getBoolean("custom_in_call_vibrate_enabled", false)));
			
		}
		catch (Exception ex)
		{
			Log.e(_context, "ManageCustomContactsPreferenceActivity.saveCustomPreferences() ERROR: " + ex.toString());
		}
	}		
}
