/*
 * Turns topic items into single-line list rows for the widget setup list, reusing recycled rows
 * and inflating new ones with the activity's inflater.
 */
package uk.co.quarator.android.sport.feature.widget.headlines.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import uk.co.quarator.android.sport.feature.widget.headlines.ConfigurationItem;

/** The topics a headlines widget can show, one row each, by name. */
public class ConfigItemAdapter extends ArrayAdapter<ConfigurationItem> {
	private final Activity activity;

	public ConfigItemAdapter(final Context context, final Activity activity, final List<ConfigurationItem> items) {
		super(context, android.R.layout.simple_list_item_1, items);
		this.activity = activity;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// The row's text is set from getName explicitly rather than through toString, which
		// returns the same name.
		final View row = convertView != null ? convertView
				: activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
		((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getName());
		return row;
	}
}
