package unnamed;

/** The result of a call, handed to the function that waits for it. */
public class CallResult {
}
