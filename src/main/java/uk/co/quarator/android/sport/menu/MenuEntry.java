package uk.co.quarator.android.sport.menu;

/**
 * One entry of the editable menu: the navigation item it leads to.
 */
public class MenuEntry {
	private final NavigationItem navigationItem;

	public MenuEntry(final NavigationItem navigationItem) {
		this.navigationItem = navigationItem;
	}

	public NavigationItem getNavigationItem() {
		return navigationItem;
	}

	/** A place in the app's navigation: the key it is saved under and the title it shows. */
	public static class NavigationItem {
		private final String key;
		private final String title;

		public NavigationItem(final String key, final String title) {
			this.key = key;
			this.title = title;
		}

		public String getKey() {
			return key;
		}

		public String getTitle() {
			return title;
		}
	}
}
