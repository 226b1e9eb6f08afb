package apps.droidnotifydonate.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.widget.Toast;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.log.Log;

import com.sevigny.deployment.Deployment;
import com.sevigny.deployment.Market;

/**
 * Preference to use for rating the app.
 */
public class RateApplicationPreference extends Preference implements Preference.OnPreferenceClickListener {
   
   /**
    * Context captured at construction and used to launch the market page.
    */
   private Context mContext = null;
   
   /**
    * Constructor - sets the activity&#046; Default constructor for this preference.
    * @param context The activity.
    */
   public RateApplicationPreference(Context context) {
      super(context);
      mContext = context;
      this.setOnPreferenceClickListener(this);
   }
   
   /**
    * Constructor - sets the activity&#046; Alternate constructor for this preference.
    * @param context The activity.
    * @param attrs Attributes for the preference.
    */
   public RateApplicationPreference(Context context, AttributeSet attrs) {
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
   public RateApplicationPreference(Context context, AttributeSet attrs, int defStyle) {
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
      rateApplication(mContext);
      return true;
   }
   
   /**
    * Opens the market page of the app&#046; Falls back to the market web URL if the market URI can't be opened.
    * @param context The activity.
    */
   public static void rateApplication(Context context) {
      try {
         Intent intent = null;
         // The market URI is tried first, and the market web URL is the fallback.
         Market market = Deployment.getMarket();
         String rateUri = market.getMarketUriPro();
         
         try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateUri));
            // The new-task flag lets this static method start an activity from any Context, not
            // only an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
         } catch (Exception ex) {
            String rateUrl = market.getMarketUrlPro();
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rateUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
         }
      } catch (Exception ex) {
         Log.e(context, "RateApplicationrPreference.rateApplication() ERROR: " + ex.toString());
         Toast.makeText(context, context.getString(R.string.app_android_rate_app_error), Toast.LENGTH_LONG).show();
      }
   }
}
