/*
 * Checkbox setting that, on each tap, passes its checked state to Common.startAppAlarms.
 */
package apps.droidnotifydonate.settings;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.util.AttributeSet;

import apps.droidnotifydonate.common.Common;

public class AppEnabledCheckBoxPreference extends CheckBoxPreference implements Preference.OnPreferenceClickListener {
	private Context mContext = null;

	public AppEnabledCheckBoxPreference(Context context) {
		super(context);
		mContext = context;
		setOnPreferenceClickListener(this);
	}
	
	public AppEnabledCheckBoxPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		setOnPreferenceClickListener(this);
	}
	
	public AppEnabledCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		setOnPreferenceClickListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Preference.performClick toggles the box before calling the click listener, so
		// isChecked() returns the state just chosen.
		boolean appsEnabled = isChecked();
		Common.startAppAlarms(mContext, appsEnabled);
		return true;
	}

}
