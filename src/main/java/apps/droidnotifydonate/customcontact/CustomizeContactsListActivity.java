/*
 * Lists every stored custom contact and lets the user add, open or delete an entry, or jump to the
 * matching phone contact. Each onResume first shows a one-item blank adapter. A
 * loadContactsAsyncTask then hides the list and button behind the progress bar, reads all rows
 * from the custom-contact content URI in the background, and on the main thread swaps in a
 * CustomContactArrayAdapter over the sorted list. Taps and the Edit menu item open
 * ManageCustomContactsPreferenceActivity with the row's ID and lookup key, Add New opens it with
 * no extras, and Delete removes the row from the provider and then from the adapter.
 */
package apps.droidnotifydonate.customcontact;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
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

public class CustomizeContactsListActivity extends ListActivity
{
    private Context _context = null;
    
    private ProgressBar _progressBar = null;
    private Button _addNewButton = null;
    private ListView _listView = null;
    
    /**
     * Written by the background load and read in onPostExecute on the main thread; the adapter
     * built from it holds this same list, so removals through the adapter change it too.
     */
    private ArrayList<CustomContact> _contactValues = null;
    
    /**
     * The same object as _context, kept as the activity type for inner classes and calls that need
     * the activity itself.
     */
    private CustomizeContactsListActivity _customizeContactsListActivity = null;
    
    /** Called when the activity is first created. */
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        _context = this;
        _customizeContactsListActivity = this;
        
        setContentView(R.layout.customize_contacts_list_activity);
        
        if (Common.getDeviceAPILevel() >= android.os.Build.VERSION_CODES.HONEYCOMB)
        {
            getActionBar().setTitle(R.string.customize_contacts);
        }
        
        // registerForContextMenu makes the activity the list's menu listener, and
        // setupListViewContextMenu later replaces that listener, so the menu items come from
        // there.
        registerForContextMenu(getListView());        
        
        // Must run before the setup calls below, since they use the button and list view stored
        // here.
        initLayoutItems();
        setupLayoutButtons();
        setupListViewContextMenu();
        setupListViewOnClick();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        
        //Populate with blank list adapter to display nothing on screen
        ArrayAdapter<String> loading = new ArrayAdapter<String>(_customizeContactsListActivity, android.R.layout.simple_list_item_1, new String[] {""});
        // Runs on every resume, so coming back from another screen reloads the current rows from
        // the provider.
        setListAdapter(loading);

        //Query for the actual list
        new loadContactsAsyncTask().execute();
    }
    
    @Override
    public boolean onContextItemSelected (MenuItem item)
    {
        boolean contextItemSelected = true;
        
        // info.position is the row long-pressed when the menu opened; the item IDs 0 to 3 in this
        // switch are the ones added in setupListViewContextMenu.
        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        switch (item.getItemId())
        {
            case 0: //Edit
            	try
            	{
                    //Set parameters
            		CustomContact customContactItem = (CustomContact) getListAdapter().getItem(info.position);

            		Bundle bundle = new Bundle();
            		// Passes the stored row ID and the contact lookup key; getContactLookupKey may
            		// run a contact lookup here if the key is still null.
            		bundle.putLong("custom_contact_id", customContactItem.getId());
            		bundle.putString("custom_contact_lookup_key", customContactItem.getContactLookupKey());            		
            		
            		//Launch activity
            		Intent contactEditIntent = new Intent(_context, ManageCustomContactsPreferenceActivity.class);
            		contactEditIntent.putExtras(bundle);            	
            		startActivity(contactEditIntent);
            	}
            	catch (Exception e)
            	{
            		// Returning false reports the menu item as not handled.
            		contextItemSelected = false;
            		
            		Log.e(_context, "CustomizeContactsListActivity.onContextItemSelected() Edit Button ERROR: " + e.toString());
            	}
            	
                break;
            case 1: //Delete
                try
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setTitle(_context.getString(R.string.delete));
                    builder.setMessage(_context.getString(R.string.confirm_delete_entry));
    
                    builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            // The row is looked up again only when Delete is confirmed, using the
                            // position captured when the menu opened.
                            CustomContact customContactItem = (CustomContact) getListAdapter().getItem(info.position);
    
                            boolean success = deleteId(customContactItem.getId());
    
                            // The list entry is removed only after deleteId reports success, so a
                            // delete that throws leaves the list as it was.
                            if (success)
                            {
                                //Remove item from list if deleted
                                CustomContactArrayAdapter adapter = (CustomContactArrayAdapter) getListAdapter();
                                // ArrayAdapter.remove also tells the list to redraw.
                                adapter.remove(customContactItem);
                            }
    
                            dialog.dismiss();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.cancel();
                        }
                    });
    
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                catch (Exception e)
                {
                    contextItemSelected = false;
                    
                    Log.e(_context, "CustomizeContactsListActivity.onContextItemSelected() Delete Button ERROR: " + e.toString());
                }
                
                break;
            case 2: //View Real Contact
            	CustomContact contactViewItem = (CustomContact) getListAdapter().getItem(info.position);
            	// Passes the real contact ID to ContactsCommon and returns what it reports as the
            	// handled result; case 3 does the same for editing.
            	contextItemSelected = ContactsCommon.startContactViewActivity(_context, _customizeContactsListActivity, contactViewItem.getContactID());
				
				break;
            case 3: //Edit Real Contact
            	CustomContact contactEditItem = (CustomContact) getListAdapter().getItem(info.position);
            	contextItemSelected = ContactsCommon.startContactEditActivity(_context, _customizeContactsListActivity, contactEditItem.getContactID());
				
				break;
            default:
            	contextItemSelected = super.onContextItemSelected(item);
            	
                break;
        }
        
        return contextItemSelected;
    }
    
    private void initLayoutItems()
    {
        _progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        _addNewButton = (Button) findViewById(R.id.add_new_button);
        _listView = getListView();
    }
    
    private void setupLayoutButtons()
    {        
        //Add New
        _addNewButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                try
                {
                    Intent contactAddIntent = new Intent(_context, ManageCustomContactsPreferenceActivity.class);
                    startActivity(contactAddIntent);
                }
                catch (Exception e)
                {
                    Log.e(_context, "CustomizeContactsListActivity.setupLayoutButtons() Add New Button ERROR: " + e.toString());
                }
            }
        });
    }

    private void setupListViewContextMenu()
    {        
        _listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener()
        {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
            {
                // The menu is built on each long press and titled with that row's contact name;
                // the third argument to add sets the display order.
                AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;                
                CustomContact customContactItem = (CustomContact) getListAdapter().getItem(info.position);

                menu.setHeaderTitle(customContactItem.getContactName());

                menu.add(Menu.NONE, 0, 1, _context.getString(R.string.edit));
                menu.add(Menu.NONE, 1, 2, _context.getString(R.string.delete));
                menu.add(Menu.NONE, 2, 3, _context.getString(R.string.view_contact));
                menu.add(Menu.NONE, 3, 4, _context.getString(R.string.edit_contact));
            }
        });
    }

    private void setupListViewOnClick()
    {
        _listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
            {
            	// Sends the same extras as the Edit menu item, so a tap and Edit open the same
            	// screen for the row.
            	CustomContact customContactItem = (CustomContact) getListAdapter().getItem(position);
                
            	Bundle bundle = new Bundle();
        		bundle.putLong("custom_contact_id", customContactItem.getId());
        		bundle.putString("custom_contact_lookup_key", customContactItem.getContactLookupKey());
        		
        		Intent customContactIntent = new Intent(_context, ManageCustomContactsPreferenceActivity.class);
        		customContactIntent.putExtras(bundle);
                startActivity(customContactIntent);
            }
        });
    }

    private class loadContactsAsyncTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute()
        {
            // Hides the list and the Add New button so neither can be used while the rows load.
            _listView.setVisibility(ListView.INVISIBLE);
            _addNewButton.setVisibility(Button.INVISIBLE);

            _progressBar.setVisibility(ProgressBar.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params)
        {
            // Runs off the main thread; each row also triggers the contact lookups in the
            // CustomContact constructor, so load time grows with the row count.
            _contactValues = getAllValues();

            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            // The adapter keeps this same list, so the sort done in getAllValues is the display
            // order.
            _customizeContactsListActivity.setListAdapter(new CustomContactArrayAdapter(_customizeContactsListActivity, android.R.layout.simple_list_item_1, _contactValues));
            
            _progressBar.setVisibility(ProgressBar.GONE);

            _addNewButton.setVisibility(Button.VISIBLE);

            _listView.setVisibility(ListView.VISIBLE);
        }
    }
    
    /** DATABASE CALLS **/
    
    /**
     * Gets a list of all database entries.
     */
    private ArrayList<CustomContact> getAllValues()
    {
        ArrayList<CustomContact> customContactArrayList = new ArrayList<CustomContact>();

        Cursor cursor = null;

        try
        {
            // Only the row ID and contact ID are read; names and lookup keys come from the
            // contacts data, not from this table.
            String[] projection = new String[] { "_id", "_contact_id" };
            String selection = null;
            String[] selectionArgs = null;
            String sortOrder = null;

            cursor = _context.getContentResolver().query(DBConstants.CONTENT_URI_CUSTOM_CONTACT, projection, selection, selectionArgs, sortOrder);

            // If query returns null, this call throws, the catch logs it and an empty list is
            // returned.
            while (cursor.moveToNext())
            {
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                long customContactId = cursor.getLong(cursor.getColumnIndex("_contact_id"));

                CustomContact customContact = new CustomContact(_context, id, customContactId);
                customContactArrayList.add(customContact);
            }
        }
        catch (Exception e)
        {
            // Rows read before an exception are kept and are still sorted and returned.
            Log.e(_context, "CustomizeContactsListActivity.getAllValues() ERROR: " + e.toString());
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }

        // Sorts by contact name through CustomContact.compareTo, so contacts whose name lookup
        // gave null come first.
        Collections.sort(customContactArrayList);

        return customContactArrayList;
    }

    /**
     * Removes the ability for a Contact to have a custom preference.
     * 
     * @param id	Custom Contact ID for the delete.
     */
    private boolean deleteId(long id)
    {
        boolean success = true;

        try
        {
            // The ID is a long, so the concatenated clause holds only a number, for example _id =
            // 42.
            String whereClause = "_id = " + id;
            // The returned row count is ignored, so success only means no exception was thrown; a
            // delete that matches no rows still returns true.
            _context.getContentResolver().delete(DBConstants.CONTENT_URI_CUSTOM_CONTACT, whereClause, null);
        }
        catch (Exception e)
        {
            Log.e(_context, "CustomizeContactsListActivity.deleteId() ERROR: " + e.toString());

            success = false;
        }

        return success;
    }
}
