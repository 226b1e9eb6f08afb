package apps.droidnotifydonate.preferences.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import apps.droidnotifydonate.R;

/**
 * The colour picker dialog.
 */
public class ColorPickerCommon {

	private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.WHITE};

	/**
	 * Shows the stored colour and a row of colours to choose from; OK stores the chosen one under
	 * the key as the decimal text of its ARGB int (Color.RED is "-65536").
	 */
	public static void displayColorPickerDialog(Context context, final String key) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null);
		int currentColor = Integer.parseInt(preferences.getString(key, String.valueOf(Color.RED)));
		view.findViewById(R.id.old_color_panel).setBackgroundColor(currentColor);
		final View newColorPanel = view.findViewById(R.id.new_color_panel);
		newColorPanel.setBackgroundColor(currentColor);
		newColorPanel.setTag(currentColor);
		LinearLayout colorPickerView = (LinearLayout) view.findViewById(R.id.color_picker_view);
		int swatchHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
		for (final int color : COLORS) {
			View swatch = new View(context);
			swatch.setBackgroundColor(color);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					newColorPanel.setBackgroundColor(color);
					newColorPanel.setTag(color);
				}
			});
			colorPickerView.addView(swatch, new LinearLayout.LayoutParams(0, swatchHeight, 1));
		}
		new AlertDialog.Builder(context)
			.setTitle(R.string.select_a_color)
			.setView(view)
			.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					preferences.edit().putString(key, String.valueOf(newColorPanel.getTag())).commit();
				}
			})
			.setNegativeButton(R.string.cancel, null)
			.show();
	}
}
