package apps.droidnotifydonate.blacklist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.log.Log;

/** Implements code for managing blacklist entries. */
public class ManageBlacklistActivity extends Activity
{
	// activity request constants
	private static final int SELECT_CONTACT_ACTIVITY_REQUEST = 22;

	// layout objects
    private Context _context = null;
    private ProgressBar _progressBar = null;
    private ViewSwitcher _contentViewSwitcher = null;
    private Button _addContactButton = null;
    private Button _addOtherButton = null;
    private Button _saveButton = null;
    private Button _cancelButton = null;
    private EditText _nameEditText = null;
    private EditText _identifierEditText = null;
    // The stored entry, read in the background and shown on the UI thread.
    private String _loadedName = null;
    private String _loadedAddress = null;

    // private instance variables
    private LoadBlacklistEntryAsyncTask _currentLoadBlacklistEntryAsyncTask = null;
    private final Object _loadBlacklistEntryAsyncTaskLock = new Object();
    /**
     * Values above -1 mean an existing row is being edited. Loading in onResume and finishing on
     * cancel both depend on this.
     */
    private long _blacklistID = -1; // -1 means we're making a new blacklist entry

    /** Called when an activity you launched exits, giving you the requestCode you started it with,
     *  the resultCode it returned, and any additional data from it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent)
    {
    	super.onActivityResult(requestCode, resultCode, returnedIntent);

    	// which activity is this a response for?
    	switch (requestCode)
	    {
    		// user returned from the contact picker
	    	case SELECT_CONTACT_ACTIVITY_REQUEST:
	    		// was the user selected a contact?
	        	if (resultCode == Activity.RESULT_OK)
	        	{
	        		// get the contact id
	        		String contactID = null;
	        		// The picker returns a contact URI. Only its _ID column is read, and that ID
	        		// is stored as the blacklist value for a contact entry.
	        		Uri contactData = returnedIntent.getData();
	        		String[] columnHeadings = new String[] {ContactsContract.Contacts._ID};
	        		String[] valueParams = null;
	                Cursor cursor = _context.getContentResolver().query(contactData, columnHeadings, null, valueParams, null);
	                // was a contact found?
	                if (cursor.moveToFirst())
	                	// get the contact id
	                	contactID = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
	                cursor.close();

	        		// insert blacklist isContact record
	        		BlacklistCommon.insertValue(_context, contactID, null, true);

	        		// close activity
	        		finish();
	        	}
	        	// Results for any other request code are ignored.
	        	break;
	    }
    }

	/** Called when the activity is first created.* */
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The application context is kept, not the activity. It is used from the background tasks
        // for content resolver and string lookups.
        _context = getApplicationContext();

        // set stated from arguments passed in from other activities (if needed)
        Bundle params = getIntent().getExtras();
    	// With no extras the ID stays -1, so the screen opens as a new entry.
    	if (params != null)
    	{
    		// get blacklist id
    		_blacklistID = params.getLong("blacklist_id", -1);
    	}

    	// preset language to user preference
    	Common.setApplicationLanguage(_context, this);
    	
    	// configure activity views
    	setContentView(R.layout.manage_blacklist_activity);
    	// getActionBar() exists only from Honeycomb on. The NewApi suppression relies on this
    	// check.
    	if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB)
    		getActionBar().setTitle(R.string.blacklist);
    	// This must follow setContentView(), because findViewById() needs the inflated layout.
    	// setupButtons() must follow this, because it uses the button fields.
    	initLayoutItems();
    	setupButtons();
    }

    /** Called when the activity is resumed.* */
    @Override
    protected void onResume()
    {
    	super.onResume();

    	// load requested preference content
    	if (_blacklistID > -1)
    	{
    		// The lock guards the task reference, so at most one load is started per resume.
    		synchronized(_loadBlacklistEntryAsyncTaskLock)
    		{
    			if (_currentLoadBlacklistEntryAsyncTask == null)
    			{
    		        _currentLoadBlacklistEntryAsyncTask = new LoadBlacklistEntryAsyncTask();
    		        _currentLoadBlacklistEntryAsyncTask.execute();
    			}
    		}
    	}
    }

    /** Called when the activity is paused.* */
    @Override
	protected void onPause()
	{
		super.onPause();

    	// kill tasks
    	if (_blacklistID > -1)
    	{
    		synchronized(_loadBlacklistEntryAsyncTaskLock)
    		{
    			// A finished load is kept, so resuming does not overwrite the user's edits.
    			if (_currentLoadBlacklistEntryAsyncTask != null && _currentLoadBlacklistEntryAsyncTask.getStatus() != AsyncTask.Status.FINISHED)
    			{
    				// A cancelled AsyncTask gets onCancelled() instead of onPostExecute(), so the
    				// views stay as onPreExecute() left them.
    				_currentLoadBlacklistEntryAsyncTask.cancel(true);
    				// Clearing the reference lets the next onResume() start a fresh load.
    				_currentLoadBlacklistEntryAsyncTask = null;
    			}
    		}
    	}
	}

	/** Initialises activity layout. */
    private void initLayoutItems()
    {
    	// get layout objects
    	_progressBar = (ProgressBar)findViewById(R.id.progress_bar);
    	_contentViewSwitcher = (ViewSwitcher)findViewById(R.id.content_view_switcher);
		_addContactButton = (Button)findViewById(R.id.add_contact_button);
		_addOtherButton = (Button)findViewById(R.id.add_other_button);
		_saveButton = (Button)findViewById(R.id.save_button);
		_cancelButton = (Button)findViewById(R.id.cancel_button);
		_nameEditText = (EditText)findViewById(R.id.name_edit_text);
		_identifierEditText = (EditText)findViewById(R.id.identifier_edit_text);

		// is this a new entry?
		if (_blacklistID == -1)
		{
			// set to blank
			_nameEditText.setText("");
			_identifierEditText.setText("");
		}
    }

	/** Setup activity buttons. */
    private void setupButtons()
    {
    	_addContactButton.setOnClickListener(new View.OnClickListener()
    	{
			public void onClick(View v)
			{
				   // create CONTENT_TYPE Uri that can be accessed by the Contacts application
				   Intent intent = new Intent(Intent.ACTION_PICK, android.provider.ContactsContract.Contacts.CONTENT_URI);

				   // start external activity, waiting for a result
				   startActivityForResult(intent, SELECT_CONTACT_ACTIVITY_REQUEST);
			}
		});
    	_addOtherButton.setOnClickListener(new View.OnClickListener()
    	{
			public void onClick(View v)
			{
				// show content
				showEditContent(true);
			}
		});
    	_saveButton.setOnClickListener(new View.OnClickListener()
    	{
			public void onClick(View v)
			{
				// The save task is not stored, so onPause() does not cancel it.
				synchronized(_loadBlacklistEntryAsyncTaskLock)
				{
					SaveBlacklistEntryAsyncTask saveBlacklistEntryAsyncTask = new SaveBlacklistEntryAsyncTask();
					saveBlacklistEntryAsyncTask.execute();
				}
			}
		});
    	_cancelButton.setOnClickListener(new View.OnClickListener()
    	{
			public void onClick(View v)
			{
				// is this an edit or a new record page?
				if (_blacklistID > -1)
				{
					// close activity
					finish();
				}
				// just going back to main content
				else
				{
					// show main content
					showEditContent(false);
				}
			}
		});
    }

    /** Show edit content...
     * @param	showTextDetailsContent	true to show the edit content, false to show the buttons content.
     */
    private void showEditContent(boolean showTextDetailsContent)
    {
    	if (showTextDetailsContent)
    	{
    		// The switcher holds the buttons layout first and the edit layout second. showNext()
    		// wraps around, so the current child is checked to keep repeated calls from toggling
    		// back.
    		if (_contentViewSwitcher.getCurrentView().getId() == R.id.buttons_top_layout)
    			_contentViewSwitcher.showNext();
    	}
    	else
    	{
    		if (_contentViewSwitcher.getCurrentView().getId() == R.id.scroll_view_linear_layout)
    			_contentViewSwitcher.showPrevious();
    	}
    }

    /** Load the blacklist entry requested. */
    private void loadBlacklist()
    {
		Cursor providerCursor = null;
		try
		{
	        String[] columnHeadings = new String[] {"_id", "_address", "_name"};
	        // The ID is a long, so the concatenated selection holds only digits and an optional
	        // sign.
	        String whereStatement = "_id = " + String.valueOf(_blacklistID);
	        String[] valueParams = null;
	        String sortOrder = null;
	        providerCursor = _context.getContentResolver().query(DBConstants.CONTENT_URI_BLACKLIST, columnHeadings, whereStatement, valueParams, sortOrder);
	        // read cursor data - there should be only 1
	        if (providerCursor.moveToFirst())
	        {
	        	_loadedName = providerCursor.getString(providerCursor.getColumnIndex("_name"));
	        	_loadedAddress = providerCursor.getString(providerCursor.getColumnIndex("_address"));
	        }
		}
        catch (Exception e)
		{
			// On failure the fields keep their current text, and the edit content is still shown
			// afterwards.
			Log.e(_context, "ManageBlacklistPreferenceActivity.loadBlacklist() ERROR: " + e.toString());
		}
		finally
		{
			if (providerCursor != null)
				providerCursor.close();
		}
    }

    /** Save the blacklist entry. */
    private void saveEntry()
    {
    	// get data
    	String name = _nameEditText.getText().toString();
    	// An empty identifier saves nothing, yet the save task still finishes the activity.
    	String address = _identifierEditText.getText().toString();

    	// does the user want to continue?
    	if ((address != null) && (!address.equals("")))
    	{
    		// add entry?
    		if (_blacklistID == -1)
    			BlacklistCommon.insertValue(_context, address, name, false);
    		// edit entry?
    		else
    			BlacklistCommon.updateValue(_context, _blacklistID, address, name, false);
    	}
    }

    // async task class to load the blacklist entry
    private class LoadBlacklistEntryAsyncTask extends AsyncTask<Void, Void, Boolean>
    {
    	@Override
    	protected void onPreExecute()
    	{
    		// pre execute is run on the UI thread

    		// show progress bar, hide content
    		_progressBar.setVisibility(View.VISIBLE);
    		// Content stays hidden until the load completes, so the fields cannot be edited before
    		// they are filled.
    		_contentViewSwitcher.setVisibility(View.GONE);
    	}
    	@Override
    	protected Boolean doInBackground(Void... params)
    	{
    		// do in background is run on a background thread (not the UI thread)

    		// perform load
    		loadBlacklist();

    		// success
    		return true;
    	}
    	/**
    	 * A loaded entry is always edited, so the buttons screen is skipped here.
    	 */
    	@Override
    	protected void onPostExecute(Boolean success)
    	{
    		// post execute is run on the UI thread

    		// update UI

    		// hide load popup, show content
    		_progressBar.setVisibility(View.GONE);
    		if (_loadedAddress != null)
    		{
    			_nameEditText.setText(_loadedName);
    			_identifierEditText.setText(_loadedAddress);
    		}
    		_contentViewSwitcher.setVisibility(View.VISIBLE);

    		// show edit content
       		showEditContent(true);
    	}
    }

    // async task class to save the blacklist entry
    private class SaveBlacklistEntryAsyncTask extends AsyncTask<Void, Void, Boolean>
    {
    	@Override
    	protected void onPreExecute()
    	{
    		// pre execute is run on the UI thread

    		// show progress bar, hide content
    		_progressBar.setVisibility(View.VISIBLE);
    		_contentViewSwitcher.setVisibility(View.GONE);
    	}
    	@Override
    	protected Boolean doInBackground(Void... params)
    	{
    		// do in background is run on a background thread (not the UI thread)

    		// perform save
    		saveEntry();

    		// success
    		return true;
    	}
    	/**
    	 * The result is not checked; the activity closes whether or not a row was written.
    	 */
    	@Override
    	protected void onPostExecute(Boolean success)
    	{
    		// post execute is run on the UI thread

    		// update UI

    		// hide load popup
    		_progressBar.setVisibility(View.GONE);

    		// close activity
    		finish();
    	}
    }
}
