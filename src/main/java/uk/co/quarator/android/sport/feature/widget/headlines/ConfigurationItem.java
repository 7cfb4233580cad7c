package uk.co.quarator.android.sport.feature.widget.headlines;

/**
 * One topic the headlines widget can show: its id, and the name it is listed and found by.
 */
public class ConfigurationItem {
	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
