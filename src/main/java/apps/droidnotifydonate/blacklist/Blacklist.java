package apps.droidnotifydonate.blacklist;

import android.content.Context;

import apps.droidnotifydonate.contacts.ContactsCommon;

/**
 * 
 * DESCRIPTION:
 * Represents a row of blacklisted entries in the database
 * 
 */
public class Blacklist implements Comparable<Blacklist> {
	private Context _context = null;
	/**
	 * The database row ID. It is -1 until a constructor or setId sets it.
	 */
	private long _id 		= -1;
    private String _address = null;
    private boolean _isContact = false;
    /**
     * The -1 marks a non-contact entry, and toString relies on it staying negative.
     */
    private long _contactId = -1;
    private String _contactName = null;


    // ---------------------------------------------------
    // CONSTRUCTOR(S)
    // ---------------------------------------------------	 

    /**
     * Constructor
     * For entries added manually by user
     *
     * @param aContext
     * @param id
     * @param address
     * @param contactName
     */
    public Blacklist(Context aContext, long id, String address, String contactName) {
    	_context = aContext;
    	_id = id;
    	_address = address;
        _isContact = false;
        _contactName = contactName;
    }

    /**
     * Constructor
     * For contacts
     *
     * @param aContext
     * @param id
     * @param address
     * @param isContact
     */
    public Blacklist(Context aContext, long id, String address, boolean isContact) {
    	_context = aContext;
    	_id = id;
    	_address = address;
        _isContact = isContact;

        // get contact name
        if (_isContact) {
            // The address of a contact entry holds the contact ID as decimal text. A non-numeric
            // address makes this constructor throw NumberFormatException.
            _contactId = Long.parseLong(_address);
            // The name lookup runs on whichever thread builds the object. The list activity builds
            // these in a background task.
            _contactName = ContactsCommon.getContactNameByID(_context, address);
        }
    }


    // ---------------------------------------------------
    // GET/SET METHOD(S)
    // ---------------------------------------------------	  

    /**
     * GetID
     * @return
     */
    public long getId() {
		return _id;
	}

    /**
     * SetID
     * @param id
     */
	public void setId(long id) {
		this._id = id;
	}

    /**
     * GetAddress
     * @return
     */
    public String getAddress() {
        return _address;
    }

    /**
     * SetAddress
     * @param value
     */
    public void setAddress(String value) {
        _address = value;
    }

    /**
     * GetIsContact
     * @return
     */
    public boolean getIsContact() {
        return _isContact;
    }

    /**
     * SetIsContact
     * @param value
     */
    public void setIsContact(boolean value) {
        _isContact = value;
    }

    /**
     * GetContactID
     * @return
     */
    public long getContactID() {
        return _contactId;
    }

    /**
     * SetContactID
     * @param contactId
     */
    public void setContactID(long contactId) {
        _contactId = contactId;
    }

    /**
     * GetContactName
     * @return
     */
    public String getContactName() {
        return _contactName;
    }

    /**
     * SetContactName
     * @param contactName
     */
    public void setContactName(String contactName) {
        _contactName = contactName;
    }


    // ---------------------------------------------------
    // OVERRIDE METHODS
    // ---------------------------------------------------

	@Override
    public String toString() {
        String returnVal;
        // Only a contact entry gets a non-negative _contactId, unless setContactID is called. A
        // manual entry keeps -1, so it displays its address even when it has a name.
        if (_contactId < 0) {
            returnVal = _address;
        } else {
            returnVal = _contactName;
        }
    	return returnVal;
    }

    /**
     * Order follows String.compareTo on the display text, so it is case-sensitive: "Zed" sorts
     * before "adam" because uppercase letters have lower code points.
     */
    public int compareTo(Blacklist other) {
        // first check if either string is null.
        // if so, the null entry is treated as "Less"; two null entries are equal
        if (this.toString() == null || other.toString() == null ) {
        	return (this.toString() == null ? 0 : 1) - (other.toString() == null ? 0 : 1);
        }

        // both strings are not null so use the String compareTo method
        return this.toString().compareTo(other.toString());
    }
}
