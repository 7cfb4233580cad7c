package unnamed;

/** Takes one value to act on (DurationFormatter attaches its context to the target it is given). */
public interface ContextConsumer {
    void accept(Object value);
}
