/*
 * Holds a list of configuration items and finds one by exact name, returning the first match, or
 * null when nothing matches or the list is unset.
 */
package uk.co.quarator.android.sport.feature.widget.headlines;

import java.util.ArrayList;

public class HeadlinesConfiguration {
	private ArrayList<ConfigurationItem> items;
	
	public ConfigurationItem getConfigurationItem(String nameToFind) {
		if (items!=null) {
			for (ConfigurationItem item : items) {
				if (item.getName().equals(nameToFind))
					return item;
			}
		}
		return null;
	}
	
	public ArrayList<ConfigurationItem> getConfigurationItems() {
		return items;
	}

}
