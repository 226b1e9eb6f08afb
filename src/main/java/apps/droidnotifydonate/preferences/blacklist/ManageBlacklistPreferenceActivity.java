/*
 * Lets the user add or edit one blacklist entry, either by picking a phone contact, whose contact
 * ID is stored at once, or by typing a name and identifier that a background task saves. The
 * intent extra "blacklist_id" picks the mode: with no extra or -1 it creates an entry, otherwise
 * it edits that row. In edit mode onResume starts a load task that reads the row off the UI thread
 * into two fields and then fills the text boxes, and onPause cancels a load that has not finished.
 * Saving runs in its own task, which inserts or updates and then closes the activity.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.log.Log;
import apps.droidnotifydonate.blacklist.BlacklistCommon;
import apps.droidnotifydonate.db.DBConstants;

/**
 * This class is responsible for adding/editing blacklist entries.
 */
public class ManageBlacklistPreferenceActivity extends Activity {

	/**
	 * Set from Log.getDebug() in onCreate; it only gates verbose logging.
	 */
	private boolean _debug = false;
	/**
	 * Application context, used for content resolver queries and BlacklistCommon calls, so those
	 * do not hold the activity itself.
	 */
	private Context _context = null;
	
	private TextView _addContactTextView = null;
	private TextView _addOtherTextView = null;
	private TextView _saveTextView = null;
	private TextView _cancelTextView = null;
	
	private EditText _nameEditText = null;
	private EditText _identifierEditText = null;
	// The stored entry, read in the background and shown on the UI thread.
	private String _loadedName = null;
	private String _loadedAddress = null;
	
	private LinearLayout _topButtonsLinearLayout = null;
	private ProgressBar _progressBar = null;
	private ScrollView _scrollView = null;
	private ImageView _buttonImageView = null;
	private RelativeLayout _buttonRelativeLayout = null;
	
	/**
	 * Guarded by the lock below, so at most one load task is held at a time. onResume starts one
	 * only when none is set, and onPause cancels and clears it unless it has finished.
	 */
	private LoadBlacklistEntryAsyncTask _currentLoadBlacklistEntryAsyncTask = null;
	private final Object _loadBlacklistEntryAsyncTaskLock = new Object();
	
	/**
	 * -1 means a new entry; any larger value is the row to edit. onResume, onPause,
	 * initLayoutItems, the cancel button and saveEntry all branch on it.
	 */
	private long _blacklistID = -1;
	
	/**
	 * Process result of contact selection.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
		if(_debug) Log.v("ManageBlacklistPreferenceActivity.onActivityResult()");
		
		super.onActivityResult(requestCode, resultCode, returnedIntent);
		switch(requestCode) {
			// Contact picker request.
			case 22:
				// If contact was selected.
				if(resultCode == RESULT_OK) {
					String blacklistAddress = null;
					// URI of the picked contact; only its _ID column is read.
					Uri contractData = returnedIntent.getData();
					String[] projection = {BaseColumns._ID};
					String selection = null;
					String[] selectionArgs = (String[]) null;
					String sortOrder = null;
					Cursor cursor =  _context.getContentResolver().query(contractData, projection, selection, selectionArgs, sortOrder);
					if(cursor.moveToFirst()) {
						// The contact's row ID becomes the stored address. If the cursor is empty
						// it stays null and is still passed on.
						blacklistAddress = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
					}
					cursor.close();
					// The last argument true flags the entry as a contact, while saveEntry passes
					// false for typed entries.
					BlacklistCommon.insertValue(_context, blacklistAddress, null, true);
					// A picked contact is saved straight away, so the edit form is never shown for
					// it.
					finish();
				}
			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Should we output debug statements?
        _debug = Log.getDebug();
        if(_debug) Log.v("ManageBlacklistPreferenceActivity.onCreate()");
        
        // Retrieve context.
        _context = getApplicationContext();
        
    	// With no extras the ID stays -1 and the screen opens as a new entry.
    	Bundle bundle = getIntent().getExtras();
    	if(bundle != null) {
    		_blacklistID = bundle.getLong("blacklist_id", -1);
    	}
    	
        // Set the application language.
        Common.setApplicationLanguage(_context, this);
        
        setContentView(R.layout.manage_blacklist_preference_activity);
        
        // Initialize all layout items.
        initLayoutItems();
        
        // Setup all buttons.
        setupButtons();
	}
	
	@Override
	protected void onResume() {
		if(_debug) Log.v("ManageBlacklistPreferenceActivity.onResume()");
		
		super.onResume();
		
		// Only edit mode has a row to load. A new entry skips the task, leaving the top buttons as
		// the first choice.
		if(_blacklistID > -1) {
			synchronized (_loadBlacklistEntryAsyncTaskLock) {
				if(_currentLoadBlacklistEntryAsyncTask == null) {
					_currentLoadBlacklistEntryAsyncTask = new LoadBlacklistEntryAsyncTask();
					_currentLoadBlacklistEntryAsyncTask.execute();
				}
			}
		}
	}
	
	@Override
	protected void onPause() {
		if(_debug) Log.v("ManageBlacklistPreferenceActivity.onPause()");
		
		super.onPause();
		
		// Cancelling and clearing an unfinished task lets the next onResume start a fresh load. A
		// finished one is kept, so resuming does not overwrite the user's edits.
		if(_blacklistID > -1) {
			synchronized (_loadBlacklistEntryAsyncTaskLock) {
				if(_currentLoadBlacklistEntryAsyncTask != null && _currentLoadBlacklistEntryAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
					_currentLoadBlacklistEntryAsyncTask.cancel(true);
					_currentLoadBlacklistEntryAsyncTask = null;
				}
			}
		}
	}
	
	/**
	 * This function will initialize all layout items.
	 */
	private void initLayoutItems() {
		if(_debug) Log.v("ManageBlacklistPreferenceActivity.initLayoutItems()");
		
		// Set activity resources.
		_addContactTextView = (TextView) findViewById(R.id.add_contact_button);
		_addOtherTextView = (TextView) findViewById(R.id.add_other_button);
		_saveTextView = (TextView) findViewById(R.id.save_button);
		_cancelTextView = (TextView) findViewById(R.id.cancel_button);
		
		_nameEditText = (EditText) findViewById(R.id.name_edit_text);
		_identifierEditText = (EditText) findViewById(R.id.identifier_edit_text);
		
		_topButtonsLinearLayout = (LinearLayout) findViewById(R.id.top_buttons_linear_layout);
		_progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		_scrollView = (ScrollView) findViewById(R.id.scroll_view);
		_buttonImageView = (ImageView) findViewById(R.id.button_divider);
		_buttonRelativeLayout = (RelativeLayout) findViewById(R.id.button_relative_layout);
		
		// New entry: start with both boxes empty.
		if(_blacklistID == -1) {
			_nameEditText.setText("");
			_identifierEditText.setText("");
		}
	}
	
	/**
	 * Setup all button OnClickListener's.
	 */
	private void setupButtons() {
		if(_debug) Log.v("ManageBlacklistPreferenceActivity.setupButtons()");
		
		_addContactTextView.setBackgroundResource(R.drawable.preference_row_click);
		_addContactTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
				startActivityForResult(contactPickerIntent, 22);
			}
		});
		_addOtherTextView.setBackgroundResource(R.drawable.preference_row_click);
		_addOtherTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Typing an entry by hand swaps the top buttons for the edit form.
				showEditContent(true);
			}
		});
		
		_saveTextView.setBackgroundResource(R.drawable.preference_row_click);
		_saveTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				synchronized (_loadBlacklistEntryAsyncTaskLock) {
					// Each tap starts a new save task. The lock is held only while it is
					// scheduled.
					new SaveBlacklistEntryAsyncTask().execute();
				}
			}
		});
		
		_cancelTextView.setBackgroundResource(R.drawable.preference_row_click);
		_cancelTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When editing, cancel leaves the screen. For a new entry it only hides the form
				// and brings back the top buttons, so a contact can still be picked.
				if(_blacklistID > -1) {
					finish();
				} else {
					showEditContent(false);
				}
			}
		});
	}
	
	/**
	 * Exactly one of two groups is visible: show=true hides the top buttons and shows the scroll
	 * view, divider and bottom buttons; show=false does the reverse.
	 */
	private void showEditContent(boolean show) {
		if(_debug) Log.v("ManageBlacklistPreferenceActivity.showEditContent()");
		
		int topButtonsVisibility = View.GONE;
		if(!show) {
			topButtonsVisibility = View.VISIBLE;
		}
		_topButtonsLinearLayout.setVisibility(topButtonsVisibility);
		
		int editContentVisibility = View.GONE;
		if(show) {
			editContentVisibility = View.VISIBLE;
		}
		_scrollView.setVisibility(editContentVisibility);
		_buttonImageView.setVisibility(editContentVisibility);
		_buttonRelativeLayout.setVisibility(editContentVisibility);
	}
	
	/**
     * An async task that will load an existing blacklist entry and populate the layout.
     *
     */
	private class LoadBlacklistEntryAsyncTask extends AsyncTask<Void, Void, Boolean> {
		
		@Override
        protected void onPreExecute() {
			if(_debug) Log.v("ManageBlacklistPreferenceActivity.LoadBlacklistEntryAsyncTask.onPreExecute()");
			
            // Show progress bar.
			_progressBar.setVisibility(View.VISIBLE);
			// onPostExecute never makes the top buttons visible again, so edit mode only offers
			// the form.
			_topButtonsLinearLayout.setVisibility(View.GONE);
			_scrollView.setVisibility(View.GONE);
			_buttonImageView.setVisibility(View.GONE);
			_buttonRelativeLayout.setVisibility(View.GONE);
        }
		
		@Override
        protected Boolean doInBackground(Void... params) {
			if(_debug) Log.v("ManageBlacklistPreferenceActivity.LoadBlacklistEntryAsyncTask.doInBackground()");
			
			loadBlacklist();
			
            return true;
        }
		
		@Override
        protected void onPostExecute(Boolean isFinished) {
            if(_debug) Log.v("ManageBlacklistPreferenceActivity.LoadBlacklistEntryAsyncTask.onPostExecute()");
            
            // Hide progress bar.
            _progressBar.setVisibility(View.GONE);
            
            // The boxes are filled only when a row was found. A null address, from no match or a
            // failed query, leaves them as they are.
            if (_loadedAddress != null) {
            	_nameEditText.setText(_loadedName);
            	_identifierEditText.setText(_loadedAddress);
            }
            _scrollView.setVisibility(View.VISIBLE);
            _buttonImageView.setVisibility(View.VISIBLE);
            _buttonRelativeLayout.setVisibility(View.VISIBLE);
        }
	}
	
	private class SaveBlacklistEntryAsyncTask extends AsyncTask<Void, Void, Boolean> {
		
		@Override
        protected void onPreExecute() {
			if(_debug) Log.v("ManageBlacklistPreferenceActivity.SaveBlacklistEntryAsyncTask.onPreExecute()");
			
            // Show progress bar.
			_progressBar.setVisibility(View.VISIBLE);
			
			// The top buttons are not touched here, since they are already hidden whenever the
			// form can be saved.
			_scrollView.setVisibility(View.GONE);
			_buttonImageView.setVisibility(View.GONE);
			_buttonRelativeLayout.setVisibility(View.GONE);
        }
		
		@Override
        protected Boolean doInBackground(Void... params) {
			if(_debug) Log.v("ManageBlacklistPreferenceActivity.SaveBlacklistEntryAsyncTask.doInBackground()");
			
			// saveEntry returns without writing when the identifier is empty, yet onPostExecute
			// still closes the screen.
			saveEntry();
			
            return true;
        }
		
		@Override
        protected void onPostExecute(Boolean isFinished) {
            if(_debug) Log.v("ManageBlacklistPreferenceActivity.SaveBlacklistEntryAsyncTask.onPostExecute()");
            
            // Hide progress bar.
            _progressBar.setVisibility(View.GONE);
            
            // The activity closes after every save attempt, whether or not anything was written.
            finish();
        }
	}
	
	/**
     * This function will load a requested blacklist database row.
     */
    private void loadBlacklist() {
		if(_debug) Log.v("ManageBlacklistPreferenceActivity.loadBlacklist()");
    	
    	Cursor cursor = null;
		try {
			String[] projection = {BaseColumns._ID, "_address", "_is_contact", "_name"};
			// The selection is built from the numeric ID. For example, ID 5 gives "_id = 5", which
			// matches at most one row.
			String selection = BaseColumns._ID + " = " + String.valueOf(_blacklistID);
			String[] selectionArgs = (String[]) null;
			String sortOrder = null;
			cursor = _context.getContentResolver().query(DBConstants.CONTENT_URI_BLACKLIST, projection, selection, selectionArgs, sortOrder);
			if(cursor.moveToFirst()) {
				// When no row matches, both loaded fields keep their old values (null on first
				// load).
				_loadedName = cursor.getString(cursor.getColumnIndex("_name"));
				_loadedAddress = cursor.getString(cursor.getColumnIndex("_address"));
			}
		} catch (Exception e) {
			// Any error is logged and swallowed, so the task still completes and shows the form.
			Log.e("ManageBlacklistPreferenceActivity.loadBlacklist() ERROR: " + e.toString());
		} finally {
			cursor.close();	
		}
    }
    
    private void saveEntry() {
		if(_debug) Log.v("ManageBlacklistPreferenceActivity.saveEntry()");
		
		String name = _nameEditText.getText().toString();
		String identifier = _identifierEditText.getText().toString();
		// The identifier is required. The name may be empty and is stored as typed.
		if(identifier == null || identifier.equals("")) {
			return;
		}
		
		// New Entry.
		if(_blacklistID == -1) {
			// false marks a typed entry as not a contact, as opposed to the picker path in
			// onActivityResult.
			BlacklistCommon.insertValue(_context, identifier, name, false);
		} else {
			BlacklistCommon.updateValue(_context, _blacklistID, identifier, name, false);
		}
    }
}
