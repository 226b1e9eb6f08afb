package apps.droidnotifydonate.blockingapps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * An installed app: its package name, label and icon. The name "http://" stands for the app that
 * opens web links. The label is the package name when the package is unknown, and null for a null
 * name.
 */
public class CustomPackage implements Comparable<CustomPackage> {

	private String _packageName = null;
	private String _label = null;
	private Bitmap _icon = null;

	public CustomPackage(Context context, String packageName) {
		_packageName = packageName;
		if (packageName == null) return;
		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInfo = null;
		try {
			if (packageName.equals("http://")) {
				ResolveInfo browser = packageManager.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0);
				if (browser != null) applicationInfo = browser.activityInfo.applicationInfo;
			} else {
				applicationInfo = packageManager.getApplicationInfo(packageName, 0);
			}
		} catch (PackageManager.NameNotFoundException ex) {
			applicationInfo = null;
		}
		if (applicationInfo != null) {
			_label = packageManager.getApplicationLabel(applicationInfo).toString();
			_icon = toBitmap(packageManager.getApplicationIcon(applicationInfo));
		} else {
			_label = packageName;
		}
	}

	private static Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
		int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
		int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

	public String getPackageName() {
		return _packageName;
	}

	public Bitmap getPackageIcon() {
		return _icon;
	}

	@Override
	public String toString() {
		return _label;
	}

	/**
	 * By label, ignoring case; a package without a label comes first.
	 */
	public int compareTo(CustomPackage other) {
		if (_label == null || other._label == null) {
			return _label == null ? (other._label == null ? 0 : -1) : 1;
		}
		return _label.compareToIgnoreCase(other._label);
	}
}
