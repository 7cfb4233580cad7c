/*
 * Passes its metadata to BufferingCounterPair and adds no behaviour.
 */
package unnamed;

public final class ReceiverAdapter extends BufferingCounterPair {
    public ReceiverAdapter(Object metadata) {
        super(metadata);
    }
}
