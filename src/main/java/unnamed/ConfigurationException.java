/*
 * Checked exception for configuration problems. The constructor that takes an int code keeps only
 * the message.
 */
package unnamed;

public final class ConfigurationException extends Exception {
	public ConfigurationException(final String message) {
		super(message);
	}

	public ConfigurationException(final String message, final int code) {
		super(message);
	}

	public ConfigurationException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
