package apps.droidnotifydonate.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.Toast;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.blacklist.SQLiteHelperBlacklist;
import apps.droidnotifydonate.blockingapps.SQLiteHelperBlockingApps;
import apps.droidnotifydonate.db.SQLiteHelperCustomContact;
import apps.droidnotifydonate.log.Log;

/**
 * Preference to use for resetting the app to its original state.
 */
public class ResetApplicationPreference extends Preference implements Preference.OnPreferenceClickListener {
   
   private Context mContext = null;
   /**
    * The default shared preferences, which the reset clears in full.
    */
   private SharedPreferences mPreferences = null;
   
   /**
    * Constructor - sets the activity&#046; Default constructor for this preference.
    * @param context The activity.
    */
   public ResetApplicationPreference(Context context) {
      super(context);
      mContext = context;
      mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * Constructor - sets the activity&#046; Alternate constructor for this preference.
    * @param context The activity.
    * @param attrs Attributes for the preference.
    */
   public ResetApplicationPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      mContext = context;
      mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * Constructor - sets the activity&#046; Alternate constructor for this preference.
    * @param context The activity.
    * @param attrs Attributes for the preference.
    * @param defStyle Default style.
    */
   public ResetApplicationPreference(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      mContext = context;
      mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * OnClick listener for this preference.
    * @param preference The preference.
    */
   @Override
   public boolean onPreferenceClick(Preference preference) {
      this.displayResetDialog(mContext);
      return true;
   }
   
   /**
    * Displays a dialog allowing a user to confirm that they wish to reset all settings back to
    * their original state.
    * @param context The activity.
    */
   public void displayResetDialog(Context context) {
      AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
      builder.setIcon(android.R.drawable.ic_dialog_alert);
      builder.setTitle(mContext.getString(R.string.reset_app_preferences));
      builder.setMessage(mContext.getString(R.string.confirm_reset_app_preferences));
      builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int id) {
            // Deletion happens only after OK and runs in the async task; Cancel leaves everything
            // untouched.
            new resetAppPreferencesAsyncTask().execute();
            dialog.dismiss();
         }
      }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
         }
      });
      
      builder.show();
   }

   /*
    * Async task to reset all preferences to their original settings.
    */
   private class resetAppPreferencesAsyncTask extends AsyncTask<Void, Void, Void> {
      
      private ProgressDialog dialog;
      
      @Override
      protected void onPreExecute() {
         // Indeterminate progress dialog shown on the UI thread before the work starts; it is
         // dismissed in onPostExecute.
         dialog = ProgressDialog.show(mContext, "", mContext.getString(R.string.resetting_preferences), true);
      }
      
      @Override
      protected Void doInBackground(Void... params) {
         // Delete preferences from the Shared Preferences
         SharedPreferences.Editor editor = mPreferences.edit();
         // clear followed by commit removes every key in the default preferences, including the
         // quiet time and time format settings.
         editor.clear();
         editor.commit();
         
         // Delete blacklist entries
         SQLiteHelperBlacklist blacklistDBHelper = new SQLiteHelperBlacklist(mContext);
         SQLiteDatabase db = blacklistDBHelper.getWritableDatabase();
         
         // A null where clause deletes every row. The table itself remains.
         db.delete("blacklist", null, null);
         blacklistDBHelper.close();
         
         // Delete custom contact entries
         SQLiteHelperCustomContact customContactsDBHelper = new SQLiteHelperCustomContact(mContext);
         db = customContactsDBHelper.getWritableDatabase();
         
         db.delete("customcontact", null, null);
         customContactsDBHelper.close();
         
         // Delete blocking app entries
         SQLiteHelperBlockingApps blockingAppsDBHelper = new SQLiteHelperBlockingApps(mContext);
         db = blockingAppsDBHelper.getWritableDatabase();
         
         db.delete("blockingapps", null, null);
         blockingAppsDBHelper.close();
         
         return null;
      }
      
      @Override
      protected void onPostExecute(Void res) {
         // Runs on the UI thread after all three tables have been emptied.
         dialog.dismiss();
         Toast.makeText(mContext, mContext.getString(R.string.preferences_reset), Toast.LENGTH_LONG).show();
         // The screen is restarted so the preferences show their reset values.
         reloadPreferenceActivity();
      }
   }
   
   /*
    * Reload a preference activity.
    */
   private void reloadPreferenceActivity() {
      try {
         // The cast requires mContext to be an Activity. Otherwise the exception is logged and the
         // screen is not reloaded.
         Activity activity = (Activity) mContext;
         Intent intent = activity.getIntent();
         
         // NO_ANIMATION together with overridePendingTransition(0, 0) makes the restart look like
         // an in-place refresh. The same intent is reused after finish.
         intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
         activity.finish();
         activity.overridePendingTransition(0, 0);
         activity.startActivity(intent);
      } catch (Exception ex) {
         Log.e(mContext, "ResetApplicationPreference.reloadPreferenceActivity() ERROR: " + ex.toString());
      }
   }
}
