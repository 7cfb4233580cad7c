package unnamed;

/** What a ResultListener3 receives. */
public interface ListenerResult {
}
