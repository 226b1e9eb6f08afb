package apps.droidnotifydonate.log;

import android.content.Context;

import java.io.File;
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

	public static void e(Context context, String msg) {
		android.util.Log.e(LOGTAG, msg);
		write(context, "E", msg);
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
}
