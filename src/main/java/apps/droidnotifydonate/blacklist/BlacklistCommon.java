package apps.droidnotifydonate.blacklist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Build;

import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.db.DBConstants;
import apps.droidnotifydonate.log.Log;

/**
 * 
 * DESCRIPTION:
 * Common utility methods for performing various tasks
 * for the use of blacklist functionality.
 * 
 */
public class BlacklistCommon {
	
    // ----------------------------------------------------------
    // MEMBER VARIABLES
    // ----------------------------------------------------------	
	private static boolean _debug = false;
	
    // ----------------------------------------------------------
    // UTILITY METHOD(S)
    // ----------------------------------------------------------		
	
	/**
	 * Save New Value
	 * Saves the passed in values as a new database entry.
	 * This method does NOT add entries if the entry
	 * already exists in the database.
	 * Returns new object with database ID
	 * 
	 * @param aContext
	 * @param blacklistAddress
	 * @param name
	 * @param isContact
	 * @return
	 */
	public static Blacklist insertValue(Context aContext, String blacklistAddress, String name, boolean isContact) {
		if (_debug) {
			Log.v(aContext, "BlacklistCommon.insertValue()");
		}
		
		Blacklist returnVal = null;
		// _is_contact is stored as 1 or 0. Lookups match on both address and flag, so the same
		// text can exist once as a contact and once as a manual entry.
		int isBlacklistInt = (isContact) ? 1 : 0;
		
		Cursor cursor = null;
		try {
			// check if entry already exists
			// if so, return existing blacklist id
			try {			
				String[] projection = { "_id", "_address" };
				String selectionQuery = null;
				String[] selectionArgs = null;
				
				// Both branches select the same rows. sqlEscapeString quotes the value and doubles
				// inner single quotes, so O'Neil becomes 'O''Neil'.
				if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
					// if API level >= 11, then use better checking algorithm
    				selectionQuery = "_address=? AND _is_contact=?";
    				selectionArgs = new String[] { blacklistAddress, String.valueOf(isBlacklistInt) };
    			} else {
    				// otherwise, use backwards-compatible method with escaped concat strings
    				selectionQuery = "_address = " + DatabaseUtils.sqlEscapeString(blacklistAddress) + " AND _is_contact = " + String.valueOf(isBlacklistInt);
    			}
				String sortOrder = null;
				cursor = aContext.getContentResolver().query(DBConstants.CONTENT_URI_BLACKLIST, projection, selectionQuery, selectionArgs, sortOrder);
				
				if (cursor == null) {
					if (_debug) {Log.v(aContext, "BlacklistCommon.insertValue() Currsor is null.");}
				}
				
				// check if entry exists
				boolean isExists = cursor.moveToFirst();
				if (isExists) {
					if (_debug) {Log.v(aContext, "BlacklistCommon.insertValue() Blacklist address has already been added. Returning existing entry.");}
					
					long updateID = cursor.getLong(cursor.getColumnIndex("_id"));
					cursor.close();
					
					// return existing blacklist entry
					if (name == null) {
						returnVal = new Blacklist(aContext, updateID, blacklistAddress, isContact);
					} else {
						returnVal = new Blacklist(aContext, updateID, blacklistAddress, name);
					}
					return returnVal;
				} else {
					cursor.close();
					cursor = null;
				}
			} catch (Exception searchEx) {
				Log.e(aContext, "BlacklistCommon.insertValue() Check If Entry Exists ERROR: " + searchEx.toString());
		
				// close cursor and continue so that new entry can be inserted below
				if (cursor != null) {
					cursor.close();
					cursor = null;
				}
			}
	
			// if entry does not exist, attempt to insert new entry
			try {
				// it does not exist, so insert entry
				ContentValues newValues = new ContentValues();
				newValues.put("_address", blacklistAddress);
				newValues.put("_is_contact", isBlacklistInt);

				long newID;
				if (name == null) {
					// if name is null, no name is stored for the entry
					Uri uri = aContext.getContentResolver().insert(DBConstants.CONTENT_URI_BLACKLIST, newValues); 					
					// The new ID is the last path segment of the returned URI; a URI ending in
					// "/42" gives 42. A null URI throws here, is caught, and the method returns
					// null.
					newID = Long.parseLong(uri.toString().substring(uri.toString().lastIndexOf("/") + 1));
					returnVal = new Blacklist(aContext, newID, blacklistAddress, isContact);
				} else {
					// else, store the custom name with the entry
					newValues.put("_name", name);
					Uri uri = aContext.getContentResolver().insert(DBConstants.CONTENT_URI_BLACKLIST, newValues); 
					newID = Long.parseLong(uri.toString().substring(uri.toString().lastIndexOf("/") + 1));
					returnVal = new Blacklist(aContext, newID, blacklistAddress, name);
				} 
				
			} catch (Exception insertEx) {
				Log.e(aContext, "BlacklistCommon.insertValue() ERROR: " + insertEx.toString());
			}
		} catch (Exception ex) {
			Log.e(aContext, "BlacklistCommon.insertValue() ERROR: " + ex.toString());
		}

		// Null means the insert failed.
		return returnVal;
	}
	
	
	/**
	 * Update Value
	 * Updates an existing database entry
	 * 
	 * @param aContext
	 * @param entryID
	 * @param blacklistAddress
	 * @param name - If not null, is custom entry
	 * @param isContact 
	 */
	public static Blacklist updateValue(Context aContext, long entryID, String blacklistAddress, String name, boolean isContact) {
		if (_debug) {
			Log.v(aContext, "BlacklistCommon.updateValue()");
		}
		
		Blacklist returnVal = null;
		
		try {
			ContentValues updateValues = new ContentValues();		
			updateValues.put("_address", blacklistAddress);
			int isBlacklistInt = (isContact) ? 1 : 0;
			updateValues.put("_is_contact", isBlacklistInt);
			
			String updateAt = "_id=?";
			// With a null name, the _name column is left untouched rather than cleared.
			if (name == null) {
				// contact
				aContext.getContentResolver().update(DBConstants.CONTENT_URI_BLACKLIST, updateValues, updateAt, new String[] { String.valueOf(entryID) } );
				returnVal = new Blacklist(aContext, entryID, blacklistAddress, isContact);
			} else {
				// custom
				updateValues.put("_name", name);
				// The number of updated rows is not checked, so the object is returned even if no
				// row has this ID.
				aContext.getContentResolver().update(DBConstants.CONTENT_URI_BLACKLIST, updateValues, updateAt, new String[] { String.valueOf(entryID)} );
				returnVal = new Blacklist(aContext, entryID, blacklistAddress, name);
			}
			
		} catch (Exception ex) {
			Log.e(aContext, "BlacklistCommon.updateValue() ERROR: " + ex.toString());
		}
		
		return returnVal;
	}	
	
	
	/**
	 * isBlacklisted
	 *  Checks if the passed in sentFromAddress or contact ID is blacklisted
	 * 
	 * @param aContext
	 * @param sentFromAddress
	 * @param contactID
	 * @return
	 */	
	public static boolean isBlacklistedAddress(Context aContext, String sentFromAddress, long contactID) {
		// The debug flag is refreshed only here. The other methods use whatever value was last
		// read.
		_debug = Log.getDebug(aContext);
		
		if (_debug) {
			Log.v(aContext, "BlacklistCommon.isBlacklistedAddress() " + 
					"sentFromAddress: " + sentFromAddress  +
					" contactID: " + contactID);
		}
		
		boolean isBlacklisted = false;

		try {
			// A null address throws here and the outer catch returns false. A blank address also
			// returns false.
			sentFromAddress = sentFromAddress.trim();
			if (sentFromAddress.equals("")) {
				sentFromAddress = null;
			}
			
			if (sentFromAddress == null) {
				if (_debug) {Log.v(aContext, "BlacklistCommon.isBlacklistedAddress() SentFromAddress is null. Exiting...");}
				return false;
			}			
			
			Cursor cursor = null;
			String blacklistAddress = null;

			try {				
				String[] projection = { "_address", "_is_contact" };
				String selectionQuery = null;
				String[] selectionArgs = null;
				String sortOrder = null;
				// No selection is used, so every row is scanned for each check.
				cursor = aContext.getContentResolver().query(DBConstants.CONTENT_URI_BLACKLIST, projection, selectionQuery, selectionArgs, sortOrder);
				
				if (cursor == null) {
					if (_debug) {Log.v(aContext, "BlacklistCommon.isBlacklistedAddress() Currsor is null. Exiting...");}
					return false;
				}
				
				while (cursor.moveToNext()) {
					blacklistAddress = cursor.getString(cursor.getColumnIndex("_address")).trim();
					long isContactID = cursor.getLong(cursor.getColumnIndex("_is_contact"));
					
					if (_debug) {Log.v(aContext, "BlacklistCommon.isBlacklistedAddress() Checking Address: " + blacklistAddress);}

					// check if blacklist address is a contact and the ID matches the contactID
					if ((contactID > -1) && (isContactID == 1) && (Long.parseLong(blacklistAddress) == contactID)) {
						isBlacklisted = true;
						if (_debug) {Log.v(aContext, "BlacklistCommon.isBlacklistedAddress() Contact ID Found. Returning  True - ADDRESS: " + sentFromAddress);}
						cursor.close();
						return isBlacklisted;
					}
					
					// check if blacklist address is equal to sent from address
					if (blacklistAddress.equals(sentFromAddress)) {
						isBlacklisted = true;
						if (_debug) {Log.v(aContext, "BlacklistCommon.isBlacklistedAddress() Address Found. Returning  True - ADDRESS: " + sentFromAddress);}
						cursor.close();
						return isBlacklisted;
					}
				}
				
				cursor.close();
				cursor = null;
			} catch (Exception ex) {
				Log.e(aContext, "BlacklistCommon.isBlacklistedAddress() DB Search ERROR: " + ex.toString());
		
				// close cursor
				if (cursor != null) {
					cursor.close();
					cursor = null;
				}
			}
		} catch (Exception ex) {
			Log.e(aContext, "BlacklistCommon.isBlacklisted() ERROR: " + ex.toString());
		}
				
		return isBlacklisted;
	}
}
