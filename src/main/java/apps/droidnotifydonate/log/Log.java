package apps.droidnotifydonate.log;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import apps.droidnotifydonate.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log. Each line goes to the Android log and, when a Context is given, is appended to
 * the app's own log file so that it can be sent later.
 */
public class Log {

	public static final String LOGTAG = "DroidNotify";
	
	public static final String LOG_FILE_NAME = "droidnotify.log";

	/**
	 * The store this build is for: the Android (Play) store. The first true one picks the
	 * download link.
	 */
	public static boolean getAndroidVersion() {
		return true;
	}

	public static boolean getAmazonVersion() {
		return false;
	}

	public static boolean getSamsungVersion() {
		return false;
	}

	public static boolean getSlideMeVersion() {
		return false;
	}

	public static void e(Context context, String msg) {
		android.util.Log.e(LOGTAG, msg);
		write(context, "E", msg);
	}

	public static void e(String msg) {
		e(null, msg);
	}

	public static void v(String msg) {
		v(null, msg);
	}

	/**
	 * Debug logging is on when the Android log shows this app's verbose lines
	 * (setprop log.tag.DroidNotify VERBOSE).
	 */
	public static boolean getDebug() {
		return android.util.Log.isLoggable(LOGTAG, android.util.Log.VERBOSE);
	}

	public static boolean getDebug(Context context) {
		return getDebug();
	}

	public static void v(Context context, String msg) {
		android.util.Log.v(LOGTAG, msg);
		write(context, "V", msg);
	}

	public static void w(Context context, String msg) {
		android.util.Log.w(LOGTAG, msg);
		write(context, "W", msg);
	}

	public static void i(Context context, String msg) {
		android.util.Log.i(LOGTAG, msg);
		write(context, "I", msg);
	}

	/*
	 * Appends one line to the log file in the app's files folder. A failure to write is only
	 * reported to the Android log.
	 */
	private static synchronized void write(Context context, String level, String msg) {
		if (context == null) return;
		try {
			FileWriter writer = new FileWriter(new File(context.getFilesDir(), LOG_FILE_NAME), true);
			try {
				writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + level + " " + msg + "\n");
			} finally {
				writer.close();
			}
		} catch (Exception ex) {
			android.util.Log.e(LOGTAG, "Log.write() ERROR: " + ex.toString());
		}
	}

	/**
	 * Collects what this log recorded, with the device's Android version and model, and hands it
	 * to an email app addressed to the app's email address.
	 */
	public static void collectAndSendLog(Context context) {
		StringBuilder log = new StringBuilder();
		log.append("Android ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append("), ")
			.append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("\n\n");
		File file = new File(context.getFilesDir(), LOG_FILE_NAME);
		if (file.exists()) {
			try {
				BufferedReader reader = new BufferedReader(new FileReader(file));
				try {
					for (String line = reader.readLine(); line != null; line = reader.readLine()) {
						log.append(line).append("\n");
					}
				} finally {
					reader.close();
				}
			} catch (Exception ex) {
				e(context, "Log.collectAndSendLog() ERROR: " + ex.toString());
			}
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] {context.getString(R.string.app_email_address)});
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.send_debug_logs_text));
		intent.putExtra(Intent.EXTRA_TEXT, log.toString());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(context, context.getString(R.string.app_android_email_app_error), Toast.LENGTH_LONG).show();
		}
	}
}
