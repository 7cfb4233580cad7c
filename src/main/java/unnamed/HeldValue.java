package unnamed;

/** The value ResultHolder2 holds. */
public interface HeldValue {
}
