package apps.droidnotifydonate.blacklist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.contacts.ContactsCommon;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.log.Log;

/** Implements code for viewing information on Blacklist entries. */
public class ViewBlacklistActivity extends Activity
{
	// layout objects
    private Context _context = null;
    private LoadBlacklistEntryAsyncTask _currentLoadBlacklistEntryAsyncTask = null;
    private final Object _loadBlacklistEntryAsyncTaskLock = new Object();
    private ProgressBar _progressBar = null;
    private ViewSwitcher _contentViewSwitcher = null;
	// blacklist entry other layout objects
    private TextView _otherBlacklistName = null;
    private TextView _otherBlacklistIdentifier = null;
	// blacklist entry contact layout objects
    private TextView _contactBlacklistName = null;
    private TextView _contactBlacklistPhone = null;
    private TextView _contactBlacklistEmail = null;
    private Button _okButton = null;
    private Button _editButton = null;

    // private instance variables
    private String _blacklistName = null;
    private long _blacklistID = -1;
    private String _blacklistAddress = null;
    private boolean _isContact = false;
    private Bundle _contactInfoBundle = null;
    /**
     * Kept so the anonymous listeners can pass this activity, since 'this' inside them refers to
     * the listener.
     */
    private ViewBlacklistActivity _viewBlacklistActivity = null;

    /** Called when the activity is first created.* */
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        _context = getApplicationContext();
        _viewBlacklistActivity = this;
        
        // preset language to user preference
        Common.setApplicationLanguage(_context, this);

        // create activity components
        setContentView(R.layout.view_blacklist_activity);
    	if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB)
    		getActionBar().setTitle(R.string.blacklist);
        initLayoutItems();
        setupButtons();

        // get the blacklist id to display
        Bundle params = getIntent().getExtras();
        // A missing key gives -1, which matches no row, so the load leaves every field at its
        // default.
        _blacklistID = params.getLong("blacklist_id", -1);
    }

    /** Called when the activity is resumed.* */
    @Override
    protected void onResume()
    {
    	super.onResume();

    	// load blacklist async
		synchronized(_loadBlacklistEntryAsyncTaskLock)
		{
			// onPause() clears the reference. Returning from the edit screen therefore reloads the
			// entry and shows any changes.
			if (_currentLoadBlacklistEntryAsyncTask == null)
			{
		        _currentLoadBlacklistEntryAsyncTask = new LoadBlacklistEntryAsyncTask();
		        _currentLoadBlacklistEntryAsyncTask.execute();
			}
		}
    }

    /** Called when the activity is paused.* */
    @Override
	protected void onPause()
	{
		super.onPause();

    	// kill tasks 
		synchronized(_loadBlacklistEntryAsyncTaskLock)
		{
			if (_currentLoadBlacklistEntryAsyncTask != null)
			{
				_currentLoadBlacklistEntryAsyncTask.cancel(true);
				_currentLoadBlacklistEntryAsyncTask = null;
			}
		}
	}

	/** Initialises activity layout. */
    private void initLayoutItems()
    {
    	// get layout objects
    	_progressBar = (ProgressBar)findViewById(R.id.progress_bar);
    	_contentViewSwitcher = (ViewSwitcher)findViewById(R.id.content_view_switcher);
    	// blacklist entry other layout objects
    	_otherBlacklistName = (TextView)findViewById(R.id.other_blacklist_name);
    	_otherBlacklistIdentifier = (TextView)findViewById(R.id.other_blacklist_identifier);
    	// blacklist entry contact layout objects
    	_contactBlacklistName = (TextView)findViewById(R.id.contact_blacklist_name);
    	_contactBlacklistPhone = (TextView)findViewById(R.id.contact_blacklist_phone);
    	_contactBlacklistEmail = (TextView)findViewById(R.id.contact_blacklist_email);
    	_okButton = (Button)findViewById(R.id.ok_button);
    	_editButton = (Button)findViewById(R.id.edit_button);
    }

    /** Setup activity buttons. */
    private void setupButtons()
    {
		// Only OK is wired here. The edit button's listener is set after loading, because its
		// target depends on the entry type.
		_okButton.setOnClickListener( new View.OnClickListener()
		{
			public void onClick(View v)
			{
				finish();
			}
		});
    }

    /** Load a blacklist entry */
    private void loadBlacklist()
    {
		Cursor providerCursor = null;
		try
		{
	        String[] columnHeadings = new String[] {"_id", "_address",
	        	"_is_contact", "_name"};
	        String whereStatement = "_id = " + String.valueOf(_blacklistID);
	        String[] valueParams = null;
	        String sortOrder = null;
	        providerCursor = _context.getContentResolver().query(DBConstants.CONTENT_URI_BLACKLIST, columnHeadings, whereStatement, valueParams, sortOrder);
	        // read cursor data - there should be only 1
	        if (providerCursor.moveToFirst())
	        {
	        	_blacklistName = providerCursor.getString(providerCursor.getColumnIndex("_name"));
	        	_blacklistAddress = providerCursor.getString(providerCursor.getColumnIndex("_address"));
	        	// 1 marks a contact entry, and any other value an other entry. For contact entries
	        	// _address holds the contact ID, as inserted by ManageBlacklistActivity.
	        	_isContact = providerCursor.getLong(providerCursor.getColumnIndex("_is_contact")) == 1 ? true : false;
	        }
		}
        catch (Exception e)
		{
			Log.e(_context, "ViewBlacklistActivity.loadBlacklist() ERROR: " + e.toString());
		}
		finally
		{
			if (providerCursor != null)
				providerCursor.close();
		}

        // is this a contact based entry?
        if (_isContact)
        	_contactInfoBundle = ContactsCommon.getContactsInfoByID(_context, _blacklistAddress);
    }

    // set contact blacklist records
    private void setupContactBlacklistEntry(String contactId)
    {
    	// Keys are read as the lookup bundle names them. Any missing value is shown as the unknown
    	// string below.
    	String contactName = _contactInfoBundle.getString("contactName");
    	String contactPhoneNumbers = _contactInfoBundle.getString("contactPhoneNumbers");
    	String contactEmailAddresses = _contactInfoBundle.getString("contactEmailAddresses");
    	
    	String unknown = _context.getString(R.string.unknown);
    	// use the unknown text for missing values
    	if (contactName == null)
    		contactName = unknown;
    	if (contactPhoneNumbers == null)
    		contactPhoneNumbers = unknown;
    	if (contactEmailAddresses == null)
    		contactEmailAddresses = unknown;
		
		// create entry
		_contactBlacklistName.setText(contactName);
		_contactBlacklistPhone.setText(contactPhoneNumbers);
		_contactBlacklistEmail.setText(contactEmailAddresses);
    }

    // set other blacklist records
    private void setupOtherBlacklistEntry(String address, String name)
    {
    	// A null name or address is shown as the unknown string rather than left blank.
    	String unknown = _context.getString(R.string.unknown);

    	// name
    	if (name != null)
       		_otherBlacklistName.setText(name);
    	else
    		_otherBlacklistName.setText(unknown);
    	// address
    	if (address != null)
       		_otherBlacklistIdentifier.setText(address);
    	else
    		_otherBlacklistIdentifier.setText(unknown);
    }
    
    // async task class to load the selected blacklist entry
    private class LoadBlacklistEntryAsyncTask extends AsyncTask<Void, Void, Boolean>
    {
    	@Override
    	protected void onPreExecute()
    	{
    		// pre execute is run on the UI thread

    		// show load progress bar
    		_contentViewSwitcher.setVisibility(View.GONE);
    		_progressBar.setVisibility(View.VISIBLE);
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
    	 * Runs on the UI thread after the load. The view and edit behaviour are chosen from
    	 * _isContact.
    	 */
    	@Override
    	protected void onPostExecute(Boolean success)
    	{
    		// post execute is run on the UI thread
    		
    		// is this entry a contact based entry?
    		if (_isContact)
    		{
    			// set content with contact required information
    			setupContactBlacklistEntry(_blacklistAddress);

    			// switch to the contacts layout if needed
    			if (_contentViewSwitcher.getCurrentView().getId() == R.id.other_scroll_view)
    				_contentViewSwitcher.showNext();

    	        // create edit button listener (launch contact edit activity)
    	        _editButton.setOnClickListener(new View.OnClickListener()
    	        {
    	    	   public void onClick(View v)
    	    	   {
    	    		   // Contact entries store a numeric contact ID in the address, so it is
    	    		   // parsed as a long here.
    	    		   ContactsCommon.startContactEditActivity(_context, _viewBlacklistActivity, Long.parseLong(_blacklistAddress));
    	    	   }
    	        });
    		}
    		// this is a non contact based entry
    		else
    		{
    			// set content with the entry information
    			setupOtherBlacklistEntry(_blacklistAddress, _blacklistName);

    			// switch to the other layout if needed
    			if (_contentViewSwitcher.getCurrentView().getId() == R.id.contact_scroll_view)
    				_contentViewSwitcher.showPrevious();

    	        // create edit button listener (launch blacklist edit activity)
    	        _editButton.setOnClickListener(new View.OnClickListener()
    	        {
    	    	   public void onClick(View v)
    	    	   {
    	    			// Passing the same ID opens ManageBlacklistActivity in edit mode rather
    	    			// than as a new entry.
    	    			Bundle params = new Bundle();
    	    			params.putLong("blacklist_id", _blacklistID);
    	    			// start blacklist add/edit screen
    	    			Intent manageBlacklistEntryIntent = new Intent(_context, ManageBlacklistActivity.class);
    	    			manageBlacklistEntryIntent.putExtras(params);
    	    			startActivity(manageBlacklistEntryIntent);
    	    	   }
    	        });
    		}

    		// update UI
    		_progressBar.setVisibility(View.GONE);
    		_contentViewSwitcher.setVisibility(View.VISIBLE);
    	}
    }
}
