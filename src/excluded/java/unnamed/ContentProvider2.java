package unnamed;

/**
 * Provides access to a {@link ContentSource} instance.
 */
public interface ContentProvider2 {

	/**
	 * Returns a {@link ContentSource} instance.
	 */
	ContentSource getSource();
}
