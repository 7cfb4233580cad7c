package uk.co.quarator.android.sport.menu;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import uk.co.quarator.android.sport.R;

import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;

import uk.co.quarator.android.sport.NavigationActivity;
import uk.co.quarator.android.sport.stats.analytics.events.QuickLinksStore;

/**
 * An Activity that gives the user the opportunity to edit the menu
 */
public class EditMenuActivity extends NavigationActivity {
	/** Public result code constant for initiation and return from the edit logic */
	public static int editResultCode = 1000;

	/** The drag-sort-list view that displays the listAdapter's items */
	private DragSortListView menuList = null;

	/** A MenuModel that contains the menu items */
	MenuModel menuAdapter = null;

	/** A MenuListAdapter that creates the views in menuList */
	MenuListAdapter listAdapter = null;

	/** The container for the current menu */
	public static MenuHolder menuHolder = null;

	/** Menu model saved when leaving the editor */
	public static MenuModel savedAdapter = null;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Show layout
		setContentView(R.layout.edit_menu_view);
		setupList();
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Reset the view in new orientation
		setContentView(R.layout.edit_menu_view);
		setupList();
	}

	@Override
	public void onResume() {
		super.onResume();
		setActionBarTitle(R.string.edit_menu_title);
	}

	/**
	 * Set up the drag sort list with a drag handle, drop listener and adapter.
	 */
	private void setupList() {
		menuList = (DragSortListView) findViewById(R.id.sortable_menu);
		menuList.setDragHandleId(R.id.grip);

		// Tell the drag sort list to use drag drop handler to receive drag callbacks
		final DragDropHandler dragDropHandler = new DragDropHandler(this);
		menuList.setDropListener(dragDropHandler);
		menuList.setDragListener(dragDropHandler);
		// The adapter is created once and reused across configuration changes.
		if (listAdapter == null) {
			listAdapter = new MenuListAdapter(this);
		}
		menuList.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();
	}

	@Override
	public void trackPageView() {
		trackPage("edit_menu", true);
	}

	@Override
	public void onBackPressed() {
		// save the new order of the menu items
		final QuickLinksStore store = QuickLinksStore.getInstance(this);
		// Keys are stored in the model's entry order, so the drag-sorted order becomes the saved
		// quick link order.
		final ArrayList<MenuEntry> menuList = menuAdapter.getEntries();
		final ArrayList<String> prefsList = new ArrayList<String>();
		for (int i = 0; i < menuList.size(); i++) {
			prefsList.add(menuList.get(i).getNavigationItem().getKey());
		}
		store.saveQuickLinks(prefsList);
		Toast.makeText(this, R.string.quicklinks_saved, Toast.LENGTH_SHORT).show();
		// Set the result code for the calling activity
		setResult(editResultCode);
		// Keep the edited menu model
		savedAdapter = menuAdapter;
		// Finish normally
		super.onBackPressed();
	}
}
