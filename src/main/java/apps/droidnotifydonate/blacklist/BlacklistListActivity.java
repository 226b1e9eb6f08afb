/*
 * Shows the blacklist rows from the content provider as a sorted list, with click and context-menu
 * actions for each row. Each onResume installs a one-row placeholder adapter and starts
 * loadBlacklistAsyncTask. That task hides the list, reads every row through getAllValues on a
 * background thread into _blacklistValues, then installs a BlacklistArrayAdapter over that list
 * and shows the views again. Row actions branch on getIsContact: contact rows pass the address,
 * parsed as a contact ID, to ContactsCommon, while custom rows open ViewBlacklistActivity or
 * ManageBlacklistActivity with a "blacklist_id" extra. Delete removes the row by _id and then
 * drops the item from the adapter.
 */
package apps.droidnotifydonate.blacklist;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.contacts.ContactsCommon;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.log.Log;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 
 * DESCRIPTION:
 * Displays all the blacklisted entries in a list,
 * and provides options for the list items.
 * 
 */
public class BlacklistListActivity extends ListActivity {
	// ...Context...
	private Context _context = null;

	// ...Activity References...
	private BlacklistListActivity _blacklistListActivity = null;
	
	// ...Layout Items...
	private ProgressBar _progressBar = null;	
	private Button _addNewButton = null;
	private ListView _listView = null;
	
	/**
	 * Filled in doInBackground and read in onPostExecute; AsyncTask runs these in that order, so
	 * the adapter never sees a half-built list.
	 */
	private ArrayList<Blacklist> _blacklistValues = null;

	
    // ----------------------------------------------------------
    // OVERRIDE METHOD(S)
    // ----------------------------------------------------------	
	
    /**
    * OnCreate
    */
	@SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The application context is used for the content resolver, string lookups and building
        // intents; startActivity itself is called on this activity.
        _context = getApplicationContext();
        // Kept so the anonymous listeners and the inner task can pass this activity to adapters
        // and to ContactsCommon.
        _blacklistListActivity = this;
        // Must come before initLayoutItems, whose findViewById calls look in this layout;
        // initLayoutItems in turn must run before the setup methods below, which dereference
        // _addNewButton and _listView.
        setContentView(R.layout.blacklist_list_activity);
        
		// set title
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
			// getActionBar exists only from Honeycomb on, hence the API check and the NewApi
			// suppression.
			this.getActionBar().setTitle(R.string.blacklist);
		}        
        
        // register context menu
        registerForContextMenu(this.getListView());
        
        // ..Initialize Layout Items...
        initLayoutItems();
        
        // ..Setup Layout Buttons...
        setupLayoutButtons();
        
        // ..Setup List View Context Menu ...
        setupListViewContextMenu();
        
        // ..Setup List View OnClick...
        setupListViewOnClick();
        
	}
    
  
  /**
   * OnResume
   */
  protected void onResume() {
	  super.onResume();
	  
	  // A single empty row is shown as a placeholder until the load finishes; it stays hidden
	  // because onPreExecute makes the list invisible.
	  String[] values = new String[] { "" };
	  ArrayAdapter<String> tempAdapter = new ArrayAdapter<String>(_blacklistListActivity,
              android.R.layout.simple_list_item_1, values);
	  setListAdapter(tempAdapter);
	  
	  // The list is reloaded on every resume, so edits made in the activities started from here
	  // show up on return.
	  new loadBlacklistAsyncTask().execute();
  }
  
   
  /**
   * OnContextItemSelected
   */
  public boolean onContextItemSelected(MenuItem item) {
      // info.position indexes the adapter's current items, the same list that getListAdapter
      // returns.
      AdapterView.AdapterContextMenuInfo info =
              (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
      
      boolean returnVal = true;
      // Item IDs match setupListViewContextMenu: 0 view, 1 edit and 2 delete for custom entries; 3
      // view contact, 4 edit contact and 2 delete for contact entries.
      switch (item.getItemId()) {
          case 0:
          	try {
              	// view
                 Blacklist blacklistItem = (Blacklist) getListAdapter().getItem(info.position);
                 
                 Bundle viewBlacklistBundle = new Bundle();
                 viewBlacklistBundle.putLong("blacklist_id", blacklistItem.getId());
                 Intent viewBlacklistActivity = new Intent(_context, ViewBlacklistActivity.class);
                 viewBlacklistActivity.putExtras(viewBlacklistBundle);
                  startActivity(viewBlacklistActivity);
                  
              } catch (Exception ex) {
                  Log.e(_context, "BlacklistListActivity.onContextItemSelected() View Button ERROR: " + ex.toString());
                  returnVal = false;
              }
              break;
              
          case 1:
          	try {
          		Blacklist blacklistItem = (Blacklist) getListAdapter().getItem(info.position);
          		
          		// A contact entry's address holds the contact ID as a decimal string; if it does
          		// not parse, Long.parseLong throws and the catch makes the method return false.
          		if (blacklistItem.getIsContact()) {
        			// contact
        			ContactsCommon.startContactEditActivity(_context, _blacklistListActivity, Long.parseLong(blacklistItem.getAddress()));
        		} else {
	        		// edit				
	   				Bundle manageBlacklistBundle = new Bundle();
	   				manageBlacklistBundle.putLong("blacklist_id", blacklistItem.getId());
	   				Intent manageBlacklistActivity = new Intent(_context, ManageBlacklistActivity.class);
	   				manageBlacklistActivity.putExtras(manageBlacklistBundle);
	                startActivity(manageBlacklistActivity);
        		}
              } catch (Exception ex) {
                  Log.e(_context, "BlacklistListActivity.onContextItemSelected() Edit Button ERROR: " + ex.toString());
                  returnVal = false;
              }
              break;
              
          case 2:
          	try {
	              // delete
	              AlertDialog.Builder builder = new AlertDialog.Builder(this);
	              builder.setIcon(android.R.drawable.ic_dialog_alert); 
	              builder.setTitle(_context.getString(R.string.delete));
	              builder.setMessage(_context.getString(R.string.confirm_delete_entry));
	              		            
	              builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
	                  public void onClick(DialogInterface dialog, int id) {
	                      // The item is looked up again only when Delete is pressed, using the
	                      // position captured when the menu was opened.
	                      Blacklist blacklistItem = (Blacklist) getListAdapter().getItem(info.position);
	                      
	                      // delete dialog
	                      if (deleteId(blacklistItem.getId())) {
	                      	// if record was successfully deleted, update list view
	                          @SuppressWarnings("unchecked")
	                          ArrayAdapter<Blacklist> adapter = (ArrayAdapter<Blacklist>) getListAdapter();
	                          // ArrayAdapter.remove also updates the list view, so no reload is
	                          // needed after a delete.
	                          adapter.remove(blacklistItem);
	                      }
	                  }
	              });
	              builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	                  public void onClick(DialogInterface dialog, int id) {
	                      dialog.cancel();
	                  }
	              });            
	            builder.create().show();
              } catch (Exception ex) {
                  Log.e(_context, "BlacklistListActivity.onContextItemSelected() Delete Button ERROR: " + ex.toString());
                  returnVal = false;
              }
            break; 
            
          case 3:
          	// contact view
              Blacklist blacklistItem = (Blacklist) getListAdapter().getItem(info.position);
              
              // open contact view intent
              returnVal = ContactsCommon.startContactViewActivity(_context, _blacklistListActivity, Long.parseLong(blacklistItem.getAddress()));
              // returnVal takes the boolean that ContactsCommon returns.
              break;
              
          // Reuses the blacklistItem variable declared under case 3, since all cases of a switch
          // share one scope; it must be assigned again here because that earlier assignment does
          // not run on this path.
          case 4:
          	// contact edit
              blacklistItem = (Blacklist) getListAdapter().getItem(info.position);
              
              // open contact edit intent
              returnVal = ContactsCommon.startContactEditActivity(_context, _blacklistListActivity, Long.parseLong(blacklistItem.getAddress()));
              break;
          default:
              // Any other item ID is passed to the superclass.
              returnVal = super.onContextItemSelected(item);
      }
      
      return returnVal;
  }    
  
  
    // ----------------------------------------------------------
    // UTILITY METHOD(S)
    // ----------------------------------------------------------
  
    /**
 	 * initLayoutItems
 	 * 
 	 */
 	private void initLayoutItems() {
        // ListActivity's own getListView finds the list, so only the progress bar and button are
        // looked up by ID.
        _progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        _addNewButton = (Button) findViewById(R.id.add_new_button);
        _listView = this.getListView();
 	 }
  
  /**
   * setupLayoutButtons
   * Sets up layout button actions
   */
  private void setupLayoutButtons() {	
      _addNewButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          	
          	try {
                  // Started with no "blacklist_id" extra, unlike the edit path in case 1.
                  startActivity(new Intent(_context, ManageBlacklistActivity.class));
              } catch (Exception ex) {
                  Log.e(_context, "BlacklistListActivity.setupLayoutButtons() Add New Button ERROR: " + ex.toString());
              }
          }
      });
  }   
  
  
  /**
   * setupContextMenu
   * Sets up context menus for listview items
   */
  private void setupListViewContextMenu() {
	  _listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
		@Override
		public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			// The header shows Blacklist.toString: the contact name when the entry has a contact
			// ID of 0 or more, else the address. Custom entries keep contact ID -1, so their
			// address is shown.
			Blacklist blacklistItem = (Blacklist) getListAdapter().getItem(info.position);
			menu.setHeaderTitle(blacklistItem.toString());
			
			// The third argument of menu.add sets the display order; the second is the ID handled
			// in onContextItemSelected.
			if (blacklistItem.getIsContact()) {
				// contact entry
				menu.add(0, 3, 0, _context.getString(R.string.view_contact));	
				menu.add(0, 4, 1, _context.getString(R.string.edit_contact));
				menu.add(0, 2, 2, _context.getString(R.string.delete));
			} else {
				// custom entry
				menu.add(0, 0, 0, _context.getString(R.string.view));			
				menu.add(0, 1, 1, _context.getString(R.string.edit));
				menu.add(0, 2, 2, _context.getString(R.string.delete));
			}
		}  	 
      });
  }
  
  
  /**
   * setupListViewOnClick
   * Sets up onItemClick listener for listview items
   */
  private void setupListViewOnClick() {
	  _listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
			
			// Unlike the context menu, a click on a contact row opens the contact view directly.
			Blacklist blacklistItem = (Blacklist) getListAdapter().getItem(position);
			
			// check if contact
			if (blacklistItem.getIsContact()) {
				// contact view
				ContactsCommon.startContactViewActivity(_context, _blacklistListActivity, Long.parseLong(blacklistItem.getAddress()));
			} else {		
				// custom view
				Bundle viewBlacklistBundle = new Bundle();
				viewBlacklistBundle.putLong("blacklist_id", blacklistItem.getId());			
				Intent viewBlacklistIntent = new Intent(_context, ViewBlacklistActivity.class);
				viewBlacklistIntent.putExtras(viewBlacklistBundle);
				startActivity(viewBlacklistIntent);
			}
        } 
      });
  }  
  
  
  /**
   * Get All Values
   * Returns all the values in the blacklist table
   * as an array list
   */
  private ArrayList<Blacklist> getAllValues() {
	  ArrayList<Blacklist> returnVal = new ArrayList<Blacklist>();
	  
	  Cursor cursor = null;
	  try {				
			String[] projection = { "_id", "_address", "_is_contact", "_name" };
			String selectionQuery = null;
			String[] selectionArgs = null;
			String sortOrder = null;
			// With no selection, every row in the blacklist table is returned. A null cursor makes
			// moveToNext throw, which the catch logs, and the list comes back empty.
			cursor = _context.getContentResolver().query(DBConstants.CONTENT_URI_BLACKLIST, projection, selectionQuery, selectionArgs, sortOrder);
			
			while (cursor.moveToNext()) {
				long id = cursor.getLong(cursor.getColumnIndex("_id"));
				String address = cursor.getString(cursor.getColumnIndex("_address"));
				// _is_contact holds 1 for contact rows; any other value counts as a custom row.
				boolean isContact = (cursor.getLong(cursor.getColumnIndex("_is_contact")) == 1) ? true : false;
				String name = cursor.getString(cursor.getColumnIndex("_name"));
				
				Blacklist blacklistItem;
				if (isContact) {
					// The Blacklist constructor parses the address as the contact ID and looks up
					// the contact name, once per contact row, on the background thread of the load
					// task.
					blacklistItem = new Blacklist(_context, id, address, true);
				} else {
					// Custom rows keep the stored _name, which may be null.
					blacklistItem = new Blacklist(_context, id, address, name);
				}
				
				returnVal.add(blacklistItem);
			}
		} catch (Exception ex) {
			Log.e(_context, "BlacklistListActivity.getAllValues() ERROR: " + ex.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}		
		
		// Sorted by Blacklist.compareTo, which compares the toString labels; a null label sorts
		// before any other, so null and "Bob" come out as null, "Bob". The sort runs after the
		// finally block, so rows read before an error are still sorted.
		Collections.sort(returnVal);
		return returnVal;
	}
  
  
   /**
    * deleteID
    * Delete blacklisted item 
    * 
    * @param id
    * @return true if successfully deleted
    */
   private boolean deleteId(long id) {
   	boolean returnVal = false;
   	try {
   		// The where clause is built from a long, so it holds only digits and an optional minus
   		// sign.
   		_context.getContentResolver().delete(
   				DBConstants.CONTENT_URI_BLACKLIST,
   				"_id = " + id, 
   				null);
   		// Set whenever delete returns without throwing; the count of rows deleted is not checked,
   		// so an id with no row also gives true.
   		returnVal = true;
           
       } catch (Exception ex) {
           Log.e(_context, "BlacklistListActivity.deleteId() ERROR: " + ex.toString());
       }
   	
   	return returnVal;
   }  
   
   
   // ----------------------------------------------------------
   // CUSTOM CLASS(ES)
   // ----------------------------------------------------------    
      
   	/**
   	 * loadBlacklistAsyncTask 
   	 * Loads the blacklist entries in the background and displays them.
   	 *
   	 */
   	 private class loadBlacklistAsyncTask extends AsyncTask<Void, Void, Void> {
   		 
   		 /**
   		  * onPreExecute 
   		  */
   		 @Override
		 protected void onPreExecute() {
   			 // The list and button stay hidden until onPostExecute shows them again, so no one can
   			 // touch the placeholder row during the load.
   			 _listView.setVisibility(View.INVISIBLE);
   			 _addNewButton.setVisibility(View.INVISIBLE);
   			 _progressBar.setVisibility(View.VISIBLE);
		 }
		 
   		 /**
   		  * doInBackground 
   		  */
		 @Override
		 protected Void doInBackground(Void... param) {
			 // Get all blacklist values
			 _blacklistValues = getAllValues();
			 // Only the field is set here, because this code runs off the UI thread and must not
			 // touch views.
			 return null;
		 }
		
		 /**
		  * onPostExecute 
		  */
		 @Override
		 protected void onPostExecute(Void res) {
			 // set array adapater
			 _blacklistListActivity.setListAdapter(new BlacklistArrayAdapter(
					 _blacklistListActivity,
					 android.R.layout.simple_list_item_1,
					 _blacklistValues));
	         
			 // Undoes onPreExecute once the new adapter is in place; BlacklistArrayAdapter.getView
			 // inflates its own row layout, so the resource ID passed above does not set how rows
			 // look.
			 _progressBar.setVisibility(View.GONE);
			 _addNewButton.setVisibility(View.VISIBLE);
			 _listView.setVisibility(View.VISIBLE);
	     }
   	 }
}
