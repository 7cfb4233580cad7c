package unnamed;

/** Base of TimedBooleanState. */
public abstract class ia3 {
}
