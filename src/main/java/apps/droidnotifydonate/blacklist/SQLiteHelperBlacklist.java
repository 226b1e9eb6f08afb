package apps.droidnotifydonate.blacklist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import apps.droidnotifydonate.db.DBConstants;

/**
 * Opens blacklist.db.
 */
public class SQLiteHelperBlacklist extends SQLiteOpenHelper {

	public SQLiteHelperBlacklist(Context context) {
		super(context, DBConstants.DATABASE_NAME_BLACKLIST, null, DBConstants.DATABASE_VERSION_BLACKLIST);
	}

	@Override
	public void onCreate(SQLiteDatabase _db) {
		_db.execSQL(DBConstants.DATABASE_CREATE_BLACKLIST);
	}

	@Override
	public void onUpgrade(SQLiteDatabase _db, int _oldVersion, int _newVersion) {
	}
}
