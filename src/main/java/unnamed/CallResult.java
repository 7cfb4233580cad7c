package unnamed;

/** The result of a call, handed to the function that waits for it: the value the call gave. */
public class CallResult {
    public final Object value;

    public CallResult(Object value) {
        this.value = value;
    }
}
