package unnamed;

/** The owner a call is made for. */
public interface CallOwner {
}
