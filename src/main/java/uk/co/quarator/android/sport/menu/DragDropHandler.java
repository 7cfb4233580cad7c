package uk.co.quarator.android.sport.menu;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Receives the menu editor's drag callbacks: a dropped row moves its entry in the editor's menu
 * model and the list is redrawn in the new order.
 */
public class DragDropHandler implements DragSortListView.DropListener, DragSortListView.DragListener {
	private final EditMenuActivity activity;

	public DragDropHandler(final EditMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void drop(final int from, final int to) {
		if (from != to) {
			activity.menuAdapter.move(from, to);
			activity.listAdapter.notifyDataSetChanged();
		}
	}

	/** The order changes only on the drop. */
	@Override
	public void drag(final int from, final int to) {
	}
}
