package uk.co.quarator.android.sport.menu;

import java.util.ArrayList;

/**
 * The menu entries as the editor orders them; a copy of the current menu, so the menu itself
 * changes only when the edit is saved.
 */
public class MenuModel {
	private final ArrayList<MenuEntry> entries = new ArrayList<MenuEntry>();

	public MenuModel(final MenuHolder holder) {
		if (holder != null) {
			entries.addAll(holder.getEntries());
		}
	}

	public ArrayList<MenuEntry> getEntries() {
		return entries;
	}

	/** Moves the entry at one position to another, the entries between shifting by one. */
	public void move(final int from, final int to) {
		entries.add(to, entries.remove(from));
	}
}
