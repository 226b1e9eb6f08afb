/*
 * Holds one stored custom-contact row: its own row ID, the phone contact ID it points at, that
 * contact's name and lookup key fetched through ContactsCommon, and a sound URI that is only set
 * and read here. The name and lookup key are looked up on construction and again on demand while
 * still null. The name drives both toString and the sort order.
 */
package apps.droidnotifydonate.customcontact;

import android.content.Context;

import apps.droidnotifydonate.contacts.ContactsCommon;

public class CustomContact implements Comparable<CustomContact> {

    private Context _context = null;

    private long _id = -1;
    private long _contactId = -1;
    private String _contactLookupKey = null;
    private String _contactName = null;
    private String _soundURI = null;

    /**
     * Looks up both the display name and the lookup key from the contact ID, so each instance
     * built this way costs two contact lookups.
     */
    public CustomContact(Context context, long id, long contactId) {
        _context = context;
        _id = id;
        _contactId = contactId;
        _contactName = ContactsCommon.getContactNameByID(_context,
                String.valueOf(_contactId));
        _contactLookupKey = ContactsCommon.getContactLookupKeyByID(_context,
                String.valueOf(_contactId));
    }

    /**
     * Uses the given lookup key as is and looks up only the name.
     */
    public CustomContact(Context context, long id, long contactId,
            String contactLookupKey) {
        _context = context;
        _id = id;
        _contactId = contactId;
        _contactLookupKey = contactLookupKey;
        _contactName = ContactsCommon.getContactNameByID(_context,
                String.valueOf(_contactId));
    }

    public long getId() {
        return _id;
    }

    public void setId(long id) {
        this._id = id;
    }

    public long getContactID() {
        return _contactId;
    }

    public void setContactLookupKey(String contactLookupKey) {
        this._contactLookupKey = contactLookupKey;
    }

    public String getContactLookupKey() {
        // If the lookup returns null the field stays null, so the lookup runs again on the next
        // call.
        if (_contactLookupKey == null) {
            _contactLookupKey = ContactsCommon.getContactLookupKeyByID(
                    _context, String.valueOf(_contactId));
        }

        return _contactLookupKey;
    }

    public void setContactID(long contactId) {
        // Only the ID changes; a name or lookup key already held stays as it was fetched for the
        // old ID.
        this._contactId = contactId;
    }

    public String getContactName() {
        if (_contactName == null) {
            _contactName = ContactsCommon.getContactNameByID(_context,
                    String.valueOf(_contactId));
        }

        return _contactName;
    }

    public void setSoundURI(String soundURI) {
        this._soundURI = soundURI;
    }

    public String getSoundURI() {
        return this._soundURI;
    }

    public void setContactName(String contactName) {
        this._contactName = contactName;
    }

    public String toString() {
        return _contactName;
    }

    /**
     * Orders by contact name, case-sensitive. A null name sorts before every other name.
     */
    public int compareTo(CustomContact customContact) {
        // Reads the name field through toString, which does no lookup of its own.
        if (this.toString() != null && customContact.toString() != null) {
            return this.toString().compareTo(customContact.toString());
        } else {
            // Example: a null name against "Ann" gives 0 - 1 = -1, the reverse gives 1 - 0 = 1,
            // and two nulls give 0.
            return (this.toString() == null ? 0 : 1) - (customContact.toString() == null ? 0 : 1);
        }
    }

}
