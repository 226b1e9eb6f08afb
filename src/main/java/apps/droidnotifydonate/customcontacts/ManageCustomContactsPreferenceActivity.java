/*
 * Lets the user edit the notification settings kept for one contact in the custom-contact table:
 * ringtone, vibrate mode and pattern, LED on/off, pattern and colour, and in-call sound and
 * vibrate. The settings are edited as ordinary default shared preferences under "custom_" keys,
 * which onCreate resets to defaults. onResume either launches the contact picker (no extras, no
 * row id) or takes the row id and lookup key from the intent extras.
 * LoadCustomContactEntryAsyncTask then copies the row into those preferences off the main thread,
 * inflates the preference screen and refreshes summaries. Edits update only summaries and enabled
 * state while the screen is shown; onStop writes every setting back to the row, one column per
 * call.
 */
package apps.droidnotifydonate.customcontacts;

import android.annotation.SuppressLint;
import android.app.ActionBar;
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
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;
import android.provider.ContactsContract;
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
import apps.droidnotifydonate.customcontact.CustomContact;
import apps.droidnotifydonate.customcontact.CustomizeContactsCommon;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.settings.LanguageListPreference;

public class ManageCustomContactsPreferenceActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * The activity itself, set first in onCreate and used by the background tasks and the static
	 * helpers.
	 */
	private Context _context = null;
	
	/**
	 * Default shared preferences holding the working copy of the settings; load, the preference
	 * screen and save all read and write the same "custom_" keys.
	 */
	private SharedPreferences _preferences = null;
	
	/**
	 * Set to this in onCreate; the tasks reach getListView and addPreferencesFromResource through
	 * it.
	 */
	private PreferenceActivity _manageCustomContactsPreferenceActivity = null;
	
	/**
	 * These views are looked up in initLayoutItems, which onCreate runs before onResume can start
	 * a load task whose onPreExecute uses them.
	 */
	private ProgressBar _progressBar = null;
	private LinearLayout _contactInfoLinearLayout = null;
	private ImageView _contactDividerImageview = null;
	private ImageView _contactPhotoImageView = null;
	private ViewSwitcher _contactPhotoViewSwitcher = null;
	private TextView _contactInfoTextView = null;
		
	/**
	 * Display name shown above the settings, filled by onActivityResult or loadCustomContact;
	 * stays null if neither finds the contact.
	 */
	private String _contactName = null;
	/**
	 * Row id in the custom-contact table; -1 means no row yet, which onResume (with no extras)
	 * treats as the cue to open the picker.
	 */
	private long _customContactId = -1;
	/**
	 * When this stays null the contact row gets no click handler, since the QuickContact URI is
	 * built from it.
	 */
	private String _customContactLookupKey = null;
	/**
	 * System contact _ID, used for the name, the photo and as the second id passed to
	 * CustomizeContactsCommon.updateValues.
	 */
	private long _contactId = -1;
	
	/**
	 * Null when the activity was started without extras, which is one of the two conditions for
	 * the picker path.
	 */
	private Bundle _extrasBundle = null;
	
    /**
     * True until the first load finishes; it stops onResume from starting a new load on later
     * resumes and keeps addPreferencesFromResource from adding the screen twice.
     */
    private boolean _firstLoadFlag = true;
    
    /**
     * Set by the background load once the entry's row has been read; until then nothing is saved.
     */
    private volatile boolean _customContactLoaded = false;
	
    /**
     * Only the vibrate mode changes enabled state as well as its summary; the rest only refresh
     * summaries by key suffix. "custom_ringtone" ends in none of these suffixes, so its summary is
     * kept current by ringtoneOnPreferenceChangeListener instead.
     */
    @Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{
        if (key.equals("custom_vibrate_setting"))
        {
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
    /**
     * Runs before the new value is stored, so it builds the summary from the incoming value rather
     * than from the preferences.
     */
    private static Preference.OnPreferenceChangeListener ringtoneOnPreferenceChangeListener = new Preference.OnPreferenceChangeListener() 
    {
		@Override
		public boolean onPreferenceChange(Preference preference, Object value) 
		{
			Context context = preference.getContext();
			
			String ringtonePreferenceValue = value.toString();
			
			// Default to the current ringtone.
	        if (ringtonePreferenceValue == null)
	        {
	        	ringtonePreferenceValue = "content://settings/system/notification_sound"; 
	        }
			
	        // An empty ringtone value is the silent choice, shown with the silent string instead
	        // of a title.
	        if (ringtonePreferenceValue.equals("")) 
	        {
				preference.setSummary(R.string.silent);
			} 
	        else 
	        {	        	
		        // The URI is resolved to a Ringtone for its title; when that yields null the
		        // summary is cleared rather than left stale.
		        Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(ringtonePreferenceValue));
		        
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
			// Returning true lets the preference store the new value, which then also fires
			// onSharedPreferenceChanged.
			return true;
		}
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) 
    {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
 
        // Request code 2 is the contact picker started from onResume; other codes are ignored
        // here.
        switch (requestCode) 
        {
	        case 2:   	
	        	switch (resultCode)
	        	{
		        	case RESULT_OK:
		        	{
				        Uri contactData = returnedIntent.getData();
				        // Only _ID and LOOKUP_KEY are needed: the id for the name, photo and row,
				        // the key for the QuickContact link.
				        Cursor cursor =  _context.getContentResolver().query(contactData, new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY}, null, null, null);	        	
			    		
				        // If the cursor is empty both fields keep their earlier values (-1 and
				        // null on a first pick).
				        if (cursor.moveToFirst()) 
				        {
				            _contactId = cursor.getLong(cursor.getColumnIndex(ContactsContract.Contacts._ID));
				            _customContactLookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
				        }
				        cursor.close();
				        
				        _contactName = ContactsCommon.getContactNameByID(_context, String.valueOf(_contactId));   
				        				        
				    	// The returned CustomContact supplies the row id; it is set before the
				    	// load task runs, and onActivityResult comes before onResume, so onResume
				    	// then takes the load branch rather than reopening the picker.
				    	CustomContact customContact = CustomizeContactsCommon.insertValue(_context, _contactId, _customContactLookupKey);	      
				    	_customContactId = customContact.getId(); 
				        				        
				        (new LoadCustomContactEntryAsyncTask()).execute();
				        
					    break;
		        	}
	
	        		// Any result other than OK, such as backing out of the picker, leaves no
	        		// contact to edit, so the activity closes.
	        		default:
	        		{
	        			finish();
	        			
	        			break;
	        		}
	        	}
	        	
	        	break;
        }
    }
	
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
    	boolean result = true;
    	 	
    	switch(item.getItemId())
    	{
	    	// The action-bar home/up button simply closes the screen; everything else goes to the
	    	// default handling.
	    	case android.R.id.home:
	    	{
	    		finish();    		
	    		
	    		break;
	    	}
	    	
	    	default:
	    	{
	    		result = super.onOptionsItemSelected(item);
	    		
	    		break;
	    	}
    	}
    	
    	return result;
    }
    
    @SuppressLint("NewApi")
    private void setupActionBar() 
    {
    	// The action bar only exists from Honeycomb on; on older devices this setup is skipped
    	// entirely.
    	if(Common.getDeviceAPILevel() >= android.os.Build.VERSION_CODES.HONEYCOMB)
		{
			ActionBar actionBar = getActionBar();
			actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);			
			actionBar.setIcon(R.drawable.ic_launcher);
			actionBar.setTitle(R.string.customize_contacts);
		}	      
    }
    
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        _context = this;
        
        _extrasBundle = getIntent().getExtras();
		        
		// Called before the layout is inflated below.
		LanguageListPreference.setApplicationLanguage(_context, this);
        
        _preferences = PreferenceManager.getDefaultSharedPreferences(_context);     
        
        _manageCustomContactsPreferenceActivity = this;
        
        // Overwrites the settings left by any earlier contact with defaults before anything is
        // loaded, so fields absent from the row show defaults rather than another contact's
        // values.
        resetPreferences();
        
        // The layout must be set before initLayoutItems, whose findViewById calls would otherwise
        // return null.
        setContentView(R.layout.manage_custom_contact_preference_activity);
        
        setupActionBar();
        
        initLayoutItems();
    }        
       
	@Override
    protected void onResume()
    {
        super.onResume();
                
 		if (_firstLoadFlag == true)
 		{
 			// Both conditions select the picker: no extras and no row id from an earlier pick; the
 			// picker result arrives in onActivityResult.
 			if (_extrasBundle == null && _customContactId <= -1) 
 			{
 				Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
 				 				
 				startActivityForResult(contactPickerIntent, 2);  
 			} 
 			else 
 			{
 				if (_extrasBundle != null)
 				{
 					// The id falls back to -1 when the extra is missing; loadCustomContact then
 					// queries "_id=-1".
 					_customContactId = _extrasBundle.getLong("custom_contact_id", -1);
 					_customContactLookupKey = _extrasBundle.getString("custom_contact_lookup_key");
 				}
 				
 				(new LoadCustomContactEntryAsyncTask()).execute();
 			}
 		}
 		
        // Registered here and removed in onPause, so edits update summaries only while the screen
        // is in the foreground.
        _preferences.registerOnSharedPreferenceChangeListener(this);
    }
    @Override
    protected void onPause() 
    {
        super.onPause();
        
        _preferences.unregisterOnSharedPreferenceChangeListener(this);       
    }  
    
    /**
     * Writes all eight settings back to the row every time the activity leaves the screen, once
     * the row has been loaded; before that they are still the reset defaults.
     */
    @Override
    protected void onStop()
    {
    	super.onStop();
    	
    	if (_customContactLoaded) saveCustomPreferences();    	
    }	

    private void resetPreferences()
    {
    	// These defaults match the fallbacks used in saveCustomPreferences, so a missing key saves
    	// the same value the reset wrote; commit writes synchronously before the layout is set.
    	SharedPreferences.Editor prefEditor = _preferences.edit();    	
    	prefEditor.putString("custom_ringtone", "content://settings/system/notification_sound");
        prefEditor.putString("custom_vibrate_setting", "0");
        prefEditor.putString("custom_vibrate_pattern", "0,1200");
        prefEditor.putString("custom_vibrate_pattern_custom", "0,1200");
        prefEditor.putBoolean("custom_led_enabled", true);
        prefEditor.putString("custom_led_pattern", "1000,1000");
        // Colours are kept as the decimal string of the ARGB int, so Color.RED (0xFFFF0000) is
        // stored as "-65536".
        prefEditor.putString("custom_led_color", String.valueOf(Color.RED));
        prefEditor.putBoolean("custom_in_call_sound_enabled", false);
        prefEditor.putBoolean("custom_in_call_vibrate_enabled", false);
        prefEditor.commit();
    }
    @SuppressLint("InlinedApi")
    private void initLayoutItems()
    {
    	_progressBar = (ProgressBar)findViewById(R.id.progress_bar);
    	_contactInfoLinearLayout = (LinearLayout)findViewById(R.id.contact_info_linear_layout);
    	_contactInfoTextView = (TextView)findViewById(R.id.contact_info);
 		_contactDividerImageview = (ImageView)findViewById(R.id.contact_divider);
 		_contactPhotoImageView = (ImageView)findViewById(R.id.photo_image_view);
 		_contactPhotoViewSwitcher = (ViewSwitcher)findViewById(R.id.photo_view_switcher);
 		
        // The divider takes the holo blue colour on Honeycomb and later and a grey resource before
        // that.
        if(Common.getDeviceAPILevel() >= android.os.Build.VERSION_CODES.HONEYCOMB)
        {
        	_contactDividerImageview.setImageResource(android.R.color.holo_blue_dark);
		}
		else
		{
			_contactDividerImageview.setImageResource(R.color.grey);
		}  
    }
    /**
     * Runs on the load task's background thread: reads the row by id and copies each non-null
     * column into the preferences, so a null column keeps the default from resetPreferences. Flag
     * columns count as true only for the string "1"; a row with _led_enabled "0" stores false but
     * still copies its LED pattern and colour.
     */
    private void loadCustomContact()
	{
		Cursor cursor = null;
		
		try
		{	                    			
			// The row id is bound as a string argument to the "_id=?" selection.
			cursor = _context.getContentResolver().query(DBConstants.CONTENT_URI_CUSTOM_CONTACT, null, "_id=?", new String[]{String.valueOf(_customContactId)}, null);
			
	    	if (cursor.moveToFirst()) 
	        {
	    		_contactId = cursor.getLong(cursor.getColumnIndex("_contact_id"));	    		
	    		
	    		_contactName = ContactsCommon.getContactNameByID(_context, String.valueOf(_contactId));
			        		            		        		            		        		            
	            String soundUri = cursor.getString(cursor.getColumnIndex("_sound_uri"));
	    		String vibrateSetting = cursor.getString(cursor.getColumnIndex("_vibrate_setting"));
	    		String vibratePattern = cursor.getString(cursor.getColumnIndex("_vibrate_pattern"));
	    		String ledEnabled = cursor.getString(cursor.getColumnIndex("_led_enabled"));
	    		String ledPattern = cursor.getString(cursor.getColumnIndex("_led_pattern"));
	    		String ledColor = cursor.getString(cursor.getColumnIndex("_led_color"));
	    		String inCallSound = cursor.getString(cursor.getColumnIndex("_in_call_sound"));
	    		String inCallVibrate = cursor.getString(cursor.getColumnIndex("_in_call_vibrate"));
	    		
	    		SharedPreferences.Editor preferenceEditor = _preferences.edit();
	    		 
	    		if (soundUri != null)
	        	{
	    			preferenceEditor.putString("custom_ringtone", soundUri);
	        	}
	    		if (vibrateSetting != null)
	        	{
	    			preferenceEditor.putString("custom_vibrate_setting", vibrateSetting);
	        	}
	    		if (vibratePattern != null)
	        	{
	        		preferenceEditor.putString("custom_vibrate_pattern", vibratePattern);
	        	}
	    		// LED pattern and colour are copied only when _led_enabled is present; if it is
	    		// null both keep their reset defaults even when the row has values.
	    		if (ledEnabled != null)
	        	{
	        		preferenceEditor.putBoolean("custom_led_enabled", ledEnabled.equals("1"));
	        		
		            if (ledPattern != null)
		        	{
		            	preferenceEditor.putString("custom_led_pattern", ledPattern);    			
		        	}
		            if (ledColor != null)
		        	{
		            	preferenceEditor.putString("custom_led_color", ledColor);    			
		        	}
	        	}
	    		if (inCallSound != null)
	        	{
	        		preferenceEditor.putBoolean("custom_in_call_sound_enabled", inCallSound.equals("1"));
	        	}
	    		if (inCallVibrate != null)
	        	{
	        		preferenceEditor.putBoolean("custom_in_call_vibrate_enabled", inCallVibrate.equals("1"));
	        	}
	        		        	       		
	        	preferenceEditor.commit(); 	        	           
	        }
	    	// Set even when no row matched, but not when the query throws, since the catch skips
	    	// it; in that case onStop writes nothing back.
	    	_customContactLoaded = true;
		}
		catch (Exception ex)
		{
			Log.e(_context, "ManageCustomContactsPreferenceActivity.loadCustomContact() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
		finally
		{
			// The cursor is closed on every path, including the exception path.
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}
    
	/**
	 * Same summary rules as ringtoneOnPreferenceChangeListener, but reads the stored value; a
	 * missing value counts as the default notification sound.
	 */
	private void setRingtonePreferenceSummary(String key)
    {
		RingtonePreference ringtonePreference = (RingtonePreference) findPreference(key);
		
        if (ringtonePreference != null)
        {
        	String ringtonePreferenceValue = _preferences.getString(key, null);
	        
 			// Default to the current ringtone.
	        if (ringtonePreferenceValue == null)
	        {
	        	ringtonePreferenceValue = "content://settings/system/notification_sound"; 
	        }
	        
	        if (ringtonePreferenceValue.equals("")) 
	        {
	        	ringtonePreference.setSummary(R.string.silent);
			} 
	        else 
	        {	        	
		        Ringtone ringtone = RingtoneManager.getRingtone(_context, Uri.parse(ringtonePreferenceValue));
		        
				if (ringtone == null) 
				{
					ringtonePreference.setSummary(null);	
				} 
				else 
				{
					String name = ringtone.getTitle(_context);
					
					ringtonePreference.setSummary(name);
				}
			}
        }
    }
	private void setVibrateSettingSummary(String key)
	{
		// Does nothing when the preference isn't on screen yet, such as when a change arrives
		// before the first load adds the XML.
		ListPreference vibrateSettingPreference = (ListPreference) findPreference(key);
		
        if (vibrateSettingPreference != null)
        {
        	String vibrateSetting = _preferences.getString(key, "0");
	                	
        	// "0", "1" and "2" map to always, never and only-in-vibrate-mode; other numbers leave
        	// the summary as it is, and a non-numeric value makes Integer.parseInt throw
        	// NumberFormatException, which isn't caught here.
        	switch (Integer.parseInt(vibrateSetting))
        	{
        		case 0:
        		{
        			vibrateSettingPreference.setSummary(R.string.always_text);
        			
        			break;
        		}
        		case 1:
        		{
        			vibrateSettingPreference.setSummary(R.string.never_text);
        			
        			break;
        		}
        		case 2:
        		{
        			vibrateSettingPreference.setSummary(R.string.only_when_in_vibrate_mode_text);   			
        			
        			break;
        		}
        	}
        }
	}
	/**
	 * Names the pattern by looking its stored value up in the values array and showing the option
	 * at the same index, so the two resource arrays must line up entry for entry.
	 */
	private void setVibratePatternSummary(String key)
	{		
		Preference vibratePatternPreference = findPreference(key);
		
        if (vibratePatternPreference != null)
        {
        	String[] patternOptionsArray = _context.getResources().getStringArray(R.array.vibrate_pattern_options);	
        	String[] patternValuesArray = _context.getResources().getStringArray(R.array.vibrate_pattern_values);
        	
        	String currentPreferenceValue = _preferences.getString(key, null);
        	 
	        // With nothing stored the summary shows the short-vibrate text.
	        if (currentPreferenceValue == null)
	        {
	        	vibratePatternPreference.setSummary(R.string.short_vibrate_text);
	        }
	        else
	        {
	        	boolean presetFoundFlag = false;
	        	
	        	int arrayLength = patternValuesArray.length;
	        	for (int i = 0; i < arrayLength; i++)
	        	{	
	        		if (!currentPreferenceValue.equals("") && currentPreferenceValue.equals(patternValuesArray[i]))
	        		{        			
	        			vibratePatternPreference.setSummary(patternOptionsArray[i]);
	        			
	    	        	presetFoundFlag = true;
	    	        	
	        			break;
	        		}
	        	}
	        	
	        	// A non-empty value absent from the values array gets the last option's label; an
	        	// empty value matches nothing and leaves the summary unchanged.
	        	if (!currentPreferenceValue.equals("") && presetFoundFlag == false)
	        	{
	           		vibratePatternPreference.setSummary(patternOptionsArray[arrayLength-1]);      			
	        	}
	        }        	    
        }
	}
	/**
	 * Same lookup as setVibratePatternSummary but over the LED pattern arrays, with the normal
	 * text when nothing is stored.
	 */
	private void setLEDPatternSummary(String key)
	{		
		Preference vibratePatternPreference = findPreference(key);
		
        if (vibratePatternPreference != null)
        {
        	String[] patternOptionsArray = _context.getResources().getStringArray(R.array.led_pattern_options);	
        	String[] patternValuesArray = _context.getResources().getStringArray(R.array.led_pattern_values);
        	
        	String currentPreferenceValue = _preferences.getString(key, null);
        	 
	        if (currentPreferenceValue == null)
	        {
	        	vibratePatternPreference.setSummary(R.string.normal_text);
	        }
	        else
	        {
	        	boolean presetFoundFlag = false;
	        	
	        	int arrayLength = patternValuesArray.length;
	        	for (int i = 0; i < arrayLength; i++)
	        	{	
	        		if (!currentPreferenceValue.equals("") && currentPreferenceValue.equals(patternValuesArray[i]))
	        		{        			
	        			vibratePatternPreference.setSummary(patternOptionsArray[i]);
	        			
	    	        	presetFoundFlag = true;
	    	        	
	        			break;
	        		}
	        	}
	        	
	        	if (!currentPreferenceValue.equals("") && presetFoundFlag == false)
	        	{
	           		vibratePatternPreference.setSummary(patternOptionsArray[arrayLength-1]);      			
	        	}
	        }        	    
        }
	}
	/**
	 * Vibrate mode "1" (the never summary in setVibrateSettingSummary) disables the vibrate
	 * pattern and in-call vibrate preferences; any other mode enables them. Preferences not yet on
	 * screen are skipped.
	 */
	private void updateVibratePreferences()
	{
		try
		{
			Preference vibratePatternPreference = findPreference("custom_vibrate_pattern");
			CheckBoxPreference vibrateInCallCheckBoxPreference = (CheckBoxPreference)findPreference("custom_in_call_vibrate_enabled");
			
			String vibrateSetting = _preferences.getString("custom_vibrate_setting", "0");
			
			if (vibrateSetting.equals("1"))
			{
		        if (vibratePatternPreference != null)
		        {
		        	vibratePatternPreference.setEnabled(false);
		        }
		        if (vibrateInCallCheckBoxPreference != null)
		        {
		        	vibrateInCallCheckBoxPreference.setEnabled(false);
		        }
			}
			else
			{
		        if (vibratePatternPreference != null)
		        {
		        	vibratePatternPreference.setEnabled(true);
		        }
		        if (vibrateInCallCheckBoxPreference != null)
		        {
		        	vibrateInCallCheckBoxPreference.setEnabled(true);
		        }
			}
		}
		catch (Exception ex)
		{
			Log.e(_context, "ManageCustomContactsPreferenceActivity.updateVibratePreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	/**
	 * Maps one preference key to its column and updates the row through
	 * CustomizeContactsCommon.updateValues with both the row id and the contact id. An
	 * unrecognised key still reaches updateValues, with empty ContentValues.
	 */
	private void updateCustomContactDB(String key, String value)
	{
		try
		{
			ContentValues cv = new ContentValues();
			 			
			if (key.equals("custom_ringtone"))
			{
				cv.put("_sound_uri", value);			   	
			}
			else if (key.equals("custom_vibrate_setting"))
			{
				cv.put("_vibrate_setting", value);		   	
			}
			else if (key.equals("custom_vibrate_pattern"))
			{
				cv.put("_vibrate_pattern", value);		   			       
		    }
			else if (key.equals("custom_led_enabled"))
			{				
				// Booleans arrive as strings and go to the column as 1 or 0; Boolean.parseBoolean
				// gives true only for "true" in any case, so "1" would be stored as 0.
				cv.put("_led_enabled", Boolean.parseBoolean(value) ? 1 : 0);			  
			}
			else if (key.equals("custom_led_pattern"))
			{
				cv.put("_led_pattern", value);				
			}
			else if (key.equals("custom_led_color"))
			{
				cv.put("_led_color", value);				
			}
			else if (key.equals("custom_in_call_sound_enabled"))
			{
				cv.put("_in_call_sound", Boolean.parseBoolean(value) ? 1 : 0);				
			}
			else if (key.equals("custom_in_call_vibrate_enabled"))
			{
				cv.put("_in_call_vibrate", Boolean.parseBoolean(value) ? 1 : 0);				
			}

			CustomizeContactsCommon.updateValues(_context, cv, _customContactId, _contactId);	
		}
		catch (Exception ex)
		{
			Log.e(_context, "ManageCustomContactsPreferenceActivity.updateCustomContactDB() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
	/**
	 * Saves each setting with its own updateCustomContactDB call, eight provider updates in all;
	 * booleans go through String.valueOf here and are parsed back there.
	 */
	private void saveCustomPreferences()
	{	
		try
		{
			updateCustomContactDB("custom_ringtone", _preferences.getString("custom_ringtone", "content://settings/system/notification_sound"));
			updateCustomContactDB("custom_vibrate_setting", _preferences.getString("custom_vibrate_setting", "0"));
			updateCustomContactDB("custom_vibrate_pattern", _preferences.getString("custom_vibrate_pattern", "0,1200"));
			updateCustomContactDB("custom_led_enabled", String.valueOf(_preferences.getBoolean("custom_led_enabled", true)));
			updateCustomContactDB("custom_led_pattern", _preferences.getString("custom_led_pattern", "1000,1000"));
			updateCustomContactDB("custom_led_color", _preferences.getString("custom_led_color", String.valueOf(Color.RED)));
			updateCustomContactDB("custom_in_call_sound_enabled", String.valueOf(_preferences.getBoolean("custom_in_call_sound_enabled", false)));
			updateCustomContactDB("custom_in_call_vibrate_enabled", String.valueOf(_preferences.getBoolean("custom_in_call_vibrate_enabled", false)));
		}
		catch (Exception ex)
		{
			Log.e(_context, "ManageCustomContactsPreferenceActivity.saveCustomPreferences() ERROR: " + android.util.Log.getStackTraceString(ex));
		}
	}
    /**
     * Loads the contact photo by the system contact id off the main thread, then fits it into the
     * photo view and, when a lookup key is known, makes the contact row open QuickContact.
     */
    private class setContactImageAsyncTask extends AsyncTask<Long, Void, Bitmap> 
	{
		@Override
		protected Bitmap doInBackground(Long... contactIds) 
		{									
			Bitmap contactImageBitmap = ContactsCommon.getContactImage(_context, contactIds[0]);
			
			return contactImageBitmap;
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) 
		{						
			// The bitmap is scaled to a square whose side comes from Common.getResizeWidth.
			int imageSize = Common.getResizeWidth(_context);
			
			_contactPhotoImageView.setImageBitmap(Common.getProcessedBitmap(bitmap, 0, true, false, imageSize, imageSize));
    		
			// showNext toggles between the two children, so it runs only while the spinner is
			// still showing; a second photo load would otherwise flip back to the spinner.
			if (_contactPhotoViewSwitcher.getCurrentView().getId() == R.id.photo_progressbar)
			{
				_contactPhotoViewSwitcher.showNext();
			}
			
			if (_customContactLookupKey != null)
			{
				_contactInfoLinearLayout.setOnClickListener(new View.OnClickListener() 
				{
	    	        @Override
	    	        public void onClick(View v)
	    	        {
	    	        	try 
	    	        	{
							// Builds the lookup URI by appending the lookup key to
							// CONTENT_LOOKUP_URI and anchors the QuickContact badge to the contact
							// row.
							ContactsContract.QuickContact.showQuickContact(_context, _contactInfoLinearLayout, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, _customContactLookupKey), ContactsContract.QuickContact.MODE_MEDIUM, null);
						} 
	    	        	catch (Exception ex) 
						{
	    	        		Log.e(_context, "ManageCustomContactsPreferenceActivity() Contact Info Clicked ContactsContract.QuickContact.showQuickContact() Error: " + android.util.Log.getStackTraceString(ex));
						}
	    	        }
	    	    });
				
				// The clickable background matches the platform look: holo on Honeycomb and later,
				// the list selector before that.
				if(Common.getDeviceAPILevel() >= android.os.Build.VERSION_CODES.HONEYCOMB)
		        {
					_contactInfoLinearLayout.setBackgroundResource(R.drawable.item_background_holo_dark);
				}
				else
				{
					_contactInfoLinearLayout.setBackgroundResource(android.R.drawable.list_selector_background);	 
				}  
			}
		}
	}
    /**
     * Fills the preferences from the row in the background, then shows the contact and the
     * preference list; the Boolean result is always true and isn't read.
     */
    private class LoadCustomContactEntryAsyncTask extends AsyncTask<Void, Void, Boolean>
	{
		protected void onPreExecute()
		{			
			_progressBar.setVisibility(View.VISIBLE);
			_contactInfoLinearLayout.setVisibility(View.GONE);
			_contactDividerImageview.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the list's space in the layout while the settings
			// load.
			_manageCustomContactsPreferenceActivity.getListView().setVisibility(View.INVISIBLE);
		}
		
		protected Boolean doInBackground(Void... v)
		{
			loadCustomContact();
			
			return true;
		}
		
		protected void onPostExecute(Boolean result)
		{
			// The name may still be null if neither the picker nor the row produced a contact.
			_contactInfoTextView.setText(_contactName);	
			_progressBar.setVisibility(View.GONE);
			_contactInfoLinearLayout.setVisibility(View.VISIBLE);			
			_contactDividerImageview.setVisibility(View.VISIBLE);
			_manageCustomContactsPreferenceActivity.getListView().setVisibility(View.VISIBLE);
		 			
 			(new setContactImageAsyncTask()).execute(_contactId);
 			
 			if (_firstLoadFlag == true)
 			{
 				_firstLoadFlag = false;
 				
 	 			// Only add preferences if they haven't been loaded in already
 	 			_manageCustomContactsPreferenceActivity.addPreferencesFromResource(R.xml.custom_contact_preferences);
 			}
 			
 			// Enabled state has to follow the vibrate mode just copied from the row, because that
 			// write happened with no preference screen to react to it.
 			updateVibratePreferences();
 			
	       	// Initialise preference summaries
	        setRingtonePreferenceSummary("custom_ringtone");
 			// Summaries are set from the freshly loaded values, because the loader writes the
 			// preferences before the preference screen exists.
 			setVibrateSettingSummary("custom_vibrate_setting");
 			setVibratePatternSummary("custom_vibrate_pattern");
 			setLEDPatternSummary("custom_led_pattern");	 			
 			
 			RingtonePreference ringtonePreference = (RingtonePreference) findPreference("custom_ringtone");
 			// The ringtone summary is kept current by this listener, since
 			// onSharedPreferenceChanged doesn't handle the "custom_ringtone" key.
 			ringtonePreference.setOnPreferenceChangeListener(ringtoneOnPreferenceChangeListener);
		}
	}
}
