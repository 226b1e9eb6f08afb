package apps.droidnotifydonate.theme;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;

import java.util.ArrayList;

/**
 * The theme activity: lists the built-in themes and the installed theme packages, shows the
 * chosen one's look on a sample notification and stores its package name under "app_theme".
 */
public class ThemeActivity extends ListActivity {

	private static final String[] BUILT_IN_THEMES = {"apps.droidnotify.theme.default.notify", "apps.droidnotify.theme.default.device",
			"apps.droidnotify.theme.default.holo.dark", "apps.droidnotify.theme.default.holo.light"};
	private static final int[] BUILT_IN_THEME_NAMES = {R.string.default_theme_notify, R.string.default_theme_device, R.string.holo_dark_theme,
			R.string.holo_light_theme};

	private final ArrayList<String> mThemePackageNames = new ArrayList<String>();
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Common.setApplicationLanguage(this, this);
		mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		setContentView(R.layout.theme_preference_activity);
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setTitle(R.string.theme);
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		ArrayList<String> themeNames = new ArrayList<String>();
		for (int i = 0; i < BUILT_IN_THEMES.length; i++) {
			mThemePackageNames.add(BUILT_IN_THEMES[i]);
			themeNames.add(getString(BUILT_IN_THEME_NAMES[i]));
		}
		PackageManager packageManager = getPackageManager();
		for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
			if (applicationInfo.packageName.startsWith("apps.droidnotify.theme.") && !mThemePackageNames.contains(applicationInfo.packageName)) {
				mThemePackageNames.add(applicationInfo.packageName);
				themeNames.add(packageManager.getApplicationLabel(applicationInfo).toString());
			}
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, themeNames));
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// NotificationTheme turns a missing or unknown stored name into the default theme.
		String storedTheme = new NotificationTheme(this, mPreferences.getString("app_theme", null)).getThemePackageName();
		int position = Math.max(0, mThemePackageNames.indexOf(storedTheme));
		getListView().setItemChecked(position, true);
		showTheme(mThemePackageNames.get(position));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		String themePackageName = mThemePackageNames.get(position);
		mPreferences.edit().putString("app_theme", themePackageName).commit();
		showTheme(themePackageName);
	}

	/*
	 * Draws the sample notification with the theme's panel, text colours and button icons.
	 */
	private void showTheme(String themePackageName) {
		NotificationTheme theme = new NotificationTheme(this, themePackageName);
		int layout = R.layout.theme_notification;
		if (theme.getThemePackageName().equals("apps.droidnotify.theme.default.holo.dark")) {
			layout = R.layout.theme_notification_holo;
		} else if (theme.getThemePackageName().equals("apps.droidnotify.theme.default.holo.light")) {
			layout = R.layout.theme_notification_holo_light;
		}
		ViewGroup preview = (ViewGroup) findViewById(R.id.notification_frame_layout);
		preview.removeAllViews();
		View sample = LayoutInflater.from(this).inflate(layout, preview, true);
		sample.findViewById(R.id.notification_linear_layout).setBackground(theme.getBackgroundPanel());
		setTextColor(sample, R.id.notification_count_text_view, theme.getNotificationCountTextColorID());
		setTextColor(sample, R.id.notification_info_text_view, theme.getHeaderInfoTextcolorID());
		setTextColor(sample, R.id.contact_name_text_view, theme.getContactNameTextColorID());
		setTextColor(sample, R.id.contact_number_text_view, theme.getContactNumberTextColorID());
		setTextColor(sample, R.id.notification_details_text_view, theme.getBodyTextColorID());
		setButton(sample, R.id.button_1, theme, theme.getDismissButtonIcon());
		setButton(sample, R.id.button_2, theme, theme.getDeleteButtonIcon());
		setButton(sample, R.id.button_3, theme, theme.getReplySMSButtonIcon());
	}

	/*
	 * A colour of 0 or a null background from the theme means the platform's own look stays.
	 */
	private static void setTextColor(View sample, int id, int color) {
		if (color != 0) ((TextView) sample.findViewById(id)).setTextColor(color);
	}

	private static void setButton(View sample, int id, NotificationTheme theme, Drawable icon) {
		Button button = (Button) sample.findViewById(id);
		StateListDrawable background = theme.getButtonStateListDrawable();
		if (background != null) button.setBackground(background);
		setTextColor(sample, id, theme.getButtonTextColorID());
		button.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
	}
}
