/*
 * Final BufferingCounterPair subtype that only passes its one value to the superclass constructor.
 */
package unnamed;

public final class WrappedValue
extends BufferingCounterPair {
	public WrappedValue(final Object t) {
		super(t);
	}
}
