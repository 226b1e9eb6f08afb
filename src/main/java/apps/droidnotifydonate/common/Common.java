package apps.droidnotifydonate.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.calendar.CalendarCommon;
import apps.droidnotifydonate.facebook.FacebookCommon;
import apps.droidnotifydonate.googlevoice.GoogleVoiceCommon;
import apps.droidnotifydonate.services.GmailContentObserverService;
import apps.droidnotifydonate.twitter.TwitterCommon;

import apps.droidnotifydonate.settings.LanguageListPreference;

/**
 * Helpers shared by the app's screens.
 */
public class Common {

	/**
	 * The API level of the device the app runs on.
	 */
	public static int getDeviceAPILevel() {
		return Build.VERSION.SDK_INT;
	}

	/**
	 * The app's version name, or "" when the package manager does not know it.
	 */
	public static String getApplicationVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException ex) {
			return "";
		}
	}

	/**
	 * Applies the chosen language to the activity; see LanguageListPreference.
	 */
	public static void setApplicationLanguage(Context context, Activity activity) {
		LanguageListPreference.setApplicationLanguage(context, activity);
	}

	/**
	 * The picture scaled to width x height; a plain grey picture of that size when there is none.
	 * Callers pass 0, true and false for the three middle arguments, which change nothing here.
	 */
	public static Bitmap getProcessedBitmap(Bitmap bitmap, int bitmapType, boolean scaleBitmap, boolean roundedCorners, int width, int height) {
		if (bitmap == null) {
			Bitmap placeholder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			placeholder.eraseColor(Color.GRAY);
			return placeholder;
		}
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * The edge of a contact photo in pixels: 70dp.
	 */
	public static int getResizeWidth(Context context) {
		return (int) (70 * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Dialog for the vibrate pattern stored under the key (default "0,1200").
	 */
	public static void displayVibratePatternPreference(Context context, String key) {
		displayPatternPreference(context, key, "0,1200", "\\d+(,\\d+)*", R.layout.vibrate_pattern_layout, R.array.vibrate_pattern_options,
				R.array.vibrate_pattern_values, R.string.preference_vibrate_pattern_dialog, R.string.preference_vibrate_pattern_error);
	}

	/**
	 * Dialog for the LED on/off pattern stored under the key (default "1000,1000").
	 */
	public static void displayLEDPatternPreference(Context context, String key) {
		displayPatternPreference(context, key, "1000,1000", "\\d+,\\d+", R.layout.led_pattern_layout, R.array.led_pattern_options,
				R.array.led_pattern_values, R.string.preference_led_pattern_dialog, R.string.preference_led_pattern_error);
	}

	/*
	 * A pattern is comma-separated milliseconds, such as "0,1200"; an LED pattern is one on,off
	 * pair. The last option of the arrays is the custom one: its pattern is typed, and is kept
	 * under key + "_custom" too. A stored custom pattern is shown as it is. A pattern that does
	 * not match the format is refused with a message and the dialog stays open.
	 */
	private static void displayPatternPreference(final Context context, final String key, String defaultPattern, final String format, int layoutId, int optionsId,
			int valuesId, int titleId, final int errorId) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		final String[] values = context.getResources().getStringArray(valuesId);
		View view = LayoutInflater.from(context).inflate(layoutId, null);
		final Spinner presetsSpinner = (Spinner) view.findViewById(R.id.preset_patterns_spinner);
		final EditText patternEditText = (EditText) view.findViewById(R.id.pattern_display_edit_text);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, optionsId, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		presetsSpinner.setAdapter(adapter);
		String pattern = preferences.getString(key, defaultPattern);
		int selected = values.length - 1;
		for (int i = 0; i < values.length - 1; i++) {
			if (values[i].equals(pattern)) selected = i;
		}
		presetsSpinner.setSelection(selected);
		patternEditText.setText(selected == values.length - 1 ? pattern : preferences.getString(key + "_custom", pattern));
		presetsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				patternEditText.setEnabled(position == values.length - 1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		final AlertDialog dialog = new AlertDialog.Builder(context)
			.setTitle(titleId)
			.setView(view)
			.setPositiveButton(R.string.ok, null)
			.setNegativeButton(R.string.cancel, null)
			.create();
		dialog.show();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = presetsSpinner.getSelectedItemPosition();
				boolean custom = position == values.length - 1;
				String newPattern = custom ? patternEditText.getText().toString().replace(" ", "") : values[position];
				if (!newPattern.matches(format)) {
					Toast.makeText(context, errorId, Toast.LENGTH_LONG).show();
					return;
				}
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(key, newPattern);
				if (custom) editor.putString(key + "_custom", newPattern);
				editor.commit();
				dialog.dismiss();
			}
		});
	}

	/**
	 * With the app on, starts what each service's switch asks for: calendar monitoring, the
	 * Twitter, Facebook and Google Voice polls and the Gmail observer. With the app off, stops
	 * them all.
	 */
	public static void startAppAlarms(Context context, boolean appEnabled) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		Intent gmailService = new Intent(context, GmailContentObserverService.class);
		if (!appEnabled) {
			CalendarCommon.stopMonitoringCalendar(context);
			TwitterCommon.cancelTwitterAlarmManager(context);
			FacebookCommon.cancelFacebookAlarmManager(context);
			GoogleVoiceCommon.cancelGoogleVoiceAlarmManager(context);
			context.stopService(gmailService);
			return;
		}
		long firstPoll = SystemClock.elapsedRealtime() + 10000;
		if (preferences.getBoolean("calendar_notifications_enabled", true)) CalendarCommon.startMonitoringCalendar(context);
		if (preferences.getBoolean("twitter_enabled", false)) TwitterCommon.startTwitterAlarmManager(context, firstPoll);
		if (preferences.getBoolean("facebook_enabled", false)) FacebookCommon.startFacebookAlarmManager(context, firstPoll);
		if (preferences.getBoolean("google_voice_enabled", false)) GoogleVoiceCommon.startGoogleVoiceAlarmManager(context, firstPoll);
		if (preferences.getBoolean("gmail_enabled", false)) context.startService(gmailService);
	}

	/**
	 * True when a network connection is up.
	 */
	public static boolean isOnline(Context context) {
		NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * True when the package is installed.
	 */
	public static boolean packageExists(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException ex) {
			return false;
		}
	}

	/**
	 * True when the device has no telephony, so no SMS and no calls.
	 */
	public static boolean isDeviceWiFiOnly(Context context) {
		return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
	}
}
