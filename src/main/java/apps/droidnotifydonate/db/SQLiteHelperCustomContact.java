/*
 * Manages the custom contact SQLite database and copies its file to or from an external path.
 * Before either copy, the helper ensures the internal file exists: if it is missing, a writable
 * connection is opened and closed, which creates it; if it exists, the helper's connection is
 * closed. Any error during the copy is logged and turned into a false return.
 */
package apps.droidnotifydonate.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import apps.droidnotifydonate.common.FileUtils;
import apps.droidnotifydonate.log.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SQLiteHelperCustomContact extends SQLiteOpenHelper {
	
	public SQLiteHelperCustomContact(Context context) {
		// The null cursor factory selects the default cursors; the name and version come from
		// DBConstants.
		super(context, DBConstants.DATABASE_NAME_CUSTOM_CONTACT, null, DBConstants.DATABASE_VERSION_CUSTOM_CONTACT);
	}

	@Override
	public void onCreate(SQLiteDatabase _db) {
		// Runs only when the file does not yet exist and a connection is first requested.
		_db.execSQL(DBConstants.DATABASE_CREATE_CUSTOM_CONTACT);
	}

	@Override
	public void onUpgrade(SQLiteDatabase _db, int _oldVersion, int _newVersion) {
	}
	
	public boolean exportDatabase(String _path, String _packageName) throws IOException {
		
		// For a package "a.b", this gives /data/data/a.b/databases/customcontact.db.
		String internalDBFilePath = "/data/data/" + _packageName 
						+ "/databases/" + DBConstants.DATABASE_NAME_CUSTOM_CONTACT;
		
		boolean returnValue = false;
		
		try {
			// Make sure the internal database file exists and is closed before copying
			File dbExported = new File(internalDBFilePath);
			// When the file is missing, opening it runs onCreate, so the export then copies an
			// empty table.
			if (!dbExported.exists())
				this.getWritableDatabase().close();
			else
				this.close();
			
			File newDB = new File(_path);
			File oldDB = new File(internalDBFilePath);
			
			if(oldDB.exists()) {
				FileInputStream fromFile = new FileInputStream(oldDB);
				try {
					FileUtils.copyFile(fromFile, new FileOutputStream(newDB));
				} finally {
					// Closed here too, for when the destination can't be opened.
					fromFile.close();
				}
				// Set only after copyFile returns without throwing.
				returnValue = true;
			}
		} catch (Exception e){
			// Every exception, including IOException, ends here, leaving the result false.
			Log.e("SQLiteHelperCustomContact.exportDatabase() ERROR: " + e.toString());
		}
		
		return returnValue;
	}
	
	public boolean importDatabase(String _path, String _packageName) throws IOException {
		
		String internalDBFilePath = "/data/data/" + _packageName 
				+ "/databases/" + DBConstants.DATABASE_NAME_CUSTOM_CONTACT;
		boolean returnValue = false;
		
		try {
			// Make sure the internal database file exists and is closed before overwriting
			File dbExported = new File(internalDBFilePath);
			if (!dbExported.exists())
				this.getWritableDatabase().close();
			else
				this.close();
			
			File newDB = new File(_path);
			File oldDB = new File(internalDBFilePath);
			
			// If the source file is missing, nothing is overwritten and false is returned.
			if(newDB.exists()) {
				FileInputStream fromFile = new FileInputStream(newDB);
				try {
					FileUtils.copyFile(fromFile, new FileOutputStream(oldDB));
				} finally {
					// Closed here too, for when the destination can't be opened.
					fromFile.close();
				}
				// Reopening the replaced file means a file that cannot be opened throws here and
				// is reported as false.
				this.getWritableDatabase().close();
				returnValue = true;
			}
		} catch (Exception e){
			Log.e("SQLiteHelperCustomContact.importDatabase() ERROR: " + e.toString());
		}
		return returnValue;
	}
}
