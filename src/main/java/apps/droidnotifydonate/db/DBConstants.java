package apps.droidnotifydonate.db;

import android.net.Uri;

public class DBConstants {
	
	// Authority constant for uri
	public final static String AUTHORITY_CUSTOM_CONTACT	= "apps.droidnotifydonate.providers.customcontactcontentprovider";
	public final static String AUTHORITY_BLACKLIST		= "apps.droidnotifydonate.providers.blacklistcontentprovider";
	public final static String AUTHORITY_BLOCKINGAPPS	= "apps.droidnotifydonate.providers.blockingappscontentprovider";
	
	// Path part of content uri
	public final static String CONTENT_URI_CUSTOM_CONTACT_PATH	= "content://"+ AUTHORITY_CUSTOM_CONTACT 	+"/customcontact";
	public final static String CONTENT_URI_BLACKLIST_PATH		= "content://"+ AUTHORITY_BLACKLIST 		+"/blacklist";
	public final static String CONTENT_URI_BLOCKINGAPPS_PATH	= "content://"+ AUTHORITY_BLOCKINGAPPS 		+"/blockingapps";
	
	// For public usage
	public final static Uri CONTENT_URI_BLACKLIST		= Uri.parse(CONTENT_URI_BLACKLIST_PATH);
	public final static Uri CONTENT_URI_CUSTOM_CONTACT	= Uri.parse(CONTENT_URI_CUSTOM_CONTACT_PATH);
	public final static Uri CONTENT_URI_BLOCKINGAPPS	= Uri.parse(CONTENT_URI_BLOCKINGAPPS_PATH);
	
	// Content Type
	public final static String CONTENT_TYPE_CUSTOM_CONTACT	= "vnd.android.cursor.dir/vnd.droidnotifydonate.customcontact";
	public final static String CONTENT_TYPE_BLACKLIST		= "vnd.android.cursor.dir/vnd.droidnotifydonate.blacklist";
	public final static String CONTENT_TYPE_BLOCKINGAPPS	= "vnd.android.cursor.dir/vnd.droidnotifydonate.blockingapps";
	
	// Database name
	public final static String DATABASE_NAME_CUSTOM_CONTACT	= "customcontact.db";
	public final static String DATABASE_NAME_BLACKLIST		= "blacklist.db";
	public final static String DATABASE_NAME_BLOCKINGAPPS	= "blockingapps.db";
	
	// Version of the database
	public final static int DATABASE_VERSION_CUSTOM_CONTACT	= 1;
	public final static int DATABASE_VERSION_BLACKLIST		= 1;
	public final static int DATABASE_VERSION_BLOCKINGAPPS	= 1;
	
	// Table names 
	public final static String TABLE_NAME_CUSTOM_CONTACT	= "customcontact";
	public final static String TABLE_NAME_BLACKLIST			= "blacklist";
	public final static String TABLE_NAME_BLOCKINGAPPS		= "blockingapps";
	
	// Columns (common)
	public final static String COLUMN_ID 			= "_id";
	
	// Columns (for customcontact)
	public final static String COLUMN_CONTACT_ID			= "_contact_id";
	public final static String COLUMN_SOUND_URI				= "_sound_uri";
	public final static String COLUMN_VIBRATE_SETTING		= "_vibrate_setting";
	public final static String COLUMN_VIBRATE_PATTERN		= "_vibrate_pattern";
	public final static String COLUMN_VIBRATE_PATTERN_CUSTOM= "_vibrate_pattern_custom";
	/**
	 * The LED enabled flag and the two in-call flags are INTEGER columns; the remaining settings
	 * are stored as TEXT.
	 */
	public final static String COLUMN_LED_ENABLED			= "_led_enabled";
	public final static String COLUMN_LED_PATTERN			= "_led_pattern";
	public final static String COLUMN_LED_PATTERN_CUSTOM	= "_led_pattern_custom";
	public final static String COLUMN_LED_COLOR				= "_led_color";
	public final static String COLUMN_LED_COLOR_CUSTOM		= "_led_color_custom";
	public final static String COLUMN_IN_CALL_SOUND			= "_in_call_sound"; 
	public final static String COLUMN_IN_CALL_VIBRATE		= "_in_call_vibrate";
	
	// Columns (for blacklist)
	public final static String COLUMN_ADDRESS				= "_address";
	public final static String COLUMN_NAME					= "_name";
	public final static String COLUMN_IS_CONTACT			= "_is_contact";
	
	// Columns (for blockingapps)
	public final static String COLUMN_PACKAGE				= "_package";
	
	// Database create statement (for customcontact)
	public final static String DATABASE_CREATE_CUSTOM_CONTACT = "CREATE TABLE " + TABLE_NAME_CUSTOM_CONTACT + "( " +
			COLUMN_ID + 			" INTEGER PRIMARY KEY AUTOINCREMENT, " +
			COLUMN_CONTACT_ID + 	" INTEGER NOT NULL, " +
			COLUMN_SOUND_URI + 		" TEXT, " +
			COLUMN_VIBRATE_SETTING + " TEXT, " + 
			COLUMN_VIBRATE_PATTERN + " TEXT, " +
			COLUMN_VIBRATE_PATTERN_CUSTOM + " TEXT, " +
			COLUMN_LED_ENABLED +	" INTEGER, " +
			COLUMN_LED_PATTERN +	" TEXT, " +
			COLUMN_LED_PATTERN_CUSTOM + " TEXT, " +
			COLUMN_LED_COLOR +		" TEXT, " +
			COLUMN_LED_COLOR_CUSTOM + " TEXT, " +
			COLUMN_IN_CALL_SOUND +	" INTEGER, " +
			COLUMN_IN_CALL_VIBRATE + " INTEGER" + ");";
	
	// Database create statement (for blacklist)
	public final static String DATABASE_CREATE_BLACKLIST = "CREATE TABLE " + TABLE_NAME_BLACKLIST + "( " +
			COLUMN_ID + 			" INTEGER PRIMARY KEY AUTOINCREMENT, " +
			COLUMN_ADDRESS + 		" TEXT NOT NULL, " +
			COLUMN_NAME + 			" TEXT, " +
			COLUMN_IS_CONTACT +		" INTEGER NOT NULL" + ");";
	
	// Database create statement (for blockingapps)
	public final static String DATABASE_CREATE_BLOCKINGAPPS = "CREATE TABLE " + TABLE_NAME_BLOCKINGAPPS + "( " +
			COLUMN_ID + 			" INTEGER PRIMARY KEY AUTOINCREMENT, " +
			COLUMN_PACKAGE + 		" TEXT NOT NULL" + ");";
}
