package uk.co.quarator.android.sport.menu;

import java.util.ArrayList;
import java.util.List;

/**
 * The container for the current menu: its entries in the order they show.
 */
public class MenuHolder {
	private final ArrayList<MenuEntry> entries = new ArrayList<MenuEntry>();

	public MenuHolder(final List<MenuEntry> entries) {
		this.entries.addAll(entries);
	}

	public ArrayList<MenuEntry> getEntries() {
		return entries;
	}
}
