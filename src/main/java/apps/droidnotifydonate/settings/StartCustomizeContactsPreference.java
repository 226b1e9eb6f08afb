package apps.droidnotifydonate.settings;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;

import apps.droidnotifydonate.customcontact.CustomizeContactsListActivity;

/**
 * Preference to start the customize contacts activity.
 */
public class StartCustomizeContactsPreference extends Preference implements Preference.OnPreferenceClickListener {

   /**
    * Context captured at construction; it is used to start the customize contacts screen.
    */
   private Context mContext = null;

   /**
    * Constructor - sets the activity&#046; Default constructor for this preference.
    * @param context The activity.
    */
   public StartCustomizeContactsPreference(Context context) {
      super(context);
      
      mContext = context;
      // Each constructor registers the listener, so clicks work whether the preference is inflated
      // from XML or built in code.
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * Constructor - sets the activity&#046; Alternate constructor for this preference.
    * @param context The activity.
    * @param attrs Attributes for the preference.
    */
   public StartCustomizeContactsPreference(Context context, AttributeSet attrs) {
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
   public StartCustomizeContactsPreference(Context context, AttributeSet attrs, int defStyle) {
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
      // No FLAG_ACTIVITY_NEW_TASK is set, so mContext must be an Activity. An application context
      // would make startActivity throw.
      mContext.startActivity(new Intent(mContext, CustomizeContactsListActivity.class));
      return true;
   }
}
