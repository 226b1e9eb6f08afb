package apps.droidnotifydonate.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import apps.droidnotifydonate.log.Log;

/**
 * Preference to use for collecting and sending the debug logs.
 */
public class SendDebugLogsPreference extends Preference implements Preference.OnPreferenceClickListener {
   
   /**
    * Context captured at construction and passed to the log sender on click.
    */
   private Context mContext = null;
   
   /**
    * Constructor - sets the activity&#046; Default constructor for this preference.
    * @param context The activity.
    */
   public SendDebugLogsPreference(Context context) {
      super(context);
      mContext = context;
      // Every constructor sets this object as its click listener, so a tap sends the logs however
      // the preference was created.
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * Constructor - sets the activity&#046; Alternate constructor for this preference.
    * @param context The activity.
    * @param attrs Attributes for the preference.
    */
   public SendDebugLogsPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      mContext = context;
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * Constructor - sets the activity&#046; Alternate constructor for this preference.
    * @param context The activity.
    * @param attrs Attributes for the preference.
    * @param defStyle Default style.
    */
   public SendDebugLogsPreference(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      mContext = context;
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * OnClick listener for this preference.
    * @param preference The preference.
    */
   @Override
   public boolean onPreferenceClick(Preference preference) {
      sendDebugLogs(mContext);
      // Returning true marks the click as handled.
      return true;
   }

   /**
    * Collects the log files and sends them.
    * @param context The activity.
    */
   public void sendDebugLogs(Context context) {
      // Uses the context argument rather than mContext, so callers may pass any context.
      Log.collectAndSendLog(context);
   }
}
