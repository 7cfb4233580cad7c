package uk.co.quarator.android.sport.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import uk.co.quarator.android.sport.R;

/**
 * Creates the rows of the menu editor's list, one per entry of the editor's menu model: the entry's
 * title beside a drag handle. The editor's model is made here from the current menu when it has none.
 */
public class MenuListAdapter extends BaseAdapter {
	private final EditMenuActivity activity;

	public MenuListAdapter(final EditMenuActivity activity) {
		this.activity = activity;
		if (activity.menuAdapter == null) {
			activity.menuAdapter = new MenuModel(EditMenuActivity.menuHolder);
		}
	}

	@Override
	public int getCount() {
		return activity.menuAdapter.getEntries().size();
	}

	@Override
	public MenuEntry getItem(final int position) {
		return activity.menuAdapter.getEntries().get(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.edit_menu_item, parent, false);
		}
		((TextView) row.findViewById(R.id.edit_menu_item_title)).setText(getItem(position).getNavigationItem().getTitle());
		return row;
	}
}
