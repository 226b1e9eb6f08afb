package apps.droidnotifydonate.blockingapps;

import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;
import apps.droidnotifydonate.db.DBConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the installed apps; the checked ones are the blocking apps, one row each in the
 * blockingapps table. OK stores the checked apps and closes; leaving otherwise stores nothing.
 */
public class SelectBlockingAppsListActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Common.setApplicationLanguage(this, this);
		setContentView(R.layout.select_blocking_apps_list_activity);
		if (Common.getDeviceAPILevel() >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setTitle(R.string.select_blocking_apps);
		}
		getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveBlockingApps();
				finish();
			}
		});
		new LoadPackagesAsyncTask().execute();
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		// Redraws the rows so that the tapped one shows its new check mark.
		((ArrayAdapter<?>) getListAdapter()).notifyDataSetChanged();
	}

	private void saveBlockingApps() {
		ContentResolver resolver = getContentResolver();
		resolver.delete(DBConstants.CONTENT_URI_BLOCKINGAPPS, null, null);
		ListView listView = getListView();
		for (int i = 0; i < listView.getCount(); i++) {
			if (listView.isItemChecked(i)) {
				ContentValues values = new ContentValues();
				values.put(DBConstants.COLUMN_PACKAGE, ((CustomPackage) listView.getItemAtPosition(i)).getPackageName());
				resolver.insert(DBConstants.CONTENT_URI_BLOCKINGAPPS, values);
			}
		}
	}

	/*
	 * Reads the installed apps that can be launched, as the app picker does, and the stored
	 * blocking apps.
	 */
	private class LoadPackagesAsyncTask extends AsyncTask<Void, Void, ArrayList<CustomPackage>> {

		private final Set<String> _blockingApps = new HashSet<String>();

		@Override
		protected ArrayList<CustomPackage> doInBackground(Void... params) {
			ArrayList<CustomPackage> customPackages = new ArrayList<CustomPackage>();
			PackageManager packageManager = getPackageManager();
			List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
			for (ApplicationInfo applicationInfo : packages) {
				String packageName = applicationInfo.packageName;
				if (packageName.startsWith("apps.droidnotify") || packageName.startsWith("com.droidnotify")) continue;
				if (packageManager.getLaunchIntentForPackage(packageName) == null) continue;
				customPackages.add(new CustomPackage(SelectBlockingAppsListActivity.this, packageName));
			}
			Collections.sort(customPackages);
			Cursor cursor = getContentResolver().query(DBConstants.CONTENT_URI_BLOCKINGAPPS, new String[] {DBConstants.COLUMN_PACKAGE}, null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					_blockingApps.add(cursor.getString(0));
				}
				cursor.close();
			}
			return customPackages;
		}

		@Override
		protected void onPostExecute(ArrayList<CustomPackage> customPackages) {
			setListAdapter(new PackageArrayAdapter(customPackages));
			for (int i = 0; i < customPackages.size(); i++) {
				getListView().setItemChecked(i, _blockingApps.contains(customPackages.get(i).getPackageName()));
			}
		}
	}

	/*
	 * One row an app: icon, name and check mark.
	 */
	private class PackageArrayAdapter extends ArrayAdapter<CustomPackage> {

		PackageArrayAdapter(List<CustomPackage> customPackages) {
			super(SelectBlockingAppsListActivity.this, R.layout.package_listitem, customPackages);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.package_listitem, parent, false);
			CustomPackage customPackage = getItem(position);
			ImageView imageView = (ImageView) row.findViewById(R.id.image);
			if (customPackage.getPackageIcon() != null) {
				imageView.setImageBitmap(customPackage.getPackageIcon());
			} else {
				imageView.setImageResource(R.drawable.ic_launcher_placeholder);
			}
			CheckedTextView checkedTextView = (CheckedTextView) row.findViewById(R.id.check);
			checkedTextView.setText(customPackage.toString());
			checkedTextView.setChecked(((ListView) parent).isItemChecked(position));
			return row;
		}
	}
}
