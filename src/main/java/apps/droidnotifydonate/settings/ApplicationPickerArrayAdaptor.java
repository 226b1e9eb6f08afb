/*
 * List adapter for the application picker. Each row shows the package icon or a placeholder, its
 * display name and a radio mark that is checked only for the package stored under the preference
 * key. Tapping a row saves that package under the key and dismisses the dialog given at
 * construction. Rows reuse recycled views through a ViewHolder.
 */
package apps.droidnotifydonate.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.blockingapps.CustomPackage;
import apps.droidnotifydonate.common.Common;

import java.util.List;

public class ApplicationPickerArrayAdaptor extends ArrayAdapter<CustomPackage> {
	private Context _context = null;
	private SharedPreferences _preferences = null;
	private LayoutInflater _inflater = null;
	/**
	 * The same list handed to the superclass; getView looks rows up in it by position.
	 */
	private List<CustomPackage> _customPackageInfoArray = null;
	private String _preferenceKey = null;
	/**
	 * Dismissed once a row has been tapped.
	 */
	private AlertDialog _dialog = null;

	public ApplicationPickerArrayAdaptor(Context context, int textViewResourceId, List<CustomPackage> customPackageInfoArray, String preferenceKey, AlertDialog dialog) {
		super(context, textViewResourceId, customPackageInfoArray);
		_context = context;
		_preferences = PreferenceManager.getDefaultSharedPreferences(_context);
		_inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_customPackageInfoArray = customPackageInfoArray;
		_preferenceKey = preferenceKey;
		_dialog = dialog;
	}
  
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// First check to see if the view is null. If so, we have to inflate it.
		if (convertView == null) {
			convertView = _inflater.inflate(R.layout.application_picker_list_item, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
			viewHolder.checkedTextView = (CheckedTextView) convertView.findViewById(R.id.check);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row carries its holder in its tag, so the child views are not looked up
			// again.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Both this choice and the check mark below switch at the same level: API 10 and below get
		// the platform selector and btn_radio, API 11 and above get the holo drawables.
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) { 
			convertView.setBackgroundResource(R.drawable.item_background_holo_dark);
		}
		else {
			convertView.setBackgroundResource(android.R.drawable.list_selector_background);
		}
		CustomPackage customPackageInfo = _customPackageInfoArray.get(position);
		Bitmap icon = customPackageInfo.getPackageIcon();
		if (icon != null) {
			viewHolder.imageView.setImageBitmap(icon);
		}
		else {
			viewHolder.imageView.setImageResource(R.drawable.ic_launcher_placeholder);
		}
        String packageDisplayName = customPackageInfo.toString();
        viewHolder.checkedTextView.setText(packageDisplayName);
		if (Common.getDeviceAPILevel() <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			viewHolder.checkedTextView.setCheckMarkDrawable(android.R.drawable.btn_radio);
		}
		else {
			viewHolder.checkedTextView.setCheckMarkDrawable(R.drawable.btn_radio_holo_dark);
		}
		// Read again for every row, so the marks reflect the value saved now; a null value leaves
		// every row unchecked.
		String currentValue = _preferences.getString(_preferenceKey, null);
		final String packageName = customPackageInfo.getPackageName();
		boolean isSelected = false;
		if ((currentValue != null) && currentValue.equals(packageName)) {
			isSelected = true;
		}
        viewHolder.checkedTextView.setChecked(isSelected);
        // The listener is replaced on every call, so a recycled row always saves the package at
        // its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor = _preferences.edit();
				editor.putString(_preferenceKey, packageName);
				// commit() writes the value synchronously before the dialog closes.
				editor.commit();
				_dialog.dismiss();
				
			}
        });
		return convertView;
	}

	private static class ViewHolder {
		public ImageView imageView;
		public CheckedTextView checkedTextView;
	}

}
