/*
 * An event listener that also takes ScrollListener registrations through registerListener.
 */
package unnamed;

public interface ScrollListenerRegistry
		extends BaseEventListener {

	void registerListener(ScrollListener scrollableState);
}
