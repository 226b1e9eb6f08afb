/*
 * Shows an About dialog when the settings entry is tapped. The dialog is built from the
 * about_fragment layout and holds the app name and version, an HTML credits text with tappable
 * links, an OK button and a button that opens the full changelog. displayAboutDialog is static, so
 * other screens can open the same dialog given a context that can host dialogs.
 */
package apps.droidnotifydonate.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.Preference;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import apps.droidnotifydonate.R;
import apps.droidnotifydonate.common.Common;

import de.cketti.library.changelog.ChangeLog;

public class AboutPreference extends Preference implements Preference.OnPreferenceClickListener {
	/**
	 * Context kept from construction and later passed to displayAboutDialog, so it must be one
	 * that can show a dialog, such as an activity.
	 */
	private Context mContext = null;

	/**
	 * Every constructor registers the preference as its own click listener, so taps reach
	 * onPreferenceClick.
	 */
	public AboutPreference(Context context) {
		super(context);
		mContext = context;
		setOnPreferenceClickListener(this);
	}
	
	public AboutPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		setOnPreferenceClickListener(this);
	}
	
	public AboutPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		setOnPreferenceClickListener(this);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		displayAboutDialog(mContext);
		// True marks the click as handled.
		return true;
	}
	
	static public void displayAboutDialog(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		View aboutFragmentLayout = LayoutInflater.from(context).inflate(R.layout.about_fragment, null);
		// Fills the version placeholder of app_name_version_pro with the value from
		// Common.getApplicationVersion.
		String appNameVersion = context.getString(R.string.app_name_version_pro, Common.getApplicationVersion(context));
		TextView aboutTitleTextView = (TextView) aboutFragmentLayout.findViewById(R.id.about_title_text);
		aboutTitleTextView.setText(appNameVersion);
		TextView aboutTextView = (TextView) aboutFragmentLayout.findViewById(R.id.about_text);
		// LinkMovementMethod makes links in the HTML text respond to taps.
		aboutTextView.setMovementMethod(LinkMovementMethod.getInstance());
		String emailAddress = context.getString(R.string.app_email_address);
		String copyrightText = context.getString(R.string.created_by, emailAddress, emailAddress) + context.getString(R.string.give_feedback) + context.getString(R.string.translations_powered_by) + "<br/>" + context.getString(R.string.preference_copyright_text);
		// Turns escaped "&lt;" back into "<" so tags stored escaped in the resources are parsed by
		// Html.fromHtml and not shown as literal text.
		copyrightText = copyrightText.replace("&lt;", "<");
		aboutTextView.setText(Html.fromHtml(copyrightText));		
		// Hide the changelog button; the full changelog is reachable through the negative button
		Button changelogButton = (Button) aboutFragmentLayout.findViewById(R.id.changelog_button);
		changelogButton.setVisibility(View.GONE);
		builder.setView(aboutFragmentLayout);
		builder.setIcon(R.drawable.ic_launcher);
		builder.setTitle(R.string.about);
		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(R.string.changelog_full_title, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// A new ChangeLog is built from the captured context on each tap; its full-log
				// dialog opens over the About dialog.
				ChangeLog changeLog = new ChangeLog(context);
				changeLog.getFullLogDialog().show();
			}
		});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

}
