package unnamed;

/** What a Listener is told of. */
public interface Event2 {
}
