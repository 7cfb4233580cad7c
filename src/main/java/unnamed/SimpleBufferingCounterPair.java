/*
 * Concrete BufferingCounterPair that passes its single object straight to the parent class.
 */
package unnamed;

public final class SimpleBufferingCounterPair extends BufferingCounterPair {
    public SimpleBufferingCounterPair(Object obj) {
        super(obj);
    }
}
