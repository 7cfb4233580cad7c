package unnamed;

/** The base its subclasses hand their value to. */
public abstract class BufferingCounterPair {
    public final Object value;

    public BufferingCounterPair(Object value) {
        this.value = value;
    }
}
