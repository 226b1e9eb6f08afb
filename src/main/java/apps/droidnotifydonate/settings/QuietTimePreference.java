package apps.droidnotifydonate.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.log.Log;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Preference to use for Quiet Time.
 */
public class QuietTimePreference extends Preference implements Preference.OnPreferenceClickListener {

   /**
    * Context captured at construction; it supplies the preferences, the layout inflater and the
    * dialog builder.
    */
   private Context mContext = null;

   /**
    * Constructor - sets the activity&#046; Default constructor for this preference.
    * @param context The activity.
    */
   public QuietTimePreference(Context context) {
      super(context);
      
      mContext = context;
      // Every constructor registers this object as its own click listener, so a tap opens the
      // dialog whichever constructor created it.
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * Constructor - sets the activity&#046; Alternate constructor for this preference.
    * @param context The activity.
    * @param attrs Attributes for the preference.
    */
   public QuietTimePreference(Context context, AttributeSet attrs) {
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
   public QuietTimePreference(Context context, AttributeSet attrs, int defStyle) {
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
      this.displayQuietTimeSettingsDialog();
      // Returning true marks the click as handled.
      return true;
   }
   
   /*
    * Displays a dialog that allows the selection of the start and stop hour/minutes for the
    * quiet time period.
    */
   private void displayQuietTimeSettingsDialog() {
      try {
         // Stored keys are built from this preference's key. For example, the key
         // "quiet_time_weekday_settings" gives "quiet_time_weekday_settings_start_time", which is
         // the name isQuietTime reads.
         final String keyStartTime = this.getKey() + "_start_time";
         final String keyEndTime = this.getKey() + "_end_time";
         final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
         
         LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
         
         final View view = inflater.inflate(R.layout.quiet_time_dialog, null);
         final TimePicker startTimePicker = (TimePicker) view.findViewById(R.id.start_time_picker);
         final TimePicker stopTimePicker = (TimePicker) view.findViewById(R.id.stop_time_picker);
         
         // Set the time format for the Time Pickers - based on the time format preference
         if (preferences.getString("time_format", "0").equals("1")) {
            int calendarHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            
            // Set start time picker to display in 24 hour format
            startTimePicker.setIs24HourView(true);
            // Only the hour is preloaded, and only in 24 hour mode. A saved time applied below
            // overrides it, so this must stay before the parsing.
            startTimePicker.setCurrentHour(calendarHour);
            
            // Set stop time picker to display in 24 hour format
            stopTimePicker.setIs24HourView(true);
            stopTimePicker.setCurrentHour(calendarHour);  // 24 hour format
         
         } else {
            // Set start time picker to display in 12 hour format
            startTimePicker.setIs24HourView(false);
         
            // Set stop time picker to display in 12 hour format
            stopTimePicker.setIs24HourView(false);
         }
         
         // Times are stored as "hour-minute" without zero padding, so 9:05 is saved as "9-5". Null
         // or empty means nothing was saved, and the pickers keep their defaults.
         String startTime = preferences.getString(keyStartTime, null);
         String stopTime = preferences.getString(keyEndTime, null);
         
         if (startTime != null && !startTime.equals("")) {
            String startTimeArray[] = startTime.split("-");
            
            // A value that does not split into exactly two parts is logged and ignored. A
            // non-numeric part throws instead, lands in the catch below, and no dialog is shown.
            if (startTimeArray.length == 2) {
               startTimePicker.setCurrentHour(Integer.parseInt(startTimeArray[0]));
               startTimePicker.setCurrentMinute(Integer.parseInt(startTimeArray[1]));
            } else {
               Log.w(mContext, "QuietTimePreference.displayQuietTimeSettingsDialog() Quiet Time StartTime ERROR: " + startTime);
            }
         }
         
         if (stopTime != null && !stopTime.equals("")) {
            String stopTimeArray[] = stopTime.split("-");
            
            if (stopTimeArray.length == 2) {
               stopTimePicker.setCurrentHour(Integer.parseInt(stopTimeArray[0]));
               stopTimePicker.setCurrentMinute(Integer.parseInt(stopTimeArray[1]));
            } else {
               Log.w(mContext, "QuietTimePreference.displayQuietTimeSettingsDialog() Quiet Time StopTime ERROR: " + stopTime);
            }
         }
         
         builder.setView(view);
         builder.setTitle(this.getTitle());
         builder.setPositiveButton(R.string.ok,
               new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int whichButton) {
                        SharedPreferences.Editor editor = preferences.edit();
                        
                        // This writes the same "hour-minute" format the parsing above and
                        // isQuietTime expect. getCurrentHour is 0 to 23 in both 12 and 24 hour
                        // views.
                        editor.putString(keyStartTime, startTimePicker.getCurrentHour() + "-" + startTimePicker.getCurrentMinute());
                        editor.putString(keyEndTime, stopTimePicker.getCurrentHour() + "-" + stopTimePicker.getCurrentMinute());
                        // commit writes synchronously, so the new times are stored before the
                        // dialog closes.
                        editor.commit();
                        
                        dialog.dismiss();
                     }
         });
         
         builder.setNegativeButton(R.string.cancel,
               new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int id) {
                     dialog.cancel();
                  }
         });
         
         AlertDialog dialog = builder.create();
         dialog.show(); 
      } catch (Exception ex) {
         // Any failure while building the dialog is only logged, and the user sees nothing.
         Log.e(mContext, "QuietTimePreference.displayQuietTimeSettingsDialog() ERROR: " + android.util.Log.getStackTraceString(ex));
      }
   }
   
   /**
    * Returns true if the current time is within the boundries of what the user has configured to
    * be 'quiet time'.
    * @param context The activity.
    * @return True if it is quiet time for the app, false if not.
    */
   public static boolean isQuietTime(Context context) {
      // Stays false on every path that does not reach a full comparison, including missing or
      // malformed times and any exception.
      boolean isQuietTime = false;
      
      try {
         SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
         
         // Is quiet time time enable?
         if (preferences.getBoolean("quiet_time_weekday", false) || preferences.getBoolean("quiet_time_weekend", false)) {
            boolean weekday = false;
            String startTime = null;
            String stopTime = null;
            
            // Is quiet time enabled for today (today is a week day or weekend)?
            Calendar calendar = new GregorianCalendar();
            
            // Saturday and Sunday use the weekend settings; every other day uses the weekday
            // settings. If today's group is disabled, the method returns false at once.
            if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
               if (!preferences.getBoolean("quiet_time_weekday", false)) {
                  return false;
               } else {
                  weekday = true;
               }
            } else {
               if (!preferences.getBoolean("quiet_time_weekend", false)) {
                  return false;
               }
            }
            
            if (weekday) {
               startTime = preferences.getString("quiet_time_weekday_settings_start_time", null);
               stopTime = preferences.getString("quiet_time_weekday_settings_end_time", null);
            } else {
               startTime = preferences.getString("quiet_time_weekend_settings_start_time", null);
               stopTime = preferences.getString("quiet_time_weekend_settings_end_time", null);
            }
            
            // Do we have a start and stop time?
            if (startTime != null && stopTime != null && !startTime.equals("") && !stopTime.equals("")) {
               String startTimeArray[] = startTime.split("-");
               
               if (startTimeArray.length == 2) {
                  String stopTimeArray[] = stopTime.split("-");
                  
                  if (stopTimeArray.length == 2) {
                     int hour_start = Integer.parseInt(startTimeArray[0]);
                     int minute_start = Integer.parseInt(startTimeArray[1]);
                     int hour_stop = Integer.parseInt(stopTimeArray[0]);
                     int minute_stop = Integer.parseInt(stopTimeArray[1]);
                     
                     // The same calendar instance that chose weekday or weekend is compared here,
                     // so both decisions refer to one moment.
                     isQuietTime = timeFallsWithinPeriod(context, calendar, hour_start, minute_start, hour_stop, minute_stop);
                  }
               }
            }
         }
      } catch (Exception ex) {
         Log.e(context, "QuietTimePreference.isQuietTime() ERROR: " + android.util.Log.getStackTraceString(ex));
      }
      
      return isQuietTime;
   }
   
   /*
    * Returns true if the calendar's current hour and minute fall within the period of time
    * defined by the start and stop arguments.
    */
   private static boolean timeFallsWithinPeriod(Context context, Calendar calendar, int hour_start, int minute_start, int hour_stop, int minute_stop) {
      // Start and stop are both inclusive to the minute. For 22:00 to 6:30, the times 22:00, 23:15
      // and 6:30 are quiet, while 6:31 and 21:59 are not.
      boolean isQuietTime = true;
      int hourNow = calendar.get(Calendar.HOUR_OF_DAY);
      int minuteNow = calendar.get(Calendar.MINUTE);
      
      /*
       * Based on the start and stop hour and minutes -- does the present hour and minute
       * fall within that quiet time period?
       */
      
      // The period spans midnight when the stop time is earlier than the start time
      boolean sameDay = true;
      
      // Equal start and stop hours with a later start minute wrap past midnight. Identical start
      // and stop, such as 8:00 to 8:00, is treated as the same day and matches only that one
      // minute.
      if (hour_start == hour_stop) {
         if (minute_start > minute_stop) {
            sameDay = false;
         }
      } else if (hour_start > hour_stop) {
         sameDay = false;
      }
      
      Log.i(context, "QuietTimePreference.isQuietTime() Same Day");
      
      if (sameDay) {
         // Same day window, for example 9:30 to 17:15: 9:29 is outside, 12:00 is inside and 17:16
         // is outside. Minutes are checked only in the boundary hours.
         if (hourNow >= hour_start && hourNow <= hour_stop) {
            if (hourNow == hour_start || hourNow == hour_stop) {
               if (hourNow == hour_stop) {
                  if (minuteNow > minute_stop) {
                     isQuietTime = false;
                  }
               }
               if (hourNow == hour_start) {
                  if (minuteNow < minute_start) {
                     isQuietTime = false;
                  }
               }
            }
         } else {
            isQuietTime = false;
         }
      } else {
         // Overnight window: quiet from the start time until midnight, or from midnight until the
         // stop time; only a time before the start and after the stop is outside it.
         if (hourNow < hour_start || (hourNow == hour_start && minuteNow < minute_start)) {
            if (hourNow > hour_stop || (hourNow == hour_stop && minuteNow > minute_stop)) {
               isQuietTime = false;
            }
         }
      }
      
      return isQuietTime;
   }
   
   /**
    * Returns true if a status bar notification is to be displayed during quiet time, false if not.
    * @param context The activity.
    * @return True or false.
    */
   public static boolean displayNotification(Context context) {
      return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("quiet_time_display_status_bar_notification", true);
   }
   
   /**
    * Returns true if a popup notification is to be displayed during quiet time, false if not.
    * @param context The activity.
    * @return True or false.
    */
   public static boolean displayPopup(Context context) {
      return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("quiet_time_display_popup_notification", false);
   }
}
