package unnamed;

/** The value a LockedValueHolder sets under its lock. */
public interface GuardedValue {
}
