/*
 * Lets the user pick an installed app and stores its package name under this preference's key. A
 * tap shows a progress dialog, gathers launchable packages on a background thread, then on the UI
 * thread builds a picker dialog backed by ApplicationPickerArrayAdaptor, scrolls to the saved
 * choice and closes the progress dialog. The adaptor saves the picked package and closes the
 * picker. getEntry turns the stored value back into display text.
 */
package apps.droidnotifydonate.settings;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.blockingapps.CustomPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppPickerPreference extends Preference implements Preference.OnPreferenceClickListener {
	/**
	 * Context kept from construction; the task uses it for dialogs, the package manager and
	 * preferences, so it must be able to host dialogs.
	 */
	private Context _context = null;
	
	public AppPickerPreference(Context context) {
		super(context);
		_context = context;
		setOnPreferenceClickListener(this);
	}
	
	public AppPickerPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		_context = context;
		setOnPreferenceClickListener(this);
	}
	
	public AppPickerPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		_context = context;
		setOnPreferenceClickListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The key travels as the task argument; doInBackground copies it to a field for
		// onPostExecute and the adaptor.
		new displayApplicationPickerTask().execute(getKey());
		return true;
	}
	
	public String getEntry() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		// Wraps the stored package name (null if nothing was saved) in a CustomPackage and returns
		// its toString() as the entry text.
		return new CustomPackage(getContext(), preferences.getString(getKey(), null)).toString();
	}
	
	private class displayApplicationPickerTask extends AsyncTask<String, Void, ArrayList<CustomPackage>> {
		/**
		 * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
		 */
		private ProgressDialog _progressDialog = null;
		private String _preferenceKey = null;
		
		@Override
		protected void onPreExecute() { 
			_progressDialog = ProgressDialog.show(_context, "", _context.getString(R.string.loading_applications), true);
		}
		
		@Override
		protected ArrayList<CustomPackage> doInBackground(String... preferenceKey) {
			_preferenceKey = preferenceKey[0];
			ArrayList<CustomPackage> customPackageInfoArray = new ArrayList<CustomPackage>();
			CustomPackage customPackage = new CustomPackage(_context, "http://");
			customPackageInfoArray.add(customPackage);
			final PackageManager pm = _context.getPackageManager();
			List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
			int size = packages.size();
			for (int i=0; i<size; i++) {
				CustomPackage customPackageInfo;
				boolean validApp = true;
				String packageName = packages.get(i).packageName;
				final Intent intent = pm.getLaunchIntentForPackage(packageName);
				// Packages whose names start with either prefix are skipped, and so is any package
				// with no launch intent. For example, a package with no launcher activity gives a
				// null intent and is not listed.
				if (packageName.startsWith("apps.droidnotify") ||
					packageName.startsWith("com.droidnotify")) {
					validApp = false;
				}
				else if ((intent == null) || intent.equals("")) {
					validApp = false;
				}
				if (validApp) {
					customPackageInfo = new CustomPackage(_context, packageName);
					customPackageInfoArray.add(customPackageInfo);
				}
			}
			// Orders the list by CustomPackage's natural ordering.
			Collections.sort(customPackageInfoArray);
			return customPackageInfoArray;
		}
		
		@Override
		protected void onPostExecute(ArrayList<CustomPackage> customPackageInfoArray) {
			AlertDialog.Builder builder = new AlertDialog.Builder(_context);
			View applicationPickerLayout = LayoutInflater.from(_context).inflate(R.layout.application_picker_layout, null);
			ListView applicationListView = (ListView) applicationPickerLayout.findViewById(R.id.application_list_view);
			builder.setView(applicationPickerLayout);
			builder.setTitle(R.string.select_application);
			builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
			AlertDialog applicationPickerDialog = builder.create();
			ApplicationPickerArrayAdaptor arrayAdaptor = new ApplicationPickerArrayAdaptor(_context, R.layout.application_picker_list_item, customPackageInfoArray, _preferenceKey, applicationPickerDialog);
			applicationListView.setAdapter(arrayAdaptor);
			// Get selected preference and set selected index
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(_context);
			// When nothing is saved, selectedPackageName is null and the loop selects no row, so
			// the list starts at the top.
			String selectedPackageName = preferences.getString(_preferenceKey, null);
			int size = customPackageInfoArray.size();
			for (int i=0; i<size; i++) {
				if (customPackageInfoArray.get(i).getPackageName().equals(selectedPackageName)) {
					// Only scrolls to the saved row; its check mark comes from the adaptor.
					applicationListView.setSelection(i);
					break;
				}
			}
			applicationPickerDialog.show();
			// The progress dialog stays up until the picker has been shown.
			_progressDialog.dismiss();
		}
		
	}

}
