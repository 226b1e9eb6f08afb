package apps.droidnotifydonate.blockingapps;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import apps.droidnotifydonate.db.DBConstants;

/**
 * Opens blockingapps.db.
 */
public class SQLiteHelperBlockingApps extends SQLiteOpenHelper {

	public SQLiteHelperBlockingApps(Context context) {
		super(context, DBConstants.DATABASE_NAME_BLOCKINGAPPS, null, DBConstants.DATABASE_VERSION_BLOCKINGAPPS);
	}

	@Override
	public void onCreate(SQLiteDatabase _db) {
		_db.execSQL(DBConstants.DATABASE_CREATE_BLOCKINGAPPS);
	}

	@Override
	public void onUpgrade(SQLiteDatabase _db, int _oldVersion, int _newVersion) {
	}
}
