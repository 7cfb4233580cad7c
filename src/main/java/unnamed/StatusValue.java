package unnamed;

/** The status a StatusWrapper shows. */
public interface StatusValue {
}
