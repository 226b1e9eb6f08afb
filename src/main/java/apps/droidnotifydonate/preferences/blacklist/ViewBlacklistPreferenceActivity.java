/*
 * Shows one stored blacklist entry read-only, chosen by the "blacklist_id" intent extra. Each
 * onResume starts a background load if no task is held, and onPause cancels and drops any held
 * task, so coming back to the screen reloads the row. The load reads the name, address and contact
 * flag, and for a contact it also fetches contact details by the stored address. onPostExecute
 * then fills either the contact panel or the other-entry panel, and points the edit button at the
 * contacts editor or at ManageBlacklistPreferenceActivity.
 */
package apps.droidnotifydonate.preferences.blacklist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.contacts.ContactsCommon;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.db.DBConstants;

public class ViewBlacklistPreferenceActivity extends Activity {
	
	private boolean _debug = false;
	private Context _context = null;
	
	/**
	 * Guarded by the lock below, so at most one load task is held at a time.
	 */
	private LoadBlacklistEntryAsyncTask _currentLoadBlacklistEntryAsyncTask = null;
	private final Object _loadBlacklistEntryAsyncTaskLock = new Object();
	
	private ProgressBar _blacklistProgressBar = null;
	
	private ScrollView _contactBlacklistEntryScrollView = null;
	private TextView _contactBlacklistName = null;
	private TextView _contactBlacklistPhone = null;
	private TextView _contactBlacklistEmail = null;
	
	private ScrollView _otherBlacklistEntryScrollView = null;
	private TextView _otherBlacklistName = null;
	private TextView _otherBlacklistIdentifier = null;
	
	private TextView _okTextView = null;
	private TextView _editTextView = null;
	
	/**
	 * These entry fields are written by loadBlacklist on the background thread and read in
	 * onPostExecute on the UI thread.
	 */
	private String _blacklistName = null;
	private long _blacklistID = -1;
	private String _blacklistAddress = null;
	/**
	 * True only when the row's _is_contact column is 1. It decides which panel and which edit
	 * action are used.
	 */
	private boolean _isContact = false;
	/**
	 * Contact details, fetched only when the entry is a contact.
	 */
	private Bundle _contactInfoBundle = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Should we output debug statements?
        _debug = Log.getDebug();
        if(_debug) Log.v("ViewBlacklistPreferenceActivity.onCreate()");
        
        // Retrieve context.
        _context = getApplicationContext();
        
        // Set the application language.
        Common.setApplicationLanguage(_context, this);
        
        setContentView(R.layout.view_blacklist_preference_activity);
        
    	Bundle bundle = getIntent().getExtras();
    	// If the extra is absent from the bundle the ID is -1, and the query then matches no row.
    	_blacklistID = bundle.getLong("blacklist_id", -1);
        
        // Initialize all layout items.
        initLayoutItems();
        
        // Setup all buttons.
        setupButtons();
	}
	
	@Override
	protected void onResume() {
		if(_debug) Log.v("ViewBlacklistPreferenceActivity.onResume()");
		
		super.onResume();
		
		synchronized (_loadBlacklistEntryAsyncTaskLock) {
			// Because onPause always clears the task, every resume runs a new load.
			if(_currentLoadBlacklistEntryAsyncTask == null) {
				_currentLoadBlacklistEntryAsyncTask = new LoadBlacklistEntryAsyncTask();
				_currentLoadBlacklistEntryAsyncTask.execute();
			}
		}
	}
	
	@Override
	protected void onPause() {
		if(_debug) Log.v("ViewBlacklistPreferenceActivity.onPause()");
		
		super.onPause();
		
		synchronized (_loadBlacklistEntryAsyncTaskLock) {
			// This cancels even a finished task and clears it. After returning from the edit
			// screen started by the edit button, onResume then reloads the row and shows any
			// changes.
			if(_currentLoadBlacklistEntryAsyncTask != null) {
				_currentLoadBlacklistEntryAsyncTask.cancel(true);
				_currentLoadBlacklistEntryAsyncTask = null;
			}
		}
	}
	
	/**
	 * This function will initialize all layout items.
	 */
	private void initLayoutItems() {
		if(_debug) Log.v("ViewBlacklistPreferenceActivity.initLayoutItems()");

		_blacklistProgressBar = (ProgressBar) findViewById(R.id.blacklist_progress_bar);
		
		// Contact blacklist entry scroll view.
		_contactBlacklistEntryScrollView = (ScrollView) findViewById(R.id.contact_scroll_view);
		_contactBlacklistName = (TextView) findViewById(R.id.contact_blacklist_name);
		_contactBlacklistPhone = (TextView) findViewById(R.id.contact_blacklist_phone);
		_contactBlacklistEmail = (TextView) findViewById(R.id.contact_blacklist_email);
		
		// Other blacklist entry scroll view.
		_otherBlacklistEntryScrollView = (ScrollView) findViewById(R.id.other_scroll_view);
		_otherBlacklistName = (TextView) findViewById(R.id.other_blacklist_name);
		_otherBlacklistIdentifier = (TextView) findViewById(R.id.other_blacklist_identifier);

		// Buttons.
		_okTextView = (TextView) findViewById(R.id.ok_button);
		_editTextView = (TextView) findViewById(R.id.edit_button);
	}
	
	/**
	 * Setup all button OnClickListener's.
	 */
	private void setupButtons() {
		if(_debug) Log.v("ViewBlacklistPreferenceActivity.setupButtons()");
		
		_okTextView.setBackgroundResource(R.drawable.preference_row_click);
		_okTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// No click listener yet: onPostExecute sets it once the entry type is known.
		_editTextView.setBackgroundResource(R.drawable.preference_row_click);
	}
	
	private void setupContactBlacklistEntry(String contactIdentifier) {
		if(_debug) Log.v("ViewBlacklistPreferenceActivity.setupContactBlacklistEntry()");
		
		// The keys are read from the bundle that loadBlacklist fetched for contact entries.
		String contactName = _contactInfoBundle.getString("contactName");
		String contactPhone = _contactInfoBundle.getString("contactPhoneNumbers");
		String contactEmail = _contactInfoBundle.getString("contactEmailAddresses");
		// The system "unknown" name string stands in for any of the three values that is null.
		String unknown = _context.getString(android.R.string.unknownName);
		
		if(contactName == null) {
			contactName = unknown;
		}
		if(contactPhone == null) {
			contactPhone = unknown;
		}
		if(contactEmail == null) {
			contactEmail = unknown;
		}
		
		_contactBlacklistName.setText(contactName);
		_contactBlacklistPhone.setText(contactPhone);
		_contactBlacklistEmail.setText(contactEmail);
	}
	
	/**
	 * The name and identifier are each shown as given, or as the system "unknown" string when
	 * null.
	 */
	private void setupOtherBlacklistEntry(String contactIdentifier, String blacklistName) {
		if(_debug) Log.v("ViewBlacklistPreferenceActivity.setupOtherBlacklistEntry()");
		
		String unknown = _context.getString(android.R.string.unknownName);
		
		if(blacklistName != null) {
			_otherBlacklistName.setText(blacklistName);
		} else {
			_otherBlacklistName.setText(unknown);
		}
		
		if(contactIdentifier != null) {
			_otherBlacklistIdentifier.setText(contactIdentifier);
		} else {
			_otherBlacklistIdentifier.setText(unknown);
		}
	}
	
	/**
     * This function will load a requested blacklist database row.
     */
    private void loadBlacklist() {
		if(_debug) Log.v("ViewBlacklistPreferenceActivity.loadBlacklist()");
    	
    	Cursor cursor = null;
		try {
			String[] projection = {BaseColumns._ID, "_address", "_is_contact", "_name"};
			String selection = BaseColumns._ID + " = " + String.valueOf(_blacklistID);
			String[] selectionArgs = (String[]) null;
			String sortOrder = null;
			cursor = _context.getContentResolver().query(DBConstants.CONTENT_URI_BLACKLIST, projection, selection, selectionArgs, sortOrder);
			if(cursor.moveToFirst()) {
				_blacklistName = cursor.getString(cursor.getColumnIndex("_name"));
				_blacklistAddress = cursor.getString(cursor.getColumnIndex("_address"));
				// The flag is stored as a number: 1 gives the contact panel, 0 or any other value
				// the other-entry panel.
				_isContact = cursor.getLong(cursor.getColumnIndex("_is_contact")) == 1;
			}
		} catch (Exception e) {
			Log.e("ViewBlacklistPreferenceActivity.loadBlacklist() ERROR: " + e.toString());
		} finally {
			cursor.close();	
		}
		
		// For contact entries the stored address is a contact ID, which is why it can be used to
		// look up the contact's details.
		if(_isContact) {
			_contactInfoBundle = ContactsCommon.getContactsInfoByID(_context, _blacklistAddress);
		}
    }
	
	private class LoadBlacklistEntryAsyncTask extends AsyncTask<Void, Void, Boolean> {
		
		@Override
        protected void onPreExecute() {
			if(_debug) Log.v("ViewBlacklistPreferenceActivity.LoadBlacklistEntryAsyncTask.onPreExecute()");
			
            // Hide every other UI item until the loading is finished.
			_contactBlacklistEntryScrollView.setVisibility(View.GONE);
			_otherBlacklistEntryScrollView.setVisibility(View.GONE);
			_blacklistProgressBar.setVisibility(View.VISIBLE);
        }
		
		@Override
        protected Boolean doInBackground(Void... params) {
			if(_debug) Log.v("ViewBlacklistPreferenceActivity.LoadBlacklistEntryAsyncTask.doInBackground()");
			
			loadBlacklist();
			
            return true;
        }
		
		@Override
        protected void onPostExecute(Boolean isFinished) {
            if(_debug) Log.v("ViewBlacklistPreferenceActivity.LoadBlacklistEntryAsyncTask.onPostExecute()");
            
            if(_isContact) {
            	setupContactBlacklistEntry(_blacklistAddress);
            	_contactBlacklistEntryScrollView.setVisibility(View.VISIBLE);
            	_editTextView.setOnClickListener(new OnClickListener() {
        			@Override
        			public void onClick(View v) {
        				Intent intent = new Intent(Intent.ACTION_EDIT);
        				// The contact ID is appended to the contacts URI, so an address of "42"
        				// opens the editor for the contact at that path.
        				Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, _blacklistAddress);
        				intent.setData(uri);
        				startActivity(intent);
        			}
        		});
            } else {
            	setupOtherBlacklistEntry(_blacklistAddress, _blacklistName);
            	_otherBlacklistEntryScrollView.setVisibility(View.VISIBLE);
            	_editTextView.setOnClickListener(new OnClickListener() {
        			@Override
        			public void onClick(View v) {
        				Bundle bundle = new Bundle();
        				// Passing the row ID opens ManageBlacklistPreferenceActivity in edit mode,
        				// which loads this same row.
        				bundle.putLong("blacklist_id", _blacklistID);
        				
        				Intent intent = new Intent(_context, ManageBlacklistPreferenceActivity.class);
        				intent.putExtras(bundle);
        				
        				startActivity(intent);
        			}
        		});
            }
            
            // The progress bar is hidden only after a panel has been filled and shown.
            _blacklistProgressBar.setVisibility(View.GONE);
        }
	}
}
