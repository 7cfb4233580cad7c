/*
 * Load result holding the feed item from a successful notification toggle; equality, hash and
 * string form all depend on that one item.
 */
package unnamed;

public final class ToggleNotificationsSuccessState
		extends LoadResult {

	public final FeedItem notificationItem;

	public ToggleNotificationsSuccessState(final FeedItem notificationItem) {
		this.notificationItem = notificationItem;
	}

	@Override
	public final boolean equals(final Object o) {
		// The same instance is equal at once; otherwise the other object must be of this type with
		// an equal item. notificationItem must not be null, as equals and hashCode call methods on
		// it directly.
		if (this != o) {
			if (!(o instanceof ToggleNotificationsSuccessState)) {
				return false;
			}
			final ToggleNotificationsSuccessState toggleNotificationsSuccessState = (ToggleNotificationsSuccessState) o;
			if (!this.notificationItem.equals(toggleNotificationsSuccessState.notificationItem)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.notificationItem.hashCode();
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("ToggleNotificationsViewSuccessState(notificationItem=");
		sb.append(this.notificationItem);
		sb.append(")");
		return sb.toString();
	}
}
